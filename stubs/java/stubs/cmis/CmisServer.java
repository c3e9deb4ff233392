// Stand-in for the SAP Document Management (CMIS) repository that
// jp.co.quadatro.common.document.DocumentManager reaches through the OpenCMIS browser binding.
// It mounts the Apache Chemistry OpenCMIS InMemory repository (configured by
// /stubs/cmis/repository.properties) under the CMIS browser binding servlet in embedded Tomcat.
// Browser URL: http://127.0.0.1:<port>/browser, repository id: "dms".
// Bearer tokens are checked with stubs.oauth.OAuthServer.isValidBearer.
package stubs.cmis;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.LifecycleState;
import org.apache.catalina.Wrapper;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.apache.chemistry.opencmis.commons.definitions.MutableDocumentTypeDefinition;
import org.apache.chemistry.opencmis.commons.definitions.TypeDefinition;
import org.apache.chemistry.opencmis.commons.server.CallContext;
import org.apache.chemistry.opencmis.inmemory.TypeCreator;
import org.apache.chemistry.opencmis.inmemory.types.DocumentTypeCreationHelper;
import org.apache.chemistry.opencmis.server.impl.CmisRepositoryContextListener;
import org.apache.chemistry.opencmis.server.impl.browser.CmisBrowserBindingServlet;
import org.apache.chemistry.opencmis.server.shared.CallContextHandler;

import stubs.oauth.OAuthServer;

public class CmisServer {
    public static final String CONFIG_FILE = "/stubs/cmis/repository.properties";
    // every valid bearer token acts as this InMemory user
    public static final String USER = "dms-user";

    // Tomcat's work folder, shared by all instances (kept out of the current directory)
    private static final File BASE_DIR = new File(System.getProperty("java.io.tmpdir"), "cmis-stub-tomcat");

    private final Tomcat tomcat;

    private CmisServer(int port) throws LifecycleException {
        tomcat = new Tomcat();
        tomcat.setBaseDir(BASE_DIR.getAbsolutePath());
        Connector connector = tomcat.getConnector();
        connector.setPort(port);
        connector.setProperty("address", "127.0.0.1");

        // Documents go to the OpenCMIS InMemory repository, so unlike SAP Document Management
        // nothing is kept once this Tomcat stops or the JVM ends.
        Context ctx = tomcat.addContext("", null);
        ctx.addParameter("org.apache.chemistry.opencmis.REPOSITORY_CONFIG_FILE", CONFIG_FILE);
        ctx.addApplicationListener("org.apache.chemistry.opencmis.server.impl.CmisRepositoryContextListener");

        Wrapper w = Tomcat.addServlet(ctx, "cmisbrowser", new BearerBrowserServlet());
        w.addInitParameter("callContextHandler", UserHandler.class.getName());
        w.addInitParameter("cmisVersion", "1.1");
        w.setLoadOnStartup(1);
        ctx.addServletMappingDecoded("/browser/*", "cmisbrowser");

        tomcat.start();
        // Tomcat only logs these failures, so report them here
        if (connector.getState() != LifecycleState.STARTED
                || CmisRepositoryContextListener.getServiceFactory(ctx.getServletContext()) == null) {
            stop();
            throw new LifecycleException("CMIS stand-in could not start on port " + port + " (port in use or "
                    + CONFIG_FILE + " not on the classpath)");
        }
    }

    public static CmisServer start(int port) throws LifecycleException {
        return new CmisServer(port);
    }

    public void stop() {
        try {
            tomcat.stop();
            tomcat.destroy();
        } catch (LifecycleException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Browser binding servlet that first requires a bearer token issued by the OAuth stand-in. */
    public static class BearerBrowserServlet extends CmisBrowserBindingServlet {
        private static final long serialVersionUID = 1L;

        @Override
        protected void service(HttpServletRequest req, HttpServletResponse resp)
                throws ServletException, IOException {
            if (!OAuthServer.isValidBearer(req.getHeader("Authorization"))) {
                resp.setStatus(401);
                resp.setContentType("application/json");
                resp.setCharacterEncoding("UTF-8");
                resp.getWriter().write("{\"exception\":\"unauthorized\",\"message\":\"Missing or invalid bearer token\"}");
                return;
            }
            super.service(req, resp);
        }
    }

    /**
     * Type system of the repository (InMemoryServer.TypesCreatorClass): the builtin cmis:document
     * made versionable, since DocumentManager creates documents with VersioningState.MAJOR.
     */
    public static class DmsTypes implements TypeCreator {
        @Override
        public List<TypeDefinition> createTypesList() {
            MutableDocumentTypeDefinition doc = (MutableDocumentTypeDefinition) DocumentTypeCreationHelper
                    .getTypeDefinitionFactory().copy(DocumentTypeCreationHelper.getCmisDocumentType(), true);
            doc.setIsVersionable(true);
            return List.of(doc);
        }
    }

    /** Gives the InMemory repository a user name (it knows no bearer tokens). */
    public static class UserHandler implements CallContextHandler {
        @Override
        public Map<String, String> getCallContextMap(HttpServletRequest request) {
            Map<String, String> m = new HashMap<>();
            m.put(CallContext.USERNAME, USER);
            return m;
        }
    }
}

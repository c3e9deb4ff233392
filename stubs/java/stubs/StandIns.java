// Starts every stand-in of stubs/ on the localhost ports that pom.xml's destinations and
// VCAP_SERVICES name, once per JVM. Its main starts them and then the App (README: run the App).
package stubs;

import jp.co.quadatro.common.App;
import stubs.cmis.CmisServer;
import stubs.jobscheduler.JobSchedulerServer;
import stubs.oauth.OAuthServer;
import stubs.odata.ODataStub;
import stubs.workflow.WorkflowServer;

public final class StandIns {
    private static boolean started;

    private StandIns() {
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        ODataStub.start(18081);
        OAuthServer.start(18082);
        JobSchedulerServer.start(18083);
        WorkflowServer.start(18084);
        CmisServer.start(18085);
        started = true;
    }

    public static void main(String[] args) throws Exception {
        start();
        App.main(args);
        // the stand-ins' server threads would keep the JVM alive
        System.exit(0);
    }
}

package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperCreate;

import javax.annotation.Nonnull;

/**
 * Create request built around one JobDate instance that is held by reference.
 */
public class JobDateCreateFluentHelper
    extends
    FluentHelperCreate<JobDateCreateFluentHelper, JobDate>
{

    /**
     * getEntity returns the very instance given to the constructor, so edits made to it afterwards
     * are visible through this helper.
     */
    private final JobDate entity;

    /**
     * Creates a fluent request helper to create the given JobDate entity to the backend
     * server.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entity
     *            The entity to be created
     * @deprecated Use {@link #JobDateCreateFluentHelper(String, JobDate, String)}
     *             instead.
     */
    @Deprecated
    public JobDateCreateFluentHelper( @Nonnull final String servicePath, @Nonnull final JobDate entity )
    {
        super(servicePath);
        this.entity = entity;
    }

    /**
     * Creates a fluent request helper to create the given JobDate entity to the backend
     * server.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entity
     *            The entity to be created
     */
    public JobDateCreateFluentHelper( @Nonnull final String servicePath, @Nonnull final JobDate entity, @Nonnull final String entityCollection )
    {
        // Preferred form: names the entity collection explicitly, where the deprecated form leaves
        // it out.
        super(servicePath, entityCollection);
        this.entity = entity;
    }

    @Nonnull
    @Override
    protected JobDate getEntity()
    {
        return entity;
    }
}

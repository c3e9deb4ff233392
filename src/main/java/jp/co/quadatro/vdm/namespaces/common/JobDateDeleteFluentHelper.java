package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperDelete;

import javax.annotation.Nonnull;

/**
 * Delete request built around one JobDate instance that is held by reference.
 */
public class JobDateDeleteFluentHelper
    extends
    FluentHelperDelete<JobDateDeleteFluentHelper, JobDate>
{

    /**
     * No copy is taken, so getEntity returns the caller's instance, including any changes made to
     * it later.
     */
    private final JobDate entity;

    /**
     * Creates a fluent command helper to delete the given entity from the backend server.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entity
     *            The entity to be deleted
     * @deprecated Use {@link #JobDateDeleteFluentHelper(String, JobDate, String)}
     *             instead.
     */
    @Deprecated
    public JobDateDeleteFluentHelper( @Nonnull final String servicePath, @Nonnull final JobDate entity )
    {
        super(servicePath);
        this.entity = entity;
    }

    /**
     * Creates a fluent command helper to delete the given entity from the backend server.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entity
     *            The entity to be deleted
     */
    public JobDateDeleteFluentHelper( @Nonnull final String servicePath, @Nonnull final JobDate entity, @Nonnull final String entityCollection )
    {
        // Preferred form: the entity collection is given explicitly, unlike the deprecated form.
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

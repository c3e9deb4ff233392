package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperUpdate;

import javax.annotation.Nonnull;

/**
 * Update request built around one JobDate instance that is held by reference.
 */
public class JobDateUpdateFluentHelper
    extends
    FluentHelperUpdate<JobDateUpdateFluentHelper, JobDate>
{
    /**
     * No copy is taken, so getEntity returns the caller's instance, including edits made after
     * construction.
     */
    private final JobDate entity;

    /**
     * Creates a fluent command helper to update the given entity to the back end system.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entity
     *            The entity to be updated
     * @deprecated Use {@link #JobDateUpdateFluentHelper(String, JobDate, String)}
     *             instead.
     */
    @Deprecated
    public JobDateUpdateFluentHelper( @Nonnull final String servicePath, @Nonnull final JobDate entity )
    {
        super(servicePath);
        this.entity = entity;
    }

    /**
     * Creates a fluent command helper to update the given entity to the back end system.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entity
     *            The entity to be updated
     */
    public JobDateUpdateFluentHelper( @Nonnull final String servicePath, @Nonnull final JobDate entity, @Nonnull final String entityCollection )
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

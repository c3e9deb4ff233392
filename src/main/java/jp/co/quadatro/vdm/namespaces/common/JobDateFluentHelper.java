package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperRead;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.selectable.JobDateSelectable;

/**
 * Read request over JobDate entities; all query building is inherited, and only the entity type is
 * supplied here.
 */
public class JobDateFluentHelper
    extends
    FluentHelperRead<JobDateFluentHelper, JobDate, JobDateSelectable>
{

    /**
     * Creates a fluent request helper to fetch JobDate entities in a fluent way.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entityCollection
     *            Entity collection in the given odata service.
     */
    public JobDateFluentHelper( @Nonnull final String servicePath, @Nonnull final String entityCollection )
    {
        // Preferred form: names the entity collection explicitly, where the deprecated form leaves
        // it out.
        super(servicePath, entityCollection);
    }

    /**
     * Creates a fluent request helper to fetch JobDate entities in a fluent way.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @deprecated Use {@link #JobDateFluentHelper(String, String)} instead.
     */
    @Deprecated
    public JobDateFluentHelper( @Nonnull final String servicePath )
    {
        super(servicePath);
    }

    @Nonnull
    @Override
    protected Class<JobDate> getEntityClass()
    {
        // Must stay in line with the JobDate type argument of the superclass.
        return JobDate.class;
    }
}

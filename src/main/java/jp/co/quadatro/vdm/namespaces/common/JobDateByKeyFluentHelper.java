package jp.co.quadatro.vdm.namespaces.common;

import com.google.common.collect.Maps;
import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperByKey;

import java.util.Map;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.selectable.JobDateSelectable;

/**
 * Read-by-key request for one JobDate; the key map built here identifies which record is fetched.
 */
public class JobDateByKeyFluentHelper
    extends
    FluentHelperByKey<JobDateByKeyFluentHelper, JobDate, JobDateSelectable>
{

    /**
     * Holds only the "id" entry. getKey returns this same mutable map rather than a copy, so
     * changing it changes the request key.
     */
    private final Map<String, Object> key = Maps.newHashMap();

    /**
     * Creates a fluent request helper to fetch JobDate with the given id.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param id
     *            The key property
     * @deprecated Use {@link #JobDateByKeyFluentHelper(String, String, String)} instead.
     */
    @Deprecated
    public JobDateByKeyFluentHelper( @Nonnull final String servicePath, final String id )
    {
        super(servicePath);
        // id is not marked non-null, so a null key value can be stored in the map.
        key.put("id", id);
    }

    /**
     * Creates a fluent request helper to fetch JobDate with the given id.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entityCollection
     *            Entity collection in the given odata service.
     * @param id
     *            The key property
     */
    public JobDateByKeyFluentHelper( @Nonnull final String servicePath, @Nonnull final String entityCollection, final String id )
    {
        super(servicePath, entityCollection);
        key.put("id", id);
    }

    @Nonnull
    @Override
    protected Class<JobDate> getEntityClass()
    {
        return JobDate.class;
    }

    @Nonnull
    @Override
    protected Map<String, Object> getKey()
    {
        return key;
    }
}

package jp.co.quadatro.vdm.namespaces.common;

import com.google.common.collect.Maps;
import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperByKey;

import java.util.Map;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.selectable.FixedValueSelectable;

/**
 * Read-by-key request for one FixedValue; the key map built here is what identifies which record
 * is fetched.
 */
public class FixedValueByKeyFluentHelper
    extends
    FluentHelperByKey<FixedValueByKeyFluentHelper, FixedValue, FixedValueSelectable>
{

    /**
     * Holds only the "id" entry. getKey returns this same mutable map rather than a copy, so
     * changing it alters the key of this request.
     */
    private final Map<String, Object> key = Maps.newHashMap();

    /**
     * Creates a fluent request helper to fetch FixedValue with the given id.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param id
     *            The key property
     * @deprecated Use {@link #FixedValueByKeyFluentHelper(String, String, String)} instead.
     */
    @Deprecated
    public FixedValueByKeyFluentHelper( @Nonnull final String servicePath, final String id )
    {
        super(servicePath);
        // id is not marked non-null, so a null key value can be stored in the map.
        key.put("id", id);
    }

    /**
     * Creates a fluent request helper to fetch FixedValue with the given id.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entityCollection
     *            Entity collection in the given odata service.
     * @param id
     *            The key property
     */
    public FixedValueByKeyFluentHelper( @Nonnull final String servicePath, @Nonnull final String entityCollection, final String id )
    {
        super(servicePath, entityCollection);
        key.put("id", id);
    }

    @Nonnull
    @Override
    protected Class<FixedValue> getEntityClass()
    {
        return FixedValue.class;
    }

    @Nonnull
    @Override
    protected Map<String, Object> getKey()
    {
        return key;
    }
}

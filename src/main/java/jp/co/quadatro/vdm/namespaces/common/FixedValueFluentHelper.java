package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperRead;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.selectable.FixedValueSelectable;

/**
 * Read request over FixedValue entities; all query building is inherited, and only the entity type
 * is supplied here.
 */
public class FixedValueFluentHelper
    extends
    FluentHelperRead<FixedValueFluentHelper, FixedValue, FixedValueSelectable>
{

    /**
     * Creates a fluent request helper to fetch FixedValue entities in a fluent way.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entityCollection
     *            Entity collection in the given odata service.
     */
    public
        FixedValueFluentHelper(
            @Nonnull final String servicePath,
            @Nonnull final String entityCollection )
    {
        // Preferred form: names the entity collection explicitly, where the deprecated form leaves
        // it out.
        super(servicePath, entityCollection);
    }

    /**
     * Creates a fluent request helper to fetch FixedValue entities in a fluent way.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @deprecated Use {@link #FixedValueFluentHelper(String, String)} instead.
     */
    @Deprecated
    public
        FixedValueFluentHelper(
            @Nonnull final String servicePath )
    {
        super(servicePath);
    }

    @Nonnull
    @Override
    protected Class<FixedValue> getEntityClass()
    {
        // Must stay in line with the FixedValue type argument of the superclass.
        return FixedValue.class;
    }
}

package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperUpdate;

import javax.annotation.Nonnull;

/**
 * Update request built around one FixedValue instance that is held by reference.
 */
public class FixedValueUpdateFluentHelper
    extends
    FluentHelperUpdate<FixedValueUpdateFluentHelper, FixedValue>
{
    /**
     * No copy is taken, so getEntity returns the caller's instance, including edits made after
     * construction.
     */
    private final FixedValue entity;

    /**
     * Creates a fluent command helper to update the given entity to the back end system.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entity
     *            The entity to be updated
     * @deprecated Use {@link #FixedValueUpdateFluentHelper(String, FixedValue, String)}
     *             instead.
     */
    @Deprecated
    public
        FixedValueUpdateFluentHelper(
            @Nonnull final String servicePath,
            @Nonnull final FixedValue entity )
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
    public
        FixedValueUpdateFluentHelper(
            @Nonnull final String servicePath,
            @Nonnull final FixedValue entity,
            @Nonnull final String entityCollection )
    {
        // Preferred form: the entity collection is given explicitly, where the deprecated form
        // leaves it out.
        super(servicePath, entityCollection);
        this.entity = entity;
    }

    @Nonnull
    @Override
    protected FixedValue getEntity()
    {
        return entity;
    }
}

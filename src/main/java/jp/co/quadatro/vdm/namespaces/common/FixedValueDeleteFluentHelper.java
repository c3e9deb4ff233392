package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperDelete;

import javax.annotation.Nonnull;

/**
 * Delete request built around one FixedValue instance that is held by reference.
 */
public class FixedValueDeleteFluentHelper
    extends
    FluentHelperDelete<FixedValueDeleteFluentHelper, FixedValue>
{

    /**
     * No copy is taken, so getEntity always returns the caller's instance, including any changes
     * made to it later.
     */
    private final FixedValue entity;

    /**
     * Creates a fluent command helper to delete the given entity from the backend server.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entity
     *            The entity to be deleted
     * @deprecated Use {@link #FixedValueDeleteFluentHelper(String, FixedValue, String)}
     *             instead.
     */
    @Deprecated
    public
        FixedValueDeleteFluentHelper(
            @Nonnull final String servicePath,
            @Nonnull final FixedValue entity )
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
    public
        FixedValueDeleteFluentHelper(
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

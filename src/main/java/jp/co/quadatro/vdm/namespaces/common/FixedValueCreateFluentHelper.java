package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperCreate;

import javax.annotation.Nonnull;

/**
 * Create request built around one FixedValue instance that is held by reference.
 */
public class FixedValueCreateFluentHelper
    extends
    FluentHelperCreate<FixedValueCreateFluentHelper, FixedValue>
{

    /**
     * getEntity returns the very instance passed to the constructor, so edits made to it after
     * construction are visible through this helper.
     */
    private final FixedValue entity;

    /**
     * Creates a fluent request helper to create the given FixedValue entity to the
     * backend server.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entity
     *            The entity to be created
     * @deprecated Use {@link #FixedValueCreateFluentHelper(String, FixedValue, String)}
     *             instead.
     */
    @Deprecated
    public FixedValueCreateFluentHelper( @Nonnull final String servicePath, @Nonnull final FixedValue entity )
    {
        super(servicePath);
        this.entity = entity;
    }

    /**
     * Creates a fluent request helper to create the given FixedValue entity to the
     * backend server.
     * 
     * @param servicePath
     *            Virtual path of OData service to be called. e.g.
     *            "/sap/opu/odata/sap/API_BUSINESS_PARTNER".
     * @param entity
     *            The entity to be created
     */
    public FixedValueCreateFluentHelper( @Nonnull final String servicePath, @Nonnull final FixedValue entity, @Nonnull final String entityCollection )
    {
        // Preferred form: the entity collection inside the service is named explicitly, where the
        // deprecated form leaves it out.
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

package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperCreate;

import javax.annotation.Nonnull;

/**
 * Holds the entity to create by reference. It is read through getEntity, so changes made to that
 * entity after this helper is built still reach the request.
 */
public class VariantValueCreateFluentHelper
    extends FluentHelperCreate<VariantValueCreateFluentHelper, VariantValue>
{
    private final VariantValue entity;

    /**
     * Used to create the given entity.
     * 
     * @param servicePath
     *            The OData service path to be used for the operation.
     * @param entity
     *            The entity to create.
     */
    @Deprecated
    public VariantValueCreateFluentHelper(@Nonnull final String servicePath, @Nonnull final VariantValue entity) {
        // No entity collection is given in this form, so the base class decides where the entity
        // is created.
        super(servicePath);
        this.entity = entity;
    }

    /**
     * Used to create the given entity.
     * 
     * @param servicePath
     *            The OData service path to be used for the operation.
     * @param entity
     *            The entity to create.
     * @param entityCollection
     *            The OData collection used to create the entity into.
     */
    public VariantValueCreateFluentHelper(@Nonnull final String servicePath, @Nonnull final VariantValue entity, @Nonnull final String entityCollection) {
        super(servicePath, entityCollection);
        this.entity = entity;
    }

    @Nonnull
    @Override
    protected VariantValue getEntity() {
        return entity;
    }
}

package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperDelete;

import javax.annotation.Nonnull;

/**
 * Holds the entity to delete by reference. Changes made to it after construction, including to its
 * id, are seen when the request is built through getEntity.
 */
public class VariantValueDeleteFluentHelper
    extends FluentHelperDelete<VariantValueDeleteFluentHelper, VariantValue>
{
    private final VariantValue entity;

    /**
     * Used to delete the given entity.
     * 
     * @param servicePath
     *            The OData service path to be used for the operation.
     * @param entity
     *            The entity to delete.
     */
    @Deprecated
    public VariantValueDeleteFluentHelper(@Nonnull final String servicePath, @Nonnull final VariantValue entity) {
        // No entity collection is given in this form, so the base class decides which collection
        // the entity is deleted from.
        super(servicePath);
        this.entity = entity;
    }

    /**
     * Used to delete the given entity.
     * 
     * @param servicePath
     *            The OData service path to be used for the operation.
     * @param entity
     *            The entity to delete.
     * @param entityCollection
     *            The OData collection used to delete the entity from.
     */
    public VariantValueDeleteFluentHelper(@Nonnull final String servicePath, @Nonnull final VariantValue entity, @Nonnull final String entityCollection) {
        super(servicePath, entityCollection);
        this.entity = entity;
    }

    @Nonnull
    @Override
    protected VariantValue getEntity() {
        return entity;
    }
}

package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperUpdate;

import javax.annotation.Nonnull;

/**
 * Holds the entity to update by reference, so property changes made after construction are still
 * seen when the request is built. Changes made through the setters are the ones recorded as
 * changed.
 */
public class VariantValueUpdateFluentHelper
    extends FluentHelperUpdate<VariantValueUpdateFluentHelper, VariantValue>
{
    private final VariantValue entity;

    /**
     * Used to update the given entity.
     * 
     * @param servicePath
     *            The OData service path to be used for the operation.
     * @param entity
     *            The entity to update.
     */
    @Deprecated
    public VariantValueUpdateFluentHelper(@Nonnull final String servicePath, @Nonnull final VariantValue entity) {
        // No entity collection is given in this form, so the base class decides which collection
        // is updated.
        super(servicePath);
        this.entity = entity;
    }

    /**
     * Used to update the given entity.
     * 
     * @param servicePath
     *            The OData service path to be used for the operation.
     * @param entity
     *            The entity to update.
     * @param entityCollection
     *            The OData collection used to update the entity from.
     */
    public VariantValueUpdateFluentHelper(@Nonnull final String servicePath, @Nonnull final VariantValue entity, @Nonnull final String entityCollection) {
        super(servicePath, entityCollection);
        this.entity = entity;
    }

    @Nonnull
    @Override
    protected VariantValue getEntity() {
        return entity;
    }
}

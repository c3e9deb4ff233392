package jp.co.quadatro.vdm.namespaces.common;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperRead;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.selectable.VariantValueSelectable;

/**
 * Allows one to read VariantValue entities from the given collection.
 */
public class VariantValueFluentHelper
    extends FluentHelperRead<VariantValueFluentHelper, VariantValue, VariantValueSelectable>
{
    /**
     * Allows one to specify the collection used to read the entity from.
     * 
     * @param servicePath
     *            The OData service path to be used for the operation.
     * @param entityCollection
     *            The OData collection used to fetch the entities from.
     */
    public VariantValueFluentHelper(@Nonnull final String servicePath, @Nonnull final String entityCollection) {
        super(servicePath, entityCollection);
    }

    /**
     * Used to fetch VariantValue entities from the given service path.
     * 
     * @param servicePath
     *            The OData service path to be used for the operation.
     */
    @Deprecated
    public VariantValueFluentHelper(@Nonnull final String servicePath) {
        // Without an entity collection argument, the base class decides which collection is read.
        super(servicePath);
    }

    /**
     * The returned class tells the base read helper which type to build from each result.
     */
    @Nonnull
    @Override
    protected Class<VariantValue> getEntityClass() {
        return VariantValue.class;
    }
}

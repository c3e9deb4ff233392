package jp.co.quadatro.vdm.namespaces.common.link;

import com.sap.cloud.sdk.datamodel.odata.helper.EntityLink;
import com.sap.cloud.sdk.datamodel.odata.helper.VdmObject;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.VariantValue;
import jp.co.quadatro.vdm.namespaces.common.selectable.VariantValueSelectable;

/**
 * Navigation link of the VariantValue entity.
 */

public class VariantValueLink<ObjectT extends VdmObject<?>> extends EntityLink<VariantValueLink<ObjectT>, VariantValue, ObjectT>
    implements VariantValueSelectable
{
    /**
     * Create a new link field with the specified field name (as in the Odata EDM).
     *
     * @param fieldName
     *            The field name as in the Odata EDM.
     */
    public VariantValueLink( final String fieldName )
    {
        // The name must match the navigation property in the Odata EDM.
        super(fieldName);
    }

    /**
     * Copy constructor. Only translateLinkType calls it.
     */
    private VariantValueLink( final EntityLink<VariantValueLink<ObjectT>, VariantValue, ObjectT> toClone )
    {
        super(toClone);
    }

    @Nonnull
    @Override
    protected VariantValueLink<ObjectT> translateLinkType(
            final EntityLink<VariantValueLink<ObjectT>, VariantValue, ObjectT> link )
    {
        // Rewraps a base-typed link as a VariantValueLink, so inherited fluent operations keep the
        // concrete link type.
        return new VariantValueLink<ObjectT>(link);
    }
}

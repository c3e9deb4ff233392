package jp.co.quadatro.vdm.namespaces.common.link;

import com.sap.cloud.sdk.datamodel.odata.helper.EntityLink;
import com.sap.cloud.sdk.datamodel.odata.helper.VdmObject;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.FixedValue;
import jp.co.quadatro.vdm.namespaces.common.selectable.FixedValueSelectable;

/**
 * Navigation link of the FixedValue entity.
 */

public class FixedValueLink<ObjectT extends VdmObject<?>> extends EntityLink<FixedValueLink<ObjectT>, FixedValue, ObjectT>
    implements FixedValueSelectable
{
    /**
     * Create a new link field with the specified field name (as in the Odata EDM).
     *
     * @param fieldName
     *            The field name as in the Odata EDM.
     */
    public FixedValueLink( final String fieldName )
    {
        // The name must match the navigation property in the Odata EDM.
        super(fieldName);
    }

    /**
     * Copy constructor. Only translateLinkType calls it.
     */
    private FixedValueLink( final EntityLink<FixedValueLink<ObjectT>, FixedValue, ObjectT> toClone )
    {
        super(toClone);
    }

    @Nonnull
    @Override
    protected FixedValueLink<ObjectT> translateLinkType(
            final EntityLink<FixedValueLink<ObjectT>, FixedValue, ObjectT> link )
    {
        // Rewraps a base-typed link as a FixedValueLink, so inherited fluent operations keep the
        // concrete link type.
        return new FixedValueLink<ObjectT>(link);
    }
}

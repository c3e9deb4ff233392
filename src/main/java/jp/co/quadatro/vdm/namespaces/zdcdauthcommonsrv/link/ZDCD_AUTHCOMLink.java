/*
 * Typed reference to a navigation property of ZDCD_AUTHCOM that can be passed as a selectable; the
 * self-referential generic lets base-class operations return this same link type.
 */
package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.link;

import com.sap.cloud.sdk.datamodel.odata.helper.EntityLink;
import com.sap.cloud.sdk.datamodel.odata.helper.VdmObject;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOM;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.selectable.ZDCD_AUTHCOMSelectable;

public class ZDCD_AUTHCOMLink<ObjectT extends VdmObject<?>>
    extends EntityLink<ZDCD_AUTHCOMLink<ObjectT>, ZDCD_AUTHCOM, ObjectT> implements ZDCD_AUTHCOMSelectable {
    public ZDCD_AUTHCOMLink(final String fieldName) {
        super(fieldName);
    }

    @Override
    @Nonnull
    protected ZDCD_AUTHCOMLink<ObjectT> translateLinkType(
        final EntityLink<ZDCD_AUTHCOMLink<ObjectT>, ZDCD_AUTHCOM, ObjectT> link) {
        // Lets the base class rewrap an EntityLink it built into this subclass through the private
        // copy constructor, so chained calls keep the ZDCD_AUTHCOMLink type.
        return new ZDCD_AUTHCOMLink<>(link);
    }

    /**
     * Private, so outside code gets copies only through translateLinkType.
     */
    private ZDCD_AUTHCOMLink(final EntityLink<ZDCD_AUTHCOMLink<ObjectT>, ZDCD_AUTHCOM, ObjectT> toClone) {
        super(toClone);
    }
}

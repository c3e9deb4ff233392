/*
 * Typed reference to one property of the ZDCD_AUTHCOM entity, used in query expressions; since it
 * also implements the selectable interface, the same object can name a field to select.
 */
package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.field;

import com.sap.cloud.sdk.datamodel.odata.helper.EntityField;
import com.sap.cloud.sdk.typeconverter.TypeConverter;

import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOM;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.selectable.ZDCD_AUTHCOMSelectable;

public class ZDCD_AUTHCOMField<FieldT> extends EntityField<ZDCD_AUTHCOM, FieldT> implements ZDCD_AUTHCOMSelectable {
    public ZDCD_AUTHCOMField(final String fieldName) {
        super(fieldName);
    }

    /**
     * The converter, handed to the base class, maps between the raw OData value and FieldT.
     */
    public ZDCD_AUTHCOMField(final String fieldName, final TypeConverter<FieldT, ?> typeConverter) {
        super(fieldName, typeConverter);
    }
}

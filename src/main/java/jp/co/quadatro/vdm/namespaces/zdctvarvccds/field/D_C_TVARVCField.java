/*
 * Names one D_C_TVARVC property so it can be used in queries and updates, and in select lists
 * through the selectable interface.
 */
package jp.co.quadatro.vdm.namespaces.zdctvarvccds.field;

import com.sap.cloud.sdk.datamodel.odata.helper.EntityField;
import com.sap.cloud.sdk.typeconverter.TypeConverter;

import jp.co.quadatro.vdm.namespaces.zdctvarvccds.D_C_TVARVC;
import jp.co.quadatro.vdm.namespaces.zdctvarvccds.selectable.D_C_TVARVCSelectable;

/**
 * Representation of the designated D_C_TVARVC property for queries and updates.
 */
public class D_C_TVARVCField<FieldT> extends EntityField<D_C_TVARVC,FieldT> implements D_C_TVARVCSelectable
{
    public D_C_TVARVCField( final String fieldName )
    {
        super(fieldName);
    }

    /**
     * The converter translates between the value type FieldT and the type the service sends for
     * this property.
     */
    public D_C_TVARVCField( final String fieldName, final TypeConverter<FieldT, ?> typeConverter )
    {
        super(fieldName, typeConverter);
    }
}

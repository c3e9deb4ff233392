package jp.co.quadatro.vdm.namespaces.common.field;

import com.sap.cloud.sdk.datamodel.odata.helper.EntityField;
import com.sap.cloud.sdk.typeconverter.TypeConverter;

import jp.co.quadatro.vdm.namespaces.common.VariantValue;
import jp.co.quadatro.vdm.namespaces.common.selectable.VariantValueSelectable;

/**
 * Field of the VariantValue entity.
 */

public class VariantValueField<FieldT> extends EntityField<VariantValue, FieldT>
    implements VariantValueSelectable
{
    /**
     * Create a new field with the specified field name (as in the Odata EDM).
     *
     * @param fieldName
     *            The field name as in the Odata EDM.
     */
    public VariantValueField( final String fieldName )
    {
        // Use this constructor when the value type needs no conversion. The name must match the
        // Odata EDM property exactly.
        super(fieldName);
    }

    /**
     * Create a new field with the specified field name (as in the Odata EDM).
     *
     * @param fieldName
     *            The field name as in the Odata EDM.
     * @param typeConverter
     *            Type converter to convert the data according to the underlying database.
     */
    public VariantValueField( final String fieldName, final TypeConverter<FieldT, ?> typeConverter )
    {
        // The converter maps between FieldT, the type callers see, and the underlying type named
        // by the second type parameter.
        super(fieldName, typeConverter);
    }
}

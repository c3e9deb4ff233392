/*
 * Typed field of the CommonParameter entity, passed to the SAP Cloud SDK EntityField machinery for
 * selecting and filtering. Because it implements CommonParameterSelectable, it can be used
 * wherever CommonParameter selections are accepted.
 */
package jp.co.quadatro.vdm.namespaces.zs4z0003srv.field;

import com.sap.cloud.sdk.datamodel.odata.helper.EntityField;
import com.sap.cloud.sdk.typeconverter.TypeConverter;

import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameter;
import jp.co.quadatro.vdm.namespaces.zs4z0003srv.selectable.CommonParameterSelectable;

public class CommonParameterField<FieldT> extends EntityField<CommonParameter, FieldT>
  implements CommonParameterSelectable
{

  public CommonParameterField(final String fieldName)
  {
    super(fieldName);
  }

  /**
   * This variant hands the SDK base class a TypeConverter, which it uses to convert between FieldT
   * and the property's underlying type.
   */
  public CommonParameterField(
    final String fieldName,
    final TypeConverter<FieldT, ?> typeConverter)
  {
    super(fieldName, typeConverter);
  }

}

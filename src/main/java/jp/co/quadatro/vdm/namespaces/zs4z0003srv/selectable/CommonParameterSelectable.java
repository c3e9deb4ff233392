/*
 * Common supertype that lets fields and links of CommonParameter be combined in one selection.
 */
package jp.co.quadatro.vdm.namespaces.zs4z0003srv.selectable;

import com.sap.cloud.sdk.datamodel.odata.helper.EntitySelectable;

import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameter;

public interface CommonParameterSelectable
  extends
    EntitySelectable<CommonParameter>
{

}

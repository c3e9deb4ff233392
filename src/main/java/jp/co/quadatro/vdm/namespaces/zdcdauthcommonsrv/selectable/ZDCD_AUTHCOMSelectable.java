package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.selectable;

import com.sap.cloud.sdk.datamodel.odata.helper.EntitySelectable;

import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOM;

/**
  * This class represents SelectableFields for the Virtual Data Model <i>ZDCD_AUTHCOM</i>.
  * @apiNote This is all SelectableFields for the class {@code ZDCD_AUTHCOM}.<br>
  * Use this class for typesafe query field names for the class {@code ZDCD_AUTHCOM}.<br>
*/
public interface ZDCD_AUTHCOMSelectable extends EntitySelectable<ZDCD_AUTHCOM> {}

package jp.co.quadatro.vdm.namespaces.zdctvarvccds.selectable;

import com.sap.cloud.sdk.datamodel.odata.helper.EntitySelectable;

import jp.co.quadatro.vdm.namespaces.zdctvarvccds.D_C_TVARVC;

/**
 * Interface denoting that an object can be used as a selectable field of D_C_TVARVC.
 * Specifying at least one selectable field allows you to restrict queries to those properties.
 */
public interface D_C_TVARVCSelectable extends EntitySelectable<D_C_TVARVC> {}

/*
 * Names an association of D_C_TVARVC for nested queries and expanded updates. It can also appear
 * in select lists as a selectable of that entity.
 */
package jp.co.quadatro.vdm.namespaces.zdctvarvccds.link;

import com.sap.cloud.sdk.datamodel.odata.helper.EntityLink;
import com.sap.cloud.sdk.datamodel.odata.helper.VdmObject;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zdctvarvccds.D_C_TVARVC;
import jp.co.quadatro.vdm.namespaces.zdctvarvccds.selectable.D_C_TVARVCSelectable;

/**
 * Representation of the designated D_C_TVARVC association for nested queries and expanded updates.
 */
public class D_C_TVARVCLink<ObjectT extends VdmObject<?>> extends EntityLink<D_C_TVARVCLink<ObjectT>, D_C_TVARVC, ObjectT> implements D_C_TVARVCSelectable
{
    public D_C_TVARVCLink( final String fieldName )
    {
        super(fieldName);
    }

    private D_C_TVARVCLink( final EntityLink<D_C_TVARVCLink<ObjectT>, D_C_TVARVC, ObjectT> toClone )
    {
        super(toClone);
    }

    /**
     * The base class builds new links as plain EntityLink values. This method rewraps each one
     * through the private copying constructor, so callers keep the concrete link type and its
     * fluent methods.
     */
    @Override
    protected  @Nonnull D_C_TVARVCLink<ObjectT> translateLinkType( final EntityLink<D_C_TVARVCLink<ObjectT>, D_C_TVARVC, ObjectT> link )
    {
        return new D_C_TVARVCLink<ObjectT>(link);
    }
}

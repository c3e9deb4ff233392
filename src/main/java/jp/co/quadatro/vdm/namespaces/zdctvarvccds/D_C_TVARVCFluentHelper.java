package jp.co.quadatro.vdm.namespaces.zdctvarvccds;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperRead;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zdctvarvccds.selectable.D_C_TVARVCSelectable;

/**
  * Helper class to allow the fluent retrieval of {@link D_C_TVARVC} entities.
*/
public class D_C_TVARVCFluentHelper extends FluentHelperRead<D_C_TVARVCFluentHelper, D_C_TVARVC, D_C_TVARVCSelectable> 
{
    /**
     * Creates a new instance of the fluent helper.
     * @param servicePath The service path for the destination service
     * @param entityCollection The name of the entity collection representing Z_D_C_TVARVC_CDS.Z_D_C_TVARVC
    **/
    public D_C_TVARVCFluentHelper( @Nonnull final String servicePath, @Nonnull final String entityCollection )
    {
        // entityCollection is the collection name, for example the "Z_D_C_TVARVC" that
        // D_C_TVARVC.getEntityCollection returns.
        super(servicePath, entityCollection);
    }

    /**
     * Creates a new instance of the fluent helper.
     * @param servicePath A service path from a received entity data model
    **/  
    @Deprecated
    public D_C_TVARVCFluentHelper( @Nonnull final String servicePath )
    {
        super(servicePath);
    }
    @Nonnull
    @Override
    protected Class<D_C_TVARVC> getEntityClass()
    {
        // Tells the base helper which type each result row is read into.
        return D_C_TVARVC.class;
    }
}

package jp.co.quadatro.vdm.namespaces.zdctvarvccds;

import com.google.common.collect.Maps;
import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperByKey;

import java.util.Map;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zdctvarvccds.selectable.D_C_TVARVCSelectable;

/**
  * Helper class to allow the fluent retrieval of a single {@link D_C_TVARVC} entity by its key.
*/
public class D_C_TVARVCByKeyFluentHelper extends FluentHelperByKey<D_C_TVARVCByKeyFluentHelper, D_C_TVARVC, D_C_TVARVCSelectable> 
{
    /**
     * Holds the three key parts under their OData names. getKey hands out this same map, so any
     * later change to it alters the request.
     */
    private final Map<String, Object> key = Maps.newHashMap();
    
    /**
     * Creates a new instance of the fluent helper.
     * @param servicePath A service path from a received entity data model
     * @param variableName Variable Name (to Be Selected).
     * @param selectionType Type of selection (e.g., Parameter, Select option)
     * @param number Counter Value for Multiple Selection of Same Variable
    **/
    @Deprecated
    public D_C_TVARVCByKeyFluentHelper( @Nonnull final String servicePath, final String variableName, final String selectionType, final String number )
    {
        super(servicePath);
        // Null key parts are stored as null and are not rejected.
        key.put("Name",variableName);
        key.put("Type",selectionType);
        key.put("Numb",number);
    }
    
    /**
     * Creates a new instance of the fluent helper.
     * @param servicePath The service path for the destination service
     * @param entityCollection The name of the entity collection representing Z_D_C_TVARVC_CDS.Z_D_C_TVARVC
     * @param variableName Variable Name (to Be Selected).
     * @param selectionType Type of selection (e.g., Parameter, Select option)
     * @param number Counter Value for Multiple Selection of Same Variable
    **/
    public D_C_TVARVCByKeyFluentHelper( @Nonnull final String servicePath, 
                                   @Nonnull final String entityCollection, 
                                   final String variableName, final String selectionType, final String number )
    {
        // The caller supplies the collection name, for example the "Z_D_C_TVARVC" returned by
        // D_C_TVARVC.getEntityCollection.
        super(servicePath, entityCollection);
        key.put("Name",variableName);
        key.put("Type",selectionType);
        key.put("Numb",number);
    }
    @Nonnull
    @Override
    protected Class<D_C_TVARVC> getEntityClass()
    {
        // Tells the base helper which type to build the result as.
        return D_C_TVARVC.class;
    }

    @Nonnull
    @Override
    protected Map<String,Object> getKey()
    {
        return key;
    }

}

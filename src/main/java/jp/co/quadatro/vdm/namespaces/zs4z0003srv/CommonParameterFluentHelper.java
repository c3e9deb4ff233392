package jp.co.quadatro.vdm.namespaces.zs4z0003srv;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperRead;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zs4z0003srv.selectable.CommonParameterSelectable;

/**
 * A generated fluent helper class to fetch multiple CommonParameter entities.
 */
public class CommonParameterFluentHelper extends FluentHelperRead<CommonParameterFluentHelper, CommonParameter, CommonParameterSelectable>
{
    public CommonParameterFluentHelper( @Nonnull final String servicePath, @Nonnull final String entityCollection )
    {
      // Reads entities from the named collection of the service found at servicePath.
      super(servicePath, entityCollection);
    }

    /**
    * @deprecated  Use the constructor that also takes the "entityCollection" argument.
    */
    @Deprecated
    public CommonParameterFluentHelper( @Nonnull final String servicePath )
    {
        // Leaves the entity collection to the base class.
        super(servicePath);
    }

    @Nonnull
    protected Class<CommonParameter> getEntityClass()
    {
        // Tells the base class which type each returned entry is mapped to.
        return CommonParameter.class;
    }
}

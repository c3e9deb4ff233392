package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperUpdate;

import javax.annotation.Nonnull;

/**
 * Fluent helper class for ZDCD_AUTHCOM.
 */
public class ZDCD_AUTHCOMUpdateFluentHelper extends FluentHelperUpdate<ZDCD_AUTHCOMUpdateFluentHelper, ZDCD_AUTHCOM> {

    /**
     * The entity is stored as given, and getEntity returns this same instance. Changes to it after
     * construction are therefore visible to the update.
     */
    private final ZDCD_AUTHCOM entity;

    /**
     * Create a fluent helper for service ZDCD_AUTHCOM.
     * 
     * @param servicePath 
     *            the service path
     * @param entity 
     *            the entity to modify
     */
    @Deprecated
    public ZDCD_AUTHCOMUpdateFluentHelper(
        @Nonnull final String servicePath,
        @Nonnull final ZDCD_AUTHCOM entity)
    {
        // This deprecated form passes only the service path. No entity collection is given to the
        // base class.
        super(servicePath);
        this.entity = entity;
    }

     /**
      * Create a fluent helper for service ZDCD_AUTHCOM.
     * 
     * @param servicePath 
     *            the service path
     * @param entity 
     *            the entity to modify
     * @param entityCollection
     *            the entity collection.
     */
    public ZDCD_AUTHCOMUpdateFluentHelper(
        @Nonnull final String servicePath,
        @Nonnull final ZDCD_AUTHCOM entity,
        @Nonnull final String entityCollection)
    {
        // The entity collection is passed to the base class alongside the service path.
        super(servicePath, entityCollection);
        this.entity = entity;
    }

    @Nonnull
    @Override
    protected ZDCD_AUTHCOM getEntity() {
        return entity;
    }
}

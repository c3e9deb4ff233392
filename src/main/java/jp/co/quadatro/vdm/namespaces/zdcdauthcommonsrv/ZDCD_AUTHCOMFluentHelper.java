package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv;

import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperRead;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.selectable.ZDCD_AUTHCOMSelectable;

/**
 * Fluent helper class for ZDCD_AUTHCOM.
 * This helper will only allow read requests.
 */
public class ZDCD_AUTHCOMFluentHelper extends FluentHelperRead<ZDCD_AUTHCOMFluentHelper, ZDCD_AUTHCOM, ZDCD_AUTHCOMSelectable> {

    /**
     * Create a fluent helper for service ZDCD_AUTHCOM.
     * 
     * @param servicePath 
     *            the service path
     * @param entityCollection
     *            the entity collection.
     */
    public ZDCD_AUTHCOMFluentHelper(@Nonnull final String servicePath, @Nonnull final String entityCollection) {
        // This helper allows read requests only. The entity collection names the set that is read
        // from.
        super(servicePath, entityCollection);
    }

    /**
     * Create a fluent helper for service ZDCD_AUTHCOM.
     * 
     * @param servicePath 
     *            the service path
     */
    @Deprecated
    public ZDCD_AUTHCOMFluentHelper(@Nonnull final String servicePath) {
        super(servicePath);
    }

    /**
     * This supplies the entity type the base class builds results as.
     */
    @Nonnull
    @Override
    protected Class<ZDCD_AUTHCOM> getEntityClass() {
        return ZDCD_AUTHCOM.class;
    }
}

/*
 * Declares a change set that can be chained with further updates and ended to return to its
 * ZDCDAUTHCOMMONSRVServiceBatch.
 */
package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperBatchChangeSet;
import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperBatchEndChangeSet;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOM;

/**
 * ChangeSet related to {@link ZDCDAUTHCOMMONSRVServiceBatch}.
 */
public interface ZDCDAUTHCOMMONSRVServiceBatchChangeSet
    extends
        FluentHelperBatchChangeSet<ZDCDAUTHCOMMONSRVServiceBatchChangeSet>,
        FluentHelperBatchEndChangeSet<ZDCDAUTHCOMMONSRVServiceBatch>
{
    /**
     * Returns the same change set, so several updates can be chained before it is ended.
     */
    @Nonnull
    ZDCDAUTHCOMMONSRVServiceBatchChangeSet updateZDCD_AUTHCOM(@Nonnull final ZDCD_AUTHCOM zDCD_AUTHCOM);
}

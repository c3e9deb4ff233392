package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperServiceBatch;

/**
 * Batch request related to {@link jp.co.quadatro.vdm.services.ZDCDAUTHCOMMONSRVService}.
 */
public interface ZDCDAUTHCOMMONSRVServiceBatch
    extends
        FluentHelperServiceBatch<ZDCDAUTHCOMMONSRVServiceBatch, ZDCDAUTHCOMMONSRVServiceBatchChangeSet>
{
}

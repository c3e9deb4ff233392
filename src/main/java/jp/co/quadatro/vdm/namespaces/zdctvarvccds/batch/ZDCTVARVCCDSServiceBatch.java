package jp.co.quadatro.vdm.namespaces.zdctvarvccds.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperServiceBatch;

/**
 * API for creating batch requests for the remote OData service ZDCTVARVCCDSService.
 */
public interface ZDCTVARVCCDSServiceBatch extends FluentHelperServiceBatch<ZDCTVARVCCDSServiceBatch, ZDCTVARVCCDSServiceBatchChangeSet>
{
}

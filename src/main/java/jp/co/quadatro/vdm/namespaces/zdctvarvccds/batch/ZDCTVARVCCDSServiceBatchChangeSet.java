package jp.co.quadatro.vdm.namespaces.zdctvarvccds.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperBatchChangeSet;
import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperBatchEndChangeSet;

/**
 * API for defining a change set within a batch request for the remote OData service ZDCTVARVCCDSService.
 */
public interface ZDCTVARVCCDSServiceBatchChangeSet extends FluentHelperBatchChangeSet<ZDCTVARVCCDSServiceBatchChangeSet>,
                                                           FluentHelperBatchEndChangeSet<ZDCTVARVCCDSServiceBatch>
{
}

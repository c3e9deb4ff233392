package jp.co.quadatro.vdm.namespaces.zs4z0003srv.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperBatchChangeSet;
import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperBatchEndChangeSet;

/**
 * API for defining a change set within a batch request for the remote OData service ZS4Z0003SRVService.
 */
public interface ZS4Z0003SRVServiceBatchChangeSet extends FluentHelperBatchChangeSet<ZS4Z0003SRVServiceBatchChangeSet>,
                                                           FluentHelperBatchEndChangeSet<ZS4Z0003SRVServiceBatch>
{
}

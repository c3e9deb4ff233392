package jp.co.quadatro.vdm.namespaces.zs4z0003srv.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperServiceBatch;

/**
 * API for creating batch requests for the remote OData service ZS4Z0003SRVService.
 */
public interface ZS4Z0003SRVServiceBatch extends FluentHelperServiceBatch<ZS4Z0003SRVServiceBatch, ZS4Z0003SRVServiceBatchChangeSet>
{
}

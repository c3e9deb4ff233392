/*
 * Declares the batch builder type for this service, whose change sets are
 * CommonServiceBatchChangeSet.
 */
package jp.co.quadatro.vdm.namespaces.common.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperServiceBatch;

public interface CommonServiceBatch
    extends
        FluentHelperServiceBatch<CommonServiceBatch, CommonServiceBatchChangeSet>
{}

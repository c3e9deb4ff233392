package jp.co.quadatro.vdm.namespaces.common.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperBatchChangeSet;
import com.sap.cloud.sdk.datamodel.odata.helper.batch.FluentHelperBatchEndChangeSet;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.FixedValue;
import jp.co.quadatro.vdm.namespaces.common.JobDate;
import jp.co.quadatro.vdm.namespaces.common.VariantValue;

public interface CommonServiceBatchChangeSet
    extends
        FluentHelperBatchChangeSet<CommonServiceBatchChangeSet>,
        FluentHelperBatchEndChangeSet<CommonServiceBatch>
{
    /**
     * JobDate create request builder.
     *
     * @param jobDate
     *            The entity to create in the variable destination.
     * @return A request builder for creating JobDate entity.
     */
    @Nonnull
    public CommonServiceBatchChangeSet createJobDate(
            @Nonnull final JobDate jobDate );

    /**
     * JobDate update request builder.
     *
     * @param jobDate
     *            The JobDate entity to be updated in the variable destination.
     * @return A request builder for updating the JobDate entity.
     */
    @Nonnull
    public CommonServiceBatchChangeSet updateJobDate(
            @Nonnull final JobDate jobDate );

    /**
     * JobDate delete request builder.
     *
     * @param jobDate
     *            The JobDate entity to be deleted in the variable destination.
     * @return A request builder for deleting the JobDate entity.
     */
    @Nonnull
    public CommonServiceBatchChangeSet deleteJobDate(
            @Nonnull final JobDate jobDate );

    /**
     * FixedValue create request builder.
     *
     * @param fixedValue
     *            The entity to create in the variable destination.
     * @return A request builder for creating FixedValue entity.
     */
    @Nonnull
    public CommonServiceBatchChangeSet createFixedValue(
            @Nonnull final FixedValue fixedValue );

    /**
     * FixedValue update request builder.
     *
     * @param fixedValue
     *            The FixedValue entity to be updated in the variable destination.
     * @return A request builder for updating the FixedValue entity.
     */
    @Nonnull
    public CommonServiceBatchChangeSet updateFixedValue(
            @Nonnull final FixedValue fixedValue );

    /**
     * FixedValue delete request builder.
     *
     * @param fixedValue
     *            The FixedValue entity to be deleted in the variable destination.
     * @return A request builder for deleting the FixedValue entity.
     */
    @Nonnull
    public CommonServiceBatchChangeSet deleteFixedValue(
            @Nonnull final FixedValue fixedValue );

    /**
     * VariantValue create request builder.
     *
     * @param variantValue
     *            The entity to create in the variable destination.
     * @return A request builder for creating VariantValue entity.
     */
    @Nonnull
    public CommonServiceBatchChangeSet createVariantValue(
            @Nonnull final VariantValue variantValue );

    /**
     * VariantValue update request builder.
     *
     * @param variantValue
     *            The VariantValue entity to be updated in the variable destination.
     * @return A request builder for updating the VariantValue entity.
     */
    @Nonnull
    public CommonServiceBatchChangeSet updateVariantValue(
            @Nonnull final VariantValue variantValue );

    /**
     * VariantValue delete request builder.
     *
     * @param variantValue
     *            The VariantValue entity to be deleted in the variable destination.
     * @return A request builder for deleting the VariantValue entity.
     */
    @Nonnull
    public CommonServiceBatchChangeSet deleteVariantValue(
            @Nonnull final VariantValue variantValue );
}

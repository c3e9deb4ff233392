/*
 * Collects create, update and delete requests for JobDate, FixedValue and VariantValue into one
 * change set of a batch started by DefaultCommonServiceBatch. Each method passes the matching
 * CommonService operation as a method reference, together with the entity, to the inherited add
 * helper. It then returns this change set so calls can be chained. The CommonService used here is
 * the instance the owning batch handed over in beginChangeSet.
 */
package jp.co.quadatro.vdm.namespaces.common.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchChangeSetFluentHelperBasic;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.FixedValue;
import jp.co.quadatro.vdm.namespaces.common.JobDate;
import jp.co.quadatro.vdm.namespaces.common.VariantValue;
import jp.co.quadatro.vdm.services.CommonService;

public class DefaultCommonServiceBatchChangeSet
    extends
        BatchChangeSetFluentHelperBasic<CommonServiceBatch, CommonServiceBatchChangeSet>
    implements
        CommonServiceBatchChangeSet
{
    /**
     * Supplies the per-entity request builders that the add helpers wrap; it is final, so it is
     * never replaced.
     */
    @Nonnull
    private final CommonService service;

    /**
     * Package-private; code outside this package gets a change set from
     * DefaultCommonServiceBatch.beginChangeSet.
     */
    DefaultCommonServiceBatchChangeSet(
            @Nonnull final DefaultCommonServiceBatch batchFluentHelper,
            @Nonnull final CommonService service )
    {
        // The owning batch fills both constructor arguments of the superclass.
        super(batchFluentHelper, batchFluentHelper);
        this.service = service;
    }

    /**
     * Returns the concrete type so the superclass's fluent methods can hand back this change set.
     */
    @Nonnull
    @Override
    protected DefaultCommonServiceBatchChangeSet getThis()
    {
        return this;
    }

    @Nonnull
    @Override
    public CommonServiceBatchChangeSet createJobDate( final @Nonnull JobDate jobDate )
    {
        // Passes the service's create builder as a function plus the entity; the other entities
        // and operations below follow the same pattern.
        return addRequestCreate(service::createJobDate, jobDate);
    }

    @Nonnull
    @Override
    public CommonServiceBatchChangeSet updateJobDate( final @Nonnull JobDate jobDate )
    {
        return addRequestUpdate(service::updateJobDate, jobDate);
    }

    @Nonnull
    @Override
    public CommonServiceBatchChangeSet deleteJobDate( final @Nonnull JobDate jobDate )
    {
        // Delete uses the entity passed in as the target of the removal.
        return addRequestDelete(service::deleteJobDate, jobDate);
    }

    @Nonnull
    @Override
    public CommonServiceBatchChangeSet createFixedValue( final @Nonnull FixedValue fixedValue )
    {
        return addRequestCreate(service::createFixedValue, fixedValue);
    }

    @Nonnull
    @Override
    public CommonServiceBatchChangeSet updateFixedValue( final @Nonnull FixedValue fixedValue )
    {
        return addRequestUpdate(service::updateFixedValue, fixedValue);
    }

    @Nonnull
    @Override
    public CommonServiceBatchChangeSet deleteFixedValue( final @Nonnull FixedValue fixedValue )
    {
        // Same delete pattern, routed to the service's FixedValue delete builder.
        return addRequestDelete(service::deleteFixedValue, fixedValue);
    }

    @Nonnull
    @Override
    public CommonServiceBatchChangeSet createVariantValue( final @Nonnull VariantValue variantValue )
    {
        return addRequestCreate(service::createVariantValue, variantValue);
    }

    @Nonnull
    @Override
    public CommonServiceBatchChangeSet updateVariantValue( final @Nonnull VariantValue variantValue )
    {
        return addRequestUpdate(service::updateVariantValue, variantValue);
    }

    @Nonnull
    @Override
    public CommonServiceBatchChangeSet deleteVariantValue( final @Nonnull VariantValue variantValue )
    {
        // Same delete pattern, routed to the service's VariantValue delete builder.
        return addRequestDelete(service::deleteVariantValue, variantValue);
    }
}

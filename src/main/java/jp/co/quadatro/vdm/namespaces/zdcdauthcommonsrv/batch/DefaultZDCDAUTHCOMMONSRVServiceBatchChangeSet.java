/*
 * Collects ZDCD_AUTHCOM update requests into one change set of a batch. It can be built only
 * within its package, as beginChangeSet of the batch does, and ending it returns that batch.
 */
package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchChangeSetFluentHelperBasic;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOM;
import jp.co.quadatro.vdm.services.ZDCDAUTHCOMMONSRVService;

/**
 * Default implementation of the {@link ZDCDAUTHCOMMONSRVServiceBatchChangeSet} interface.
 */
public class DefaultZDCDAUTHCOMMONSRVServiceBatchChangeSet
    extends
        BatchChangeSetFluentHelperBasic<ZDCDAUTHCOMMONSRVServiceBatch, ZDCDAUTHCOMMONSRVServiceBatchChangeSet>
    implements
        ZDCDAUTHCOMMONSRVServiceBatchChangeSet
{
    /**
     * Supplies the update method that each queued request is bound to.
     */
    @Nonnull
    private final ZDCDAUTHCOMMONSRVService service;

    DefaultZDCDAUTHCOMMONSRVServiceBatchChangeSet(
        @Nonnull final DefaultZDCDAUTHCOMMONSRVServiceBatch batchFluentHelper,
        @Nonnull final ZDCDAUTHCOMMONSRVService service)
    {
        // The batch fills both base-class arguments: it is the helper the requests are added to,
        // and it is the batch type handed back when the change set ends.
        super(batchFluentHelper, batchFluentHelper);
        this.service = service;
    }

    @Nonnull
    @Override
    protected DefaultZDCDAUTHCOMMONSRVServiceBatchChangeSet getThis() {
        return this;
    }

    @Nonnull
    @Override
    public ZDCDAUTHCOMMONSRVServiceBatchChangeSet updateZDCD_AUTHCOM(@Nonnull final ZDCD_AUTHCOM zDCD_AUTHCOM) {
        // The update is queued to run through service.updateZDCD_AUTHCOM. The change set itself is
        // returned, so further requests can be chained.
        return addRequestUpdate(service::updateZDCD_AUTHCOM, zDCD_AUTHCOM);
    }
}

/*
 * Groups modifying operations into one change set of a ZDCTVARVCCDSService batch. Only the batch's
 * beginChangeSet creates it, because the constructor is package-private, and ending the change set
 * returns to that same batch.
 */
package jp.co.quadatro.vdm.namespaces.zdctvarvccds.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchChangeSetFluentHelperBasic;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.services.ZDCTVARVCCDSService;

/**
 * API for defining a change set within a batch request for the remote OData service ZDCTVARVCCDSService.
 */
public class DefaultZDCTVARVCCDSServiceBatchChangeSet extends BatchChangeSetFluentHelperBasic<ZDCTVARVCCDSServiceBatch, ZDCTVARVCCDSServiceBatchChangeSet> implements ZDCTVARVCCDSServiceBatchChangeSet
{
	@Nonnull
	private final ZDCTVARVCCDSService service;

	DefaultZDCTVARVCCDSServiceBatchChangeSet( @Nonnull DefaultZDCTVARVCCDSServiceBatch batchFluentHelper, @Nonnull ZDCTVARVCCDSService service )
	{
		// The one batch object fills both roles that the base constructor asks for.
		super( batchFluentHelper, batchFluentHelper );
		this.service = service;
	}



	@Override
    @Nonnull
	protected DefaultZDCTVARVCCDSServiceBatchChangeSet getThis()
	{
		return this;
	}
}

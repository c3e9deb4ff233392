/*
 * Holds one change set within a ZS4Z0003SRVService batch. Only the batch's beginChangeSet creates
 * it, because its constructor is package-private, and closing it leads back to that batch.
 */
package jp.co.quadatro.vdm.namespaces.zs4z0003srv.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchChangeSetFluentHelperBasic;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.services.ZS4Z0003SRVService;

/**
 * API for defining a change set within a batch request for the remote OData service ZS4Z0003SRVService.
 */
public class DefaultZS4Z0003SRVServiceBatchChangeSet extends BatchChangeSetFluentHelperBasic<ZS4Z0003SRVServiceBatch, ZS4Z0003SRVServiceBatchChangeSet> implements ZS4Z0003SRVServiceBatchChangeSet
{
	@Nonnull
	private final ZS4Z0003SRVService service;

	DefaultZS4Z0003SRVServiceBatchChangeSet( @Nonnull DefaultZS4Z0003SRVServiceBatch batchFluentHelper, @Nonnull ZS4Z0003SRVService service )
	{
		// The same batch object is passed for both base-class parameters.
		super( batchFluentHelper, batchFluentHelper );
		this.service = service;
	}



	@Override
    @Nonnull
	protected DefaultZS4Z0003SRVServiceBatchChangeSet getThis()
	{
		return this;
	}
}

/*
 * Builds OData batch requests for ZS4Z0003SRVService. It keeps the service and the service path,
 * and supplies that path to the base class for the batch request. It creates change sets tied back
 * to this batch, so callers move from the batch to a change set and back again.
 */
package jp.co.quadatro.vdm.namespaces.zs4z0003srv.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchFluentHelperBasic;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.services.ZS4Z0003SRVService;

/**
 * API for creating batch requests for the remote OData service ZS4Z0003SRVService.
 */
public class DefaultZS4Z0003SRVServiceBatch extends BatchFluentHelperBasic<ZS4Z0003SRVServiceBatch, ZS4Z0003SRVServiceBatchChangeSet> implements ZS4Z0003SRVServiceBatch
{
	@Nonnull
	private final ZS4Z0003SRVService service;

	@Nonnull
	private final String servicePath;

    public DefaultZS4Z0003SRVServiceBatch( @Nonnull final ZS4Z0003SRVService service )
    {
        // The one-argument form falls back to this fixed default service root.
        this(service, "/sap/opu/odata/sap/Z_S4Z0003_SRV");
    }

    public DefaultZS4Z0003SRVServiceBatch( @Nonnull final ZS4Z0003SRVService service, @Nonnull final String servicePath )
    {
		this.service = service;
        this.servicePath = servicePath;
    }

    @Nonnull
    protected String getServicePathForBatchRequest()
    {
        return servicePath;
    }

	@Override
    @Nonnull
	protected DefaultZS4Z0003SRVServiceBatch getThis()
	{
		return this;
	}

    @Override
    @Nonnull
    public ZS4Z0003SRVServiceBatchChangeSet beginChangeSet()
    {
        return new DefaultZS4Z0003SRVServiceBatchChangeSet(this, service);
    }
}

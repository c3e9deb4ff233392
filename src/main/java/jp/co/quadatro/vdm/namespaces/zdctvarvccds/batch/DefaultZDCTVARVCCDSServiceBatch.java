/*
 * Builds OData batch requests for ZDCTVARVCCDSService. The batch keeps the service and a service
 * path, and hands that path to the base class when the request is assembled. Each change set it
 * opens points back to this batch, so callers go from the batch to a change set and back to the
 * batch.
 */
package jp.co.quadatro.vdm.namespaces.zdctvarvccds.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchFluentHelperBasic;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.services.ZDCTVARVCCDSService;

/**
 * API for creating batch requests for the remote OData service ZDCTVARVCCDSService.
 */
public class DefaultZDCTVARVCCDSServiceBatch extends BatchFluentHelperBasic<ZDCTVARVCCDSServiceBatch, ZDCTVARVCCDSServiceBatchChangeSet> implements ZDCTVARVCCDSServiceBatch
{
	@Nonnull
	private final ZDCTVARVCCDSService service;

	@Nonnull
	private final String servicePath;

    public DefaultZDCTVARVCCDSServiceBatch( @Nonnull final ZDCTVARVCCDSService service )
    {
        // Without an explicit path, this fixed default service root is used.
        this(service, "/sap/opu/odata/sap/Z_D_C_TVARVC_CDS");
    }

    public DefaultZDCTVARVCCDSServiceBatch( @Nonnull final ZDCTVARVCCDSService service, @Nonnull final String servicePath )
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
	protected DefaultZDCTVARVCCDSServiceBatch getThis()
	{
		return this;
	}

    @Override
    @Nonnull
    public ZDCTVARVCCDSServiceBatchChangeSet beginChangeSet()
    {
        return new DefaultZDCTVARVCCDSServiceBatchChangeSet(this, service);
    }
}

/*
 * Builds OData batch requests for the ZDCDAUTHCOMMONSRVService. It keeps the service and a service
 * path; the base class reads the path through getServicePathForBatchRequest to address the batch,
 * and beginChangeSet opens change sets that share the same service.
 */
package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchFluentHelperBasic;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.services.ZDCDAUTHCOMMONSRVService;

/**
 * Default implementation of the {@link ZDCDAUTHCOMMONSRVServiceBatch} interface.
 */
public class DefaultZDCDAUTHCOMMONSRVServiceBatch
    extends
        BatchFluentHelperBasic<ZDCDAUTHCOMMONSRVServiceBatch, ZDCDAUTHCOMMONSRVServiceBatchChangeSet>
    implements
        ZDCDAUTHCOMMONSRVServiceBatch
{
    @Nonnull
    private final ZDCDAUTHCOMMONSRVService service;
    @Nonnull
    private final String servicePath;

    @SuppressWarnings( "JdkObsolete" )
    public DefaultZDCDAUTHCOMMONSRVServiceBatch(
        @Nonnull
            final ZDCDAUTHCOMMONSRVService service )
    {
        // Without an explicit path, the batch is addressed to this fixed service root.
        this(service, "/sap/opu/odata/sap/Z_DCD_AUTH_COMMON_SRV");
    }

    public DefaultZDCDAUTHCOMMONSRVServiceBatch(
        @Nonnull
            final ZDCDAUTHCOMMONSRVService service,
        @Nonnull
            final String servicePath)
    {
        this.service = service;
        this.servicePath = servicePath;
    }

    @Nonnull
    @Override
    protected String getServicePathForBatchRequest() {
        return servicePath;
    }

    /**
     * Lets the base class's fluent methods hand back this concrete batch type.
     */
    @Nonnull
    @Override
    protected DefaultZDCDAUTHCOMMONSRVServiceBatch getThis() {
        return this;
    }

    @Nonnull
    @Override
    public ZDCDAUTHCOMMONSRVServiceBatchChangeSet beginChangeSet() {
        // Each call yields a fresh change set tied to this batch and its service.
        return new DefaultZDCDAUTHCOMMONSRVServiceBatchChangeSet(this, service);
    }
}

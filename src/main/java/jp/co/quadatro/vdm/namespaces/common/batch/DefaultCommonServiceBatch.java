package jp.co.quadatro.vdm.namespaces.common.batch;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchFluentHelperBasic;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.services.CommonService;

/**
 * Collects reads and change sets for CommonService and sends them as one OData batch request.
 */
public class DefaultCommonServiceBatch
    extends
        BatchFluentHelperBasic<CommonServiceBatch, CommonServiceBatchChangeSet>
    implements
        CommonServiceBatch
{
    @Nonnull
    private final CommonService service;

    @Nonnull
    private final String servicePath;

    /**
     * Create an instance of {@link DefaultCommonServiceBatch} using the default base service path {@code /odata/v2/CommonService} to create a batch
     * request for the service {@link CommonService}.
     *
     * @param service
     *            service instance to use
     */
    public DefaultCommonServiceBatch( @Nonnull final CommonService service )
    {
        // This is the default base path. Use the two-argument constructor when the service is
        // published under a different path.
        this(service, "/odata/v2/CommonService");
    }

    /**
     * Create an instance of {@link DefaultCommonServiceBatch} to create a batch request for the service {@link CommonService}.
     *
     * @param service
     *            service instance to use
     * @param servicePath
     *            batch request URL
     */
    public DefaultCommonServiceBatch(
            @Nonnull final CommonService service,
            @Nonnull final String servicePath )
    {
        this.service = service;
        this.servicePath = servicePath;
    }

    /**
     * Gives the base helper the path the batch is sent to. The path is fixed at construction.
     */
    @Nonnull
    protected String getServicePathForBatchRequest()
    {
        return servicePath;
    }

    /**
     * Lets inherited fluent methods return the concrete batch type.
     */
    @Nonnull
    @Override
    protected DefaultCommonServiceBatch getThis()
    {
        return this;
    }

    @Override
    @Nonnull
    public CommonServiceBatchChangeSet beginChangeSet()
    {
        // Each call opens a new change set bound to this batch and the same service instance.
        return new DefaultCommonServiceBatchChangeSet(this, service);
    }
}

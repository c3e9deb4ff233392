/*
 * Contract for an OData client of a service with three entity sets, JobDate, FixedValue and
 * VariantValue, each offering read-all, read-by-key, create, update and delete. Every operation
 * returns a fluent helper, a request builder that the caller configures further and then executes,
 * so calling these methods sends nothing by itself. Extending BatchService adds batch(), which
 * groups such requests into one CommonServiceBatch. withServicePath gives a service whose later
 * helpers and batches target a different root path.
 */
package jp.co.quadatro.vdm.services;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchService;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.FixedValue;
import jp.co.quadatro.vdm.namespaces.common.FixedValueByKeyFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.FixedValueCreateFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.FixedValueDeleteFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.FixedValueFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.FixedValueUpdateFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.JobDate;
import jp.co.quadatro.vdm.namespaces.common.JobDateByKeyFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.JobDateCreateFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.JobDateDeleteFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.JobDateFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.JobDateUpdateFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.VariantValue;
import jp.co.quadatro.vdm.namespaces.common.VariantValueByKeyFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.VariantValueCreateFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.VariantValueDeleteFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.VariantValueFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.VariantValueUpdateFluentHelper;
import jp.co.quadatro.vdm.namespaces.common.batch.CommonServiceBatch;

public interface CommonService extends BatchService<CommonServiceBatch>
{
  /**
   * Relative root path used when no path has been set through withServicePath; the host comes from
   * whatever destination executes the requests.
   */
  public static final String DEFAULT_SERVICE_PATH = "/odata/v2/CommonService";

  /**
   * The returned service's helpers all target servicePath in place of the default.
   */
  @Nonnull
  public CommonService withServicePath(@Nonnull final String servicePath);

  @Nonnull
  public JobDateFluentHelper getAllJobDate();

  /**
   * Each entity set of this service is addressed by a single String id.
   */
  @Nonnull
  public JobDateByKeyFluentHelper getJobDateByKey(final String id);

  /**
   * Create, update and delete each take the entity instance itself rather than a key.
   */
  @Nonnull
  public JobDateCreateFluentHelper createJobDate(
    @Nonnull final JobDate jobDate);

  @Nonnull
  public JobDateUpdateFluentHelper updateJobDate(
    @Nonnull final JobDate jobDate);

  @Nonnull
  public JobDateDeleteFluentHelper deleteJobDate(
    @Nonnull final JobDate jobDate);

  @Nonnull
  public FixedValueFluentHelper getAllFixedValue();

  @Nonnull
  public FixedValueByKeyFluentHelper getFixedValueByKey(final String id);

  @Nonnull
  public FixedValueCreateFluentHelper createFixedValue(
    @Nonnull final FixedValue fixedValue);

  @Nonnull
  public FixedValueUpdateFluentHelper updateFixedValue(
    @Nonnull final FixedValue fixedValue);

  @Nonnull
  public FixedValueDeleteFluentHelper deleteFixedValue(
    @Nonnull final FixedValue fixedValue);

  @Nonnull
  public VariantValueFluentHelper getAllVariantValue();

  @Nonnull
  public VariantValueByKeyFluentHelper getVariantValueByKey(final String id);

  @Nonnull
  public VariantValueCreateFluentHelper createVariantValue(
    @Nonnull final VariantValue variantValue);

  @Nonnull
  public VariantValueUpdateFluentHelper updateVariantValue(
    @Nonnull final VariantValue variantValue);

  @Nonnull
  public VariantValueDeleteFluentHelper deleteVariantValue(
    @Nonnull final VariantValue variantValue);
}

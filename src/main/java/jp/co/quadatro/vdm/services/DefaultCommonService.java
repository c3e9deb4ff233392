/*
 * Default CommonService that turns each operation into a new fluent helper carrying the service
 * path and an entity set name. Its only state is the final servicePath, fixed at construction. The
 * public no-arg constructor uses DEFAULT_SERVICE_PATH, and withServicePath builds a fresh instance
 * through the private constructor, so an instance's path never changes after it is created. Each
 * method creates a new helper on every call, so no helper is shared between requests.
 */
package jp.co.quadatro.vdm.services;

import javax.annotation.Nonnull;
import javax.inject.Named;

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
import jp.co.quadatro.vdm.namespaces.common.batch.DefaultCommonServiceBatch;

/**
 * Registers the class under its fully qualified name for javax.inject containers.
 */
@Named("jp.co.quadatro.vdm.services.DefaultCommonService")
public class DefaultCommonService implements CommonService
{

  /**
   * Set once per instance; every helper and batch created here inherits it.
   */
  @Nonnull
  private final String servicePath;

  /**
   * The no-arg constructor is the one a container or a plain new uses, and it always targets
   * DEFAULT_SERVICE_PATH.
   */
  public DefaultCommonService()
  {
    this.servicePath = DEFAULT_SERVICE_PATH;
  }

  /**
   * Private, so a custom path can only come in through withServicePath.
   */
  private DefaultCommonService(@Nonnull final String servicePath)
  {
    this.servicePath = servicePath;
  }

  /**
   * Returns a new instance rather than changing this one; for example,
   * service.withServicePath("/custom") leaves service itself pointing at
   * "/odata/v2/CommonService".
   */
  @Nonnull
  @Override
  public DefaultCommonService withServicePath(
    @Nonnull final String servicePath)
  {
    return new DefaultCommonService(servicePath);
  }

  /**
   * Passes both this service and its path so the batch builds its requests against the same root.
   */
  @Nonnull
  @Override
  public DefaultCommonServiceBatch batch()
  {
    return new DefaultCommonServiceBatch(this, servicePath);
  }

  @Nonnull
  @Override
  public JobDateFluentHelper getAllJobDate()
  {
    // The second argument names the entity set that the helper addresses under servicePath; these
    // strings must match the set names in the service metadata.
    return new JobDateFluentHelper(servicePath, "JobDate");
  }

  @Nonnull
  @Override
  public JobDateByKeyFluentHelper getJobDateByKey(final String id)
  {
    // The id is passed on unchanged as the key of the single-entity request.
    return new JobDateByKeyFluentHelper(servicePath, "JobDate", id);
  }

  @Nonnull
  @Override
  public JobDateCreateFluentHelper createJobDate(@Nonnull final JobDate jobDate)
  {
    // Argument order differs from the read helpers: the entity comes before the entity set name.
    return new JobDateCreateFluentHelper(servicePath, jobDate, "JobDate");
  }

  @Nonnull
  @Override
  public JobDateUpdateFluentHelper updateJobDate(@Nonnull final JobDate jobDate)
  {
    return new JobDateUpdateFluentHelper(servicePath, jobDate, "JobDate");
  }

  @Nonnull
  @Override
  public JobDateDeleteFluentHelper deleteJobDate(@Nonnull final JobDate jobDate)
  {
    return new JobDateDeleteFluentHelper(servicePath, jobDate, "JobDate");
  }

  @Nonnull
  @Override
  public FixedValueFluentHelper getAllFixedValue()
  {
    // FixedValue repeats the JobDate pattern, with only the entity set name changed.
    return new FixedValueFluentHelper(servicePath, "FixedValue");
  }

  @Nonnull
  @Override
  public FixedValueByKeyFluentHelper getFixedValueByKey(final String id)
  {
    return new FixedValueByKeyFluentHelper(servicePath, "FixedValue", id);
  }

  @Nonnull
  @Override
  public FixedValueCreateFluentHelper createFixedValue(
    @Nonnull final FixedValue fixedValue)
  {
    return new FixedValueCreateFluentHelper(servicePath, fixedValue,
      "FixedValue");
  }

  @Nonnull
  @Override
  public FixedValueUpdateFluentHelper updateFixedValue(
    @Nonnull final FixedValue fixedValue)
  {
    return new FixedValueUpdateFluentHelper(servicePath, fixedValue,
      "FixedValue");
  }

  @Nonnull
  @Override
  public FixedValueDeleteFluentHelper deleteFixedValue(
    @Nonnull final FixedValue fixedValue)
  {
    // As with create and update, delete takes the entity before the set name.
    return new FixedValueDeleteFluentHelper(servicePath, fixedValue,
      "FixedValue");
  }

  @Nonnull
  @Override
  public VariantValueFluentHelper getAllVariantValue()
  {
    // VariantValue follows the same pattern under the set name "VariantValue".
    return new VariantValueFluentHelper(servicePath, "VariantValue");
  }

  @Nonnull
  @Override
  public VariantValueByKeyFluentHelper getVariantValueByKey(final String id)
  {
    return new VariantValueByKeyFluentHelper(servicePath, "VariantValue", id);
  }

  @Nonnull
  @Override
  public VariantValueCreateFluentHelper createVariantValue(
    @Nonnull final VariantValue variantValue)
  {
    return new VariantValueCreateFluentHelper(servicePath, variantValue,
      "VariantValue");
  }

  @Nonnull
  @Override
  public VariantValueUpdateFluentHelper updateVariantValue(
    @Nonnull final VariantValue variantValue)
  {
    return new VariantValueUpdateFluentHelper(servicePath, variantValue,
      "VariantValue");
  }

  @Nonnull
  @Override
  public VariantValueDeleteFluentHelper deleteVariantValue(
    @Nonnull final VariantValue variantValue)
  {
    // Each of the fifteen entity methods returns a fresh helper, so configuring one request never
    // affects another.
    return new VariantValueDeleteFluentHelper(servicePath, variantValue,
      "VariantValue");
  }

}

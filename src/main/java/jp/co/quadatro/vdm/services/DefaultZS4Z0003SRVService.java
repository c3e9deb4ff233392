/*
 * Read-only implementation of ZS4Z0003SRVService over the CommonParameterSet entity set. The
 * helpers it returns come from the same namespace as the CommonParameter field, link and
 * selectable types. Each call returns a new fluent helper bound to the final servicePath.
 * withServicePath yields a new instance, and batch shares this instance's path.
 */
package jp.co.quadatro.vdm.services;

import javax.annotation.Nonnull;
import javax.inject.Named;

import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameterByKeyFluentHelper;
import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameterFluentHelper;
import jp.co.quadatro.vdm.namespaces.zs4z0003srv.batch.DefaultZS4Z0003SRVServiceBatch;

@Named("jp.co.quadatro.vdm.services.DefaultZS4Z0003SRVService")
public class DefaultZS4Z0003SRVService implements ZS4Z0003SRVService
{

  @Nonnull
  private final String servicePath;

  public DefaultZS4Z0003SRVService()
  {
    // The default root path is written inline rather than taken from a constant.
    this.servicePath = "/sap/opu/odata/sap/Z_S4Z0003_SRV";
  }

  private DefaultZS4Z0003SRVService(@Nonnull final String servicePath)
  {
    this.servicePath = servicePath;
  }

  @Nonnull
  @Override
  public DefaultZS4Z0003SRVService withServicePath(
    @Nonnull final String servicePath)
  {
    return new DefaultZS4Z0003SRVService(servicePath);
  }

  @Nonnull
  @Override
  public DefaultZS4Z0003SRVServiceBatch batch()
  {
    return new DefaultZS4Z0003SRVServiceBatch(this, servicePath);
  }

  @Nonnull
  @Override
  public CommonParameterFluentHelper getAllCommonParameter()
  {
    return new CommonParameterFluentHelper(servicePath, "CommonParameterSet");
  }

  /**
   * The nine-part key is program, paramId, paramOrg, language, four paramKey parts and seqno,
   * forwarded positionally. Because seqno is a String, a numeric sequence must be formatted by the
   * caller before it is passed in.
   */
  @Nonnull
  @Override
  public CommonParameterByKeyFluentHelper getCommonParameterByKey(
    final String program,
    final String paramId,
    final String paramOrg,
    final String language,
    final String paramKey1,
    final String paramKey2,
    final String paramKey3,
    final String paramKey4,
    final String seqno)
  {
    return new CommonParameterByKeyFluentHelper(servicePath,
      "CommonParameterSet", program, paramId, paramOrg, language, paramKey1,
      paramKey2, paramKey3, paramKey4, seqno);
  }

}

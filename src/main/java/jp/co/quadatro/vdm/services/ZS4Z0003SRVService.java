/*
 * Declares the read side of Z_S4Z0003_SRV: a fluent helper over CommonParameterSet, a
 * single-entity read by its nine key properties, and a batch builder from BatchService. There is
 * no create, update or delete.
 */
package jp.co.quadatro.vdm.services;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchService;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameterByKeyFluentHelper;
import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameterFluentHelper;
import jp.co.quadatro.vdm.namespaces.zs4z0003srv.batch.ZS4Z0003SRVServiceBatch;

/**
 * Read-only service Z_S4Z0003_SRV: collection and by-key reads of CommonParameterSet, plus batch.
 */
public interface ZS4Z0003SRVService extends BatchService<ZS4Z0003SRVServiceBatch>
{
  @Nonnull
  public ZS4Z0003SRVService withServicePath(
    @Nonnull final String servicePath);

  @Nonnull
  public CommonParameterFluentHelper getAllCommonParameter();

  /**
   * seqno is a String key, so it is matched as text such as 001, not as a number.
   */
  @Nonnull
  public CommonParameterByKeyFluentHelper getCommonParameterByKey(final String program,
    final String paramId,
    final String paramOrg,
    final String language,
    final String paramKey1,
    final String paramKey2,
    final String paramKey3,
    final String paramKey4,
    final String seqno);
}

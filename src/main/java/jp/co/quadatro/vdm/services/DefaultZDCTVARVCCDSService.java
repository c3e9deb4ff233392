/*
 * Read-only implementation of ZDCTVARVCCDSService over the Z_D_C_TVARVC entity set. It builds
 * fluent helpers that read all entries or one entry by key, each bound to this instance's
 * servicePath. withServicePath returns a new instance, and batch passes both this service and its
 * path.
 */
package jp.co.quadatro.vdm.services;

import javax.annotation.Nonnull;
import javax.inject.Named;

import jp.co.quadatro.vdm.namespaces.zdctvarvccds.D_C_TVARVCByKeyFluentHelper;
import jp.co.quadatro.vdm.namespaces.zdctvarvccds.D_C_TVARVCFluentHelper;
import jp.co.quadatro.vdm.namespaces.zdctvarvccds.batch.DefaultZDCTVARVCCDSServiceBatch;

@Named("jp.co.quadatro.vdm.services.DefaultZDCTVARVCCDSService")
public class DefaultZDCTVARVCCDSService implements ZDCTVARVCCDSService
{

  @Nonnull
  private final String servicePath;

  public DefaultZDCTVARVCCDSService()
  {
    // Unlike the other services, the default path comes from the interface constant.
    this.servicePath = DEFAULT_SERVICE_PATH;
  }

  private DefaultZDCTVARVCCDSService(@Nonnull final String servicePath)
  {
    this.servicePath = servicePath;
  }

  @Nonnull
  @Override
  public DefaultZDCTVARVCCDSService withServicePath(
    @Nonnull final String servicePath)
  {
    return new DefaultZDCTVARVCCDSService(servicePath);
  }

  @Nonnull
  @Override
  public DefaultZDCTVARVCCDSServiceBatch batch()
  {
    return new DefaultZDCTVARVCCDSServiceBatch(this, servicePath);
  }

  @Nonnull
  @Override
  public D_C_TVARVCFluentHelper getAllD_C_TVARVC()
  {
    return new D_C_TVARVCFluentHelper(servicePath, "Z_D_C_TVARVC");
  }

  /**
   * The three key parts are forwarded in this order; all are Strings, including number.
   */
  @Nonnull
  @Override
  public D_C_TVARVCByKeyFluentHelper getD_C_TVARVCByKey(
    final String variableName,
    final String selectionType,
    final String number)
  {
    return new D_C_TVARVCByKeyFluentHelper(servicePath, "Z_D_C_TVARVC",
      variableName, selectionType, number);
  }

}

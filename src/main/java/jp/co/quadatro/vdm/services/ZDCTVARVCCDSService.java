/*
 * Read-only contract for the Z_D_C_TVARVC_CDS OData service: fetch all D_C_TVARVC entries or one
 * by key. batch() comes from BatchService, and withServicePath changes the root path used by later
 * helpers.
 */
package jp.co.quadatro.vdm.services;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchService;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zdctvarvccds.D_C_TVARVCByKeyFluentHelper;
import jp.co.quadatro.vdm.namespaces.zdctvarvccds.D_C_TVARVCFluentHelper;
import jp.co.quadatro.vdm.namespaces.zdctvarvccds.batch.ZDCTVARVCCDSServiceBatch;

public interface ZDCTVARVCCDSService extends BatchService<ZDCTVARVCCDSServiceBatch>
{
  public static final String DEFAULT_SERVICE_PATH = "/sap/opu/odata/sap/Z_D_C_TVARVC_CDS";

  @Nonnull
  public ZDCTVARVCCDSService withServicePath(
    @Nonnull final String servicePath);

  @Nonnull
  public D_C_TVARVCFluentHelper getAllD_C_TVARVC();

  /**
   * An entry is identified only by all three values together.
   */
  @Nonnull
  public D_C_TVARVCByKeyFluentHelper getD_C_TVARVCByKey(final String variableName,
    final String selectionType,
    final String number);
}

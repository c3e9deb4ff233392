/*
 * Declares the OData entry points of Z_DCD_AUTH_COMMON_SRV: a fluent helper to query the whole
 * entity collection, one to read a single entity by its fifteen key properties, one to update an
 * entity, and a batch builder inherited from BatchService. Each method only prepares a request.
 * The request is sent when the returned helper is executed against a destination.
 */
package jp.co.quadatro.vdm.services;

import com.sap.cloud.sdk.datamodel.odata.helper.batch.BatchService;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOM;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOMByKeyFluentHelper;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOMFluentHelper;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOMUpdateFluentHelper;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.batch.ZDCDAUTHCOMMONSRVServiceBatch;

/**
 * Service Z_DCD_AUTH_COMMON_SRV: collection and by-key reads and updates of ZDCD_AUTHCOMSet, plus
 * batch.
 */
public interface ZDCDAUTHCOMMONSRVService extends BatchService<ZDCDAUTHCOMMONSRVServiceBatch>
{
  /**
   * Returns a service object that sends its requests under the given service path instead of the
   * default one.
   */
  @Nonnull
  public ZDCDAUTHCOMMONSRVService withServicePath(
    @Nonnull final String servicePath);

  @Nonnull
  public ZDCD_AUTHCOMFluentHelper getAllZDCD_AUTHCOM();

  /**
   * All fifteen arguments form the key, in this order: the object, then seven field-name and value
   * pairs.
   */
  @Nonnull
  public ZDCD_AUTHCOMByKeyFluentHelper getZDCD_AUTHCOMByKey(final String object,
    final String fieldName,
    final String value,
    final String fieldName_2,
    final String value_2,
    final String fieldName_3,
    final String value_3,
    final String fieldName_4,
    final String value_4,
    final String fieldName_5,
    final String value_5,
    final String fieldName_6,
    final String value_6,
    final String fieldName_7,
    final String value_7);

  /**
   * The entity passed in supplies both the key and the changed values of the update.
   */
  @Nonnull
  public ZDCD_AUTHCOMUpdateFluentHelper updateZDCD_AUTHCOM(
    @Nonnull final ZDCD_AUTHCOM zdcd_authcom);
}

/*
 * Implementation of ZDCDAUTHCOMMONSRVService offering three operations on the ZDCD_AUTHCOMSet
 * entity set: read all, read by key, and update. No create or delete is exposed here. Each call
 * builds a new fluent helper from the final servicePath and the set name, and withServicePath and
 * batch reuse that path. The class is registered for javax.inject under its qualified name.
 */
package jp.co.quadatro.vdm.services;

import javax.annotation.Nonnull;
import javax.inject.Named;

import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOM;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOMByKeyFluentHelper;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOMFluentHelper;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.ZDCD_AUTHCOMUpdateFluentHelper;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.batch.DefaultZDCDAUTHCOMMONSRVServiceBatch;

@Named("jp.co.quadatro.vdm.services.DefaultZDCDAUTHCOMMONSRVService")
public class DefaultZDCDAUTHCOMMONSRVService implements ZDCDAUTHCOMMONSRVService
{

  @Nonnull
  private final String servicePath;

  public DefaultZDCDAUTHCOMMONSRVService()
  {
    // The default root path is written inline here rather than taken from an interface constant.
    this.servicePath = "/sap/opu/odata/sap/Z_DCD_AUTH_COMMON_SRV";
  }

  private DefaultZDCDAUTHCOMMONSRVService(@Nonnull final String servicePath)
  {
    this.servicePath = servicePath;
  }

  @Nonnull
  @Override
  public DefaultZDCDAUTHCOMMONSRVService withServicePath(
    @Nonnull final String servicePath)
  {
    // Returns a separate instance, leaving this one on its original path.
    return new DefaultZDCDAUTHCOMMONSRVService(servicePath);
  }

  @Nonnull
  @Override
  public DefaultZDCDAUTHCOMMONSRVServiceBatch batch()
  {
    return new DefaultZDCDAUTHCOMMONSRVServiceBatch(this, servicePath);
  }

  @Nonnull
  @Override
  public ZDCD_AUTHCOMFluentHelper getAllZDCD_AUTHCOM()
  {
    return new ZDCD_AUTHCOMFluentHelper(servicePath, "ZDCD_AUTHCOMSet");
  }

  /**
   * The key has fifteen parts: object plus seven name/value pairs. They are forwarded positionally
   * in exactly this order, and all are Strings, so swapping two arguments compiles but addresses a
   * different entity.
   */
  @Nonnull
  @Override
  public ZDCD_AUTHCOMByKeyFluentHelper getZDCD_AUTHCOMByKey(
    final String object,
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
    final String value_7)
  {
    return new ZDCD_AUTHCOMByKeyFluentHelper(servicePath, "ZDCD_AUTHCOMSet",
      object, fieldName, value, fieldName_2, value_2, fieldName_3, value_3,
      fieldName_4, value_4, fieldName_5, value_5, fieldName_6, value_6,
      fieldName_7, value_7);
  }

  /**
   * Update takes the entity itself, placed before the set name.
   */
  @Nonnull
  @Override
  public ZDCD_AUTHCOMUpdateFluentHelper updateZDCD_AUTHCOM(
    @Nonnull final ZDCD_AUTHCOM zdcd_authcom)
  {
    return new ZDCD_AUTHCOMUpdateFluentHelper(servicePath, zdcd_authcom,
      "ZDCD_AUTHCOMSet");
  }

}

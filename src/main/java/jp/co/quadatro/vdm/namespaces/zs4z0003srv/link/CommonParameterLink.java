/*
 * Navigation link from a VDM object to CommonParameter entities, usable in select expressions
 * through CommonParameterSelectable. The self-referencing first type parameter lets inherited
 * EntityLink operations return a CommonParameterLink. translateLinkType does this by wrapping the
 * base class's result through the private copy constructor.
 */
package jp.co.quadatro.vdm.namespaces.zs4z0003srv.link;

import com.sap.cloud.sdk.datamodel.odata.helper.EntityLink;
import com.sap.cloud.sdk.datamodel.odata.helper.VdmObject;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameter;
import jp.co.quadatro.vdm.namespaces.zs4z0003srv.selectable.CommonParameterSelectable;

public class CommonParameterLink<ObjectT extends VdmObject<?>>
  extends
    EntityLink<CommonParameterLink<ObjectT>, CommonParameter, ObjectT>
    implements
      CommonParameterSelectable
{
  public CommonParameterLink(final String fieldName)
  {
    super(fieldName);
  }

  /**
   * Copies the state of an existing link and is reached only through translateLinkType below, so
   * callers cannot build links from arbitrary EntityLink instances.
   */
  private CommonParameterLink(
    final EntityLink<CommonParameterLink<ObjectT>, CommonParameter, ObjectT> toClone)
  {
    super(toClone);
  }

  @Nonnull
  @Override
  protected CommonParameterLink<ObjectT> translateLinkType(
    final EntityLink<CommonParameterLink<ObjectT>, CommonParameter, ObjectT> link)
  {
    return new CommonParameterLink<>(link);
  }

}

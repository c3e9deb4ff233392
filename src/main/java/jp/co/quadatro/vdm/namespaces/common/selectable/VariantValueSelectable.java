package jp.co.quadatro.vdm.namespaces.common.selectable;

import com.sap.cloud.sdk.datamodel.odata.helper.EntitySelectable;

import jp.co.quadatro.vdm.namespaces.common.VariantValue;

/**
 * {@link VariantValue} selectable.
 */
public interface VariantValueSelectable
    extends
        EntitySelectable<VariantValue>
{
}

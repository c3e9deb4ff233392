package jp.co.quadatro.vdm.namespaces.common.selectable;

import com.sap.cloud.sdk.datamodel.odata.helper.EntitySelectable;

import jp.co.quadatro.vdm.namespaces.common.FixedValue;

/**
 * {@link FixedValue} selectable.
 */
public interface FixedValueSelectable
    extends
        EntitySelectable<FixedValue>
{
}

package jp.co.quadatro.vdm.namespaces.common.selectable;

import com.sap.cloud.sdk.datamodel.odata.helper.EntitySelectable;

import jp.co.quadatro.vdm.namespaces.common.JobDate;

/**
 * {@link JobDate} selectable.
 */
public interface JobDateSelectable
    extends
        EntitySelectable<JobDate>
{
}

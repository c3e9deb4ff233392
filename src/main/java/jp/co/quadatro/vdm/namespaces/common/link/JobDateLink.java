package jp.co.quadatro.vdm.namespaces.common.link;

import com.sap.cloud.sdk.datamodel.odata.helper.EntityLink;
import com.sap.cloud.sdk.datamodel.odata.helper.VdmObject;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.JobDate;
import jp.co.quadatro.vdm.namespaces.common.selectable.JobDateSelectable;

/**
 * Navigation link of the JobDate entity.
 */

public class JobDateLink<ObjectT extends VdmObject<?>> extends EntityLink<JobDateLink<ObjectT>, JobDate, ObjectT>
    implements JobDateSelectable
{
    /**
     * Create a new link field with the specified field name (as in the Odata EDM).
     *
     * @param fieldName
     *            The field name as in the Odata EDM.
     */
    public JobDateLink( final String fieldName )
    {
        // The name must match the navigation property in the Odata EDM.
        super(fieldName);
    }

    /**
     * Copy constructor. Only translateLinkType calls it.
     */
    private JobDateLink( final EntityLink<JobDateLink<ObjectT>, JobDate, ObjectT> toClone )
    {
        super(toClone);
    }

    @Nonnull
    @Override
    protected JobDateLink<ObjectT> translateLinkType(
            final EntityLink<JobDateLink<ObjectT>, JobDate, ObjectT> link )
    {
        // Rewraps a base-typed link as a JobDateLink, so inherited fluent operations keep the
        // concrete link type.
        return new JobDateLink<ObjectT>(link);
    }
}

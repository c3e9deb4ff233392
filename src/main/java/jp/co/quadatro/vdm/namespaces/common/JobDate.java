/*
 * Maps one OData entity with a string key "id" and three nullable string fields, served by default
 * from "/odata/v2/CommonService". Each setter hands the field's old value to rememberChangedField
 * in the base class before assigning, while the all-args constructor and the builder assign
 * directly and record nothing. toMapOfFields and fromMap turn the fields into a name-to-value map
 * and back, with fromMap going through the setters. The static field constants and the field
 * factories build typed field references for queries. equals and hashCode combine the base-class
 * state with all four fields.
 */
package jp.co.quadatro.vdm.namespaces.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Maps;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpDestinationProperties;
import com.sap.cloud.sdk.datamodel.odata.helper.VdmEntity;
import com.sap.cloud.sdk.s4hana.datamodel.odata.adapter.ODataField;
import com.sap.cloud.sdk.s4hana.datamodel.odata.adapter.ODataVdmEntityAdapterFactory;
import com.sap.cloud.sdk.s4hana.datamodel.odata.annotation.Key;
import com.sap.cloud.sdk.typeconverter.TypeConverter;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import jp.co.quadatro.vdm.namespaces.common.field.JobDateField;
import jp.co.quadatro.vdm.namespaces.common.selectable.JobDateSelectable;

/**
 * JobDate Entity.
 * 
 * Original entity name from the Odata EDM: JobDate
 */
@JsonAdapter(ODataVdmEntityAdapterFactory.class)
public class JobDate
    extends
    VdmEntity<JobDate>
{
	
    /**
     * Selector for all available fields of JobDate.
     */
    public final static JobDateSelectable ALL_FIELDS = () -> "*";

    /**
     * id.
     */
    @Key
    @SerializedName("id")
    @JsonProperty("id")
    @Nullable
    @ODataField(odataName = "id")
    private String id;

    /**
     * id.
     */
    public final static JobDateField<String> ID = new JobDateField<String>("id");

    /**
     * jobdate001.
     */
    @SerializedName("jobdate001")
    @JsonProperty("jobdate001")
    @Nullable
    @ODataField(odataName = "jobdate001")
    private String jobdate001;

    /**
     * jobdate001.
     */
    public final static JobDateField<String> JOBDATE001 = new JobDateField<String>("jobdate001");

    /**
     * jobdate002.
     */
    @SerializedName("jobdate002")
    @JsonProperty("jobdate002")
    @Nullable
    @ODataField(odataName = "jobdate002")
    private String jobdate002;

    /**
     * jobdate002.
     */
    public final static JobDateField<String> JOBDATE002 = new JobDateField<String>("jobdate002");

    /**
     * jobdate003.
     */
    @SerializedName("jobdate003")
    @JsonProperty("jobdate003")
    @Nullable
    @ODataField(odataName = "jobdate003")
    private String jobdate003;

    /**
     * jobdate003.
     */
    public final static JobDateField<String> JOBDATE003 = new JobDateField<String>("jobdate003");

    /**
     * Reports the concrete class to the base class, matching the VdmEntity<JobDate> type argument.
     */
    @Nonnull
    @Override
    public Class<JobDate> getType()
    {
        return JobDate.class;
    }

    /**
     * Sets id.
     * 
     * @param id
     *            New value for this field
     */
    public void setId( @Nullable final String id )
    {
        // The old value must be passed before the assignment; once the field is overwritten, the
        // previous value is gone.
        rememberChangedField("id", this.id);
        this.id = id;
    }

    /**
     * Sets jobdate001.
     * 
     * @param jobdate001
     *            New value for this field
     */
    public void setJobdate001( @Nullable final String jobdate001 )
    {
        // Same ordering as setId: the value before this call is recorded, then replaced.
        rememberChangedField("jobdate001", this.jobdate001);
        this.jobdate001 = jobdate001;
    }

    /**
     * Sets jobdate002.
     * 
     * @param jobdate002
     *            New value for this field
     */
    public void setJobdate002( @Nullable final String jobdate002 )
    {
        // The old value is recorded first, as in the other setters.
        rememberChangedField("jobdate002", this.jobdate002);
        this.jobdate002 = jobdate002;
    }

    /**
     * Sets jobdate003.
     * 
     * @param jobdate003
     *            New value for this field
     */
    public void setJobdate003( @Nullable final String jobdate003 )
    {
        // The old value is recorded before the field is replaced, like the other three setters.
        rememberChangedField("jobdate003", this.jobdate003);
        this.jobdate003 = jobdate003;
    }

    /**
     * Collection name used when the entity is addressed on the service; it is the same string as
     * the entity name.
     */
    protected String getEntityCollection()
    {
        return "JobDate";
    }

    @Nonnull
    @Override
    protected Map<String, Object> getKey()
    {
        // A new map is built on every call, so it always reflects the current id, including null
        // if none is set.
        final Map<String, Object> result = Maps.newHashMap();

        result.put("id", this.getId());

        return result;
    }

    @Nonnull
    @Override
    protected Map<String, Object> toMapOfFields()
    {
        // Starts from the base class's map so its entries survive; any base entry with one of
        // these four names is overwritten by the field value.
        final Map<String, Object> values = super.toMapOfFields();

        values.put("id", this.getId());
        values.put("jobdate001", this.getJobdate001());
        values.put("jobdate002", this.getJobdate002());
        values.put("jobdate003", this.getJobdate003());
        return values;
    }

    @Override
    protected void fromMap( final Map<String, Object> inputValues )
    {
        // Works on a copy, so the removals below never change the caller's map.
        final Map<String, Object> values = Maps.newHashMap(inputValues);

        if( values.containsKey("id") ) {
            final Object value = values.remove("id");
            // The setter runs only when the incoming value is null or differs. With stored "A" and
            // input "A" nothing is recorded as changed; with input null the setter runs even if
            // the field is already null. A non-String value makes the cast throw
            // ClassCastException.
            if( ((value) == null || !value.equals(this.getId())) ) {
                this.setId(((String) value));
            }
        }
        if( values.containsKey("jobdate001") ) {
            final Object value = values.remove("jobdate001");
            if( ((value) == null || !value.equals(this.getJobdate001())) ) {
                this.setJobdate001(((String) value));
            }
        }
        if( values.containsKey("jobdate002") ) {
            final Object value = values.remove("jobdate002");
            if( ((value) == null || !value.equals(this.getJobdate002())) ) {
                this.setJobdate002(((String) value));
            }
        }
        if( values.containsKey("jobdate003") ) {
            final Object value = values.remove("jobdate003");
            if( ((value) == null || !value.equals(this.getJobdate003())) ) {
                this.setJobdate003(((String) value));
            }
        }
        // Only keys not consumed above reach the base class, so these four names are never handled
        // twice.
        super.fromMap(values);
    }

    /**
     * Use this method to create fields for query operations.
     * 
     * @param fieldName
     *            Name of the field
     * @param fieldType
     *            Type of the field
     */
    @Nonnull
    public static <T> JobDateField<T> field( @Nonnull final String fieldName, @Nonnull final Class<T> fieldType )
    {
    	// fieldType is not passed on; it only fixes the generic type T for the caller.
    	return new JobDateField<T>(fieldName);
    }

    /**
     * Use this method to create fields for query operations.
     * 
     * @param fieldName
     *            Name of the field
     * @param typeConverter
     *            Type converter of the field
     */
    @Nonnull
    public static <T, DomainT> JobDateField<T> field( @Nonnull final String fieldName, @Nonnull final TypeConverter<T, DomainT> typeConverter )
    {
    	// Unlike the other overload, this one keeps the converter inside the field.
    	return new JobDateField<T>(fieldName, typeConverter);
    }

    /**
     * This override and the next two only delegate to the base class without adding behaviour.
     */
    @Override
    @Nullable
    public HttpDestinationProperties getDestinationForFetch()
    {
        return super.getDestinationForFetch();
    }

    @Override
    protected void setServicePathForFetch( @Nullable final String servicePathForFetch )
    {
        super.setServicePathForFetch(servicePathForFetch);
    }

    @Override
    public void attachToService( @Nullable final String servicePath, @Nonnull final HttpDestinationProperties destination )
    {
        super.attachToService(servicePath, destination);
    }

    /**
     * Service path used when no other path is supplied for this entity.
     */
    protected String getDefaultServicePath()
    {
        return "/odata/v2/CommonService";
    }

    /**
     * Returns a fresh builder each time; see JobDateBuilder for how values reach the entity.
     */
    public static JobDateBuilder builder()
    {
        return new JobDateBuilder();
    }

    @Nullable
    public String getId()
    {
        return id;
    }

    @Nullable
    public String getJobdate001()
    {
        return jobdate001;
    }

    @Nullable
    public String getJobdate002()
    {
        return jobdate002;
    }

    @Nullable
    public String getJobdate003()
    {
        return jobdate003;
    }

    public JobDate()
    {
    }

    /**
     * Assigns fields directly, so unlike the setters it records no changed fields.
     */
    public JobDate( @Nullable final String id, @Nullable final String jobdate001, @Nullable final String jobdate002, @Nullable final String jobdate003 )
    {
        this.id = id;
        this.jobdate001 = jobdate001;
        this.jobdate002 = jobdate002;
        this.jobdate003 = jobdate003;
    }

    public String toString()
    {
        // Includes the base class's text first, then all four fields, nulls printed as "null".
        return "JobDate(super=" + super.toString() + ", id=" + id + ", jobdate001=" + jobdate001+ ", jobdate002=" + jobdate002 + ", jobdate003=" + jobdate003 + ")";
    }

    public boolean equals( final Object o )
    {
        if( o == this ) {
            return true;
        }
        if( !(o instanceof JobDate) ) {
            return false;
        }
        final JobDate other = (JobDate) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality with a
        // plain JobDate, which keeps equals symmetric.
        if( !other.canEqual((Object) this) ) {
            return false;
        }
        // Base-class state must match before the fields are compared, so two entities with equal
        // fields can still differ.
        if( !super.equals(o) ) {
            return false;
        }
        final Object this$id = this.id;
        final Object other$id = other.id;
        // Null-safe comparison: two nulls are equal, and null never equals a value; the same
        // pattern repeats for each field.
        if( this$id == null ? other$id != null : !this$id.equals(other$id) ) {
            return false;
        }
        final Object this$jobdate001 = this.jobdate001;
        final Object other$jobdate001 = other.jobdate001;
        if( this$jobdate001 == null ? other$jobdate001 != null : !this$jobdate001.equals(other$jobdate001) ) {
            return false;
        }
        final Object this$jobdate002 = this.jobdate002;
        final Object other$jobdate002 = other.jobdate002;
        if( this$jobdate002 == null ? other$jobdate002 != null : !this$jobdate002.equals(other$jobdate002) ) {
            return false;
        }
        final Object this$jobdate003 = this.jobdate003;
        final Object other$jobdate003 = other.jobdate003;
        if( this$jobdate003 == null ? other$jobdate003 != null : !this$jobdate003.equals(other$jobdate003) ) {
            return false;
        }
        return true;
    }

    protected boolean canEqual( final Object other )
    {
        return other instanceof JobDate;
    }

    public int hashCode()
    {
        // Starting from the base hash h, each field does result = result * 59 + its hash, using 43
        // for null. With all fields null the result is (((h*59+43)*59+43)*59+43)*59+43, wrapping
        // on int overflow.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $id = this.id;
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $jobdate001 = this.jobdate001;
        result = result * PRIME + ($jobdate001 == null ? 43 : $jobdate001.hashCode());
        final Object $jobdate002 = this.jobdate002;
        result = result * PRIME + ($jobdate002 == null ? 43 : $jobdate002.hashCode());
        final Object $jobdate003 = this.jobdate003;
        result = result * PRIME + ($jobdate003 == null ? 43 : $jobdate003.hashCode());
        return result;
    }

    /**
     * Holds pending values until build; setting a value here records no change on any entity.
     */
    public static class JobDateBuilder
    {
        private String id;
        private String jobdate001;
        private String jobdate002;
        private String jobdate003;

        /**
         * Package-private, so code outside this package obtains a builder through
         * JobDate.builder().
         */
        JobDateBuilder()
        {
        }

        /**
         * The JSON name matches the entity's own property name, so the builder accepts the same
         * JSON names as the entity.
         */
        @JsonProperty("id")
        public JobDateBuilder id( @Nullable final String id )
        {
            this.id = id;
            return this;
        }

        @JsonProperty("jobdate001")
        public JobDateBuilder jobdate001( @Nullable final String jobdate001 )
        {
            this.jobdate001 = jobdate001;
            return this;
        }

        @JsonProperty("jobdate002")
        public JobDateBuilder jobdate002( @Nullable final String jobdate002 )
        {
            this.jobdate002 = jobdate002;
            return this;
        }

        @JsonProperty("jobdate003")
        public JobDateBuilder jobdate003( @Nullable final String jobdate003 )
        {
            this.jobdate003 = jobdate003;
            return this;
        }

        /**
         * Each call creates a new JobDate from the current values, so one builder can produce
         * several instances.
         */
        public JobDate build()
        {
            return new JobDate(id, jobdate001, jobdate002, jobdate003);
        }

        public String toString()
        {
            // Lists only the pending builder values, with no base-class part.
            return "JobDate.JobDateBuilder(id=" + id + ", jobdate001=" + jobdate001+ ", jobdate002=" + jobdate002 + ", jobdate003=" + jobdate003 + ")";
        }
    }

}

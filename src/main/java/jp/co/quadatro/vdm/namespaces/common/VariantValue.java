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

import jp.co.quadatro.vdm.namespaces.common.field.VariantValueField;
import jp.co.quadatro.vdm.namespaces.common.selectable.VariantValueSelectable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Default implementation for the <em>VariantValue</em> entity.<br>
 * Original entity name from the Odata EDM: <em>VariantValue</em>.
 * 
 */
@Data
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper =  true)
@AllArgsConstructor
@Builder
@JsonAdapter(ODataVdmEntityAdapterFactory.class)
public class VariantValue
    extends VdmEntity<VariantValue>
{
    /**
     * Selector for all available fields of VariantValue.
     */
    public final static VariantValueSelectable ALL_FIELDS = () -> "*";
    /**
     * The only key property. getKey uses id alone, so the service treats entities that share an id
     * as the same entity whatever their app_id, variant_id or field_id.
     */
    @Key
    @SerializedName("id")
    @JsonProperty("id")
    @Nullable
    @ODataField(odataName = "id")
    private String id;
    /**
     * Use with available fluent helpers to apply the <em>id</em> field in filter or order by queries.
     */
    public final static VariantValueField<String> ID = new VariantValueField<String>("id");
    @SerializedName("app_id")
    @JsonProperty("app_id")
    @Nullable
    @ODataField(odataName = "app_id")
    private String app_id;
    /**
     * Use with available fluent helpers to apply the <em>app_id</em> field in filter or order by queries.
     */
    public final static VariantValueField<String> APP_ID = new VariantValueField<String>("app_id");
    @SerializedName("variant_id")
    @JsonProperty("variant_id")
    @Nullable
    @ODataField(odataName = "variant_id")
    private String variant_id;
    /**
     * Use with available fluent helpers to apply the <em>variant_id</em> field in filter or order by queries.
     */
    public final static VariantValueField<String> VARIANT_ID = new VariantValueField<String>("variant_id");
    @SerializedName("field_id")
    @JsonProperty("field_id")
    @Nullable
    @ODataField(odataName = "field_id")
    private String field_id;
    /**
     * Use with available fluent helpers to apply the <em>field_id</em> field in filter or order by queries.
     */
    public final static VariantValueField<String> FIELD_ID = new VariantValueField<String>("field_id");
    /**
     * seqno is the only non-String property. fromMap casts its incoming value to Integer, so a map
     * holding another number type for it fails with ClassCastException.
     */
    @SerializedName("seqno")
    @JsonProperty("seqno")
    @Nullable
    @ODataField(odataName = "seqno")
    private Integer seqno;
    /**
     * Use with available fluent helpers to apply the <em>seqno</em> field in filter or order by queries.
     */
    public final static VariantValueField<Integer> SEQNO = new VariantValueField<Integer>("seqno");
    @SerializedName("sign")
    @JsonProperty("sign")
    @Nullable
    @ODataField(odataName = "sign")
    private String sign;
    /**
     * Use with available fluent helpers to apply the <em>sign</em> field in filter or order by queries.
     */
    public final static VariantValueField<String> SIGN = new VariantValueField<String>("sign");
    @SerializedName("option")
    @JsonProperty("option")
    @Nullable
    @ODataField(odataName = "option")
    private String option;
    /**
     * Use with available fluent helpers to apply the <em>option</em> field in filter or order by queries.
     */
    public final static VariantValueField<String> OPTION = new VariantValueField<String>("option");
    @SerializedName("low")
    @JsonProperty("low")
    @Nullable
    @ODataField(odataName = "low")
    private String low;
    /**
     * Use with available fluent helpers to apply the <em>low</em> field in filter or order by queries.
     */
    public final static VariantValueField<String> LOW = new VariantValueField<String>("low");
    @SerializedName("high")
    @JsonProperty("high")
    @Nullable
    @ODataField(odataName = "high")
    private String high;
    /**
     * Use with available fluent helpers to apply the <em>high</em> field in filter or order by queries.
     */
    public final static VariantValueField<String> HIGH = new VariantValueField<String>("high");

    /**
     * Returns the concrete class so the generic VdmEntity base can tell which entity type it is
     * handling.
     */
    @Nonnull
    @Override
    public Class<VariantValue> getType() {
        return VariantValue.class;
    }

    @Nullable
    public String getId() {
        return id;
    }

    /**
     * The previous value goes to rememberChangedField before it is overwritten. Swapping the two
     * lines would record the new value in place of the old one. Every setter below follows this
     * order.
     */
    public void setId(@Nullable() final String id) {
        rememberChangedField("id", this.id);
        this.id = id;
    }

    @Nullable
    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(@Nullable() final String app_id) {
        rememberChangedField("app_id", this.app_id);
        this.app_id = app_id;
    }

    @Nullable
    public String getVariant_id() {
        return variant_id;
    }

    public void setVariant_id(@Nullable() final String variant_id) {
        rememberChangedField("variant_id", this.variant_id);
        this.variant_id = variant_id;
    }

    @Nullable
    public String getField_id() {
        return field_id;
    }

    public void setField_id(@Nullable() final String field_id) {
        rememberChangedField("field_id", this.field_id);
        this.field_id = field_id;
    }

    @Nullable
    public Integer getSeqno() {
        return seqno;
    }

    public void setSeqno(@Nullable() final Integer seqno) {
        rememberChangedField("seqno", this.seqno);
        this.seqno = seqno;
    }

    @Nullable
    public String getSign() {
        return sign;
    }

    public void setSign(@Nullable() final String sign) {
        rememberChangedField("sign", this.sign);
        this.sign = sign;
    }

    @Nullable
    public String getOption() {
        return option;
    }

    public void setOption(@Nullable() final String option) {
        rememberChangedField("option", this.option);
        this.option = option;
    }

    @Nullable
    public String getLow() {
        return low;
    }

    public void setLow(@Nullable() final String low) {
        rememberChangedField("low", this.low);
        this.low = low;
    }

    @Nullable
    public String getHigh() {
        return high;
    }

    public void setHigh(@Nullable() final String high) {
        rememberChangedField("high", this.high);
        this.high = high;
    }

    /**
     * Must match the entity set name in the OData service, because requests built from this entity
     * address "VariantValue" under the service path.
     */
    @Override
    protected String getEntityCollection() {
        return "VariantValue";
    }

    /**
     * Only id forms the key. A null id is still put into the map, which gives one entry with a
     * null value rather than an empty map.
     */
    @Nonnull
    protected Map<String, Object> getKey() {
        final Map<String, Object> result = Maps.newHashMap();
        result.put("id", this.getId());
        return result;
    }

    /**
     * Starts from the base-class map and adds all nine properties. A property that is null still
     * appears as a key with a null value.
     */
    @Override
    @Nonnull
    protected Map<String, Object> toMapOfFields() {
        final Map<String, Object> values = super.toMapOfFields();
        values.put("id", this.getId());
        values.put("app_id", this.getApp_id());
        values.put("variant_id", this.getVariant_id());
        values.put("field_id", this.getField_id());
        values.put("seqno", this.getSeqno());
        values.put("sign", this.getSign());
        values.put("option", this.getOption());
        values.put("low", this.getLow());
        values.put("high", this.getHigh());
        return values;
    }

    /**
     * Works on a copy, so removing the handled keys leaves the caller's map intact.
     */
    @Override
    protected void fromMap(final Map<String, Object> inputValues) {
        final Map<String, Object> values = Maps.newHashMap(inputValues);
        // Each known key is taken out of the copy here, and whatever remains goes to the base
        // class at the end.
        if (values.containsKey("id")) {
            final Object value = values.remove("id");
            // The setter runs only when the value differs, so unchanged values are not recorded as
            // changes. A null always goes through the setter, even when the field is already null,
            // because null cannot be compared with equals.
            if ((value == null)||(!value.equals(this.getId()))) {
                this.setId(((String) value));
            }
        }
        if (values.containsKey("app_id")) {
            final Object value = values.remove("app_id");
            if ((value == null)||(!value.equals(this.getApp_id()))) {
                this.setApp_id(((String) value));
            }
        }
        if (values.containsKey("variant_id")) {
            final Object value = values.remove("variant_id");
            if ((value == null)||(!value.equals(this.getVariant_id()))) {
                this.setVariant_id(((String) value));
            }
        }
        if (values.containsKey("field_id")) {
            final Object value = values.remove("field_id");
            if ((value == null)||(!value.equals(this.getField_id()))) {
                this.setField_id(((String) value));
            }
        }
        if (values.containsKey("seqno")) {
            final Object value = values.remove("seqno");
            if ((value == null)||(!value.equals(this.getSeqno()))) {
                this.setSeqno(((Integer) value));
            }
        }
        if (values.containsKey("sign")) {
            final Object value = values.remove("sign");
            if ((value == null)||(!value.equals(this.getSign()))) {
                this.setSign(((String) value));
            }
        }
        if (values.containsKey("option")) {
            final Object value = values.remove("option");
            if ((value == null)||(!value.equals(this.getOption()))) {
                this.setOption(((String) value));
            }
        }
        if (values.containsKey("low")) {
            final Object value = values.remove("low");
            if ((value == null)||(!value.equals(this.getLow()))) {
                this.setLow(((String) value));
            }
        }
        if (values.containsKey("high")) {
            final Object value = values.remove("high");
            if ((value == null)||(!value.equals(this.getHigh()))) {
                this.setHigh(((String) value));
            }
        }
        // Receives only the keys that were not handled above.
        super.fromMap(values);
    }

    /**
     * Use with available fluent helpers to apply the given field in filter or order by queries.
     * 
     * @param fieldName
     *            The desired field to be access for the given type .
     * @param fieldType
     *            The type used for the given field type .
     * @return New field instance for the given type.
     */
    @Nonnull
    public static<T >VariantValueField<T> field(@Nonnull final String fieldName, @Nonnull final Class<T> fieldType) {
        // The name is not checked against the properties of VariantValue, so any string yields a
        // field.
        return new VariantValueField<T>(fieldName);
    }

    /**
     * Use with available fluent helpers to apply the given field in filter or order by queries.
     * 
     * @param fieldName
     *            The desired field to be access for the given type .
     * @param typeConverter
     *            The converter responsible to convert to / from the internal database type of the field and any valid Java type.
     * @return New field instance for the given type.
     */
    @Nonnull
    public static<T, DomainT >VariantValueField<T> field(@Nonnull final String fieldName, @Nonnull final TypeConverter<T, DomainT> typeConverter) {
        return new VariantValueField<T>(fieldName, typeConverter);
    }

    @Nullable
    @Override
    public HttpDestinationProperties getDestinationForFetch() {
        return super.getDestinationForFetch();
    }

    @Override
    protected void setServicePathForFetch(@Nullable final String servicePathForFetch) {
        super.setServicePathForFetch(servicePathForFetch);
    }

    @Override
    public void attachToService(@Nullable final String servicePath, @Nonnull final HttpDestinationProperties destination) {
        super.attachToService(servicePath, destination);
    }

    /**
     * Relative path of the OData service that exposes the VariantValue collection.
     */
    protected String getDefaultServicePath() {
        return "/odata/v2/CommonService";
    }

    /**
     * Builder fields mirror the entity's properties in declaration order.
     */
    public static class VariantValueBuilder {
        private String id;

        private String app_id;

        private String variant_id;

        private String field_id;

        private Integer seqno;

        private String sign;

        private String option;

        private String low;

        private String high;

        VariantValueBuilder() {
        }

        @JsonProperty("id")
        public VariantValueBuilder id(@Nullable() final String id) {
            this.id = id;
            return this;
        }

        @JsonProperty("app_id")
        public VariantValueBuilder app_id(@Nullable() final String app_id) {
            this.app_id = app_id;
            return this;
        }

        @JsonProperty("variant_id")
        public VariantValueBuilder variant_id(@Nullable() final String variant_id) {
            this.variant_id = variant_id;
            return this;
        }

        @JsonProperty("field_id")
        public VariantValueBuilder field_id(@Nullable() final String field_id) {
            this.field_id = field_id;
            return this;
        }

        @JsonProperty("seqno")
        public VariantValueBuilder seqno(@Nullable() final Integer seqno) {
            this.seqno = seqno;
            return this;
        }

        @JsonProperty("sign")
        public VariantValueBuilder sign(@Nullable() final String sign) {
            this.sign = sign;
            return this;
        }

        @JsonProperty("option")
        public VariantValueBuilder option(@Nullable() final String option) {
            this.option = option;
            return this;
        }

        @JsonProperty("low")
        public VariantValueBuilder low(@Nullable() final String low) {
            this.low = low;
            return this;
        }

        @JsonProperty("high")
        public VariantValueBuilder high(@Nullable() final String high) {
            this.high = high;
            return this;
        }

        /**
         * The argument order must match the field declaration order in VariantValue, because the
         * all-arguments constructor follows that order. Reordering those fields without changing
         * this call puts values into the wrong properties. The constructor assigns fields directly
         * and bypasses the setters, so a built entity starts with no changed fields recorded.
         */
        public VariantValue build() {
            return new VariantValue(id, app_id, variant_id, field_id, seqno, sign, option, low, high);
        }

        @Override
        public String toString() {
            return "VariantValue.VariantValueBuilder(id=" + this.id + ", app_id=" + this.app_id + ", variant_id=" + this.variant_id + ", field_id=" + this.field_id + ", seqno=" + this.seqno + ", sign=" + this.sign + ", option=" + this.option + ", low=" + this.low + ", high=" + this.high + ")";
        }
    }
}

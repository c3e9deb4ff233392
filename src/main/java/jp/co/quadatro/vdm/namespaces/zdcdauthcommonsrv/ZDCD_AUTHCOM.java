package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Maps;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.sap.cloud.sdk.cloudplatform.connectivity.HttpDestinationProperties;
import com.sap.cloud.sdk.datamodel.odata.helper.VdmEntity;
import com.sap.cloud.sdk.s4hana.datamodel.odata.adapter.ODataBooleanAdapter;
import com.sap.cloud.sdk.s4hana.datamodel.odata.adapter.ODataField;
import com.sap.cloud.sdk.s4hana.datamodel.odata.adapter.ODataVdmEntityAdapterFactory;
import com.sap.cloud.sdk.s4hana.datamodel.odata.annotation.Key;
import com.sap.cloud.sdk.typeconverter.TypeConverter;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.field.ZDCD_AUTHCOMField;
import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.selectable.ZDCD_AUTHCOMSelectable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@JsonAdapter(ODataVdmEntityAdapterFactory.class)
public class ZDCD_AUTHCOM extends VdmEntity<ZDCD_AUTHCOM> {
    /**
     * Selector for all available fields of {@link ZDCD_AUTHCOM}.
     */
    public final static ZDCD_AUTHCOMSelectable ALL_FIELDS = () -> "*";

    /**
     * Key property "Object" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "Object")
    @JsonProperty(value = "Object")
    @ODataField(odataName = "Object")
    private String object;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#OBJECT}.{@code filter(String)} to
     * create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> OBJECT = new ZDCD_AUTHCOMField<>("Object");

    /**
     * Key property "FieldId01" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldId01")
    @JsonProperty(value = "FieldId01")
    @ODataField(odataName = "FieldId01")
    private String fieldName;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#FIELD_NAME}.{@code filter(String)}
     * to create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> FIELD_NAME = new ZDCD_AUTHCOMField<>("FieldId01");

    /**
     * Key property "FieldValue01" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldValue01")
    @JsonProperty(value = "FieldValue01")
    @ODataField(odataName = "FieldValue01")
    private String value;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#VALUE}.{@code filter(String)} to
     * create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> VALUE = new ZDCD_AUTHCOMField<>("FieldValue01");

    /**
     * Key property "FieldId02" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldId02")
    @JsonProperty(value = "FieldId02")
    @ODataField(odataName = "FieldId02")
    private String fieldName_2;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#FIELD_NAME_2}.{@code
     * filter(String)} to create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> FIELD_NAME_2 = new ZDCD_AUTHCOMField<>("FieldId02");

    /**
     * Key property "FieldValue02" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldValue02")
    @JsonProperty(value = "FieldValue02")
    @ODataField(odataName = "FieldValue02")
    private String value_2;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#VALUE_2}.{@code filter(String)} to
     * create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> VALUE_2 = new ZDCD_AUTHCOMField<>("FieldValue02");

    /**
     * Key property "FieldId03" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldId03")
    @JsonProperty(value = "FieldId03")
    @ODataField(odataName = "FieldId03")
    private String fieldName_3;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#FIELD_NAME_3}.{@code
     * filter(String)} to create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> FIELD_NAME_3 = new ZDCD_AUTHCOMField<>("FieldId03");

    /**
     * Key property "FieldValue03" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldValue03")
    @JsonProperty(value = "FieldValue03")
    @ODataField(odataName = "FieldValue03")
    private String value_3;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#VALUE_3}.{@code filter(String)} to
     * create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> VALUE_3 = new ZDCD_AUTHCOMField<>("FieldValue03");

    /**
     * Key property "FieldId04" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldId04")
    @JsonProperty(value = "FieldId04")
    @ODataField(odataName = "FieldId04")
    private String fieldName_4;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#FIELD_NAME_4}.{@code
     * filter(String)} to create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> FIELD_NAME_4 = new ZDCD_AUTHCOMField<>("FieldId04");

    /**
     * Key property "FieldValue04" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldValue04")
    @JsonProperty(value = "FieldValue04")
    @ODataField(odataName = "FieldValue04")
    private String value_4;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#VALUE_4}.{@code filter(String)} to
     * create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> VALUE_4 = new ZDCD_AUTHCOMField<>("FieldValue04");

    /**
     * Key property "FieldId05" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldId05")
    @JsonProperty(value = "FieldId05")
    @ODataField(odataName = "FieldId05")
    private String fieldName_5;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#FIELD_NAME_5}.{@code
     * filter(String)} to create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> FIELD_NAME_5 = new ZDCD_AUTHCOMField<>("FieldId05");

    /**
     * Key property "FieldValue05" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldValue05")
    @JsonProperty(value = "FieldValue05")
    @ODataField(odataName = "FieldValue05")
    private String value_5;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#VALUE_5}.{@code filter(String)} to
     * create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> VALUE_5 = new ZDCD_AUTHCOMField<>("FieldValue05");

    /**
     * Key property "FieldId06" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldId06")
    @JsonProperty(value = "FieldId06")
    @ODataField(odataName = "FieldId06")
    private String fieldName_6;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#FIELD_NAME_6}.{@code
     * filter(String)} to create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> FIELD_NAME_6 = new ZDCD_AUTHCOMField<>("FieldId06");

    /**
     * Key property "FieldValue06" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldValue06")
    @JsonProperty(value = "FieldValue06")
    @ODataField(odataName = "FieldValue06")
    private String value_6;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#VALUE_6}.{@code filter(String)} to
     * create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> VALUE_6 = new ZDCD_AUTHCOMField<>("FieldValue06");

    /**
     * Key property "FieldId07" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldId07")
    @JsonProperty(value = "FieldId07")
    @ODataField(odataName = "FieldId07")
    private String fieldName_7;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#FIELD_NAME_7}.{@code
     * filter(String)} to create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> FIELD_NAME_7 = new ZDCD_AUTHCOMField<>("FieldId07");

    /**
     * Key property "FieldValue07" of type {@code java.lang.String}.
     */
    @Nullable
    @Key
    @SerializedName(value = "FieldValue07")
    @JsonProperty(value = "FieldValue07")
    @ODataField(odataName = "FieldValue07")
    private String value_7;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#VALUE_7}.{@code filter(String)} to
     * create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<String> VALUE_7 = new ZDCD_AUTHCOMField<>("FieldValue07");

    /**
     * Property "FlgAuth" of type {@code java.lang.Boolean}.
     */
    @Nullable
    @SerializedName(value = "FlgAuth")
    @JsonProperty(value = "FlgAuth")
    @ODataField(odataName = "FlgAuth")
    @JsonAdapter(ODataBooleanAdapter.class)
    private Boolean flgAuth;

    /**
     * Use with available fluent helpers {@link ZDCD_AUTHCOM#FLG_AUTH}.{@code filter(Boolean)}
     * to create filter queries for this property.
     */
    public static final ZDCD_AUTHCOMField<Boolean> FLG_AUTH = new ZDCD_AUTHCOMField<>("FlgAuth");

    /**
     * Lets the base class and the adapters find the concrete entity class without reflection on
     * generics.
     */
    @Nonnull
    @Override
    public Class<ZDCD_AUTHCOM> getType() {
        return ZDCD_AUTHCOM.class;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#object}.
     */
    public void setObject(@Nullable final String object) {
        // The old value is passed to rememberChangedField before the assignment. Swapping these
        // two lines would record the new value as the original. The name must be the OData name
        // "Object", not the Java field name, and each setter below follows the same rule.
        rememberChangedField("Object", this.object);
        this.object = object;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#fieldName}.
     */
    public void setFieldName(@Nullable final String fieldName) {
        // The Java names fieldName and value map to the OData names "FieldId01" and
        // "FieldValue01". Change tracking, the key map and filters all use the OData name.
        rememberChangedField("FieldId01", this.fieldName);
        this.fieldName = fieldName;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#value}.
     */
    public void setValue(@Nullable final String value) {
        rememberChangedField("FieldValue01", this.value);
        this.value = value;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#fieldName_2}.
     */
    public void setFieldName_2(@Nullable final String fieldName_2) {
        rememberChangedField("FieldId02", this.fieldName_2);
        this.fieldName_2 = fieldName_2;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#value_2}.
     */
    public void setValue_2(@Nullable final String value_2) {
        rememberChangedField("FieldValue02", this.value_2);
        this.value_2 = value_2;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#fieldName_3}.
     */
    public void setFieldName_3(@Nullable final String fieldName_3) {
        rememberChangedField("FieldId03", this.fieldName_3);
        this.fieldName_3 = fieldName_3;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#value_3}.
     */
    public void setValue_3(@Nullable final String value_3) {
        rememberChangedField("FieldValue03", this.value_3);
        this.value_3 = value_3;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#fieldName_4}.
     */
    public void setFieldName_4(@Nullable final String fieldName_4) {
        rememberChangedField("FieldId04", this.fieldName_4);
        this.fieldName_4 = fieldName_4;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#value_4}.
     */
    public void setValue_4(@Nullable final String value_4) {
        rememberChangedField("FieldValue04", this.value_4);
        this.value_4 = value_4;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#fieldName_5}.
     */
    public void setFieldName_5(@Nullable final String fieldName_5) {
        rememberChangedField("FieldId05", this.fieldName_5);
        this.fieldName_5 = fieldName_5;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#value_5}.
     */
    public void setValue_5(@Nullable final String value_5) {
        rememberChangedField("FieldValue05", this.value_5);
        this.value_5 = value_5;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#fieldName_6}.
     */
    public void setFieldName_6(@Nullable final String fieldName_6) {
        rememberChangedField("FieldId06", this.fieldName_6);
        this.fieldName_6 = fieldName_6;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#value_6}.
     */
    public void setValue_6(@Nullable final String value_6) {
        rememberChangedField("FieldValue06", this.value_6);
        this.value_6 = value_6;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#fieldName_7}.
     */
    public void setFieldName_7(@Nullable final String fieldName_7) {
        rememberChangedField("FieldId07", this.fieldName_7);
        this.fieldName_7 = fieldName_7;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#value_7}.
     */
    public void setValue_7(@Nullable final String value_7) {
        rememberChangedField("FieldValue07", this.value_7);
        this.value_7 = value_7;
    }

    /**
     * Setter for {@link ZDCD_AUTHCOM#flgAuth}.
     */
    public void setFlgAuth(@Nullable final Boolean flgAuth) {
        rememberChangedField("FlgAuth", this.flgAuth);
        this.flgAuth = flgAuth;
    }

    @Override
    protected String getEntityCollection() {
        // Must match the entity set name the service exposes, or requests built from this entity
        // address a set that does not exist.
        return "ZDCD_AUTHCOMSet";
    }

    @Nonnull
    @Override
    protected Map<String, Object> getKey() {
        // A HashMap keeps no insertion order, so nothing may rely on the order of these entries.
        Map<String, Object> result = Maps.newHashMap();
        result.put("Object", getObject());
        result.put("FieldId01", getFieldName());
        result.put("FieldValue01", getValue());
        result.put("FieldId02", getFieldName_2());
        result.put("FieldValue02", getValue_2());
        result.put("FieldId03", getFieldName_3());
        result.put("FieldValue03", getValue_3());
        result.put("FieldId04", getFieldName_4());
        result.put("FieldValue04", getValue_4());
        result.put("FieldId05", getFieldName_5());
        result.put("FieldValue05", getValue_5());
        result.put("FieldId06", getFieldName_6());
        result.put("FieldValue06", getValue_6());
        result.put("FieldId07", getFieldName_7());
        result.put("FieldValue07", getValue_7());
        return result;
    }

    /**
     * Starts from the base class map and then writes every declared property, FlgAuth included,
     * with nulls kept. Where a base class entry has the same name, the declared property
     * overwrites it.
     */
    @Nonnull
    @Override
    protected Map<String, Object> toMapOfFields() {
        final Map<String, Object> values = super.toMapOfFields();
        values.put("Object", getObject());
        values.put("FieldId01", getFieldName());
        values.put("FieldValue01", getValue());
        values.put("FieldId02", getFieldName_2());
        values.put("FieldValue02", getValue_2());
        values.put("FieldId03", getFieldName_3());
        values.put("FieldValue03", getValue_3());
        values.put("FieldId04", getFieldName_4());
        values.put("FieldValue04", getValue_4());
        values.put("FieldId05", getFieldName_5());
        values.put("FieldValue05", getValue_5());
        values.put("FieldId06", getFieldName_6());
        values.put("FieldValue06", getValue_6());
        values.put("FieldId07", getFieldName_7());
        values.put("FieldValue07", getValue_7());
        values.put("FlgAuth", getFlgAuth());
        return values;
    }

    /**
     * Applies a map of OData property names to values onto this entity. A key that is absent
     * leaves its field untouched, while a key present with a null value clears the field. Every
     * recognised key is removed before the base class sees the map, so super.fromMap only receives
     * entries not declared here.
     */
    @Override
    protected void fromMap(final Map<String, Object> inputValues) {
        // Works on a copy so that removing the handled keys never changes the caller's map.
        final Map<String, Object> values = Maps.newHashMap(inputValues);
        if (values.containsKey("Object")) {
            final Object value = values.remove("Object");
            // The setter runs only when the incoming value is null or differs from the current
            // one, so an unchanged value is not recorded as a change. A null always goes through,
            // even if the field is already null, and is then recorded as changed.
            if (value == null || !value.equals(getObject())) {
                // The value is cast without a type check, so a non-String under this key throws
                // ClassCastException. The same applies to the fourteen String keys below.
                setObject((String) value);
            }
        }
        if (values.containsKey("FieldId01")) {
            final Object value = values.remove("FieldId01");
            if (value == null || !value.equals(getFieldName())) {
                setFieldName((String) value);
            }
        }
        if (values.containsKey("FieldValue01")) {
            final Object value = values.remove("FieldValue01");
            if (value == null || !value.equals(getValue())) {
                setValue((String) value);
            }
        }
        if (values.containsKey("FieldId02")) {
            final Object value = values.remove("FieldId02");
            if (value == null || !value.equals(getFieldName_2())) {
                setFieldName_2((String) value);
            }
        }
        if (values.containsKey("FieldValue02")) {
            final Object value = values.remove("FieldValue02");
            if (value == null || !value.equals(getValue_2())) {
                setValue_2((String) value);
            }
        }
        if (values.containsKey("FieldId03")) {
            final Object value = values.remove("FieldId03");
            if (value == null || !value.equals(getFieldName_3())) {
                setFieldName_3((String) value);
            }
        }
        if (values.containsKey("FieldValue03")) {
            final Object value = values.remove("FieldValue03");
            if (value == null || !value.equals(getValue_3())) {
                setValue_3((String) value);
            }
        }
        if (values.containsKey("FieldId04")) {
            final Object value = values.remove("FieldId04");
            if (value == null || !value.equals(getFieldName_4())) {
                setFieldName_4((String) value);
            }
        }
        if (values.containsKey("FieldValue04")) {
            final Object value = values.remove("FieldValue04");
            if (value == null || !value.equals(getValue_4())) {
                setValue_4((String) value);
            }
        }
        if (values.containsKey("FieldId05")) {
            final Object value = values.remove("FieldId05");
            if (value == null || !value.equals(getFieldName_5())) {
                setFieldName_5((String) value);
            }
        }
        if (values.containsKey("FieldValue05")) {
            final Object value = values.remove("FieldValue05");
            if (value == null || !value.equals(getValue_5())) {
                setValue_5((String) value);
            }
        }
        if (values.containsKey("FieldId06")) {
            final Object value = values.remove("FieldId06");
            if (value == null || !value.equals(getFieldName_6())) {
                setFieldName_6((String) value);
            }
        }
        if (values.containsKey("FieldValue06")) {
            final Object value = values.remove("FieldValue06");
            if (value == null || !value.equals(getValue_6())) {
                setValue_6((String) value);
            }
        }
        if (values.containsKey("FieldId07")) {
            final Object value = values.remove("FieldId07");
            if (value == null || !value.equals(getFieldName_7())) {
                setFieldName_7((String) value);
            }
        }
        if (values.containsKey("FieldValue07")) {
            final Object value = values.remove("FieldValue07");
            if (value == null || !value.equals(getValue_7())) {
                setValue_7((String) value);
            }
        }
        if (values.containsKey("FlgAuth")) {
            final Object value = values.remove("FlgAuth");
            if (value == null || !value.equals(getFlgAuth())) {
                // Same pattern for the only Boolean property; a String such as "true" under this
                // key would fail the cast rather than be parsed.
                setFlgAuth((Boolean) value);
            }
        }
        // Remaining entries are handled by the base class.
        super.fromMap(values);
    }

    /**
     * Creates a field of {@link ZDCD_AUTHCOM} with the given name.
     */
    @Nonnull
    public static <T> ZDCD_AUTHCOMField<T> field(@Nonnull final String fieldName, @Nonnull final Class<T> fieldType) {
        // fieldType only fixes T for the caller and is not passed on; the field is identified by
        // its OData name alone.
        return new ZDCD_AUTHCOMField<>(fieldName);
    }

    /**
     * Creates a field of {@link ZDCD_AUTHCOM} with the given name and type converter.
     */
    @Nonnull
    public static <T, DomainT> ZDCD_AUTHCOMField<T> field(@Nonnull final String fieldName,
                                                          @Nonnull final TypeConverter<T, DomainT> typeConverter) {
        // The converter maps between the OData value type T and the domain type DomainT when this
        // field is read or filtered.
        return new ZDCD_AUTHCOMField<>(fieldName, typeConverter);
    }

    /**
     * Delegates unchanged; returns null while the entity is not attached to a destination.
     */
    @Nullable
    @Override
    public HttpDestinationProperties getDestinationForFetch() {
        return super.getDestinationForFetch();
    }

    /**
     * Delegates unchanged to the base class.
     */
    @Override
    protected void setServicePathForFetch(@Nullable final String servicePathForFetch) {
        super.setServicePathForFetch(servicePathForFetch);
    }

    /**
     * Delegates unchanged; the service path and destination set here are the ones used when
     * related data is fetched for this entity.
     */
    @Override
    public void attachToService(@Nullable final String servicePath, @Nonnull final HttpDestinationProperties destination) {
        super.attachToService(servicePath, destination);
    }

    /**
     * Used when no service path is given through attachToService. A change here moves every
     * request that relies on the default.
     */
    @Override
    protected String getDefaultServicePath() {
        // The entity set name from getEntityCollection is resolved relative to this path.
        return "/sap/opu/odata/sap/Z_DCD_AUTH_COMMON_SRV";
    }
}

package jp.co.quadatro.vdm.namespaces.zs4z0003srv;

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

import jp.co.quadatro.vdm.namespaces.zs4z0003srv.field.CommonParameterField;
import jp.co.quadatro.vdm.namespaces.zs4z0003srv.selectable.CommonParameterSelectable;

/**
 * Gson serializes this entity through the OData adapter factory rather than by plain field
 * reflection, so the OData names in ODataField are what appear on the wire.
 */
@JsonAdapter(ODataVdmEntityAdapterFactory.class)
public class CommonParameter extends VdmEntity<CommonParameter> {
    @Nonnull
    @Override
    public Class<CommonParameter> getType() {
        return CommonParameter.class;
    }

    /**
     * <em>Constant representing a selection of all properties of this entity. Use this to avoid enumerating
     * properties of this entity, in order to work with future changes of entity properties.</em>
     */

    public static final CommonParameterSelectable ALL_FIELDS = () -> "*";

    /**
     * Selection property representing the {@code ProgramId} field of this entity, which is of type {@link  java.lang.String}.
     */
    @Key()
    @SerializedName("ProgramId")
    @JsonProperty("ProgramId")
    @Nullable
    @ODataField(odataName = "ProgramId")
    private String program;

    /**
     * Static representation of the {@code ProgramId} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> PROGRAM = new CommonParameterField<String>("ProgramId");

    /**
     * Selection property representing the {@code ParamId} field of this entity, which is of type {@link  java.lang.String}.
     */
    @Key()
    @SerializedName("ParamId")
    @JsonProperty("ParamId")
    @Nullable
    @ODataField(odataName = "ParamId")
    private String paramId;

    /**
     * Static representation of the {@code ParamId} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> PARAM_ID = new CommonParameterField<String>("ParamId");

    /**
     * Selection property representing the {@code ParamOrg} field of this entity, which is of type {@link  java.lang.String}.
     */
    @Key()
    @SerializedName("ParamOrg")
    @JsonProperty("ParamOrg")
    @Nullable
    @ODataField(odataName = "ParamOrg")
    private String paramOrg;

    /**
     * Static representation of the {@code ParamOrg} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> PARAM_ORG = new CommonParameterField<String>("ParamOrg");

    /**
     * Selection property representing the {@code ParamLang} field of this entity, which is of type {@link  java.lang.String}.
     */
    @Key()
    @SerializedName("ParamLang")
    @JsonProperty("ParamLang")
    @Nullable
    @ODataField(odataName = "ParamLang")
    private String language;

    /**
     * Static representation of the {@code ParamLang} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> LANGUAGE = new CommonParameterField<String>("ParamLang");

    /**
     * Selection property representing the {@code ParamKey1} field of this entity, which is of type {@link  java.lang.String}.
     */
    @Key()
    @SerializedName("ParamKey1")
    @JsonProperty("ParamKey1")
    @Nullable
    @ODataField(odataName = "ParamKey1")
    private String paramKey1;

    /**
     * Static representation of the {@code ParamKey1} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> PARAM_KEY1 = new CommonParameterField<String>("ParamKey1");

    /**
     * Selection property representing the {@code ParamKey2} field of this entity, which is of type {@link  java.lang.String}.
     */
    @Key()
    @SerializedName("ParamKey2")
    @JsonProperty("ParamKey2")
    @Nullable
    @ODataField(odataName = "ParamKey2")
    private String paramKey2;

    /**
     * Static representation of the {@code ParamKey2} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> PARAM_KEY2 = new CommonParameterField<String>("ParamKey2");

    /**
     * Selection property representing the {@code ParamKey3} field of this entity, which is of type {@link  java.lang.String}.
     */
    @Key()
    @SerializedName("ParamKey3")
    @JsonProperty("ParamKey3")
    @Nullable
    @ODataField(odataName = "ParamKey3")
    private String paramKey3;

    /**
     * Static representation of the {@code ParamKey3} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> PARAM_KEY3 = new CommonParameterField<String>("ParamKey3");

    /**
     * Selection property representing the {@code ParamKey4} field of this entity, which is of type {@link  java.lang.String}.
     */
    @Key()
    @SerializedName("ParamKey4")
    @JsonProperty("ParamKey4")
    @Nullable
    @ODataField(odataName = "ParamKey4")
    private String paramKey4;

    /**
     * Static representation of the {@code ParamKey4} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> PARAM_KEY4 = new CommonParameterField<String>("ParamKey4");

    /**
     * Selection property representing the {@code Seqno} field of this entity, which is of type {@link  java.lang.String}.
     */
    @Key()
    @SerializedName("Seqno")
    @JsonProperty("Seqno")
    @Nullable
    @ODataField(odataName = "Seqno")
    private String seqno;

    /**
     * Static representation of the {@code Seqno} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> SEQNO = new CommonParameterField<String>("Seqno");

    /**
     * Selection property representing the {@code Value1} field of this entity, which is of type {@link  java.lang.String}.
     */

    @SerializedName("Value1")
    @JsonProperty("Value1")
    @Nullable
    @ODataField(odataName = "Value1")
    private String value1;

    /**
     * Static representation of the {@code Value1} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> VALUE1 = new CommonParameterField<String>("Value1");

    /**
     * Selection property representing the {@code Value2} field of this entity, which is of type {@link  java.lang.String}.
     */

    @SerializedName("Value2")
    @JsonProperty("Value2")
    @Nullable
    @ODataField(odataName = "Value2")
    private String value2;

    /**
     * Static representation of the {@code Value2} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> VALUE2 = new CommonParameterField<String>("Value2");

    /**
     * Selection property representing the {@code Value3} field of this entity, which is of type {@link  java.lang.String}.
     */

    @SerializedName("Value3")
    @JsonProperty("Value3")
    @Nullable
    @ODataField(odataName = "Value3")
    private String value3;

    /**
     * Static representation of the {@code Value3} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> VALUE3 = new CommonParameterField<String>("Value3");

    /**
     * Selection property representing the {@code Value4} field of this entity, which is of type {@link  java.lang.String}.
     */

    @SerializedName("Value4")
    @JsonProperty("Value4")
    @Nullable
    @ODataField(odataName = "Value4")
    private String value4;

    /**
     * Static representation of the {@code Value4} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> VALUE4 = new CommonParameterField<String>("Value4");

    /**
     * Selection property representing the {@code ZSign} field of this entity, which is of type {@link  java.lang.String}.
     */

    @SerializedName("ZSign")
    @JsonProperty("ZSign")
    @Nullable
    @ODataField(odataName = "ZSign")
    private String sIGN;

    /**
     * Static representation of the {@code ZSign} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> SIGN = new CommonParameterField<String>("ZSign");

    /**
     * Selection property representing the {@code ZOption} field of this entity, which is of type {@link  java.lang.String}.
     */

    @SerializedName("ZOption")
    @JsonProperty("ZOption")
    @Nullable
    @ODataField(odataName = "ZOption")
    private String option;

    /**
     * Static representation of the {@code ZOption} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> OPTION = new CommonParameterField<String>("ZOption");

    /**
     * Selection property representing the {@code ZLow} field of this entity, which is of type {@link  java.lang.String}.
     */

    @SerializedName("ZLow")
    @JsonProperty("ZLow")
    @Nullable
    @ODataField(odataName = "ZLow")
    private String zLow;

    /**
     * Static representation of the {@code ZLow} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> Z_LOW = new CommonParameterField<String>("ZLow");

    /**
     * Selection property representing the {@code ZHigh} field of this entity, which is of type {@link  java.lang.String}.
     */

    @SerializedName("ZHigh")
    @JsonProperty("ZHigh")
    @Nullable
    @ODataField(odataName = "ZHigh")
    private String zHigh;

    /**
     * Static representation of the {@code ZHigh} field of this entity, which is of type {@link  java.lang.String}.
     * This representation contains the field name as constant and can be used to conveniently reference this field in
     * OData requests, for example for $select, $filter or $orderBy expressions.
     */

    public static final CommonParameterField<String> Z_HIGH = new CommonParameterField<String>("ZHigh");

    /**
     * Set the {@code ProgramId} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setProgram(@Nullable final java.lang.String program) {
        // The old value must be recorded before the assignment. With the two lines swapped, the
        // new value would be stored as the original and the change would be lost. Every setter
        // below follows the same order.
        rememberChangedField("ProgramId", this.program);
        this.program = program;
    }

    /**
     * Set the {@code ParamId} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setParamId(@Nullable final java.lang.String paramId) {
        rememberChangedField("ParamId", this.paramId);
        this.paramId = paramId;
    }

    /**
     * Set the {@code ParamOrg} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setParamOrg(@Nullable final java.lang.String paramOrg) {
        rememberChangedField("ParamOrg", this.paramOrg);
        this.paramOrg = paramOrg;
    }

    /**
     * Set the {@code ParamLang} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setLanguage(@Nullable final java.lang.String language) {
        rememberChangedField("ParamLang", this.language);
        this.language = language;
    }

    /**
     * Set the {@code ParamKey1} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setParamKey1(@Nullable final java.lang.String paramKey1) {
        rememberChangedField("ParamKey1", this.paramKey1);
        this.paramKey1 = paramKey1;
    }

    /**
     * Set the {@code ParamKey2} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setParamKey2(@Nullable final java.lang.String paramKey2) {
        rememberChangedField("ParamKey2", this.paramKey2);
        this.paramKey2 = paramKey2;
    }

    /**
     * Set the {@code ParamKey3} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setParamKey3(@Nullable final java.lang.String paramKey3) {
        rememberChangedField("ParamKey3", this.paramKey3);
        this.paramKey3 = paramKey3;
    }

    /**
     * Set the {@code ParamKey4} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setParamKey4(@Nullable final java.lang.String paramKey4) {
        rememberChangedField("ParamKey4", this.paramKey4);
        this.paramKey4 = paramKey4;
    }

    /**
     * Set the {@code Seqno} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setSeqno(@Nullable final java.lang.String seqno) {
        rememberChangedField("Seqno", this.seqno);
        this.seqno = seqno;
    }

    /**
     * Set the {@code Value1} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setValue1(@Nullable final java.lang.String value1) {
        rememberChangedField("Value1", this.value1);
        this.value1 = value1;
    }

    /**
     * Set the {@code Value2} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setValue2(@Nullable final java.lang.String value2) {
        rememberChangedField("Value2", this.value2);
        this.value2 = value2;
    }

    /**
     * Set the {@code Value3} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setValue3(@Nullable final java.lang.String value3) {
        rememberChangedField("Value3", this.value3);
        this.value3 = value3;
    }

    /**
     * Set the {@code Value4} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setValue4(@Nullable final java.lang.String value4) {
        rememberChangedField("Value4", this.value4);
        this.value4 = value4;
    }

    /**
     * Set the {@code ZSign} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setSIGN(@Nullable final java.lang.String sIGN) {
        rememberChangedField("ZSign", this.sIGN);
        this.sIGN = sIGN;
    }

    /**
     * Set the {@code ZOption} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setOption(@Nullable final java.lang.String option) {
        rememberChangedField("ZOption", this.option);
        this.option = option;
    }

    /**
     * Set the {@code ZLow} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setZLow(@Nullable final java.lang.String zLow) {
        rememberChangedField("ZLow", this.zLow);
        this.zLow = zLow;
    }

    /**
     * Set the {@code ZHigh} field of this entity, which is of type {@link  java.lang.String}.
     */
    public void setZHigh(@Nullable final java.lang.String zHigh) {
        rememberChangedField("ZHigh", this.zHigh);
        this.zHigh = zHigh;
    }

    @Nonnull
    @Override
    protected String getEntityCollection() {
        // Name of the entity set in the service. It must match the set that exposes these records,
        // or requests for this entity address the wrong collection.
        return "CommonParameterSet";
    }

    @Nonnull
    @Override
    protected Map<String, Object> getKey() {
        // Holds exactly the nine properties marked with Key; the four Value fields and the Z
        // fields are not part of the identity. A HashMap keeps no insertion order, so nothing may
        // rely on the order of the keys. Unset key fields are stored as null entries rather than
        // left out.
        final Map<String, Object> result = Maps.newHashMap();

        result.put("ProgramId", getProgram());

        result.put("ParamId", getParamId());

        result.put("ParamOrg", getParamOrg());

        result.put("ParamLang", getLanguage());

        result.put("ParamKey1", getParamKey1());

        result.put("ParamKey2", getParamKey2());

        result.put("ParamKey3", getParamKey3());

        result.put("ParamKey4", getParamKey4());

        result.put("Seqno", getSeqno());

        return result;
    }

    @Nonnull
    @Override
    protected Map<String, Object> toMapOfFields() {
        // Starts from the base class's map and then puts all seventeen declared properties. A base
        // entry with the same name as one of these is overwritten by the field value. Null fields
        // are still included as null entries.
        final Map<String, Object> values = super.toMapOfFields();

        values.put("ProgramId", getProgram());

        values.put("ParamId", getParamId());

        values.put("ParamOrg", getParamOrg());

        values.put("ParamLang", getLanguage());

        values.put("ParamKey1", getParamKey1());

        values.put("ParamKey2", getParamKey2());

        values.put("ParamKey3", getParamKey3());

        values.put("ParamKey4", getParamKey4());

        values.put("Seqno", getSeqno());

        values.put("Value1", getValue1());

        values.put("Value2", getValue2());

        values.put("Value3", getValue3());

        values.put("Value4", getValue4());

        values.put("ZSign", getSIGN());

        values.put("ZOption", getOption());

        values.put("ZLow", getZLow());

        values.put("ZHigh", getZHigh());

        return values;
    }

    @Override
    protected void fromMap(final Map<String, Object> inputValues) {
        // Applies a map of OData property values to this entity, typically values read back from
        // the service. The incoming map is copied first, so the caller's map is never modified by
        // the removals below. Every property handled here is removed from the copy, and only the
        // leftover entries reach the base class at the end.
        final Map<String, Object> values = Maps.newHashMap(inputValues);

        // Each property is only touched when its key is present. An absent key leaves the field as
        // it is, while a key mapped to null clears it.
        if (values.containsKey("ProgramId")) {
            final Object value = values.remove("ProgramId");

            // A non-null value equal to the current one is skipped, so no change is recorded for
            // it. A null value always goes through the setter, even when the field is already
            // null.
            if (value == null || !value.equals(getProgram())) {
                // The cast expects a String. Any other value type under this key throws a
                // ClassCastException, leaving the properties handled above already applied.
                setProgram(((String) value));
            }
        }

        if (values.containsKey("ParamId")) {
            final Object value = values.remove("ParamId");

            if (value == null || !value.equals(getParamId())) {
                setParamId(((String) value));
            }
        }

        if (values.containsKey("ParamOrg")) {
            final Object value = values.remove("ParamOrg");

            if (value == null || !value.equals(getParamOrg())) {
                setParamOrg(((String) value));
            }
        }

        if (values.containsKey("ParamLang")) {
            final Object value = values.remove("ParamLang");

            if (value == null || !value.equals(getLanguage())) {
                setLanguage(((String) value));
            }
        }

        if (values.containsKey("ParamKey1")) {
            final Object value = values.remove("ParamKey1");

            if (value == null || !value.equals(getParamKey1())) {
                setParamKey1(((String) value));
            }
        }

        if (values.containsKey("ParamKey2")) {
            final Object value = values.remove("ParamKey2");

            if (value == null || !value.equals(getParamKey2())) {
                setParamKey2(((String) value));
            }
        }

        if (values.containsKey("ParamKey3")) {
            final Object value = values.remove("ParamKey3");

            if (value == null || !value.equals(getParamKey3())) {
                setParamKey3(((String) value));
            }
        }

        if (values.containsKey("ParamKey4")) {
            final Object value = values.remove("ParamKey4");

            if (value == null || !value.equals(getParamKey4())) {
                setParamKey4(((String) value));
            }
        }

        if (values.containsKey("Seqno")) {
            final Object value = values.remove("Seqno");

            if (value == null || !value.equals(getSeqno())) {
                setSeqno(((String) value));
            }
        }

        if (values.containsKey("Value1")) {
            final Object value = values.remove("Value1");

            if (value == null || !value.equals(getValue1())) {
                setValue1(((String) value));
            }
        }

        if (values.containsKey("Value2")) {
            final Object value = values.remove("Value2");

            if (value == null || !value.equals(getValue2())) {
                setValue2(((String) value));
            }
        }

        if (values.containsKey("Value3")) {
            final Object value = values.remove("Value3");

            if (value == null || !value.equals(getValue3())) {
                setValue3(((String) value));
            }
        }

        if (values.containsKey("Value4")) {
            final Object value = values.remove("Value4");

            if (value == null || !value.equals(getValue4())) {
                setValue4(((String) value));
            }
        }

        if (values.containsKey("ZSign")) {
            final Object value = values.remove("ZSign");

            if (value == null || !value.equals(getSIGN())) {
                setSIGN(((String) value));
            }
        }

        if (values.containsKey("ZOption")) {
            final Object value = values.remove("ZOption");

            if (value == null || !value.equals(getOption())) {
                setOption(((String) value));
            }
        }

        if (values.containsKey("ZLow")) {
            final Object value = values.remove("ZLow");

            if (value == null || !value.equals(getZLow())) {
                setZLow(((String) value));
            }
        }

        if (values.containsKey("ZHigh")) {
            final Object value = values.remove("ZHigh");

            if (value == null || !value.equals(getZHigh())) {
                setZHigh(((String) value));
            }
        }

        // Runs after all named properties have been removed, so the base class sees only the keys
        // this entity does not declare.
        super.fromMap(values);
    }

    /**
     * Builds a field reference from a plain property name. The name is used as given and is not
     * checked against the properties declared here.
     */
    @Nonnull
    public static <T> CommonParameterField<T> field(@Nonnull final String fieldName,
        @Nonnull final Class<T> fieldType) {
        return new CommonParameterField(fieldName);
    }

    /**
     * Same as above, but values pass through the given converter between the service type T and
     * the domain type DomainT.
     */
    @Nonnull
    public static <T, DomainT> CommonParameterField<T> field(@Nonnull final String fieldName,
        @Nonnull final TypeConverter<T, DomainT> typeConverter) {
        return new CommonParameterField(fieldName, typeConverter);
    }

    /**
     * Adds no behaviour beyond the base class.
     */
    @Nullable
    @Override
    public HttpDestinationProperties getDestinationForFetch() {
        return super.getDestinationForFetch();
    }

    /**
     * Adds no behaviour beyond the base class.
     */
    @Override
    protected void setServicePathForFetch(@Nullable final String servicePathForFetch) {
        super.setServicePathForFetch(servicePathForFetch);
    }

    /**
     * Adds no behaviour beyond the base class.
     */
    @Override
    public void attachToService(@Nullable final String servicePath,
        @Nonnull final HttpDestinationProperties destination) {
        super.attachToService(servicePath, destination);
    }

    @Override
    protected String getDefaultServicePath() {
        // Default service root reported by this entity. It must point at the service that provides
        // CommonParameterSet.
        return "/sap/opu/odata/sap/Z_S4Z0003_SRV";
    }

    @Nonnull
    public static CommonParameter.CommonParameterBuilder builder() {
        return new CommonParameter.CommonParameterBuilder();
    }

    /**
     * Holds the ProgramId property. The Java names do not all follow the OData names: getLanguage
     * maps to ParamLang, getSIGN to ZSign and getOption to ZOption.
     */
    @Nullable
    public String getProgram() {
        return program;
    }

    @Nullable
    public String getParamId() {
        return paramId;
    }

    @Nullable
    public String getParamOrg() {
        return paramOrg;
    }

    @Nullable
    public String getLanguage() {
        return language;
    }

    @Nullable
    public String getParamKey1() {
        return paramKey1;
    }

    @Nullable
    public String getParamKey2() {
        return paramKey2;
    }

    @Nullable
    public String getParamKey3() {
        return paramKey3;
    }

    @Nullable
    public String getParamKey4() {
        return paramKey4;
    }

    @Nullable
    public String getSeqno() {
        return seqno;
    }

    @Nullable
    public String getValue1() {
        return value1;
    }

    @Nullable
    public String getValue2() {
        return value2;
    }

    @Nullable
    public String getValue3() {
        return value3;
    }

    @Nullable
    public String getValue4() {
        return value4;
    }

    @Nullable
    public String getSIGN() {
        return sIGN;
    }

    @Nullable
    public String getOption() {
        return option;
    }

    @Nullable
    public String getZLow() {
        return zLow;
    }

    @Nullable
    public String getZHigh() {
        return zHigh;
    }

    /**
     * Assigns the fields directly without calling the setters, so values passed here are never
     * recorded as changed fields. The builder creates entities through this constructor, so the
     * same holds for built entities.
     */
    public CommonParameter(@Nullable final String program, @Nullable final String paramId,
        @Nullable final String paramOrg, @Nullable final String language, @Nullable final String paramKey1,
        @Nullable final String paramKey2, @Nullable final String paramKey3, @Nullable final String paramKey4,
        @Nullable final String seqno, @Nullable final String value1, @Nullable final String value2,
        @Nullable final String value3, @Nullable final String value4, @Nullable final String sIGN,
        @Nullable final String option, @Nullable final String zLow, @Nullable final String zHigh) {
        this.program = program;
        this.paramId = paramId;
        this.paramOrg = paramOrg;
        this.language = language;
        this.paramKey1 = paramKey1;
        this.paramKey2 = paramKey2;
        this.paramKey3 = paramKey3;
        this.paramKey4 = paramKey4;
        this.seqno = seqno;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.sIGN = sIGN;
        this.option = option;
        this.zLow = zLow;
        this.zHigh = zHigh;
    }

    /**
     * Leaves all seventeen fields null and records no changes.
     */
    public CommonParameter() {
    }

    /**
     * Includes the base class state and every field value. Null fields print as "null".
     */
    @Override
    public String toString() {
        return "CommonParameter(super=" + super.toString() + ", program=" + this.program + ", paramId=" + this.paramId + ", paramOrg=" + this.paramOrg + ", language=" + this.language + ", paramKey1=" + this.paramKey1 + ", paramKey2=" + this.paramKey2 + ", paramKey3=" + this.paramKey3 + ", paramKey4=" + this.paramKey4 + ", seqno=" + this.seqno + ", value1=" + this.value1 + ", value2=" + this.value2 + ", value3=" + this.value3 + ", value4=" + this.value4 + ", sIGN=" + this.sIGN + ", option=" + this.option + ", zLow=" + this.zLow + ", zHigh=" + this.zHigh + ")";
    }

    /**
     * Two entities are equal only if the base class state and all seventeen fields match, not only
     * the nine key fields. Two null fields count as equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommonParameter)) {
            return false;
        }
        final CommonParameter other = (CommonParameter) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows canEqual: a
        // subclass instance can then reject a plain CommonParameter even though the instanceof
        // test above passed.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$program = this.program;
        final Object other$program = other.program;
        if (this$program == null ? other$program != null : !this$program.equals(other$program)) {
            return false;
        }
        final Object this$paramId = this.paramId;
        final Object other$paramId = other.paramId;
        if (this$paramId == null ? other$paramId != null : !this$paramId.equals(other$paramId)) {
            return false;
        }
        final Object this$paramOrg = this.paramOrg;
        final Object other$paramOrg = other.paramOrg;
        if (this$paramOrg == null ? other$paramOrg != null : !this$paramOrg.equals(other$paramOrg)) {
            return false;
        }
        final Object this$language = this.language;
        final Object other$language = other.language;
        if (this$language == null ? other$language != null : !this$language.equals(other$language)) {
            return false;
        }
        final Object this$paramKey1 = this.paramKey1;
        final Object other$paramKey1 = other.paramKey1;
        if (this$paramKey1 == null ? other$paramKey1 != null : !this$paramKey1.equals(other$paramKey1)) {
            return false;
        }
        final Object this$paramKey2 = this.paramKey2;
        final Object other$paramKey2 = other.paramKey2;
        if (this$paramKey2 == null ? other$paramKey2 != null : !this$paramKey2.equals(other$paramKey2)) {
            return false;
        }
        final Object this$paramKey3 = this.paramKey3;
        final Object other$paramKey3 = other.paramKey3;
        if (this$paramKey3 == null ? other$paramKey3 != null : !this$paramKey3.equals(other$paramKey3)) {
            return false;
        }
        final Object this$paramKey4 = this.paramKey4;
        final Object other$paramKey4 = other.paramKey4;
        if (this$paramKey4 == null ? other$paramKey4 != null : !this$paramKey4.equals(other$paramKey4)) {
            return false;
        }
        final Object this$seqno = this.seqno;
        final Object other$seqno = other.seqno;
        if (this$seqno == null ? other$seqno != null : !this$seqno.equals(other$seqno)) {
            return false;
        }
        final Object this$value1 = this.value1;
        final Object other$value1 = other.value1;
        if (this$value1 == null ? other$value1 != null : !this$value1.equals(other$value1)) {
            return false;
        }
        final Object this$value2 = this.value2;
        final Object other$value2 = other.value2;
        if (this$value2 == null ? other$value2 != null : !this$value2.equals(other$value2)) {
            return false;
        }
        final Object this$value3 = this.value3;
        final Object other$value3 = other.value3;
        if (this$value3 == null ? other$value3 != null : !this$value3.equals(other$value3)) {
            return false;
        }
        final Object this$value4 = this.value4;
        final Object other$value4 = other.value4;
        if (this$value4 == null ? other$value4 != null : !this$value4.equals(other$value4)) {
            return false;
        }
        final Object this$sIGN = this.sIGN;
        final Object other$sIGN = other.sIGN;
        if (this$sIGN == null ? other$sIGN != null : !this$sIGN.equals(other$sIGN)) {
            return false;
        }
        final Object this$option = this.option;
        final Object other$option = other.option;
        if (this$option == null ? other$option != null : !this$option.equals(other$option)) {
            return false;
        }
        final Object this$zLow = this.zLow;
        final Object other$zLow = other.zLow;
        if (this$zLow == null ? other$zLow != null : !this$zLow.equals(other$zLow)) {
            return false;
        }
        final Object this$zHigh = this.zHigh;
        final Object other$zHigh = other.zHigh;
        if (this$zHigh == null ? other$zHigh != null : !this$zHigh.equals(other$zHigh)) {
            return false;
        }
        return true;
    }

    /**
     * Any CommonParameter, subclasses included, is accepted as a partner for equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CommonParameter;
    }

    /**
     * Combines the same fields that equals compares, so equal entities always get equal hash
     * codes. Each step multiplies by 59 and adds the field's hash, or 43 for null. For example, a
     * running value of 1 followed by a null field gives 1 * 59 + 43 = 102. The int arithmetic
     * wraps on overflow, which is expected.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $program = this.program;
        result = result * 59 + ($program == null ? 43 : $program.hashCode());
        final Object $paramId = this.paramId;
        result = result * 59 + ($paramId == null ? 43 : $paramId.hashCode());
        final Object $paramOrg = this.paramOrg;
        result = result * 59 + ($paramOrg == null ? 43 : $paramOrg.hashCode());
        final Object $language = this.language;
        result = result * 59 + ($language == null ? 43 : $language.hashCode());
        final Object $paramKey1 = this.paramKey1;
        result = result * 59 + ($paramKey1 == null ? 43 : $paramKey1.hashCode());
        final Object $paramKey2 = this.paramKey2;
        result = result * 59 + ($paramKey2 == null ? 43 : $paramKey2.hashCode());
        final Object $paramKey3 = this.paramKey3;
        result = result * 59 + ($paramKey3 == null ? 43 : $paramKey3.hashCode());
        final Object $paramKey4 = this.paramKey4;
        result = result * 59 + ($paramKey4 == null ? 43 : $paramKey4.hashCode());
        final Object $seqno = this.seqno;
        result = result * 59 + ($seqno == null ? 43 : $seqno.hashCode());
        final Object $value1 = this.value1;
        result = result * 59 + ($value1 == null ? 43 : $value1.hashCode());
        final Object $value2 = this.value2;
        result = result * 59 + ($value2 == null ? 43 : $value2.hashCode());
        final Object $value3 = this.value3;
        result = result * 59 + ($value3 == null ? 43 : $value3.hashCode());
        final Object $value4 = this.value4;
        result = result * 59 + ($value4 == null ? 43 : $value4.hashCode());
        final Object $sIGN = this.sIGN;
        result = result * 59 + ($sIGN == null ? 43 : $sIGN.hashCode());
        final Object $option = this.option;
        result = result * 59 + ($option == null ? 43 : $option.hashCode());
        final Object $zLow = this.zLow;
        result = result * 59 + ($zLow == null ? 43 : $zLow.hashCode());
        final Object $zHigh = this.zHigh;
        result = result * 59 + ($zHigh == null ? 43 : $zHigh.hashCode());
        return result;
    }

    /**
     * Collects values and creates the entity in one step. Fields never set stay null, and since
     * build uses the direct constructor, no changed fields are recorded.
     */
    public static class CommonParameterBuilder {
        private String program;
        private String paramId;
        private String paramOrg;
        private String language;
        private String paramKey1;
        private String paramKey2;
        private String paramKey3;
        private String paramKey4;
        private String seqno;
        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String sIGN;
        private String option;
        private String zLow;
        private String zHigh;

        CommonParameterBuilder() {
        }

        /**
         * The JsonProperty names let JSON with OData property names be bound through the builder
         * methods. Each name must match the corresponding ODataField name on the entity.
         */
        @JsonProperty("ProgramId")
        public CommonParameter.CommonParameterBuilder program(@Nullable final String program) {
            this.program = program;
            return this;
        }

        @JsonProperty("ParamId")
        public CommonParameter.CommonParameterBuilder paramId(@Nullable final String paramId) {
            this.paramId = paramId;
            return this;
        }

        @JsonProperty("ParamOrg")
        public CommonParameter.CommonParameterBuilder paramOrg(@Nullable final String paramOrg) {
            this.paramOrg = paramOrg;
            return this;
        }

        @JsonProperty("ParamLang")
        public CommonParameter.CommonParameterBuilder language(@Nullable final String language) {
            this.language = language;
            return this;
        }

        @JsonProperty("ParamKey1")
        public CommonParameter.CommonParameterBuilder paramKey1(@Nullable final String paramKey1) {
            this.paramKey1 = paramKey1;
            return this;
        }

        @JsonProperty("ParamKey2")
        public CommonParameter.CommonParameterBuilder paramKey2(@Nullable final String paramKey2) {
            this.paramKey2 = paramKey2;
            return this;
        }

        @JsonProperty("ParamKey3")
        public CommonParameter.CommonParameterBuilder paramKey3(@Nullable final String paramKey3) {
            this.paramKey3 = paramKey3;
            return this;
        }

        @JsonProperty("ParamKey4")
        public CommonParameter.CommonParameterBuilder paramKey4(@Nullable final String paramKey4) {
            this.paramKey4 = paramKey4;
            return this;
        }

        @JsonProperty("Seqno")
        public CommonParameter.CommonParameterBuilder seqno(@Nullable final String seqno) {
            this.seqno = seqno;
            return this;
        }

        @JsonProperty("Value1")
        public CommonParameter.CommonParameterBuilder value1(@Nullable final String value1) {
            this.value1 = value1;
            return this;
        }

        @JsonProperty("Value2")
        public CommonParameter.CommonParameterBuilder value2(@Nullable final String value2) {
            this.value2 = value2;
            return this;
        }

        @JsonProperty("Value3")
        public CommonParameter.CommonParameterBuilder value3(@Nullable final String value3) {
            this.value3 = value3;
            return this;
        }

        @JsonProperty("Value4")
        public CommonParameter.CommonParameterBuilder value4(@Nullable final String value4) {
            this.value4 = value4;
            return this;
        }

        @JsonProperty("ZSign")
        public CommonParameter.CommonParameterBuilder sIGN(@Nullable final String sIGN) {
            this.sIGN = sIGN;
            return this;
        }

        @JsonProperty("ZOption")
        public CommonParameter.CommonParameterBuilder option(@Nullable final String option) {
            this.option = option;
            return this;
        }

        @JsonProperty("ZLow")
        public CommonParameter.CommonParameterBuilder zLow(@Nullable final String zLow) {
            this.zLow = zLow;
            return this;
        }

        @JsonProperty("ZHigh")
        public CommonParameter.CommonParameterBuilder zHigh(@Nullable final String zHigh) {
            this.zHigh = zHigh;
            return this;
        }

        /**
         * Each call creates a new entity from the current builder values, so calling build twice
         * yields two separate entities with the same values.
         */
        public CommonParameter build() {
            return new CommonParameter(program, paramId, paramOrg, language, paramKey1, paramKey2, paramKey3, paramKey4, seqno, value1, value2, value3, value4, sIGN, option, zLow, zHigh);
        }

        /**
         * Lists the pending builder values, not those of any entity already built.
         */
        @Override
        public String toString() {
            return "CommonParameter.CommonParameterBuilder(program=" + this.program + ", paramId=" + this.paramId + ", paramOrg=" + this.paramOrg + ", language=" + this.language + ", paramKey1=" + this.paramKey1 + ", paramKey2=" + this.paramKey2 + ", paramKey3=" + this.paramKey3 + ", paramKey4=" + this.paramKey4 + ", seqno=" + this.seqno + ", value1=" + this.value1 + ", value2=" + this.value2 + ", value3=" + this.value3 + ", value4=" + this.value4 + ", sIGN=" + this.sIGN + ", option=" + this.option + ", zLow=" + this.zLow + ", zHigh=" + this.zHigh + ")";
        }
    }
}

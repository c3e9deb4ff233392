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
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import jp.co.quadatro.vdm.namespaces.common.field.FixedValueField;
import jp.co.quadatro.vdm.namespaces.common.selectable.FixedValueSelectable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * This class represents the entity "FixedValue".
 */
@JsonAdapter(ODataVdmEntityAdapterFactory.class)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor

public class FixedValue
    extends
        VdmEntity<FixedValue>    // 親classから継承されたもの
{
    /**
     * Selector for all available fields of FixedValue.
     */
    public final static FixedValueSelectable ALL_FIELDS = () -> "*";

    /**
     * id is the only key field, and getKey reads it. It is nullable, so an entity can exist
     * without a key value.
     */
    @Key
    @SerializedName("id")
    @JsonProperty("id")
    @Nullable
    @ODataField(odataName = "id")
    private String id;

    /**
     * Attribute id wrapped to be used in filters. Has to be used instead of the bare attribute id to create filters for this field.
     */
    public final static FixedValueField<String> ID = new FixedValueField<String>("id");
    
    /**
     * The Java name follows the OData name exactly, which gives the accessor setApp_id rather than
     * setAppId.
     */
    @SerializedName("app_id")
    @JsonProperty("app_id")
    @Nullable
    @ODataField(odataName = "app_id")
    private String app_id;

    /**
     * Attribute app_id wrapped to be used in filters. Has to be used instead of the bare attribute app_id to create filters for this field.
     */
    public final static FixedValueField<String> APP_ID = new FixedValueField<String>("app_id");
    
    @SerializedName("key1")
    @JsonProperty("key1")
    @Nullable
    @ODataField(odataName = "key1")
    private String key1;

    /**
     * Attribute key1 wrapped to be used in filters. Has to be used instead of the bare attribute key1 to create filters for this field.
     */
    public final static FixedValueField<String> KEY1 = new FixedValueField<String>("key1");
    
    @SerializedName("key2")
    @JsonProperty("key2")
    @Nullable
    @ODataField(odataName = "key2")
    private String key2;

    /**
     * Attribute key2 wrapped to be used in filters. Has to be used instead of the bare attribute key2 to create filters for this field.
     */
    public final static FixedValueField<String> KEY2 = new FixedValueField<String>("key2");
    
    @SerializedName("key3")
    @JsonProperty("key3")
    @Nullable
    @ODataField(odataName = "key3")
    private String key3;

    /**
     * Attribute key3 wrapped to be used in filters. Has to be used instead of the bare attribute key3 to create filters for this field.
     */
    public final static FixedValueField<String> KEY3 = new FixedValueField<String>("key3");
    
    /**
     * seqno is the only non-String field. fromMap casts any incoming value for it to Integer.
     */
    @SerializedName("seqno")
    @JsonProperty("seqno")
    @Nullable
    @ODataField(odataName = "seqno")
    private Integer seqno;

    /**
     * Attribute seqno wrapped to be used in filters. Has to be used instead of the bare attribute seqno to create filters for this field.
     */
    public final static FixedValueField<Integer> SEQNO = new FixedValueField<Integer>("seqno");
    
    @SerializedName("dat1")
    @JsonProperty("dat1")
    @Nullable
    @ODataField(odataName = "dat1")
    private String dat1;

    /**
     * Attribute dat1 wrapped to be used in filters. Has to be used instead of the bare attribute dat1 to create filters for this field.
     */
    public final static FixedValueField<String> DAT1 = new FixedValueField<String>("dat1");
    
    @SerializedName("dat2")
    @JsonProperty("dat2")
    @Nullable
    @ODataField(odataName = "dat2")
    private String dat2;

    /**
     * Attribute dat2 wrapped to be used in filters. Has to be used instead of the bare attribute dat2 to create filters for this field.
     */
    public final static FixedValueField<String> DAT2 = new FixedValueField<String>("dat2");
    
    @SerializedName("dat3")
    @JsonProperty("dat3")
    @Nullable
    @ODataField(odataName = "dat3")
    private String dat3;

    /**
     * Attribute dat3 wrapped to be used in filters. Has to be used instead of the bare attribute dat3 to create filters for this field.
     */
    public final static FixedValueField<String> DAT3 = new FixedValueField<String>("dat3");
    
    @Nonnull
    @Override
    public Class<FixedValue> getType()
    {
        return FixedValue.class;
    }

    /**
     * Overwrites the actual value of the property id of FixedValue.
     *
     * @param id
     *         New value for the property id.
     */
    public void setId(@Nullable final String id)
    {
        // The old value is recorded before the field is overwritten. Swapping these two lines
        // would record the new value instead of the previous one. The setters below follow the
        // same order.
        rememberChangedField("id", this.id);
        this.id = id;
    }

    /**
     * Overwrites the actual value of the property app_id of FixedValue.
     *
     * @param app_id
     *         New value for the property app_id.
     */
    public void setApp_id(@Nullable final String app_id)
    {
        rememberChangedField("app_id", this.app_id);
        this.app_id = app_id;
    }

    /**
     * Overwrites the actual value of the property key1 of FixedValue.
     *
     * @param key1
     *         New value for the property key1.
     */
    public void setKey1(@Nullable final String key1)
    {
        rememberChangedField("key1", this.key1);
        this.key1 = key1;
    }

    /**
     * Overwrites the actual value of the property key2 of FixedValue.
     *
     * @param key2
     *         New value for the property key2.
     */
    public void setKey2(@Nullable final String key2)
    {
        rememberChangedField("key2", this.key2);
        this.key2 = key2;
    }

    /**
     * Overwrites the actual value of the property key3 of FixedValue.
     *
     * @param key3
     *         New value for the property key3.
     */
    public void setKey3(@Nullable final String key3)
    {
        rememberChangedField("key3", this.key3);
        this.key3 = key3;
    }

    /**
     * Overwrites the actual value of the property seqno of FixedValue.
     *
     * @param seqno
     *         New value for the property seqno.
     */
    public void setSeqno(@Nullable final Integer seqno)
    {
        rememberChangedField("seqno", this.seqno);
        this.seqno = seqno;
    }

    /**
     * Overwrites the actual value of the property dat1 of FixedValue.
     *
     * @param dat1
     *         New value for the property dat1.
     */
    public void setDat1(@Nullable final String dat1)
    {
        rememberChangedField("dat1", this.dat1);
        this.dat1 = dat1;
    }

    /**
     * Overwrites the actual value of the property dat2 of FixedValue.
     *
     * @param dat2
     *         New value for the property dat2.
     */
    public void setDat2(@Nullable final String dat2)
    {
        rememberChangedField("dat2", this.dat2);
        this.dat2 = dat2;
    }

    /**
     * Overwrites the actual value of the property dat3 of FixedValue.
     *
     * @param dat3
     *         New value for the property dat3.
     */
    public void setDat3(@Nullable final String dat3)
    {
        rememberChangedField("dat3", this.dat3);
        this.dat3 = dat3;
    }

    @Override
    protected String getEntityCollection()
    {
        // This entity set name is used for requests, so it must match the collection name the
        // service exposes.
        return "FixedValue";
    }

    @Nonnull
    @Override
    protected Map<String, Object> getKey()
    {
        // The map holds the single key id. A null id is still put, because HashMap accepts null
        // values.
        final Map<String, Object> result = Maps.newHashMap();
        result.put("id", this.getId());
        return result;
    }

    @Nonnull
    @Override
    protected Map<String, Object> toMapOfFields()
    {
        // This starts from the parent's map and then adds every field, nulls included, so absent
        // values appear as null entries rather than missing keys.
        final Map<String, Object> values = super.toMapOfFields();
        values.put("id", this.getId());
        values.put("app_id", this.getApp_id());
        values.put("key1", this.getKey1());
        values.put("key2", this.getKey2());
        values.put("key3", this.getKey3());
        values.put("seqno", this.getSeqno());
        values.put("dat1", this.getDat1());
        values.put("dat2", this.getDat2());
        values.put("dat3", this.getDat3());
        return values;
    }

    @Override
    protected void fromMap(final Map<String, Object> inputValues)
    {
        // The input is copied so that removing handled keys leaves the caller's map untouched.
        final Map<String, Object> values = Maps.newHashMap(inputValues);
        // A missing key leaves the field as it is. A key that is present with a null value clears
        // the field through the setter.
        if (values.containsKey("id")) {
            final Object value = values.remove("id");
            // A value equal to the current one skips the setter, so unchanged fields are not
            // recorded as changed. A null value always goes through the setter, even when the
            // field is already null.
            if (Objects.nonNull(value) && value.equals(this.getId())) {
               
            } else {
                // This cast throws ClassCastException if the map holds a non-String value under
                // this key.
                this.setId(((String) value));
            }
        }
        if (values.containsKey("app_id")) {
            final Object value = values.remove("app_id");
            if (Objects.nonNull(value) && value.equals(this.getApp_id())) {
               
            } else {
                this.setApp_id(((String) value));
            }
        }
        if (values.containsKey("key1")) {
            final Object value = values.remove("key1");
            if (Objects.nonNull(value) && value.equals(this.getKey1())) {
               
            } else {
                this.setKey1(((String) value));
            }
        }
        if (values.containsKey("key2")) {
            final Object value = values.remove("key2");
            if (Objects.nonNull(value) && value.equals(this.getKey2())) {
               
            } else {
                this.setKey2(((String) value));
            }
        }
        if (values.containsKey("key3")) {
            final Object value = values.remove("key3");
            if (Objects.nonNull(value) && value.equals(this.getKey3())) {
               
            } else {
                this.setKey3(((String) value));
            }
        }
        if (values.containsKey("seqno")) {
            final Object value = values.remove("seqno");
            if (Objects.nonNull(value) && value.equals(this.getSeqno())) {
               
            } else {
                // seqno must arrive as an Integer. A Long or any other Number fails this cast.
                this.setSeqno(((Integer) value));
            }
        }
        if (values.containsKey("dat1")) {
            final Object value = values.remove("dat1");
            if (Objects.nonNull(value) && value.equals(this.getDat1())) {
               
            } else {
                this.setDat1(((String) value));
            }
        }
        if (values.containsKey("dat2")) {
            final Object value = values.remove("dat2");
            if (Objects.nonNull(value) && value.equals(this.getDat2())) {
               
            } else {
                this.setDat2(((String) value));
            }
        }
        if (values.containsKey("dat3")) {
            final Object value = values.remove("dat3");
            if (Objects.nonNull(value) && value.equals(this.getDat3())) {
               
            } else {
                this.setDat3(((String) value));
            }
        }
        // Only keys not removed above reach the parent, so the known fields are never handled
        // twice.
        super.fromMap(values);
    }

    /**
     * Utility method for creating queryable field object for the entity.
     *
     * @param fieldName
     *         name of the field for the query.
     * @param fieldType
     *         class type which matches the field type.
     * @param <T>
     *         Java type which matches the field type.
     *
     * @return QueryableField object for the value type.
     */
    @Nonnull
    public static <T> FixedValueField<T> field(@Nonnull final String fieldName, @Nonnull final Class<T> fieldType)
    {
        // fieldType only fixes the type parameter T and is not stored in the field object.
        return new FixedValueField<T>(fieldName);
    }

    /**
     * Utility method for creating queryable field object for the entity.
     *
     * @param fieldName
     *         name of the field for the query.
     * @param typeConverter
     *         converter instance which converts on query building time. The specified converter will be applied on any value specified for this field.
     * @param <T>
     *         Java type which matches the field type.
     *
     * @return QueryableField object for the value type.
     */
    @Nonnull
    public static <T, DomainT> FixedValueField<T> field(@Nonnull final String fieldName, @Nonnull final TypeConverter<T, DomainT> typeConverter)
    {
        // The converter is applied to every value given for this field when the query is built.
        return new FixedValueField<T>(fieldName, typeConverter);
    }

    /**
     * This override and the two below add no behaviour and only delegate to VdmEntity.
     */
    @Nullable
    @Override
    public HttpDestinationProperties getDestinationForFetch()
    {
        return super.getDestinationForFetch();
    }

    @Override
    protected void setServicePathForFetch(@Nullable String servicePathForFetch)
    {
        super.setServicePathForFetch(servicePathForFetch);
    }

    @Override
    public void attachToService(@Nullable String servicePath, @Nonnull HttpDestinationProperties destination)
    {
        super.attachToService(servicePath, destination);
    }

    @Override
    protected String getDefaultServicePath()
    {
        // This is the fallback service path for the entity when no explicit path is supplied.
        return "/odata/v2/CommonService";
    }
}

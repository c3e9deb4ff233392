package jp.co.quadatro.vdm.namespaces.zdctvarvccds;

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

import jp.co.quadatro.vdm.namespaces.zdctvarvccds.field.D_C_TVARVCField;
import jp.co.quadatro.vdm.namespaces.zdctvarvccds.selectable.D_C_TVARVCSelectable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
  * Entity of the Z_D_C_TVARVC_CDS OData service (entity collection Z_D_C_TVARVC).
*/
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonAdapter( ODataVdmEntityAdapterFactory.class )
public class D_C_TVARVC extends VdmEntity<D_C_TVARVC>
{
    /**
     * Selector for all available fields of {@link D_C_TVARVC}.
    **/
    public final static D_C_TVARVCSelectable ALL_FIELDS = () -> "*";

    /**
     * Use with available fluent helpers to apply the {@code Name} field to filter and sort requests.
    **/
    public final static D_C_TVARVCField<String> VARIABLE_NAME = new D_C_TVARVCField<String>("Name");

    /**
     * Use with available fluent helpers to apply the {@code Type} field to filter and sort requests.
    **/
    public final static D_C_TVARVCField<String> SELECTION_TYPE = new D_C_TVARVCField<String>("Type");

    /**
     * Use with available fluent helpers to apply the {@code Numb} field to filter and sort requests.
    **/
    public final static D_C_TVARVCField<String> NUMBER = new D_C_TVARVCField<String>("Numb");

    /**
     * Use with available fluent helpers to apply the {@code Sign} field to filter and sort requests.
    **/
    public final static D_C_TVARVCField<String> INCLEXCL = new D_C_TVARVCField<String>("Sign");

    /**
     * Use with available fluent helpers to apply the {@code Opti} field to filter and sort requests.
    **/
    public final static D_C_TVARVCField<String> OPTION = new D_C_TVARVCField<String>("Opti");

    /**
     * Use with available fluent helpers to apply the {@code Low} field to filter and sort requests.
    **/
    public final static D_C_TVARVCField<String> FIELD_VALUE = new D_C_TVARVCField<String>("Low");

    /**
     * Use with available fluent helpers to apply the {@code High} field to filter and sort requests.
    **/
    public final static D_C_TVARVCField<String> FIELD_VALUE_2 = new D_C_TVARVCField<String>("High");

    /**
     * Use with available fluent helpers to apply the {@code ClieIndep} field to filter and sort requests.
    **/
    public final static D_C_TVARVCField<String> C_H_A_R01_DATA_ELEMENT_FOR_SYST = new D_C_TVARVCField<String>("ClieIndep");
    @Nonnull
    @Override
    public Class<D_C_TVARVC> getType()
    {
        return D_C_TVARVC.class;
    }

    public void setVariableName( @Nullable final String variableName )
    {
        // Records the old value under the OData name before assigning. Swapping these two lines
        // would record the new value instead.
        rememberChangedField("Name", this.variableName);
        this.variableName = variableName;
    }

    public void setSelectionType( @Nullable final String selectionType )
    {
        rememberChangedField("Type", this.selectionType);
        this.selectionType = selectionType;
    }

    public void setNumber( @Nullable final String number )
    {
        rememberChangedField("Numb", this.number);
        this.number = number;
    }

    public void setINCLEXCL( @Nullable final String iNCLEXCL )
    {
        rememberChangedField("Sign", this.iNCLEXCL);
        this.iNCLEXCL = iNCLEXCL;
    }

    public void setOption( @Nullable final String option )
    {
        rememberChangedField("Opti", this.option);
        this.option = option;
    }

    public void setFieldValue( @Nullable final String fieldValue )
    {
        rememberChangedField("Low", this.fieldValue);
        this.fieldValue = fieldValue;
    }

    public void setFieldValue_2( @Nullable final String fieldValue_2 )
    {
        rememberChangedField("High", this.fieldValue_2);
        this.fieldValue_2 = fieldValue_2;
    }

    public void setCHAR01DataElementForSYST( @Nullable final String cHAR01DataElementForSYST )
    {
        rememberChangedField("ClieIndep", this.cHAR01DataElementForSYST);
        this.cHAR01DataElementForSYST = cHAR01DataElementForSYST;
    }

    @Override
    protected String getEntityCollection( )
    {
        // Collection name used in request URLs. It must match the entity set of the service below.
        return "Z_D_C_TVARVC";
    }

    @Nonnull
    @Override
    protected Map<String, Object> getKey( )
    {
        // Name, Type and Numb together identify one row, matching the three @Key fields. A null
        // part is still put into the map, since HashMap accepts null values.
        final Map<String, Object> result = Maps.newHashMap();
        result.put("Name", getVariableName());
        result.put("Type", getSelectionType());
        result.put("Numb", getNumber());
        return result;
    }

    @Nonnull
    @Override
    protected Map<String, Object> toMapOfFields()
    {
        // Starts from the base map and overlays every property under the same OData names the
        // setters and annotations use. A renamed key here would no longer match fromMap.
        final Map<String, Object> values = super.toMapOfFields();
        values.put("Name", getVariableName());
        values.put("Type", getSelectionType());
        values.put("Numb", getNumber());
        values.put("Sign", getINCLEXCL());
        values.put("Opti", getOption());
        values.put("Low", getFieldValue());
        values.put("High", getFieldValue_2());
        values.put("ClieIndep", getCHAR01DataElementForSYST());
        return values;
    }

    @Override
    protected void fromMap( final Map<String, Object> inputValues )
    {
        // Works on a copy, so removing keys below never alters the caller's map.
        final Map<String, Object> values = Maps.newHashMap(inputValues);
        if( values.containsKey("Name") ) {
            // Each known key is removed, so the map passed to the base class holds only names this
            // entity does not declare.
            final Object value = values.remove("Name"); 
            // The setter is skipped when a non-null value equals the current one, so unchanged
            // values are not recorded as changes. A null value always goes through the setter,
            // even when the field is already null.
            if( value == null || ! value.equals(getVariableName()) ) {
                // A value that is not a String throws ClassCastException here.
                setVariableName((String) value);
            }
        }
        if( values.containsKey("Type") ) {
            final Object value = values.remove("Type"); 
            if( value == null || ! value.equals(getSelectionType()) ) {
                setSelectionType((String) value);
            }
        }
        if( values.containsKey("Numb") ) {
            final Object value = values.remove("Numb"); 
            if( value == null || ! value.equals(getNumber()) ) {
                setNumber((String) value);
            }
        }
        if( values.containsKey("Sign") ) {
            final Object value = values.remove("Sign"); 
            if( value == null || ! value.equals(getINCLEXCL()) ) {
                setINCLEXCL((String) value);
            }
        }
        if( values.containsKey("Opti") ) {
            final Object value = values.remove("Opti"); 
            if( value == null || ! value.equals(getOption()) ) {
                setOption((String) value);
            }
        }
        if( values.containsKey("Low") ) {
            final Object value = values.remove("Low"); 
            if( value == null || ! value.equals(getFieldValue()) ) {
                setFieldValue((String) value);
            }
        }
        if( values.containsKey("High") ) {
            final Object value = values.remove("High"); 
            if( value == null || ! value.equals(getFieldValue_2()) ) {
                setFieldValue_2((String) value);
            }
        }
        if( values.containsKey("ClieIndep") ) {
            final Object value = values.remove("ClieIndep"); 
            if( value == null || ! value.equals(getCHAR01DataElementForSYST()) ) {
                setCHAR01DataElementForSYST((String) value);
            }
        }
        // Gets only the leftover, unrecognized entries.
        super.fromMap(values);
    }

    /**
     * Never use this explicitly
     * Metod to access a property of arbitrary type
     * @param fieldName Name of the field to access
     * @param fieldType Type of the field to access
     * @return Property with the given name and type
    **/
    @Nonnull
    public static <T> D_C_TVARVCField<T> field( @Nonnull final String fieldName, @Nonnull final Class<T> fieldType )
    {
        // No check is made that fieldName exists on the entity. The name goes into requests as
        // given.
        return new D_C_TVARVCField<T>(fieldName);
    }

    /**
     * Never use this explicitly
     * Metod to access a property of arbitrary type
     * @param fieldName Name of the field to access
     * @param typeConverter Type converter to use
     * @return Property with the given name and type hint
    **/
    @Nonnull
    public static <T, DomainT> D_C_TVARVCField<T> field( @Nonnull final String fieldName, @Nonnull final TypeConverter<T, DomainT> typeConverter )
    {
        // Same as the other overload, but values pass through typeConverter.
        return new D_C_TVARVCField<T>(fieldName,typeConverter);
    }

    /**
     * Variable Name (to Be Selected).
    **/
    @Key
    @SerializedName("Name")
    @JsonProperty("Name")
    @Nullable
    @ODataField(odataName = "Name")
    private String variableName;

    /**
     * Type of selection (e.g., Parameter, Select option)
    **/
    @Key
    @SerializedName("Type")
    @JsonProperty("Type")
    @Nullable
    @ODataField(odataName = "Type")
    private String selectionType;

    /**
     * Counter Value for Multiple Selection of Same Variable
    **/
    @Key
    @SerializedName("Numb")
    @JsonProperty("Numb")
    @Nullable
    @ODataField(odataName = "Numb")
    private String number;

    /**
     * Single-Value Interval ID: E (Exclude Values) / I (Include Values)
    **/
    @SerializedName("Sign")
    @JsonProperty("Sign")
    @Nullable
    @ODataField(odataName = "Sign")
    private String iNCLEXCL;

    /**
     * Selection Operator (Such As EQ, BT, CP)
    **/
    @SerializedName("Opti")
    @JsonProperty("Opti")
    @Nullable
    @ODataField(odataName = "Opti")
    private String option;

    /**
     * Low Value of Selection Condition
    **/
    @SerializedName("Low")
    @JsonProperty("Low")
    @Nullable
    @ODataField(odataName = "Low")
    private String fieldValue;

    /**
     * High Value of Selection Condition
    **/
    @SerializedName("High")
    @JsonProperty("High")
    @Nullable
    @ODataField(odataName = "High")
    private String fieldValue_2;

    /**
     * CHAR 1 data element for SY-SYST
    **/
    @SerializedName("ClieIndep")
    @JsonProperty("ClieIndep")
    @Nullable
    @ODataField(odataName = "ClieIndep")
    private String cHAR01DataElementForSYST;

    /**
     * Helper class to allow the setting of {@link D_C_TVARVC} attributes in unmanaged scenarios
    **/
    public static class D_C_TVARVCBuilder {
        /**
         * The builder's build() goes through the all-args constructor, which assigns fields
         * directly. Built entities therefore record no changed fields.
         */
        private  String variableName;
        private  String selectionType;
        private  String number;
        private  String iNCLEXCL;
        private  String option;
        private  String fieldValue;
        private  String fieldValue_2;
        private  String cHAR01DataElementForSYST;

    /**
     * The OData names let Jackson fill the builder from service JSON.
     */
    @JsonProperty("Name")
    public D_C_TVARVCBuilder variableName(@Nullable final String variableName ) {
    	this.variableName = variableName;
    	return this;
    }

    @JsonProperty("Type")
    public D_C_TVARVCBuilder selectionType(@Nullable final String selectionType ) {
    	this.selectionType = selectionType;
    	return this;
    }

    @JsonProperty("Numb")
    public D_C_TVARVCBuilder number(@Nullable final String number ) {
    	this.number = number;
    	return this;
    }

    @JsonProperty("Sign")
    public D_C_TVARVCBuilder iNCLEXCL(@Nullable final String iNCLEXCL ) {
    	this.iNCLEXCL = iNCLEXCL;
    	return this;
    }

    @JsonProperty("Opti")
    public D_C_TVARVCBuilder option(@Nullable final String option ) {
    	this.option = option;
    	return this;
    }

    @JsonProperty("Low")
    public D_C_TVARVCBuilder fieldValue(@Nullable final String fieldValue ) {
    	this.fieldValue = fieldValue;
    	return this;
    }

    @JsonProperty("High")
    public D_C_TVARVCBuilder fieldValue_2(@Nullable final String fieldValue_2 ) {
    	this.fieldValue_2 = fieldValue_2;
    	return this;
    }

    @JsonProperty("ClieIndep")
    public D_C_TVARVCBuilder cHAR01DataElementForSYST(@Nullable final String cHAR01DataElementForSYST ) {
    	this.cHAR01DataElementForSYST = cHAR01DataElementForSYST;
    	return this;
    }
    }

    /**
     * Returns the destination used for 'Fetch' calls.
     * @return the destination that will be used for 'Fetch' calls (if there is one currently in use)
    **/
    @Nullable
    @Override
	public HttpDestinationProperties getDestinationForFetch() {
        return super.getDestinationForFetch();
	}

    /**
     * Injects the given servicePath for 'Fetch' calls.
     * @param servicePathForFetch the servicePath to be used for 'Fetch' calls
    **/
    @Override
	protected void setServicePathForFetch(@Nullable String servicePathForFetch) {
        super.setServicePathForFetch(servicePathForFetch);
	}

    @Override
    public void attachToService(@Nullable String servicePath, @Nonnull HttpDestinationProperties destination) {
        super.attachToService(servicePath, destination);
    }

    @Override
    protected String getDefaultServicePath() {
        // Used when no other service path is given.
        return "/sap/opu/odata/sap/Z_D_C_TVARVC_CDS";
    }
}

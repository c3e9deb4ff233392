package jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv;

import com.google.common.collect.Maps;
import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperByKey;

import java.util.Map;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zdcdauthcommonsrv.selectable.ZDCD_AUTHCOMSelectable;

/**
 * Fluent helper class for ZDCD_AUTHCOM by key.
 */
public class ZDCD_AUTHCOMByKeyFluentHelper extends FluentHelperByKey<ZDCD_AUTHCOMByKeyFluentHelper, ZDCD_AUTHCOM, ZDCD_AUTHCOMSelectable> {

    /**
     * The composite key: "Object" plus seven FieldIdNN/FieldValueNN pairs, fifteen entries in all.
     * A HashMap accepts null values, so a null argument becomes a key entry with a null value
     * rather than a missing one.
     */
    private final Map<String, Object> key = Maps.newHashMap();

    /**
     * ZDCD_AUTHCOM by key fluent helper class.
     * 
     * @param servicePath 
     *            the service path
     * @param object 
     *            the key property .
     * @param fieldName 
     *            the key property .
     * @param value 
     *            the key property .
     * @param fieldName_2 
     *            the key property .
     * @param value_2 
     *            the key property .
     * @param fieldName_3 
     *            the key property .
     * @param value_3 
     *            the key property .
     * @param fieldName_4 
     *            the key property .
     * @param value_4 
     *            the key property .
     * @param fieldName_5 
     *            the key property .
     * @param value_5 
     *            the key property .
     * @param fieldName_6 
     *            the key property .
     * @param value_6 
     *            the key property .
     * @param fieldName_7 
     *            the key property .
     * @param value_7 
     *            the key property .
     */
    @Deprecated
    public ZDCD_AUTHCOMByKeyFluentHelper(
        @Nonnull final String servicePath,
        final String object,
        final String fieldName,
        final String value,
        final String fieldName_2,
        final String value_2,
        final String fieldName_3,
        final String value_3,
        final String fieldName_4,
        final String value_4,
        final String fieldName_5,
        final String value_5,
        final String fieldName_6,
        final String value_6,
        final String fieldName_7,
        final String value_7)
    {
        // This deprecated form passes no entity collection to the base class. It fills the same
        // fifteen key entries as the other constructor.
        super(servicePath);
        // These key names must match the service's key properties exactly. Parameter n goes to
        // slot 0n: fieldName_3 becomes "FieldId03" and value_3 becomes "FieldValue03". The first
        // pair takes the unsuffixed fieldName and value.
        key.put("Object", object);
        key.put("FieldId01", fieldName);
        key.put("FieldValue01", value);
        key.put("FieldId02", fieldName_2);
        key.put("FieldValue02", value_2);
        key.put("FieldId03", fieldName_3);
        key.put("FieldValue03", value_3);
        key.put("FieldId04", fieldName_4);
        key.put("FieldValue04", value_4);
        key.put("FieldId05", fieldName_5);
        key.put("FieldValue05", value_5);
        key.put("FieldId06", fieldName_6);
        key.put("FieldValue06", value_6);
        key.put("FieldId07", fieldName_7);
        key.put("FieldValue07", value_7);
    }

    /**
     * ZDCD_AUTHCOM by key fluent helper class.
     * 
     * @param servicePath 
     *            the service path
     * @param object 
     *            the key property .
     * @param fieldName 
     *            the key property .
     * @param value 
     *            the key property .
     * @param fieldName_2 
     *            the key property .
     * @param value_2 
     *            the key property .
     * @param fieldName_3 
     *            the key property .
     * @param value_3 
     *            the key property .
     * @param fieldName_4 
     *            the key property .
     * @param value_4 
     *            the key property .
     * @param fieldName_5 
     *            the key property .
     * @param value_5 
     *            the key property .
     * @param fieldName_6 
     *            the key property .
     * @param value_6 
     *            the key property .
     * @param fieldName_7 
     *            the key property .
     * @param value_7 
     *            the key property .
     * @param entityCollection
     *            the entity collection.
     */
    public ZDCD_AUTHCOMByKeyFluentHelper(
        @Nonnull final String servicePath,
        @Nonnull final String entityCollection,
        final String object,
        final String fieldName,
        final String value,
        final String fieldName_2,
        final String value_2,
        final String fieldName_3,
        final String value_3,
        final String fieldName_4,
        final String value_4,
        final String fieldName_5,
        final String value_5,
        final String fieldName_6,
        final String value_6,
        final String fieldName_7,
        final String value_7)
    {
        // The key map is built the same way as in the deprecated constructor. The only difference
        // is the explicit entity collection handed to the base class.
        super(servicePath, entityCollection);
        key.put("Object", object);
        key.put("FieldId01", fieldName);
        key.put("FieldValue01", value);
        key.put("FieldId02", fieldName_2);
        key.put("FieldValue02", value_2);
        key.put("FieldId03", fieldName_3);
        key.put("FieldValue03", value_3);
        key.put("FieldId04", fieldName_4);
        key.put("FieldValue04", value_4);
        key.put("FieldId05", fieldName_5);
        key.put("FieldValue05", value_5);
        key.put("FieldId06", fieldName_6);
        key.put("FieldValue06", value_6);
        key.put("FieldId07", fieldName_7);
        key.put("FieldValue07", value_7);
    }

    /**
     * Get EntityClass.
     *
     * @return the {@link Class} representing type {@link ZDCD_AUTHCOM}
     */
    @Nonnull
    @Override
    protected Class<ZDCD_AUTHCOM> getEntityClass() {
        return ZDCD_AUTHCOM.class;
    }

    /**
     * This returns the field itself, not a copy, so changing the returned map changes the key this
     * helper uses.
     */
    @Nonnull
    @Override
    protected Map<String, Object> getKey() {
        return key;
    }
}

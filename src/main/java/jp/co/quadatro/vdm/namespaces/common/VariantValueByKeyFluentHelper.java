package jp.co.quadatro.vdm.namespaces.common;

import com.google.common.collect.Maps;
import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperByKey;

import java.util.Map;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.common.selectable.VariantValueSelectable;

/**
 * Allows one to read, update or delete a specific VariantValue entity by key.
 * <p>
 * The entity is identified by its id.
 */
public class VariantValueByKeyFluentHelper
    extends FluentHelperByKey<VariantValueByKeyFluentHelper, VariantValue, VariantValueSelectable>
{
    /**
     * Holds the single key entry "id". getKey hands out this map itself rather than a copy, so
     * changes made through the returned map alter the key used by later requests.
     */
    private final Map<String, Object> key = Maps.newHashMap();

    /**
     * Allows one to obtain, update or delete the VariantValue based on its query path.
     * 
     * @param servicePath
     *            The OData service path to be used for the operation.
     * @param id
     *            The value to match for the entities's id.
     */
    @Deprecated
    public VariantValueByKeyFluentHelper(@Nonnull final String servicePath, final String id) {
        super(servicePath);
        // A null id is stored as an entry with a null value. The entity collection is left to the
        // base class in this form.
        key.put("id", id);
    }

    /**
     * Allows one to obtain, update or delete the VariantValue based on its query path.
     * 
     * @param servicePath
     *            The OData service path to be used for the operation.
     * @param entityCollection
     *            The OData collection used to fetch the entities from.
     * @param id
     *            The value to match for the entities's id.
     */
    public VariantValueByKeyFluentHelper(@Nonnull final String servicePath, @Nonnull final String entityCollection, final String id) {
        super(servicePath, entityCollection);
        // Same single-entry key as above, with the entity collection given explicitly.
        key.put("id", id);
    }

    @Nonnull
    @Override
    protected Class<VariantValue> getEntityClass() {
        return VariantValue.class;
    }

    @Nonnull
    @Override
    protected Map<String, Object> getKey() {
        return key;
    }
}

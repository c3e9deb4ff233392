package jp.co.quadatro.vdm.namespaces.zs4z0003srv;

import com.google.common.collect.Maps;
import com.sap.cloud.sdk.datamodel.odata.helper.FluentHelperByKey;

import java.util.Map;

import javax.annotation.Nonnull;

import jp.co.quadatro.vdm.namespaces.zs4z0003srv.selectable.CommonParameterSelectable;

/**
 * A generated fluent helper class to fetch a single CommonParameter by specifying its key.
 */
public class CommonParameterByKeyFluentHelper extends FluentHelperByKey<CommonParameterByKeyFluentHelper, CommonParameter, CommonParameterSelectable>
{
    /**
     * Maps OData key property names to their values. All nine properties are always put, including
     * null values, which a HashMap accepts.
     */
    private final Map<String, Object> key = Maps.newHashMap();

    /**
     * A constructor using all key fields, mostly useful for keys consisting of multiple fields.
     *
     * @deprecated Use the constructor that also takes the "entityCollection" argument.
     */
    @Deprecated
    public CommonParameterByKeyFluentHelper(@Nonnull final String servicePath, final String program, final String paramId, final String paramOrg, final String language, final String paramKey1, final String paramKey2, final String paramKey3, final String paramKey4, final String seqno) {
        // Fills the same nine key properties as the constructor that takes entityCollection.
        super(servicePath);
        // Key names follow the service, not the parameter names: program goes to ProgramId and
        // language goes to ParamLang. Renaming an entry breaks the key lookup.
        key.put("ProgramId", program);
        key.put("ParamId", paramId);
        key.put("ParamOrg", paramOrg);
        key.put("ParamLang", language);
        key.put("ParamKey1", paramKey1);
        key.put("ParamKey2", paramKey2);
        key.put("ParamKey3", paramKey3);
        key.put("ParamKey4", paramKey4);
        key.put("Seqno", seqno);
    }

    /**
     * A constructor using all key fields, mostly useful for keys consisting of multiple fields.
     */
    public CommonParameterByKeyFluentHelper(@Nonnull final String servicePath, @Nonnull final String entityCollection, final String program, final String paramId, final String paramOrg, final String language, final String paramKey1, final String paramKey2, final String paramKey3, final String paramKey4, final String seqno) {
        // The entity collection is passed on to the base class. The key is built exactly as in the
        // deprecated constructor.
        super(servicePath, entityCollection);
        key.put("ProgramId", program);
        key.put("ParamId", paramId);
        key.put("ParamOrg", paramOrg);
        key.put("ParamLang", language);
        key.put("ParamKey1", paramKey1);
        key.put("ParamKey2", paramKey2);
        key.put("ParamKey3", paramKey3);
        key.put("ParamKey4", paramKey4);
        key.put("Seqno", seqno);
    }

    @Nonnull
    protected Class<CommonParameter> getEntityClass()
    {
        return CommonParameter.class;
    }

    @Nonnull
    protected Map<String, Object> getKey()
    {
        // Returns the live map, not a copy, so the base class sees all nine entries.
        return key;
    }
}

/*
 * MyBatis mapper for Zz0014T records. MyBatis creates the implementation and binds each method to
 * the mapped statement of the same name. Rows are chosen by a composite Zz0014TKey or by criteria
 * in a Zz0014TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0014T;
import jp.co.quadatro.common.entity.sk001.Zz0014TExample;
import jp.co.quadatro.common.entity.sk001.Zz0014TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0014TMapper {
    long countByExample(Zz0014TExample example);

    int deleteByExample(Zz0014TExample example);

    int deleteByPrimaryKey(Zz0014TKey key);

    int insert(Zz0014T record);

    int insertSelective(Zz0014T record);

    List<Zz0014T> selectByExample(Zz0014TExample example);

    /**
     * MyBatis returns null when no row has this key, and throws when several rows do.
     */
    Zz0014T selectByPrimaryKey(Zz0014TKey key);

    int updateByExampleSelective(@Param("record") Zz0014T record,
            @Param("example") Zz0014TExample example);

    int updateByExample(@Param("record") Zz0014T record, @Param("example") Zz0014TExample example);

    int updateByPrimaryKeySelective(Zz0014T record);

    int updateByPrimaryKey(Zz0014T record);
}

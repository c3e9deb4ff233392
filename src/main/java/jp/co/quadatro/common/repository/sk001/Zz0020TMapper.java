/*
 * MyBatis mapper for Zz0020T records. MyBatis generates the implementation and binds each method
 * to the statement with its name. Rows are matched by a composite Zz0020TKey or by criteria
 * collected in a Zz0020TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0020T;
import jp.co.quadatro.common.entity.sk001.Zz0020TExample;
import jp.co.quadatro.common.entity.sk001.Zz0020TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0020TMapper {
    long countByExample(Zz0020TExample example);

    int deleteByExample(Zz0020TExample example);

    int deleteByPrimaryKey(Zz0020TKey key);

    int insert(Zz0020T record);

    int insertSelective(Zz0020T record);

    List<Zz0020T> selectByExample(Zz0020TExample example);

    /**
     * MyBatis returns null when this key matches no row, and throws if more than one matches.
     */
    Zz0020T selectByPrimaryKey(Zz0020TKey key);

    int updateByExampleSelective(@Param("record") Zz0020T record,
            @Param("example") Zz0020TExample example);

    int updateByExample(@Param("record") Zz0020T record, @Param("example") Zz0020TExample example);

    int updateByPrimaryKeySelective(Zz0020T record);

    int updateByPrimaryKey(Zz0020T record);
}

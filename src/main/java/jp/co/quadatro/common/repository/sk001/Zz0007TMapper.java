/*
 * MyBatis mapper for Zz0007T records. MyBatis supplies the implementation and runs the mapped
 * statement matching each method name. Rows are chosen by a composite Zz0007TKey or by criteria
 * placed in a Zz0007TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0007T;
import jp.co.quadatro.common.entity.sk001.Zz0007TExample;
import jp.co.quadatro.common.entity.sk001.Zz0007TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0007TMapper {
    long countByExample(Zz0007TExample example);

    int deleteByExample(Zz0007TExample example);

    int deleteByPrimaryKey(Zz0007TKey key);

    int insert(Zz0007T record);

    int insertSelective(Zz0007T record);

    List<Zz0007T> selectByExample(Zz0007TExample example);

    /**
     * MyBatis gives null when no row has this key, and throws if several rows match.
     */
    Zz0007T selectByPrimaryKey(Zz0007TKey key);

    int updateByExampleSelective(@Param("record") Zz0007T record,
            @Param("example") Zz0007TExample example);

    int updateByExample(@Param("record") Zz0007T record, @Param("example") Zz0007TExample example);

    int updateByPrimaryKeySelective(Zz0007T record);

    int updateByPrimaryKey(Zz0007T record);
}

/*
 * MyBatis mapper for Zz0017T records, implemented by MyBatis at runtime. Each method runs the
 * mapped statement with the same id. Rows are picked through a composite Zz0017TKey or through
 * criteria in a Zz0017TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0017T;
import jp.co.quadatro.common.entity.sk001.Zz0017TExample;
import jp.co.quadatro.common.entity.sk001.Zz0017TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0017TMapper {
    long countByExample(Zz0017TExample example);

    int deleteByExample(Zz0017TExample example);

    int deleteByPrimaryKey(Zz0017TKey key);

    int insert(Zz0017T record);

    int insertSelective(Zz0017T record);

    List<Zz0017T> selectByExample(Zz0017TExample example);

    /**
     * MyBatis gives null when this key matches no row, and throws when it matches more than one.
     */
    Zz0017T selectByPrimaryKey(Zz0017TKey key);

    int updateByExampleSelective(@Param("record") Zz0017T record,
            @Param("example") Zz0017TExample example);

    int updateByExample(@Param("record") Zz0017T record, @Param("example") Zz0017TExample example);

    int updateByPrimaryKeySelective(Zz0017T record);

    int updateByPrimaryKey(Zz0017T record);
}

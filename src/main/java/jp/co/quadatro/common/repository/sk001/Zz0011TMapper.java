/*
 * MyBatis mapper for Zz0011T records, implemented by MyBatis at runtime. Each method calls the
 * mapped statement with its own name. Rows are identified through a composite Zz0011TKey or
 * through criteria in a Zz0011TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0011T;
import jp.co.quadatro.common.entity.sk001.Zz0011TExample;
import jp.co.quadatro.common.entity.sk001.Zz0011TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0011TMapper {
    long countByExample(Zz0011TExample example);

    int deleteByExample(Zz0011TExample example);

    int deleteByPrimaryKey(Zz0011TKey key);

    int insert(Zz0011T record);

    int insertSelective(Zz0011T record);

    List<Zz0011T> selectByExample(Zz0011TExample example);

    /**
     * MyBatis yields null when nothing matches this key, and throws when more than one row
     * matches.
     */
    Zz0011T selectByPrimaryKey(Zz0011TKey key);

    int updateByExampleSelective(@Param("record") Zz0011T record,
            @Param("example") Zz0011TExample example);

    int updateByExample(@Param("record") Zz0011T record, @Param("example") Zz0011TExample example);

    int updateByPrimaryKeySelective(Zz0011T record);

    int updateByPrimaryKey(Zz0011T record);
}

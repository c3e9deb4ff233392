/*
 * MyBatis mapper for Zz0019T records, implemented by MyBatis at runtime. Each method calls the
 * mapped statement of the same name. Rows are found through a composite Zz0019TKey or through
 * criteria placed in a Zz0019TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0019T;
import jp.co.quadatro.common.entity.sk001.Zz0019TExample;
import jp.co.quadatro.common.entity.sk001.Zz0019TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0019TMapper {
    long countByExample(Zz0019TExample example);

    int deleteByExample(Zz0019TExample example);

    int deleteByPrimaryKey(Zz0019TKey key);

    int insert(Zz0019T record);

    int insertSelective(Zz0019T record);

    List<Zz0019T> selectByExample(Zz0019TExample example);

    Zz0019T selectByPrimaryKey(Zz0019TKey key);

    int updateByExampleSelective(@Param("record") Zz0019T record,
            @Param("example") Zz0019TExample example);

    int updateByExample(@Param("record") Zz0019T record, @Param("example") Zz0019TExample example);

    int updateByPrimaryKeySelective(Zz0019T record);

    int updateByPrimaryKey(Zz0019T record);
}

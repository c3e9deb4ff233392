/*
 * MyBatis mapper for Zz0013T records, implemented by MyBatis at runtime. Each method runs the
 * mapped statement carrying its name. The primary key is a single String, so key-based deletes and
 * lookups take it directly.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0013T;
import jp.co.quadatro.common.entity.sk001.Zz0013TExample;

import org.apache.ibatis.annotations.Param;

public interface Zz0013TMapper {
    long countByExample(Zz0013TExample example);

    int deleteByExample(Zz0013TExample example);

    int deleteByPrimaryKey(String pkZz0013);

    int insert(Zz0013T record);

    int insertSelective(Zz0013T record);

    List<Zz0013T> selectByExample(Zz0013TExample example);

    Zz0013T selectByPrimaryKey(String pkZz0013);

    int updateByExampleSelective(@Param("record") Zz0013T record,
            @Param("example") Zz0013TExample example);

    int updateByExample(@Param("record") Zz0013T record, @Param("example") Zz0013TExample example);

    int updateByPrimaryKeySelective(Zz0013T record);

    int updateByPrimaryKey(Zz0013T record);
}

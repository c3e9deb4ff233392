/*
 * MyBatis mapper for Zz0006T records, implemented by MyBatis at runtime. Each method runs the
 * mapped statement of the same name. The primary key is a single String, so key lookups and
 * deletes take that value directly rather than a key object.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0006T;
import jp.co.quadatro.common.entity.sk001.Zz0006TExample;

import org.apache.ibatis.annotations.Param;

public interface Zz0006TMapper {
    long countByExample(Zz0006TExample example);

    int deleteByExample(Zz0006TExample example);

    int deleteByPrimaryKey(String pkZz0006);

    int insert(Zz0006T record);

    int insertSelective(Zz0006T record);

    List<Zz0006T> selectByExample(Zz0006TExample example);

    Zz0006T selectByPrimaryKey(String pkZz0006);

    int updateByExampleSelective(@Param("record") Zz0006T record,
            @Param("example") Zz0006TExample example);

    int updateByExample(@Param("record") Zz0006T record, @Param("example") Zz0006TExample example);

    int updateByPrimaryKeySelective(Zz0006T record);

    int updateByPrimaryKey(Zz0006T record);
}

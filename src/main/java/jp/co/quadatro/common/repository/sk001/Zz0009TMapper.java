/*
 * MyBatis mapper for Zz0009T records with a single String primary key, implemented by MyBatis at
 * runtime. Beside the usual operations it has WithBLOBs select and update methods. Each of these
 * runs its own mapped statement, separate from its plain twin, so the method a caller picks
 * decides which SQL runs.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0009T;
import jp.co.quadatro.common.entity.sk001.Zz0009TExample;

import org.apache.ibatis.annotations.Param;

public interface Zz0009TMapper {
    long countByExample(Zz0009TExample example);

    int deleteByExample(Zz0009TExample example);

    int deleteByPrimaryKey(String pkZz0009);

    int insert(Zz0009T record);

    int insertSelective(Zz0009T record);

    List<Zz0009T> selectByExampleWithBLOBs(Zz0009TExample example);

    List<Zz0009T> selectByExample(Zz0009TExample example);

    Zz0009T selectByPrimaryKey(String pkZz0009);

    int updateByExampleSelective(@Param("record") Zz0009T record,
            @Param("example") Zz0009TExample example);

    int updateByExampleWithBLOBs(@Param("record") Zz0009T record,
            @Param("example") Zz0009TExample example);

    int updateByExample(@Param("record") Zz0009T record, @Param("example") Zz0009TExample example);

    int updateByPrimaryKeySelective(Zz0009T record);

    int updateByPrimaryKeyWithBLOBs(Zz0009T record);

    int updateByPrimaryKey(Zz0009T record);
}

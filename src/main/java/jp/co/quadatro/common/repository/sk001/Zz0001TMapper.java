/*
 * Declares CRUD operations on Zz0001T rows for MyBatis, which runs the mapped statement bound to
 * each method. Rows are chosen by a Zz0001TExample criteria object or by primary key.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0001T;
import jp.co.quadatro.common.entity.sk001.Zz0001TExample;

import org.apache.ibatis.annotations.Param;

public interface Zz0001TMapper {
    long countByExample(Zz0001TExample example);

    int deleteByExample(Zz0001TExample example);

    /**
     * The primary key is the single String useruuid, passed directly rather than as a key object;
     * selectByPrimaryKey takes the same value.
     */
    int deleteByPrimaryKey(String useruuid);

    int insert(Zz0001T record);

    int insertSelective(Zz0001T record);

    List<Zz0001T> selectByExample(Zz0001TExample example);

    Zz0001T selectByPrimaryKey(String useruuid);

    int updateByExampleSelective(@Param("record") Zz0001T record, @Param("example") Zz0001TExample example);

    int updateByExample(@Param("record") Zz0001T record, @Param("example") Zz0001TExample example);

    int updateByPrimaryKeySelective(Zz0001T record);

    int updateByPrimaryKey(Zz0001T record);
}

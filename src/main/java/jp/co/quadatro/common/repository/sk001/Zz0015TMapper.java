/*
 * MyBatis mapper for Zz0015T records, implemented by MyBatis at runtime. Each method maps to the
 * statement of matching id. The primary key is one String, handed directly to deleteByPrimaryKey
 * and selectByPrimaryKey.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0015T;
import jp.co.quadatro.common.entity.sk001.Zz0015TExample;

import org.apache.ibatis.annotations.Param;

public interface Zz0015TMapper {
    long countByExample(Zz0015TExample example);

    int deleteByExample(Zz0015TExample example);

    /**
     * MyBatis returns the number of rows removed, so 0 means no row had this key.
     */
    int deleteByPrimaryKey(String pkZz0015);

    int insert(Zz0015T record);

    int insertSelective(Zz0015T record);

    List<Zz0015T> selectByExample(Zz0015TExample example);

    Zz0015T selectByPrimaryKey(String pkZz0015);

    int updateByExampleSelective(@Param("record") Zz0015T record,
            @Param("example") Zz0015TExample example);

    int updateByExample(@Param("record") Zz0015T record, @Param("example") Zz0015TExample example);

    int updateByPrimaryKeySelective(Zz0015T record);

    int updateByPrimaryKey(Zz0015T record);
}

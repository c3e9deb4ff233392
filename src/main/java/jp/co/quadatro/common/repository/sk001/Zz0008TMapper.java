/*
 * MyBatis mapper for Zz0008T records, implemented by MyBatis at runtime. Each method maps to the
 * statement of the same id. The primary key is one String, passed as is to deleteByPrimaryKey and
 * selectByPrimaryKey.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0008T;
import jp.co.quadatro.common.entity.sk001.Zz0008TExample;

import org.apache.ibatis.annotations.Param;

public interface Zz0008TMapper {
    long countByExample(Zz0008TExample example);

    int deleteByExample(Zz0008TExample example);

    /**
     * MyBatis returns the count of deleted rows, so 0 means no row had this key.
     */
    int deleteByPrimaryKey(String pkZz0008);

    int insert(Zz0008T record);

    int insertSelective(Zz0008T record);

    List<Zz0008T> selectByExample(Zz0008TExample example);

    Zz0008T selectByPrimaryKey(String pkZz0008);

    int updateByExampleSelective(@Param("record") Zz0008T record,
            @Param("example") Zz0008TExample example);

    int updateByExample(@Param("record") Zz0008T record, @Param("example") Zz0008TExample example);

    int updateByPrimaryKeySelective(Zz0008T record);

    int updateByPrimaryKey(Zz0008T record);
}

/*
 * Declares CRUD operations on Fi0001T rows for MyBatis, which supplies the implementation and runs
 * the mapped statement bound to each method. Rows are chosen by an Fi0001TExample criteria object
 * or by an Fi0001TKey primary key, and the int results are affected-row counts.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Fi0001T;
import jp.co.quadatro.common.entity.sk001.Fi0001TExample;
import jp.co.quadatro.common.entity.sk001.Fi0001TKey;

import org.apache.ibatis.annotations.Param;

public interface Fi0001TMapper {
    long countByExample(Fi0001TExample example);

    int deleteByExample(Fi0001TExample example);

    int deleteByPrimaryKey(Fi0001TKey key);

    int insert(Fi0001T record);

    int insertSelective(Fi0001T record);

    List<Fi0001T> selectByExample(Fi0001TExample example);

    Fi0001T selectByPrimaryKey(Fi0001TKey key);

    int updateByExampleSelective(@Param("record") Fi0001T record, @Param("example") Fi0001TExample example);

    int updateByExample(@Param("record") Fi0001T record, @Param("example") Fi0001TExample example);

    int updateByPrimaryKeySelective(Fi0001T record);

    int updateByPrimaryKey(Fi0001T record);
}

/*
 * Declares CRUD operations on Zz0002T rows for MyBatis, which runs the mapped statement bound to
 * each method. Rows are chosen by a Zz0002TExample criteria object or by a Zz0002TKey, and the int
 * results are affected-row counts.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0002T;
import jp.co.quadatro.common.entity.sk001.Zz0002TExample;
import jp.co.quadatro.common.entity.sk001.Zz0002TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0002TMapper {
    long countByExample(Zz0002TExample example);

    int deleteByExample(Zz0002TExample example);

    /**
     * The delete and select by key take a Zz0002TKey object, while the updates by key take a whole
     * Zz0002T record.
     */
    int deleteByPrimaryKey(Zz0002TKey key);

    int insert(Zz0002T record);

    int insertSelective(Zz0002T record);

    List<Zz0002T> selectByExample(Zz0002TExample example);

    Zz0002T selectByPrimaryKey(Zz0002TKey key);

    int updateByExampleSelective(@Param("record") Zz0002T record, @Param("example") Zz0002TExample example);

    int updateByExample(@Param("record") Zz0002T record, @Param("example") Zz0002TExample example);

    int updateByPrimaryKeySelective(Zz0002T record);

    int updateByPrimaryKey(Zz0002T record);
}

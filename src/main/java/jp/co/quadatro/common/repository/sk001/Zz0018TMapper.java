/*
 * MyBatis mapper for Zz0018T records. MyBatis builds the implementation and runs the mapped
 * statement whose id is each method's name. Rows are selected by a composite Zz0018TKey or by
 * criteria held in a Zz0018TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0018T;
import jp.co.quadatro.common.entity.sk001.Zz0018TExample;
import jp.co.quadatro.common.entity.sk001.Zz0018TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0018TMapper {
    long countByExample(Zz0018TExample example);

    /**
     * MyBatis returns the number of deleted rows, which is 0 when nothing meets the criteria.
     */
    int deleteByExample(Zz0018TExample example);

    int deleteByPrimaryKey(Zz0018TKey key);

    int insert(Zz0018T record);

    int insertSelective(Zz0018T record);

    List<Zz0018T> selectByExample(Zz0018TExample example);

    Zz0018T selectByPrimaryKey(Zz0018TKey key);

    int updateByExampleSelective(@Param("record") Zz0018T record,
            @Param("example") Zz0018TExample example);

    int updateByExample(@Param("record") Zz0018T record, @Param("example") Zz0018TExample example);

    int updateByPrimaryKeySelective(Zz0018T record);

    int updateByPrimaryKey(Zz0018T record);
}

/*
 * MyBatis mapper for Zz0010T records. MyBatis builds the implementation and runs the mapped
 * statement named after each method. Rows are picked by a composite Zz0010TKey or by criteria held
 * in a Zz0010TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0010T;
import jp.co.quadatro.common.entity.sk001.Zz0010TExample;
import jp.co.quadatro.common.entity.sk001.Zz0010TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0010TMapper {
    long countByExample(Zz0010TExample example);

    int deleteByExample(Zz0010TExample example);

    int deleteByPrimaryKey(Zz0010TKey key);

    int insert(Zz0010T record);

    int insertSelective(Zz0010T record);

    List<Zz0010T> selectByExample(Zz0010TExample example);

    Zz0010T selectByPrimaryKey(Zz0010TKey key);

    int updateByExampleSelective(@Param("record") Zz0010T record,
            @Param("example") Zz0010TExample example);

    int updateByExample(@Param("record") Zz0010T record, @Param("example") Zz0010TExample example);

    int updateByPrimaryKeySelective(Zz0010T record);

    int updateByPrimaryKey(Zz0010T record);
}

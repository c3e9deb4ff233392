/*
 * MyBatis mapper for Zz0003T records. MyBatis builds the implementation and runs the mapped
 * statement whose id equals each method name. Rows are chosen either by a composite Zz0003TKey or
 * by criteria held in a Zz0003TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0003T;
import jp.co.quadatro.common.entity.sk001.Zz0003TExample;
import jp.co.quadatro.common.entity.sk001.Zz0003TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0003TMapper {
    long countByExample(Zz0003TExample example);

    int deleteByExample(Zz0003TExample example);

    int deleteByPrimaryKey(Zz0003TKey key);

    int insert(Zz0003T record);

    int insertSelective(Zz0003T record);

    List<Zz0003T> selectByExample(Zz0003TExample example);

    Zz0003T selectByPrimaryKey(Zz0003TKey key);

    int updateByExampleSelective(@Param("record") Zz0003T record,
            @Param("example") Zz0003TExample example);

    int updateByExample(@Param("record") Zz0003T record, @Param("example") Zz0003TExample example);

    int updateByPrimaryKeySelective(Zz0003T record);

    int updateByPrimaryKey(Zz0003T record);
}

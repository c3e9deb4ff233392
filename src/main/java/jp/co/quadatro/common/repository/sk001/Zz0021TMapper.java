/*
 * MyBatis mapper for Zz0021T records, implemented by MyBatis at runtime. Each method runs the
 * mapped statement of equal id. Rows are chosen by a composite Zz0021TKey or by criteria stored in
 * a Zz0021TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0021T;
import jp.co.quadatro.common.entity.sk001.Zz0021TExample;
import jp.co.quadatro.common.entity.sk001.Zz0021TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0021TMapper {
    long countByExample(Zz0021TExample example);

    /**
     * MyBatis returns how many rows were deleted, which is 0 when the criteria match nothing.
     */
    int deleteByExample(Zz0021TExample example);

    int deleteByPrimaryKey(Zz0021TKey key);

    int insert(Zz0021T record);

    int insertSelective(Zz0021T record);

    List<Zz0021T> selectByExample(Zz0021TExample example);

    Zz0021T selectByPrimaryKey(Zz0021TKey key);

    int updateByExampleSelective(@Param("record") Zz0021T record,
            @Param("example") Zz0021TExample example);

    int updateByExample(@Param("record") Zz0021T record, @Param("example") Zz0021TExample example);

    int updateByPrimaryKeySelective(Zz0021T record);

    int updateByPrimaryKey(Zz0021T record);
}

/*
 * MyBatis mapper for Zz0012T records. MyBatis generates the implementation and dispatches each
 * method to the mapped statement of equal id. Rows are matched by a composite Zz0012TKey or by
 * criteria stored in a Zz0012TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0012T;
import jp.co.quadatro.common.entity.sk001.Zz0012TExample;
import jp.co.quadatro.common.entity.sk001.Zz0012TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0012TMapper {
    long countByExample(Zz0012TExample example);

    /**
     * MyBatis returns how many rows were deleted, which is 0 when the criteria match nothing.
     */
    int deleteByExample(Zz0012TExample example);

    int deleteByPrimaryKey(Zz0012TKey key);

    int insert(Zz0012T record);

    int insertSelective(Zz0012T record);

    List<Zz0012T> selectByExample(Zz0012TExample example);

    Zz0012T selectByPrimaryKey(Zz0012TKey key);

    int updateByExampleSelective(@Param("record") Zz0012T record,
            @Param("example") Zz0012TExample example);

    int updateByExample(@Param("record") Zz0012T record, @Param("example") Zz0012TExample example);

    int updateByPrimaryKeySelective(Zz0012T record);

    int updateByPrimaryKey(Zz0012T record);
}

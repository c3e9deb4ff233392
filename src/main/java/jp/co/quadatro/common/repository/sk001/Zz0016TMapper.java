/*
 * MyBatis mapper for Zz0016T records. MyBatis supplies the implementation and runs the mapped
 * statement named by each method. Rows are located by a composite Zz0016TKey or by criteria built
 * in a Zz0016TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0016T;
import jp.co.quadatro.common.entity.sk001.Zz0016TExample;
import jp.co.quadatro.common.entity.sk001.Zz0016TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0016TMapper {
    long countByExample(Zz0016TExample example);

    int deleteByExample(Zz0016TExample example);

    int deleteByPrimaryKey(Zz0016TKey key);

    int insert(Zz0016T record);

    int insertSelective(Zz0016T record);

    List<Zz0016T> selectByExample(Zz0016TExample example);

    Zz0016T selectByPrimaryKey(Zz0016TKey key);

    int updateByExampleSelective(@Param("record") Zz0016T record,
            @Param("example") Zz0016TExample example);

    int updateByExample(@Param("record") Zz0016T record, @Param("example") Zz0016TExample example);

    int updateByPrimaryKeySelective(Zz0016T record);

    int updateByPrimaryKey(Zz0016T record);
}

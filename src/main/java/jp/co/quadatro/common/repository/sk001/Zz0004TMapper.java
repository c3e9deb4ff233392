/*
 * MyBatis mapper for Zz0004T records, implemented by MyBatis at runtime. Each method runs the
 * mapped statement with the same id. Rows are located through a composite Zz0004TKey or through
 * criteria built into a Zz0004TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0004T;
import jp.co.quadatro.common.entity.sk001.Zz0004TExample;
import jp.co.quadatro.common.entity.sk001.Zz0004TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0004TMapper {
    long countByExample(Zz0004TExample example);

    int deleteByExample(Zz0004TExample example);

    int deleteByPrimaryKey(Zz0004TKey key);

    int insert(Zz0004T record);

    int insertSelective(Zz0004T record);

    List<Zz0004T> selectByExample(Zz0004TExample example);

    /**
     * MyBatis returns null when no row matches this key, and throws when more than one does.
     */
    Zz0004T selectByPrimaryKey(Zz0004TKey key);

    int updateByExampleSelective(@Param("record") Zz0004T record,
            @Param("example") Zz0004TExample example);

    int updateByExample(@Param("record") Zz0004T record, @Param("example") Zz0004TExample example);

    int updateByPrimaryKeySelective(Zz0004T record);

    int updateByPrimaryKey(Zz0004T record);
}

/*
 * MyBatis mapper for Zz0005T records. MyBatis creates the implementation and binds each method to
 * the mapped statement of the same name. Rows are selected by a composite Zz0005TKey or by
 * criteria collected in a Zz0005TExample.
 */
package jp.co.quadatro.common.repository.sk001;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0005T;
import jp.co.quadatro.common.entity.sk001.Zz0005TExample;
import jp.co.quadatro.common.entity.sk001.Zz0005TKey;

import org.apache.ibatis.annotations.Param;

public interface Zz0005TMapper {
    long countByExample(Zz0005TExample example);

    /**
     * MyBatis returns the number of rows deleted, which is 0 when no row meets the criteria.
     */
    int deleteByExample(Zz0005TExample example);

    int deleteByPrimaryKey(Zz0005TKey key);

    int insert(Zz0005T record);

    int insertSelective(Zz0005T record);

    List<Zz0005T> selectByExample(Zz0005TExample example);

    Zz0005T selectByPrimaryKey(Zz0005TKey key);

    int updateByExampleSelective(@Param("record") Zz0005T record,
            @Param("example") Zz0005TExample example);

    int updateByExample(@Param("record") Zz0005T record, @Param("example") Zz0005TExample example);

    int updateByPrimaryKeySelective(Zz0005T record);

    int updateByPrimaryKey(Zz0005T record);
}

/*
 * Picks the oldest queued row in SK001.ZZ_0013_T still in status 'I' and locks it for the current
 * transaction.
 */
package jp.co.quadatro.common.repository.sk001;

import jp.co.quadatro.common.entity.sk001.Zz0013T;

import org.apache.ibatis.annotations.Select;

public interface OnbatchQueuingTMapper {
	/**
	 * NOWAIT makes the query fail at once if another transaction holds the row lock, rather than
	 * wait; with no queued row the result is null.
	 */
	@Select({
		"SELECT TOP 1",
		"UUID, JOB_ID, APP_ID , VARIANT_ID, QUEUING_DATE, QUEUING_LANG, QUEUING_USER_ID, QUEUING_STATUS",
		"FROM SK001.ZZ_0013_T",
		"WHERE QUEUING_STATUS = 'I'",
		"ORDER BY REGIST_TIMESTAMP",
		"FOR UPDATE NOWAIT"
	})
	Zz0013T findForUpdate();
}

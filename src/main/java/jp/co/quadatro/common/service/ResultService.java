/*
 * Records batch job runs and their log messages in the database, and reads them back. start
 * inserts a job row with status "N" and audit stamps, and end later passes the same uuid to a
 * selective primary-key update that adds end time, counts and final status. The log overloads
 * insert log rows, each numbered by getSeq from a counter shared by every call on this bean. The
 * selectLog methods read those rows back. Reads run in read-only transactions and writes in
 * ordinary ones.
 */
package jp.co.quadatro.common.service;

import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.co.quadatro.common.entity.sk001.CmResultJobT;
import jp.co.quadatro.common.entity.sk001.Zz0006T;
import jp.co.quadatro.common.entity.sk001.Zz0007T;
import jp.co.quadatro.common.entity.sk001.Zz0007TExample;
import jp.co.quadatro.common.repository.sk001.ResultJobVMapper;
import jp.co.quadatro.common.repository.sk001.ResultLogTMapper;
import jp.co.quadatro.common.repository.sk001.Zz0006TMapper;
import jp.co.quadatro.common.repository.sk001.Zz0007TMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ResultService {
	static private final Logger log = LoggerFactory.getLogger(ResultService.class); 
	/**
	 * Message-type codes for callers to pass as messageType. These fields are public and not
	 * final, so a reassignment anywhere changes them for every caller.
	 */
	static public String INFO = "I";
	static public String WARN = "W";
	static public String ERROR = "E";
	
	/**
	 * Counter behind getSeq. It starts at 0, so the first log row gets seqno 1. It lives only in
	 * this bean instance and restarts at 0 when the bean is created again, without regard to rows
	 * already stored.
	 */
	public int seq = 0; 
	/**
	 * Written as the register and update user id on log rows, and as the update user id on job
	 * rows.
	 */
	public String USER = "testid";	// とりあえず固定
	
	/**
	 * Job-table mapper: start inserts through it and end updates through it.
	 */
	@Autowired
	private Zz0006TMapper jmapper;
	/**
	 * Log-table mapper, used for the uuid-only read and for every log insert.
	 */
	@Autowired
	private Zz0007TMapper lmapper;
	/**
	 * Search mapper behind selectJob.
	 */
	@Autowired
	private ResultJobVMapper vmapper;
	/**
	 * Search mapper behind the filtered, paged selectLog.
	 */
	@Autowired
	private ResultLogTMapper lmapper2;
		
	/**
	 * Passes every filter, paging and sort argument unchanged to the search mapper, and adds no
	 * defaults or checks of its own.
	 */
	@Transactional(readOnly = true)
	public List<CmResultJobT> selectJob(
			String lang,String uuid, 
			String jobId, String appId, String variantId, String userId, List<String> status,
			String startDate, String startTime, String endDate, String endTime,
			String limit, String offset, 
			Map<String,String> OrderByMap)
	{
		return vmapper.select(lang, uuid, jobId, appId, variantId, userId, status, startDate, startTime, endDate, endTime, limit, offset, OrderByMap);
	}
	
	/**
	 * selectLog
	 * @param uuid
	 */
	@Transactional(readOnly = true)
	public List<Zz0007T> selectLog(String uuid) {
		Zz0007TExample ex = new Zz0007TExample();
		Zz0007TExample.Criteria crit = ex.createCriteria();
		// A null or empty uuid adds no condition, so the query returns the log rows of all jobs.
		if (uuid != null && !uuid.isEmpty()) {
			crit.andUuidEqualTo(uuid);
		}
		// SEQNO follows getSeq, so rows come back in the order this bean numbered them.
		ex.setOrderByClause("SEQNO");
		return lmapper.selectByExample(ex);
	}

	@Transactional(readOnly = true)
	public List<Zz0007T> selectLog(
			String uuid, List<String> messageType, List<List<String[]>> where,
			String limit, String offset, 
			Map<String,String> OrderByMap)
	{
		// The nested where list and the string limit and offset are forwarded untouched; their
		// meaning is set by the mapper query.
		return lmapper2.select(uuid, messageType, where, limit, offset, OrderByMap);
	}
	
	/**
	 * Must run before end for the same uuid, since end only updates an existing row.
	 */
	@Transactional
	public int start(
			String uuid,
			String jobId,
			String appId,
			String variantId,
			Date startDate,
			String userId,
			String fileName
			) 
	{
		// A single Date stamps every audit column, so register and update values are identical on
		// a new row.
		Date date = new Date();
		Zz0006T job = new Zz0006T();
		job.setUuid(uuid);
		job.setJobId(jobId);
		job.setAppId(appId);
		job.setVariantId(variantId);
		job.setStartDate(startDate);
		// The same startDate fills both the date column and the time column.
		job.setStartTime(startDate);
		job.setUserId(userId);
		// The initial status "N" stays until end supplies a non-null status.
		job.setStatus("N");
		job.setFileName(fileName);
		// The register user is the caller's userId, while the update user is USER, so the two can
		// differ on a fresh row.
		job.setRegistUserId(userId);
		// uuid must be non-null; toString throws NullPointerException before any insert.
		job.setRegistUuidBiz(uuid.toString());
		job.setRegistDate(date);
		job.setRegistTime(date);
		job.setRegistTimestamp(date);
		job.setUpdateUserId(USER);
		job.setUpdateUuidBiz(uuid);
		job.setUpdateDate(date);
		job.setUpdateTime(date);
		job.setUpdateTimestamp(date);
		int cnt = 0;
		// A selective insert writes only non-null fields, so the end and count columns are left to
		// the table's defaults; returns the inserted row count.
		cnt = jmapper.insertSelective(job);
		return cnt;
	}

	@Transactional
	public int end(String uuid,
			Date endDate,
			int cntTarget,
			int cntSuccess,
			int cntWarning,
			int cntError,
			String status
			) 
	{
		Date date = new Date();
		Zz0006T job = new Zz0006T();
		job.setUuid(uuid);
		job.setEndDate(endDate);
		// endDate fills both the end date and the end time columns.
		job.setEndTime(endDate);
		// The counts are primitive ints, so they are always written, even when 0.
		job.setCntTarget(cntTarget);
		job.setCntSuccess(cntSuccess);
		job.setCntWarning(cntWarning);
		job.setCntError(cntError);
		// A null status is skipped by the selective update, leaving "N" in place.
		job.setStatus(status);
		job.setUpdateUserId(USER);
		job.setUpdateUuidBiz(uuid);
		job.setUpdateDate(date);
		job.setUpdateTime(date);
		job.setUpdateTimestamp(date);
		int cnt = 0;
		// Returns 0 without an exception when no row matches, for example if start never ran for
		// this uuid.
		cnt = jmapper.updateByPrimaryKeySelective(job);
		return cnt;
	}
	
	/**
	 * Synchronized so that concurrent log calls on this shared bean get distinct numbers: two
	 * calls yield 1 and 2, never both 1.
	 */
	synchronized int getSeq() {
		seq++;
		return seq;
	}
	
	/**
	 * The caller fills uuid and the message fields; this method overwrites seqno and every audit
	 * field.
	 */
	@Transactional
	public int log(
			Zz0007T logtbl
			) 
	{
		Date date = new Date();
		int cnt = 0;
		// The number is taken before the insert, so a failed insert leaves a gap in the sequence.
		logtbl.setSeqno(getSeq());
		logtbl.setRegistUserId(USER);
		// Throws NullPointerException if the caller left uuid null.
		logtbl.setRegistUuidBiz(logtbl.getUuid().toString());
		logtbl.setRegistDate(date);
		logtbl.setRegistTime(date);
		logtbl.setRegistTimestamp(date);
		logtbl.setUpdateUserId(USER);
		logtbl.setUpdateUuidBiz(logtbl.getUuid().toString());
		logtbl.setUpdateDate(date);
		logtbl.setUpdateTime(date);
		logtbl.setUpdateTimestamp(date);
		cnt += lmapper.insertSelective(logtbl);
		return cnt;
	}
	

	/**
	 * Runs in one transaction, so a runtime failure on any row rolls back the earlier inserts. An
	 * empty list returns 0. All rows share one timestamp, and their seqnos rise in list order,
	 * with gaps if other threads log at the same time.
	 */
	@Transactional
	public int log(
			List<Zz0007T> data
			) 
	{
		Date date = new Date();
		int cnt = 0;
		for (Zz0007T logtbl : data) {
			logtbl.setSeqno(getSeq());
			logtbl.setRegistUserId(USER);
			logtbl.setRegistUuidBiz(logtbl.getUuid().toString());
			logtbl.setRegistDate(date);
			logtbl.setRegistTime(date);
			logtbl.setRegistTimestamp(date);
			logtbl.setUpdateUserId(USER);
			logtbl.setUpdateUuidBiz(logtbl.getUuid().toString());
			logtbl.setUpdateDate(date);
			logtbl.setUpdateTime(date);
			logtbl.setUpdateTimestamp(date);
			cnt += lmapper.insertSelective(logtbl);
		}
		return cnt;
	}

	/**
	 * Builds a new row from the message arguments, then spreads data over the inp columns.
	 */
	@Transactional
	public int log(
			String uuid,
			List<String> data,
			String messageType,
			String messageId,
			String messageNo,
			String messageText
			) 
	{
		Date date = new Date();
		Zz0007T logtbl = new Zz0007T();
		int cnt = 0;
		logtbl.setSeqno(getSeq());
		logtbl.setUuid(uuid);
		logtbl.setMessageType(messageType);
		logtbl.setMessageId(messageId);
		logtbl.setMessageNo(messageNo);
		logtbl.setMessageText(messageText);
		logtbl.setRegistUserId(USER);
		logtbl.setRegistUuidBiz(logtbl.getUuid().toString());
		logtbl.setRegistDate(date);
		logtbl.setRegistTime(date);
		logtbl.setRegistTimestamp(date);
		logtbl.setUpdateUserId(USER);
		logtbl.setUpdateUuidBiz(logtbl.getUuid().toString());
		logtbl.setUpdateDate(date);
		logtbl.setUpdateTime(date);
		logtbl.setUpdateTimestamp(date);
		// Runs after the stamps are set and only fills inp fields, so its partial filling on short
		// lists leaves the rest of the row intact.
		setData(data, logtbl);
		cnt = lmapper.insertSelective(logtbl);
		return cnt;
	}

	/**
	 * Same as the data overload but leaves every inp column unset.
	 */
	@Transactional
	public int log(
			String uuid,
			String messageType,
			String messageId,
			String messageNo,
			String messageText
			) 
	{
		Date date = new Date();
		Zz0007T logtbl = new Zz0007T();
		int cnt = 0;
		logtbl.setSeqno(getSeq());
		logtbl.setUuid(uuid);
		logtbl.setMessageType(messageType);
		logtbl.setMessageId(messageId);
		logtbl.setMessageNo(messageNo);
		logtbl.setMessageText(messageText);
		logtbl.setRegistUserId(USER);
		logtbl.setRegistUuidBiz(logtbl.getUuid().toString());
		logtbl.setRegistDate(date);
		logtbl.setRegistTime(date);
		logtbl.setRegistTimestamp(date);
		logtbl.setUpdateUserId(USER);
		logtbl.setUpdateUuidBiz(logtbl.getUuid().toString());
		logtbl.setUpdateDate(date);
		logtbl.setUpdateTime(date);
		logtbl.setUpdateTimestamp(date);
		cnt = lmapper.insertSelective(logtbl);
		return cnt;
	}
	
	/**
	 * Copies data elements in order into Inp001 to Inp103. A shorter list stops at its first
	 * missing index: three elements fill Inp001 to Inp003 and leave the rest null. Elements past
	 * the 103rd are ignored. A null list throws NullPointerException, which is not caught.
	 */
	public void setData(List<String> data, Zz0007T logtbl) {
		// The index is post-incremented, so each get reads the next element.
		int i = 0;
		try {
			logtbl.setInp001(data.get(i++));
			logtbl.setInp002(data.get(i++));
			logtbl.setInp003(data.get(i++));
			logtbl.setInp004(data.get(i++));
			logtbl.setInp005(data.get(i++));
			logtbl.setInp006(data.get(i++));
			logtbl.setInp007(data.get(i++));
			logtbl.setInp008(data.get(i++));
			logtbl.setInp009(data.get(i++));
			logtbl.setInp010(data.get(i++));
			logtbl.setInp011(data.get(i++));
			logtbl.setInp012(data.get(i++));
			logtbl.setInp013(data.get(i++));
			logtbl.setInp014(data.get(i++));
			logtbl.setInp015(data.get(i++));
			logtbl.setInp016(data.get(i++));
			logtbl.setInp017(data.get(i++));
			logtbl.setInp018(data.get(i++));
			logtbl.setInp019(data.get(i++));
			logtbl.setInp020(data.get(i++));
			logtbl.setInp021(data.get(i++));
			logtbl.setInp022(data.get(i++));
			logtbl.setInp023(data.get(i++));
			logtbl.setInp024(data.get(i++));
			logtbl.setInp025(data.get(i++));
			logtbl.setInp026(data.get(i++));
			logtbl.setInp027(data.get(i++));
			logtbl.setInp028(data.get(i++));
			logtbl.setInp029(data.get(i++));
			logtbl.setInp030(data.get(i++));
			logtbl.setInp031(data.get(i++));
			logtbl.setInp032(data.get(i++));
			logtbl.setInp033(data.get(i++));
			logtbl.setInp034(data.get(i++));
			logtbl.setInp035(data.get(i++));
			logtbl.setInp036(data.get(i++));
			logtbl.setInp037(data.get(i++));
			logtbl.setInp038(data.get(i++));
			logtbl.setInp039(data.get(i++));
			logtbl.setInp040(data.get(i++));
			logtbl.setInp041(data.get(i++));
			logtbl.setInp042(data.get(i++));
			logtbl.setInp043(data.get(i++));
			logtbl.setInp044(data.get(i++));
			logtbl.setInp045(data.get(i++));
			logtbl.setInp046(data.get(i++));
			logtbl.setInp047(data.get(i++));
			logtbl.setInp048(data.get(i++));
			logtbl.setInp049(data.get(i++));
			logtbl.setInp050(data.get(i++));
			logtbl.setInp051(data.get(i++));
			logtbl.setInp052(data.get(i++));
			logtbl.setInp053(data.get(i++));
			logtbl.setInp054(data.get(i++));
			logtbl.setInp055(data.get(i++));
			logtbl.setInp056(data.get(i++));
			logtbl.setInp057(data.get(i++));
			logtbl.setInp058(data.get(i++));
			logtbl.setInp059(data.get(i++));
			logtbl.setInp060(data.get(i++));
			logtbl.setInp061(data.get(i++));
			logtbl.setInp062(data.get(i++));
			logtbl.setInp063(data.get(i++));
			logtbl.setInp064(data.get(i++));
			logtbl.setInp065(data.get(i++));
			logtbl.setInp066(data.get(i++));
			logtbl.setInp067(data.get(i++));
			logtbl.setInp068(data.get(i++));
			logtbl.setInp069(data.get(i++));
			logtbl.setInp070(data.get(i++));
			logtbl.setInp071(data.get(i++));
			logtbl.setInp072(data.get(i++));
			logtbl.setInp073(data.get(i++));
			logtbl.setInp074(data.get(i++));
			logtbl.setInp075(data.get(i++));
			logtbl.setInp076(data.get(i++));
			logtbl.setInp077(data.get(i++));
			logtbl.setInp078(data.get(i++));
			logtbl.setInp079(data.get(i++));
			logtbl.setInp080(data.get(i++));
			logtbl.setInp081(data.get(i++));
			logtbl.setInp082(data.get(i++));
			logtbl.setInp083(data.get(i++));
			logtbl.setInp084(data.get(i++));
			logtbl.setInp085(data.get(i++));
			logtbl.setInp086(data.get(i++));
			logtbl.setInp087(data.get(i++));
			logtbl.setInp088(data.get(i++));
			logtbl.setInp089(data.get(i++));
			logtbl.setInp090(data.get(i++));
			logtbl.setInp091(data.get(i++));
			logtbl.setInp092(data.get(i++));
			logtbl.setInp093(data.get(i++));
			logtbl.setInp094(data.get(i++));
			logtbl.setInp095(data.get(i++));
			logtbl.setInp096(data.get(i++));
			logtbl.setInp097(data.get(i++));
			logtbl.setInp098(data.get(i++));
			logtbl.setInp099(data.get(i++));
			logtbl.setInp100(data.get(i++));
			logtbl.setInp101(data.get(i++));
			logtbl.setInp102(data.get(i++));
			logtbl.setInp103(data.get(i++));
		} catch (IndexOutOfBoundsException e) {
			// Running past the end of the list is the normal exit for lists shorter than 103, so
			// it is only logged at debug level.
			log.debug("setData:{}", e.getMessage());
		}
	}
		
}

/*
 * Fetches one queue entry by polling. getQueuing first reads RETRY_WAIT and RETRY_CNT for program
 * JOBMNG and parameter GET through CFixedValue at the given destination ("s4job" by default),
 * storing them in instance fields. It then calls QueuingService.selectForUpdate up to RETRY_CNT
 * times, sleeping RETRY_WAIT milliseconds after each empty result. It returns the first entry
 * found, or null when all attempts come back empty or the sleep is interrupted. A missing or
 * non-numeric setting, like any other exception, is logged with the MSG0006 text and rethrown.
 */
package jp.co.quadatro.common.function;

import java.util.List;

import jp.co.quadatro.common.entity.sk001.CmCommonParameter;
import jp.co.quadatro.common.entity.sk001.Zz0013T;
import jp.co.quadatro.common.repository.sk001.OnbatchQueuingTMapper;
import jp.co.quadatro.common.repository.sk001.Zz0013TMapper;
import jp.co.quadatro.common.service.QueuingService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

/**
 * CQueuing is the common function of the queuing
 */
@Service
@Component
public class CQueuing {

	private static final Logger log = LoggerFactory.getLogger(CQueuing.class);
	private String program_id = "JOBMNG";
	/**
	 * Milliseconds, as passed to Thread.sleep; this field and retry_cnt are overwritten on every
	 * getQueuing call before polling starts.
	 */
	private int retry_wait;
	private int retry_cnt;
	
	@Autowired
	private FUtil futil;
	
	@Autowired
	private CFixedValue cfixedValue;

	@Autowired
	QueuingService service;
	
	@Autowired
	private Zz0013TMapper qmapper;
	
	@Autowired
	OnbatchQueuingTMapper onBatchMapper;

	private final String defaultDestination = "s4job";

	public Zz0013T getQueuing() {
		return getQueuing(defaultDestination);
	}
	public Zz0013T getQueuing(String destinationName) {

		List<CmCommonParameter> fvalue = null;
		String p[] = null;
		
		
		try {
			// get a entry of queuing of onbatch
			//fixed table read: "retry_wait"
			p = new String[] { destinationName, getProgram_id(), "GET", "RETRY_WAIT", null };
			// key2 is null, so only ProgramId, ParamId, language "JA" and ParamKey1 restrict the
			// query.
			fvalue = getFixedValue(p[0], p[1], p[2], p[3], p[4]);
			if (fvalue != null && fvalue.size()!=0) {
				// Only the first row's Value1 is used; a non-numeric value throws
				// NumberFormatException, which the outer catch logs and rethrows.
				retry_wait = Integer.parseInt(fvalue.get(0).getValue1());
				log.info("retry_wait={}",getRetry_wait());
			}
			else {
				log.error( "[{}] {}/{}", getUuid(), getProgram_id(), p);
				throw new IllegalArgumentException("retry_wait:" + fvalue);
			}	
			//fixed table read: "retry_cnt"
			p = new String[] { destinationName, getProgram_id(), "GET", "RETRY_CNT", null };
			fvalue = getFixedValue(p[0], p[1], p[2], p[3], p[4]);
			if (fvalue != null && fvalue.size()!=0) {
				retry_cnt = Integer.parseInt(fvalue.get(0).getValue1());
				log.info("retry_cnt={}",getRetry_cnt());
			}
			else {
				log.error( "[{}] {}/{}", getUuid(), getProgram_id(), p);
				throw new IllegalArgumentException("retry_cnt:" + fvalue);
			}

			Zz0013T data = null;
			//リトライ回数実行
			for (int cnt = 0 ; cnt < getRetry_cnt() ; cnt++) {
				data = service.selectForUpdate();
				if (data != null) {
					log.info("[{}] getQueuing():{}", data.getUuid(), data);
					return data;
				}
				else {
					//wait for retry_wait
					try {
						log.info("[{}] execute(sleep):{}", getUuid(), getRetry_wait());
						Thread.sleep(getRetry_wait());
					}
					catch (InterruptedException e) {
						// An interrupt during the wait ends polling with null; the thread keeps its
						// interrupt status for the caller.
						log.error("[{}] execute(InterruptedException):{}", getUuid(), e.toString());
						Thread.currentThread().interrupt();
						return null;
					} 
				}

			}
			return data;
		
		} catch (Exception e) {
			
			log.error("Exception:{}", e.toString());
			log.error("Exception:{}", e.getLocalizedMessage());
			String m = futil.getMessage("MSG0006", 0, null);
			log.error("{}", m);			
			throw e;
		}
	}
	
	private List<CmCommonParameter> getFixedValue(String destinationName, String ProgramId, String ParamId, 
			 String key1, String key2) {
		return cfixedValue.getFixedValue(destinationName, ProgramId, ParamId, "", "JA", key1, key2, "", "");
	}

	//general get methods
	private String getUuid() {return null;}

	private int getRetry_wait() {return retry_wait;}

	private int getRetry_cnt() {return retry_cnt;}

	private String getProgram_id() {return program_id;}
}

/*
 * A Spring bean that returns one message text for an id, sequence number and language by
 * delegating unchanged to MessageValueService.
 */
package jp.co.quadatro.common.function;

import jp.co.quadatro.common.service.MessageValueService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * FUtil is the common class of the message texts (ZZ_0012_T)
 */
@Component
public class FUtil {

	/**
	 * Injected by Spring; an instance made with new has a null service.
	 */
	@Autowired
	private MessageValueService service;

	/**
	 * A null or empty lang reads the message in any language.
	 */
	public String getMessage(String msgId, int seqno, String lang) {
		return service.select(msgId, seqno, lang);
	}
}

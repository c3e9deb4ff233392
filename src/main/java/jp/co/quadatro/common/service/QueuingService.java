/*
 * Claims one queued Zz0013T entry. A locking query picks a row, its status is set to "S" by UUID,
 * and the row is returned, all within one transaction.
 */
package jp.co.quadatro.common.service;

import jp.co.quadatro.common.entity.sk001.Zz0013T;
import jp.co.quadatro.common.repository.sk001.OnbatchQueuingTMapper;
import jp.co.quadatro.common.repository.sk001.Zz0011TMapper;
import jp.co.quadatro.common.repository.sk001.Zz0013TMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class QueuingService {
	private static final Logger log = LoggerFactory.getLogger(QueuingService.class);
	@Autowired
	private Zz0013TMapper qmapper;
	@Autowired
	private Zz0011TMapper vmapper;

	/**オンバッチテーブルからデータを取得*/
	@Autowired
	OnbatchQueuingTMapper onBatchMapper;

// FOR UPDATE
	@Transactional(rollbackFor = Exception.class)
	public Zz0013T selectForUpdate() {
		try {
			Zz0013T data = onBatchMapper.findForUpdate();
			if(data == null) {//Null判定
				return null;
			}
			log.info("[{}] selectForUpdate():{}", data.getUuid(), data);
			// The update object carries only the UUID and the status, so no other column changes.
			// The returned data still holds the status read before this update.
			Zz0013T updata = new Zz0013T();
			updata.setUuid(data.getUuid());
			updata.setQueuingStatus("S");
			qmapper.updateByPrimaryKeySelective(updata);
			return data;
		} catch (Exception e) {
			// Any failure is logged and turned into null, the same result as an empty queue, so
			// callers see no difference between the two.
			log.error("[null] Exception/{}", e.getMessage());
			return null;
		}
	}

}

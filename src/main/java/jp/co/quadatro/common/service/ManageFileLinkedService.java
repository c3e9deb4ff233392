/*
 * Tracks files tied to workflow records in Zz0021T. Insert records a file with its link flag off,
 * select lists records still unlinked, and update turns the flag on. The three methods share the
 * injected mapper. A row shows up in select results from its insert until an update for its key
 * succeeds.
 */
package jp.co.quadatro.common.service;

import java.util.Date;
import java.util.List;

import jp.co.quadatro.common.entity.sk001.Zz0021T;
import jp.co.quadatro.common.entity.sk001.Zz0021TExample;
import jp.co.quadatro.common.repository.sk001.Zz0021TMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Zz0021T
@Service
public class ManageFileLinkedService {
	@Autowired
	private Zz0021TMapper mapper;


	@Transactional(readOnly = true)
	public List<Zz0021T> select(String workflowType, Date targetDate) {
		// Exampleの作成
		Zz0021TExample ex = new Zz0021TExample();
		// Criteriaの作成
		Zz0021TExample.Criteria crit = ex.createCriteria();
		// Criteriaに条件をセット
		if(workflowType != null && !workflowType.isEmpty()) {	crit.andWorkflowTypeEqualTo(workflowType);	}
		// Both filters are optional, but HAVE_LINKED=false is always added, so rows already passed
		// to update never come back.
		if(targetDate != null) {							crit.andApprovalDateEqualTo(targetDate);	}
		crit.andHaveLinkedEqualTo(false);
		ex.setOrderByClause("WORKFLOW_ID");
		// Selectの実行
		return mapper.selectByExample(ex);
	}

	@Transactional
	public int insert(String workflowType, String workflowId, String fileName, String userId, String uuid) {
		// One Date instance stamps the approval date and all six registration and update date,
		// time and timestamp columns, so they hold the same instant for a new row.
		Date date = new Date();
		Zz0021T data = new Zz0021T();
	//ワークフロー情報
		data.setWorkflowType(workflowType);
		data.setWorkflowId(workflowId);
		data.setFileName(fileName);
		data.setHaveLinked(false);			//false固定
		data.setApprovalDate(date);			//システム日付
	//登録情報
		data.setRegistUserId(userId);				//USER_ID
		data.setRegistUuidBiz(uuid);				//UUID(業務)
		data.setRegistUuidUx(uuid);					//UUID(UX)
		data.setRegistDate(date);
		data.setRegistTime(date);
		data.setRegistTimestamp(date);
	//更新情報
		data.setUpdateUserId(userId);				//USER_ID
		data.setUpdateUuidBiz(uuid);				//UUID(業務)
		data.setUpdateUuidUx(uuid);					//UUID(UX)
		data.setUpdateDate(date);
		data.setUpdateTime(date);
		data.setUpdateTimestamp(date);

//Insertの実行
		return mapper.insert(data);
	}


	@Transactional
	public int update(String workflowType, String workflowId, String fileName, String userId, String uuid) {
		Date date = new Date();
		Zz0021T data = new Zz0021T();
	//ワークフロー情報
		data.setWorkflowType(workflowType);
		data.setWorkflowId(workflowId);
		data.setFileName(fileName);
		data.setHaveLinked(true);			//true固定
		//更新情報
		data.setUpdateUserId(userId);				//呼び元のUSER_ID
		data.setUpdateUuidBiz(uuid);			//同上
		data.setUpdateUuidUx(uuid);			//同上
		data.setUpdateDate(date);
		data.setUpdateTime(date);
		data.setUpdateTimestamp(date);

//Updateの実行
		int cnt = 0;
		// updateByPrimaryKeySelective writes only the non-null fields. Registration fields and the
		// approval date set by insert therefore stay as they were. The count tells how many rows
		// matched the key carried in data.
		cnt = mapper.updateByPrimaryKeySelective(data);
		return cnt;
	}


}

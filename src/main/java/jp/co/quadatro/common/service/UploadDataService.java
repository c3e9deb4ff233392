/*
 * Stores uploaded file content in a row keyed by uuid, reads it back by primary key, and later
 * updates its done flag. insert writes the filename, file data and flag with audit stamps. update
 * changes only the flag and update stamps, so insert must come first for update to find a row.
 */
package jp.co.quadatro.common.service;

import java.util.Date;

import jp.co.quadatro.common.entity.sk001.Zz0009T;
import jp.co.quadatro.common.repository.sk001.Zz0009TMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UploadDataService {
	static private final Logger log = LoggerFactory.getLogger(UploadDataService.class); 
	
	@Autowired
	private Zz0009TMapper mapper;
	
	/**
	 * select
	 * @param uuid
	 */
	@Transactional(readOnly = true)
	public Zz0009T select(String uuid) {
		// MyBatis returns null when no row has this key.
		return mapper.selectByPrimaryKey(uuid);
	}
	
	@Transactional
	public int insert(
			String uuid, 
			String uploadId,
			String filename,
			String filedata,
			String flagDone
			) 
	{
		// One Date fills every audit column, so register and update stamps match.
		Date date = new Date();
		
		Zz0009T data = new Zz0009T();
		data.setUuid(uuid);
		data.setUploadId(uploadId);
		data.setFilename(filename);
		data.setFiledata(filedata);
		data.setFlagDone(flagDone);
		// The register and update user ids are the literal "test", not a caller value.
		data.setRegistUserId("test");
		// uuid must be non-null: toString throws NullPointerException before the insert.
		data.setRegistUuidBiz(uuid.toString());
		data.setRegistDate(date);
		data.setRegistTime(date);
		data.setRegistTimestamp(date);
		data.setUpdateUserId("test");
		data.setUpdateUuidBiz(uuid);
		data.setUpdateDate(date);
		data.setUpdateTime(date);
		data.setUpdateTimestamp(date);
		int cnt = 0;
		cnt = mapper.insertSelective(data);
		return cnt;
	}

	@Transactional
	public int update(String uuid, String flagDone) 
	{
		Date date = new Date();
		Zz0009T data = new Zz0009T();
		data.setUuid(uuid);
		data.setFlagDone(flagDone);
		data.setUpdateUserId("test");
		data.setUpdateUuidBiz(uuid.toString());
		data.setUpdateDate(date);
		data.setUpdateTime(date);
		data.setUpdateTimestamp(date);
		int cnt = 0;
		// A selective update touches only the non-null fields set above; it returns 0 if no row
		// has this uuid.
		cnt = mapper.updateByPrimaryKeySelective(data);
		return cnt;
	}
	
}

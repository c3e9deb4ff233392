/*
 * Holds the registration and update audit fields (user ID, date, time, timestamp and two UUIDs
 * each) in a Spring-managed bean; it declares no accessors or logic.
 */
package jp.co.quadatro.common.service;

import java.util.Date;

import org.springframework.stereotype.Service;

@Service
public class CommonItem{

	//登録情報
	private String registUserId;
	private Date registDate;
	private Date registTime;
	private Date registTimestamp;
	private String registUuidUx;
	private String registUuidBiz;
	//更新情報
	private String updateUserId;
	private Date updateDate;
	private Date updateTime;
	private Date updateTimestamp;
	private String updateUuidUx;
	private String updateUuidBiz;

}

/*
 * Asks for one page of a merchant's settlement records, using the last seen creation time as the
 * paging cursor.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 自动清算列表请求体
 */
public class ClearListRequest extends BaseRequest {


	private String mchId;		 //商户号
	/**
	 * Page size is kept as text, and nothing here checks that it is a number.
	 */
	private String pageSize;	     // 分页大小
	private String lastCreateTime;        //上一页最后一条数据的创建时间

	public String getMchId() {
		return mchId;
	}

	public void setMchId(String mchId) {
		this.mchId = mchId;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getLastCreateTime() {
		return lastCreateTime;
	}

	public void setLastCreateTime(String lastCreateTime) {
		this.lastCreateTime = lastCreateTime;
	}
}

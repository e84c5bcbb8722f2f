/*
 * Request for a merchant's trade list on a query date, with page size and last trade time as
 * paging inputs. Every parameter is a String, and none of them has a @Check rule.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class MchTradeListRequest extends BaseRequest
{

	private String mchId;// 商户id

	/**
	 * Page size is text, such as "20", so any number check must happen where the value is read.
	 */
	private String pageSize;// 每页数量

	private String queryDate;// 查询日期

	/**
	 * This field is null until it is set, and nothing here ties it to queryDate.
	 */
	private String lastTradeTime;

	public String getMchId()
	{
		return mchId;
	}

	public void setMchId(String mchId)
	{
		this.mchId = mchId;
	}

	public String getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(String pageSize)
	{
		this.pageSize = pageSize;
	}

	public String getQueryDate()
	{
		return queryDate;
	}

	public void setQueryDate(String queryDate)
	{
		this.queryDate = queryDate;
	}

	public String getLastTradeTime()
	{
		return lastTradeTime;
	}

	public void setLastTradeTime(String lastTradeTime)
	{
		this.lastTradeTime = lastTradeTime;
	}
}

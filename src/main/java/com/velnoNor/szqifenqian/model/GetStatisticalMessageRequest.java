/*
 * Request that carries a message type and several date selectors for a statistics query. All
 * fields are raw strings with no @Check rules, so nothing here makes any of them required or
 * checks its format.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class GetStatisticalMessageRequest extends BaseRequest
{

	private String messageType;//消息类型
	private String statisticalDay;//统计数据日期
	/**
	 * In the yyyymm form, four digits of year come before two digits of month, six digits in all.
	 */
	private String yearAndMonth;//yyyymm 年月
	/**
	 * This is a count of weeks held as text, so callers must parse it before doing any arithmetic.
	 */
	private String weekNumberOfMonth;//weeks 本月已经过了多少周
	private String statisticalMonth;//某年某月

	public String getMessageType()
	{
		return messageType;
	}

	public void setMessageType(String messageType)
	{
		this.messageType = messageType;
	}

	public String getStatisticalDay()
	{
		return statisticalDay;
	}

	public void setStatisticalDay(String statisticalDay)
	{
		this.statisticalDay = statisticalDay;
	}

	public String getYearAndMonth()
	{
		return yearAndMonth;
	}

	public void setYearAndMonth(String yearAndMonth)
	{
		this.yearAndMonth = yearAndMonth;
	}

	public String getWeekNumberOfMonth()
	{
		return weekNumberOfMonth;
	}

	public void setWeekNumberOfMonth(String weekNumberOfMonth)
	{
		this.weekNumberOfMonth = weekNumberOfMonth;
	}

	public String getStatisticalMonth()
	{
		return statisticalMonth;
	}

	public void setStatisticalMonth(String statisticalMonth)
	{
		this.statisticalMonth = statisticalMonth;
	}
}

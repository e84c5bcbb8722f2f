/*
 * Response that holds one merchant's income report for a query period. It carries settlement,
 * income and refund amounts and counts, a split of income amount and count across the wx, ali and
 * sp channels, and the start and end dates of the query. Every value is a String, including
 * amounts and counts. Callers must therefore parse them before any arithmetic, and the class does
 * no rounding, summing or checking of its own.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class IncomeReportResponse extends BaseResponse
{

	private String mchId;// 商户号

	private String mchName;// 商户名称

	private String settleAmt;// 结算金额

	/**
	 * Income and refund are kept apart from settleAmt, and nothing here derives one from the
	 * others.
	 */
	private String incomeAmt;

	private String refundAmt;

	private String incomeCount;

	private String refundCount;

	/**
	 * These are per-channel amount and count pairs for wx, ali and sp, and the class does not
	 * check that they add up to incomeAmt or incomeCount.
	 */
	private String wxIncomeAmt;

	private String wxIncomeCount;

	private String aliIncomeAmt;

	private String aliIncomeCount;

	private String spIncomeAmt;

	private String spIncomeCount;

	/**
	 * The start and end of the queried range are kept as strings, with no format check and no
	 * check that the start comes before the end.
	 */
	private String queryStartDate;

	private String queryEndDate;

	public String getMchId()
	{
		return mchId;
	}

	public void setMchId(String mchId)
	{
		this.mchId = mchId;
	}

	public String getMchName()
	{
		return mchName;
	}

	public void setMchName(String mchName)
	{
		this.mchName = mchName;
	}

	public String getSettleAmt()
	{
		return settleAmt;
	}

	public void setSettleAmt(String settleAmt)
	{
		this.settleAmt = settleAmt;
	}

	public String getIncomeAmt()
	{
		return incomeAmt;
	}

	public void setIncomeAmt(String incomeAmt)
	{
		this.incomeAmt = incomeAmt;
	}

	public String getRefundAmt()
	{
		return refundAmt;
	}

	public void setRefundAmt(String refundAmt)
	{
		this.refundAmt = refundAmt;
	}

	public String getIncomeCount()
	{
		return incomeCount;
	}

	public void setIncomeCount(String incomeCount)
	{
		this.incomeCount = incomeCount;
	}

	public String getRefundCount()
	{
		return refundCount;
	}

	public void setRefundCount(String refundCount)
	{
		this.refundCount = refundCount;
	}

	public String getWxIncomeAmt()
	{
		return wxIncomeAmt;
	}

	public void setWxIncomeAmt(String wxIncomeAmt)
	{
		this.wxIncomeAmt = wxIncomeAmt;
	}

	public String getWxIncomeCount()
	{
		return wxIncomeCount;
	}

	public void setWxIncomeCount(String wxIncomeCount)
	{
		this.wxIncomeCount = wxIncomeCount;
	}

	public String getAliIncomeAmt()
	{
		return aliIncomeAmt;
	}

	public void setAliIncomeAmt(String aliIncomeAmt)
	{
		this.aliIncomeAmt = aliIncomeAmt;
	}

	public String getAliIncomeCount()
	{
		return aliIncomeCount;
	}

	public void setAliIncomeCount(String aliIncomeCount)
	{
		this.aliIncomeCount = aliIncomeCount;
	}

	public String getSpIncomeAmt()
	{
		return spIncomeAmt;
	}

	public void setSpIncomeAmt(String spIncomeAmt)
	{
		this.spIncomeAmt = spIncomeAmt;
	}

	public String getSpIncomeCount()
	{
		return spIncomeCount;
	}

	public void setSpIncomeCount(String spIncomeCount)
	{
		this.spIncomeCount = spIncomeCount;
	}

	public String getQueryStartDate()
	{
		return queryStartDate;
	}

	public void setQueryStartDate(String queryStartDate)
	{
		this.queryStartDate = queryStartDate;
	}

	public String getQueryEndDate()
	{
		return queryEndDate;
	}

	public void setQueryEndDate(String queryEndDate)
	{
		this.queryEndDate = queryEndDate;
	}

}

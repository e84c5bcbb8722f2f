/*
 * Response that holds income figures tied to a merchant id and a shop id. It carries settlement,
 * income and refund amounts and counts, a dateTime string, and totalAmt and totalCount fields.
 * Every value is a String, so callers parse amounts and counts before doing arithmetic.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class MchIncomeResponse extends BaseResponse
{

	private String mchId;// 商户号

	private String mchName;// 商户名称

	private String shopId;// 店铺号

	private String settleAmt;// 结算金额

	/**
	 * Income, refund and settlement values are set separately, and no field here is computed from
	 * the others.
	 */
	private String incomeAmt;

	private String refundAmt;

	private String incomeCount;

	private String refundCount;

	/**
	 * The dateTime value is free text, and no date format is enforced here.
	 */
	private String dateTime;//指定时间

	/**
	 * Their comments say these two fields are used when figures are summed up. In other records
	 * they stay null, and nothing here computes them from incomeAmt or refundAmt.
	 */
	private String totalAmt;// 汇总时候使用字段

	private String totalCount;// 汇总时候使用字段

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

	public String getShopId()
	{
		return shopId;
	}

	public void setShopId(String shopId)
	{
		this.shopId = shopId;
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

	public String getDateTime()
	{
		return dateTime;
	}

	public void setDateTime(String dateTime)
	{
		this.dateTime = dateTime;
	}

	public String getTotalAmt()
	{
		return totalAmt;
	}

	public void setTotalAmt(String totalAmt)
	{
		this.totalAmt = totalAmt;
	}

	public String getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(String totalCount)
	{
		this.totalCount = totalCount;
	}
}

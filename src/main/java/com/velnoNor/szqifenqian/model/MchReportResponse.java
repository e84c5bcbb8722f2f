/*
 * Response that holds a merchant's report for a query period. It carries the same string-typed
 * settlement, income and refund figures, per-channel wx, ali and sp figures and date range as
 * IncomeReportResponse, plus a list of per-shop entries. The shop list goes in through the setter
 * as raw fastjson JSONObject items. It becomes MchReportShopsList objects only when getShopList is
 * called, through JSONHelper.getListFromJSON. The other members are plain string getter and setter
 * pairs with no derived values.
 */
package com.velnoNor.szqifenqian.model;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.model.base.BaseResponse;
import com.velnoNor.szqifenqian.utils.JSONHelper;

import java.util.List;

public class MchReportResponse extends BaseResponse
{

	private String mchId;// 商户号

	private String mchName;// 商户名称

	private String settleAmt;// 结算金额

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
	 * The start and end of the range are stored as given, with no format or ordering check.
	 */
	private String queryStartDate;

	private String queryEndDate;

	/**
	 * The shop entries are held in raw JSON form, so the element type stored here differs from the
	 * one getShopList returns.
	 */
	private List<JSONObject> shopList;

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

	/**
	 * Each call passes the stored JSONObject list and MchReportShopsList.class to
	 * JSONHelper.getListFromJSON and returns that result. The conversion therefore runs again on
	 * every call, not once when the list is set.
	 */
	public List<MchReportShopsList> getShopList()
	{
		return JSONHelper.getListFromJSON(shopList, MchReportShopsList.class);
	}

	/**
	 * The given list is stored as is, and the typed view is only available through getShopList.
	 */
	public void setShopList(List<JSONObject> shopList)
	{
		this.shopList = shopList;
	}

}

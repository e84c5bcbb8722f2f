/*
 * Response that holds an account snapshot shaped like GetQfbInfoResponse. It splits the balance
 * into totalAmt, cashAmt and nocashAmt, and it holds cashLastTimes as an int instead of a String.
 * Each member is a plain getter and setter pair with no derived values.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.math.BigDecimal;

public class GetQfqInfoResponse extends BaseResponse
{

	private String acctId;
	private String custId;
	private String currCode;
	/**
	 * The class does not tie totalAmt to cashAmt plus nocashAmt, so each field holds only what was
	 * set.
	 */
	private BigDecimal totalAmt;
	private BigDecimal cashAmt;
	private BigDecimal nocashAmt;
	private String statusFlag;
	private String instTime;
	private String cashLastTime;
	/**
	 * As a primitive int, cashLastTimes reads 0 when it was never set, so a missing count looks
	 * the same as a count of zero.
	 */
	private int cashLastTimes;
	private BigDecimal cashLastAmt;


	public String getAcctId()
	{
		return acctId;
	}

	public void setAcctId(String acctId)
	{
		this.acctId = acctId;
	}

	public String getCustId()
	{
		return custId;
	}

	public void setCustId(String custId)
	{
		this.custId = custId;
	}

	public String getCurrCode()
	{
		return currCode;
	}

	public void setCurrCode(String currCode)
	{
		this.currCode = currCode;
	}

	public BigDecimal getTotalAmt()
	{
		return totalAmt;
	}

	public void setTotalAmt(BigDecimal totalAmt)
	{
		this.totalAmt = totalAmt;
	}

	public BigDecimal getCashAmt()
	{
		return cashAmt;
	}

	public void setCashAmt(BigDecimal cashAmt)
	{
		this.cashAmt = cashAmt;
	}

	public BigDecimal getNocashAmt()
	{
		return nocashAmt;
	}

	public void setNocashAmt(BigDecimal nocashAmt)
	{
		this.nocashAmt = nocashAmt;
	}

	public String getStatusFlag()
	{
		return statusFlag;
	}

	public void setStatusFlag(String statusFlag)
	{
		this.statusFlag = statusFlag;
	}

	public String getInstTime()
	{
		return instTime;
	}

	public void setInstTime(String instTime)
	{
		this.instTime = instTime;
	}

	public String getCashLastTime()
	{
		return cashLastTime;
	}

	public void setCashLastTime(String cashLastTime)
	{
		this.cashLastTime = cashLastTime;
	}

	public int getCashLastTimes()
	{
		return cashLastTimes;
	}

	public void setCashLastTimes(int cashLastTimes)
	{
		this.cashLastTimes = cashLastTimes;
	}

	public BigDecimal getCashLastAmt()
	{
		return cashLastAmt;
	}

	public void setCashLastAmt(BigDecimal cashLastAmt)
	{
		this.cashLastAmt = cashLastAmt;
	}

}

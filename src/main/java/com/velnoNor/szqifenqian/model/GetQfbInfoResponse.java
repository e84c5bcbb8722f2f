/*
 * Response that holds one account snapshot as plain getter and setter pairs. It carries
 * identifiers, a currency code, total and income amounts, a status flag, a creation time, and the
 * cashLast time, count and amount fields. Amounts use BigDecimal, while times and the status are
 * strings kept exactly as set.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.math.BigDecimal;

public class GetQfbInfoResponse extends BaseResponse
{

	private String acctId;
	private String custId;
	private String currCode;
	/**
	 * BigDecimal keeps the exact decimal digits of each amount, and each amount stays null until
	 * it is set.
	 */
	private BigDecimal totalAmt;
	private BigDecimal totalIncomeAmt;
	/**
	 * The status and the time values are strings with no parsing or format check here, so callers
	 * must interpret them.
	 */
	private String statusFlag;
	private String instTime;
	private String cashLastTime;
	/**
	 * Here cashLastTimes is a String, but the field of the same name in GetQfqInfoResponse is an
	 * int, so code that copies between the two must convert.
	 */
	private String cashLastTimes;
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

	public BigDecimal getTotalIncomeAmt()
	{
		return totalIncomeAmt;
	}

	public void setTotalIncomeAmt(BigDecimal totalIncomeAmt)
	{
		this.totalIncomeAmt = totalIncomeAmt;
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

	public String getCashLastTimes()
	{
		return cashLastTimes;
	}

	public void setCashLastTimes(String cashLastTimes)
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

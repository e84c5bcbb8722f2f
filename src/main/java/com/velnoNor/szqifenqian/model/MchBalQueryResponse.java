/*
 * Response that holds a merchant's available and frozen amounts as strings, with no parsing or
 * arithmetic done here.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class MchBalQueryResponse extends BaseResponse
{

	/**
	 * Both amounts stay null until they are set.
	 */
	private String availAmt;
	private String freezeAmt;

	public String getFreezeAmt()
	{
		return freezeAmt;
	}

	public void setFreezeAmt(String freezeAmt)
	{
		this.freezeAmt = freezeAmt;
	}

	public String getAvailAmt()
	{
		return availAmt;
	}

	public void setAvailAmt(String availAmt)
	{
		this.availAmt = availAmt;
	}
}

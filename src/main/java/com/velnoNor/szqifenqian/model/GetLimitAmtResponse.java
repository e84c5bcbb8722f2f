/*
 * Response that carries a lower and an upper amount bound as BigDecimal, alongside the fields
 * inherited from BaseResponse.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.math.BigDecimal;

/**
 * 赎回 限额 返回报文
 *
 */
public class GetLimitAmtResponse extends BaseResponse
{

	/**
	 * Both bounds stay null until they are set, and nothing here checks that the minimum does not
	 * exceed the maximum.
	 */
	private BigDecimal limitMinAmt;// 最小值
	private BigDecimal limitMaxAmt;// 最大值

	public BigDecimal getLimitMinAmt()
	{
		return limitMinAmt;
	}

	public void setLimitMinAmt(BigDecimal limitMinAmt)
	{
		this.limitMinAmt = limitMinAmt;
	}

	public BigDecimal getLimitMaxAmt()
	{
		return limitMaxAmt;
	}

	public void setLimitMaxAmt(BigDecimal limitMaxAmt)
	{
		this.limitMaxAmt = limitMaxAmt;
	}

}

/*
 * Request message that carries the single customer number to be looked up, on top of whatever
 * BaseRequest already holds.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 商户查询信息请求报文
 *
 */
public class GetCustInfoRequest extends BaseRequest
{

	/**
	 * The pattern .+ requires at least one character, and the message says the customer number
	 * must not be empty.
	 */
	@Check(message = "客户号不能为空", regex = ".+")
	private String queryCustId;

	public String getQueryCustId()
	{
		return queryCustId;
	}

	public void setQueryCustId(String queryCustId)
	{
		this.queryCustId = queryCustId;
	}

	public GetCustInfoRequest()
	{
		super();
	}
}

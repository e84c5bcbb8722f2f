/*
 * Request that names a customer, a login token and a currency code, each tagged with a @Check
 * pattern and an error message.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class GetQfbInfoRequest extends BaseRequest
{

	@Check(message = "客户号不能为空", regex = ".+")
	private String custId;
	@Check(message = "登陆令牌不能为空", regex = ".+")
	private String token;
	/**
	 * The pattern is three word characters, so a code such as CNY fits it while CN does not.
	 */
	@Check(message = "币别非法", regex = "\\w{3}")
	private String currCode;

	/**
	 * Because these accessors override the base-class ones, any call to getCustId or getToken on
	 * this object, including one from base-class code, uses this class's checked fields.
	 */
	@Override
	public String getCustId()
	{
		return custId;
	}

	@Override
	public void setCustId(String custId)
	{
		this.custId = custId;
	}

	@Override
	public String getToken()
	{
		return token;
	}

	@Override
	public void setToken(String token)
	{
		this.token = token;
	}

	public String getCurrCode()
	{
		return currCode;
	}

	public void setCurrCode(String currCode)
	{
		this.currCode = currCode;
	}

	public GetQfbInfoRequest()
	{
		super();
	}
}

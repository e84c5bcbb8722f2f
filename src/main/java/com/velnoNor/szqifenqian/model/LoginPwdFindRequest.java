/*
 * Request for recovering a login password. It carries the account, a verification code with its
 * flag, a role id, and the new password entered twice. Every field except the two password fields
 * has a @Check rule.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 登陆密码找回 请求报文
 *
 */
public class LoginPwdFindRequest extends BaseRequest
{

	@Check(message = "登陆账号不能为空", regex = ".+")
	private String account;// 账号
	@Check(message = "验证码不能为空", regex = ".+")
	private String verifyCode;// 验证码
	@Check(message = "验证码标志不能为空", regex = ".+")
	private String verifyFlag;// 验证码标志
	private String newPwd;// 新密码
	private String reNewPwd;// 重复新密码

	/**
	 * Like account, verifyCode and verifyFlag, roleId must have at least one character, and the
	 * paired message describes a failed check.
	 */
	@Check(message = "用户类型不能为空", regex = ".+")
	private String roleId;// 角色标志

	public String getRoleId()
	{
		return roleId;
	}

	public void setRoleId(String roleId)
	{
		this.roleId = roleId;
	}

	public String getVerifyFlag()
	{
		return verifyFlag;
	}

	public void setVerifyFlag(String verifyFlag)
	{
		this.verifyFlag = verifyFlag;
	}

	public String getVerifyCode()
	{
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode)
	{
		this.verifyCode = verifyCode;
	}

	public String getAccount()
	{
		return account;
	}

	public void setAccount(String account)
	{
		this.account = account;
	}

	public String getNewPwd()
	{
		return newPwd;
	}

	public void setNewPwd(String newPwd)
	{
		this.newPwd = newPwd;
	}

	public String getReNewPwd()
	{
		return reNewPwd;
	}

	public void setReNewPwd(String reNewPwd)
	{
		this.reNewPwd = reNewPwd;
	}

	public LoginPwdFindRequest()
	{
		super();
	}
}

package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 登陆密码找回 返回报文
 *
 */
public class LoginPwdFindResponse extends BaseResponse
{

}

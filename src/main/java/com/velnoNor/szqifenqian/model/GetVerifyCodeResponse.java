package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 获取验证码 返回报文
 */
public class GetVerifyCodeResponse extends BaseResponse {
}

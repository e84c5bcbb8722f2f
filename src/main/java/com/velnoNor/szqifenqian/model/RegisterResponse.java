package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 注册 返回报文
 */
public class RegisterResponse extends BaseResponse {
}

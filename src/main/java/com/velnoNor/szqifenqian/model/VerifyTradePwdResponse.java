package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 交易密码校验
 */

public class VerifyTradePwdResponse extends BaseResponse {

}

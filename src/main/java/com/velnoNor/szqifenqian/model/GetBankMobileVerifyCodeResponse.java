/*
 * Adds one string field to BaseResponse: the serial number issued with the verification code sent
 * for a bank card's mobile number.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 获取银行卡绑定手机号绑定验证码响应体
 */
public class GetBankMobileVerifyCodeResponse extends BaseResponse {

	private String chargeSn; //银行卡绑定手机号流水

	public String getChargeSn() {
		return chargeSn;
	}

	public void setChargeSn(String chargeSn) {
		this.chargeSn = chargeSn;
	}
}

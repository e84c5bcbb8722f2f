/*
 * Requests a payment collected from a customer's payment code, identified by the merchant's own
 * order id.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class CollectByQrCodeRequest extends BaseRequest {
	/**
	 * The ".+" pattern requires both fields to be non-empty.
	 */
	@Check(message = "商户订单号为空", regex = ".+")
	private String outOrderId;

	@Check(message = "付款码为空", regex = ".+")
	private String qrCode;

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}
}

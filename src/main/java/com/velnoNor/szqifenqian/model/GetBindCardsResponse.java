/*
 * Returns the customer's bound bank cards as a list of BankCardInfoBean, which stays null until
 * the setter is called.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.util.List;

public class GetBindCardsResponse extends BaseResponse {

	private List<BankCardInfoBean> bindCards;

	public List<BankCardInfoBean> getBindCards() {
		return bindCards;
	}

	public void setBindCards(List<BankCardInfoBean> bindCards) {
		this.bindCards = bindCards;
	}
}

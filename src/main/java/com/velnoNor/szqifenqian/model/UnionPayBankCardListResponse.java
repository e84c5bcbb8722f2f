/*
 * Response holding the list of UnionBankCard entries returned by a card list query, on top of the
 * base response fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

import java.util.List;

/**
 * 银联银行卡列表
 */

public class UnionPayBankCardListResponse extends BaseResponse {
    private List<UnionBankCard> unionBankCardList;//银行卡信息清单

    public List<UnionBankCard> getUnionBankCardList() {
        return unionBankCardList;
    }

    public void setUnionBankCardList(List<UnionBankCard> unionBankCardList) {
        this.unionBankCardList = unionBankCardList;
    }
}

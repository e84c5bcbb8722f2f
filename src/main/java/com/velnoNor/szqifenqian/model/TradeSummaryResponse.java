/*
 * Holds trade totals as five int fields: trade amount and count, refund amount and count, and a
 * net trade figure, each set and read unchanged.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class TradeSummaryResponse extends BaseResponse {
    /**
     * As ints, these amounts must fit within 2,147,483,647, and nothing in this class derives
     * pureTrade from the other fields.
     */
    private int sumTradeAmt;//正向交易总金额
    private int countTrade;//正向交易笔数
    private int sumRefundAmt;//退款交易总金额
    private int countRefund;//退款交易笔数
    private int pureTrade;//净交易

    public int getSumTradeAmt() {
        return sumTradeAmt;
    }

    public void setSumTradeAmt(int sumTradeAmt) {
        this.sumTradeAmt = sumTradeAmt;
    }

    public int getCountTrade() {
        return countTrade;
    }

    public void setCountTrade(int countTrade) {
        this.countTrade = countTrade;
    }

    public int getSumRefundAmt() {
        return sumRefundAmt;
    }

    public void setSumRefundAmt(int sumRefundAmt) {
        this.sumRefundAmt = sumRefundAmt;
    }

    public int getCountRefund() {
        return countRefund;
    }

    public void setCountRefund(int countRefund) {
        this.countRefund = countRefund;
    }

    public int getPureTrade() {
        return pureTrade;
    }

    public void setPureTrade(int pureTrade) {
        this.pureTrade = pureTrade;
    }
}

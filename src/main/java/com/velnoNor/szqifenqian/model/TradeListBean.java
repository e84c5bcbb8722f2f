package com.velnoNor.szqifenqian.model;

/**
 * 交易列表条目
 */
public class TradeListBean {
}

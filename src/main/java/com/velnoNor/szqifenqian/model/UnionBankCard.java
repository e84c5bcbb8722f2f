package com.velnoNor.szqifenqian.model;

/**
 * 银联银行卡信息
 */
public class UnionBankCard {
}

package com.velnoNor.szqifenqian.model;

/**
 * 余额条目
 */
public class BalanceQueryBean {
}

package com.velnoNor.szqifenqian.model;

/**
 * 红包账单
 */
public class RedPacketBill {
}

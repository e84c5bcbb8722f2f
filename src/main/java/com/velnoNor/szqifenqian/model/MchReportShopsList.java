package com.velnoNor.szqifenqian.model;

/**
 * 商户报表门店条目
 */
public class MchReportShopsList {
}

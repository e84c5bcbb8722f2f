package com.velnoNor.szqifenqian.model;

/**
 * 余额查询条目
 */
public class QfbAmtQueryBean {
}

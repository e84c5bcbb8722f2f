/*
 * Holds the string keys under which the agent name, the company's main bank and its main account
 * are saved locally.
 */
package com.velnoNor.szqifenqian.impl;

/**
 * 本地保存数据（SharedPreferences）的键
 */
public class CommonLocalData {

    public static final String AGENT_NAME = "DXCFG_SEVENPAY_AGENT_NAME";//使用APP的代理的名字
    public static final String COMP_ACCT_BANK = "DXCFG_SEVENPAY_COMP_ACCT_BANK";//公司的主银行
    public static final String COMP_MAIN_ACCT = "DXCFG_SEVENPAY_COMP_MAIN_ACCT";//公司的主账户
}

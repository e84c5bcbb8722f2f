/*
 * Holds one settlement record: amount, date and time, batch number, rate and fee, bank account and
 * bank name, service, state, received amount and transaction count. Every value is kept as a
 * String, amounts and counts included, so no parsing or number check happens here. A record can be
 * built empty, as a field-by-field copy of another record, or from all thirteen values at once.
 * Each field then has a plain getter and setter.
 */
package com.velnoNor.szqifenqian.model;

/**
 * 自动清算实体类
 */
public class ClearInfoBean{

	private String clearAmt;		//清算金额
	private String clearDate;		//清算日期
	private String clearTime;		//清算时间
	private String createTime;	    		//创建时间
	private String clearNo;			//清算批次号
	private String clearRate;       //清算费率
	private String clearFee;        //清算手续费
	private String clearBankAcct;         //清算银行账号
	private String service;         //服务机构
	private String clearState;             //清算状态
	private String receivedAmt;              //实收金额
	private String receivedCount;        //交易数
	private String bankName;        //清算行名称

	/**
	 * Leaves every field null until a setter fills it.
	 */
	public ClearInfoBean() {
	}

	/**
	 * Copies all thirteen fields from another record. Since they are Strings, both objects then
	 * share the same immutable values.
	 */
	public ClearInfoBean(ClearInfoBean cBean) {
		// A null source returns at once, giving a record whose fields are all null instead of
		// throwing.
		if (null == cBean) return;
		this.clearAmt = cBean.clearAmt;
		this.clearDate = cBean.clearDate;
		this.clearTime = cBean.clearTime;
		this.createTime = cBean.createTime;
		this.clearNo = cBean.clearNo;
		this.clearRate = cBean.clearRate;
		this.clearFee = cBean.clearFee;
		this.clearBankAcct = cBean.clearBankAcct;
		this.service = cBean.service;
		this.clearState = cBean.clearState;
		this.receivedAmt = cBean.receivedAmt;
		this.receivedCount = cBean.receivedCount;
		this.bankName = cBean.bankName;
	}

	/**
	 * The parameters follow the order of the field declarations, from clearAmt first to bankName
	 * last. A swapped pair of Strings would still compile, so callers must keep to that order.
	 */
	public ClearInfoBean(String clearAmt, String clearDate, String clearTime, String createTime, String clearNo, String clearRate, String clearFee, String clearBankAcct, String service, String clearState, String receivedAmt, String receivedCount, String bankName) {
		this.clearAmt = clearAmt;
		this.clearDate = clearDate;
		this.clearTime = clearTime;
		this.createTime = createTime;
		this.clearNo = clearNo;
		this.clearRate = clearRate;
		this.clearFee = clearFee;
		this.clearBankAcct = clearBankAcct;
		this.service = service;
		this.clearState = clearState;
		this.receivedAmt = receivedAmt;
		this.receivedCount = receivedCount;
		this.bankName = bankName;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getClearAmt() {
		return clearAmt;
	}

	public void setClearAmt(String clearAmt) {
		this.clearAmt = clearAmt;
	}

	public String getClearDate() {
		return clearDate;
	}

	public void setClearDate(String clearDate) {
		this.clearDate = clearDate;
	}

	public String getClearTime() {
		return clearTime;
	}

	public void setClearTime(String clearTime) {
		this.clearTime = clearTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getClearNo() {
		return clearNo;
	}

	public void setClearNo(String clearNo) {
		this.clearNo = clearNo;
	}

	public String getClearRate() {
		return clearRate;
	}

	public void setClearRate(String clearRate) {
		this.clearRate = clearRate;
	}

	public String getClearFee() {
		return clearFee;
	}

	public void setClearFee(String clearFee) {
		this.clearFee = clearFee;
	}

	public String getClearBankAcct() {
		return clearBankAcct;
	}

	public void setClearBankAcct(String clearBankAcct) {
		this.clearBankAcct = clearBankAcct;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getClearState() {
		return clearState;
	}

	public void setClearState(String clearState) {
		this.clearState = clearState;
	}

	public String getReceivedAmt() {
		return receivedAmt;
	}

	public void setReceivedAmt(String receivedAmt) {
		this.receivedAmt = receivedAmt;
	}

	/**
	 * receivedCount is a String, so a count such as "12" stays text and must be parsed before any
	 * arithmetic.
	 */
	public String getReceivedCount() {
		return receivedCount;
	}

	public void setReceivedCount(String receivedCount) {
		this.receivedCount = receivedCount;
	}
}

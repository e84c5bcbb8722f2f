/*
 * Paged recharge-history query. It names the customer, the login token and the account, bounds the
 * search by a start date and an end date, and picks a page by size and index. Every field carries
 * a @Check pattern. The customer id and token accessors override BaseRequest so that they use this
 * class's own annotated fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 充值查询
 *
 */
public class RechargeQueryRequest extends BaseRequest {
    /**客户编号**/
    @Check(message = "客户编号不能为空", regex = ".+")
    private String custId;

    /**
     * Overridden so that the annotated custId declared here is the one that gets read.
     */
    @Override
    public String getCustId() {
        return custId;
    }

    @Override
    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**token**/
    @Check(message = "token不能为空", regex = ".+")
    private String token;

    /**
     * The token accessors are overridden in the same way, so the checked token field is the one in
     * use.
     */
    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    /**七分钱账户**/
    @Check(message = "七分钱账户id不能为空", regex = ".+")
    private String acctId;

    /**开始日期**/
    @Check(message = "开始日期不能为空", regex = "^(\\d{4}-\\d{2}-\\d{2})?$")
    private String startDate;

    /**结束日期**/
    @Check(message = "结束日期不能为空", regex = "^(\\d{4}-\\d{2}-\\d{2})?$")
    private String endDate;

    /**每页显示条数**/
    @Check(message = "每页显示条数不能为空", regex = "\\d+")
    private int pageSize;

    /**跳转页数**/
    @Check(message = "跳转页数不能为空", regex = "\\d+")
    private int pageIndex;

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    /**
     * The date pattern accepts four digits, a dash, two digits, a dash and two digits. Because the
     * whole group is optional, it also matches an empty string.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * pageSize and pageIndex are ints, so an unset value reads as 0, never null. Their \d+
     * patterns match only unsigned digit text, so a value such as -1 would not match if it were
     * checked as text.
     */
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}

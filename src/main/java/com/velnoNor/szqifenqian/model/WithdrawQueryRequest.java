/*
 * Request for a paged withdrawal query over a date range. The customer id, token and account id
 * must be non-empty, and the request also carries a page size and a page index.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 提现查询
 */

public class WithdrawQueryRequest extends BaseRequest {
    @Check(regex = ".+",message = "客户编号不能为空")
    private String custId;//客户编号
    @Check(regex = ".+",message = "token不能为空")
    private String token;/* 登陆令牌 */
    @Check(regex = ".+",message = "七分钱账号不能为空")
    private String acctId;/* 获取的七分钱账号 */
    /**
     * The pattern is anchored and its whole date group is optional. A blank value fits, and so
     * does four digits, two digits and two digits joined by hyphens.
     */
    @Check(regex = "^(\\d{4}-\\d{2}-\\d{2})?$",message = "开始日期不能为空")
    private String startDate;/* 开始日期 */
    @Check(regex = "^(\\d{4}-\\d{2}-\\d{2})?$",message = "结束日期不能为空")
    private String endDate;/* 结束日期 */
    /**
     * Page size and page index are ints tested against \d+, and this digits-only pattern leaves no
     * room for a minus sign.
     */
    @Check(regex = "\\d+",message = "每页显示条数不能为空")
    private int pageSize;/* 每页显示条数 */
    @Check(regex = "\\d+",message = "跳转页数不能为空")
    private int pageIndex;/* 跳转页数 */

    /**
     * Overrides the base accessor, so a caller using BaseRequest gets this class's custId field;
     * the token accessors below work the same way.
     */
    @Override
    public String getCustId() {
        return custId;
    }

    @Override
    public void setCustId(String custId) {
        this.custId = custId;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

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

/*
 * Describes a paged, date-bounded query on an account: customer id, token, account id, start and
 * end dates, page size, page index and transaction type, each with a @Check regex and message. The
 * custId and token accessors override BaseRequest's so that they reach these annotated fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class QfbAmtQueryRequest extends BaseRequest {

    /**
     * custId : string
     * token : string
     * acctId : string
     * startDate : string
     * endDate : string
     * pageSize : 0
     * pageIndex : 0
     * transType : IN
     */

    @Check(message = "客户编号不能为空", regex = ".+")
    private String custId;
    @Check(message = "token不能为空", regex = ".+")
    private String token;
    @Check(message = "七分钱账户id不能为空", regex = ".+")
    private String acctId;
    /**
     * The date group is optional, so both an empty string and a digit shape of four, two and two
     * joined by dashes fit. Only the digit counts are described, not real calendar ranges.
     */
    @Check(message = "开始日期不能为空", regex = "^(\\d{4}-\\d{2}-\\d{2})?$")
    private String startDate;
    @Check(message = "结束日期不能为空", regex = "^(\\d{4}-\\d{2}-\\d{2})?$")
    private String endDate;
    /**
     * pageSize and pageIndex are int and default to 0. The \d+ pattern can only apply to a text
     * form of the number, and the minus sign of a negative value falls outside it.
     */
    @Check(message = "每页显示条数不能为空", regex = "\\d+")
    private int pageSize;
    @Check(message = "跳转页数不能为空", regex = "\\d+")
    private int pageIndex;
    @Check(message = "交易类型不能为空", regex = ".+")
    private String transType;

    /**
     * The override routes BaseRequest-typed access to this class's annotated custId field.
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

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}

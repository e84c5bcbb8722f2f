/*
 * Paged query for the red packets sent in one year. It has the same three string fields as
 * RedpackReceiveListRequest: the year, the last send time seen as a cursor, and a page size, none
 * of them checked.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class RedpackSendListRequest extends BaseRequest {

    /**
     * 查询年份
     */
    private String queryYear;

    /**
     * Plays the same role as lastDatetime in RedpackReceiveListRequest: a send time, not a page
     * number.
     */
    private String lastDatetime;

    private String pageSize;

    public String getQueryYear() {
        return queryYear;
    }

    public void setQueryYear(String queryYear) {
        this.queryYear = queryYear;
    }

    public String getLastDatetime() {
        return lastDatetime;
    }

    public void setLastDatetime(String lastDatetime) {
        this.lastDatetime = lastDatetime;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}

/*
 * Reply with a merchant's profile, adding name, address and avatar path to BaseResponse. All three
 * are plain strings with no validation.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 商户查询信息 返回报文
 */
public class GetCustInfoResponse extends BaseResponse {

    private String custName;//商户名称
    private String custAddress;//商户地址
    /**
     * Kept as a path string; this class does not load the image.
     */
    private String imgPath;//头像地址

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustAddress() {
        return custAddress;
    }

    public void setCustAddress(String custAddress) {
        this.custAddress = custAddress;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}

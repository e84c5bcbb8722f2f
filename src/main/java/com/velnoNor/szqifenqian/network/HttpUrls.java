/*
 * Declares the server addresses as string constants. Every endpoint after BASE is built by
 * appending a path ending in ".do" to it. Paths fall into groups by prefix, such as "/reg",
 * "/pub", "/mch" and "/union", while the rest sit directly under BASE. The class has no methods or
 * state. Each value is a compile-time constant, so the compiler copies it into every class that
 * references it. Changing a value here therefore means those classes must be recompiled as well.
 */
package com.velnoNor.szqifenqian.network;

/*
类描述：http相关的Url
*/
public class HttpUrls {

    /**
     * This is the host without the "/app" segment. BASE repeats the host as its own literal
     * instead of building on this constant, so changing this value moves none of the endpoints
     * below.
     */
    public static final String url = "https://api.merchant.example";

    /**
     * Every endpoint constant is concatenated from this value. Changing the host or the "/app"
     * prefix here moves all of them together.
     */
    public static final String BASE = "https://api.merchant.example/app";

    //注册相关
    public static final String REGISTER = BASE + "/reg/registermch.do";//注册商户
    /**
     * REGISTER_VERIFY and REGISTER_VERIFY_CERT differ only by "Cert" at the end of the path.
     * Mixing them up still compiles but reaches a different server path.
     */
    public static final String REGISTER_VERIFY = BASE + "/reg/registerVerify.do";//带验证码的注册
    public static final String REGISTER_VERIFY_CERT = BASE + "/reg/registerVerifyCert.do"; //通过验证码来注册
    public static final String REGISTER_PITHY = BASE + "/reg/registerPithy.do";//注册提交
    public static final String GET_VERIFY_CODE = BASE + "/reg/getVerifyCode.do";//获取认证注册的验证码
    public static final String GET_LOGIN_VERIFY_CODE = BASE + "/reg/getLoginVerifyCode.do";//获取登录的验证码

    /**
     * These three point at addCashier, editCashier and deleteCashier. CASHIER_ADD, CASHIER_EDIT
     * and CASHIER_DELETE further down point at cashierAdd, cashierEdit and cashierDelete instead.
     * The two groups are distinct paths and cannot stand in for each other.
     */
    public static final String ADD_CASHIER = BASE + "/addCashier.do";
    public static final String EDIT_CASHIER = BASE + "/editCashier.do";
    public static final String DELETE_CASHIER = BASE + "/deleteCashier.do";
    public static final String QUERY_CASHIER_LIST = BASE + "/queryCashierList.do";
    public static final String ADD_IDENTIFY_INFO = BASE + "/addIdentifyInfo.do";
    /**
     * This is one of four paths under "/pub", along with QUERY_ORDER_INFO, PAYMENT and
     * PRECHARGE_GOODS_QUERY.
     */
    public static final String QUERY_APP_STATUS = BASE + "/pub/queryAppStatus.do";
    public static final String CERTIFICATION_APPLY = BASE + "/certificationApply.do";
    public static final String QUERY_CERTIFY_INFO = BASE + "/queryCertifyInfo.do";

    //交易相关
    public static final String TRANSACTION = BASE + "/transferToPlatform.do";//实时交易

    public static final String QUERY_ORDER_INFO = BASE + "/pub/queryOrderInfo.do";//实时交易查询

    public static final String COLLECT_BY_QR_CODE = BASE + "/collectByQrCode.do";//通过二维码收款

    public static final String CHANGE_QUESTION = BASE + "/changeQuestion.do";//变更密保问题

    public static final String LOGIN = BASE + "/loginmch.do";//商户登录

    public static final String LOGOUT = BASE + "/logout.do";//退出账号

    public static final String CHANGE_LOGIN_PWD = BASE + "/changeLoginPwd.do";//变更登录密码

    public static final String QUERY_USER_INFO = BASE + "/queryUserInfo.do"; //get user information

    public static final String GET_QFB_INFO = BASE + "/getQfbInfo.do";

    public static final String OPEN_QFB_ACCOUNT = BASE + "/openQfbAccount.do";

    public static final String GET_QFQ_INFO = BASE + "/getQfqInfo.do";

    /**
     * TRANSACTION, TRANSFER and TRANSFER_TO_PLATFORM all resolve to "/transferToPlatform.do".
     * Editing one of them redirects only the callers of that name.
     */
    public static final String TRANSFER = BASE + "/transferToPlatform.do";

    public static final String PAYMENT = BASE + "/pub/payment.do"; //支付

    public static final String PRECHARGE_GOODS_QUERY = BASE + "/pub/prechargeGoodsQuery.do";

    public static final String PRECHARGE_ORDER_APPLY = BASE + "/prechargeOrderApply.do";//预下单

    public static final String QUERY_SHOP_LIST = BASE + "/queryShopList.do";

    public static final String CASHIER_ADD = BASE + "/cashierAdd.do";

    public static final String CASHIER_EDIT = BASE + "/cashierEdit.do";

    public static final String CASHIER_DELETE = BASE + "/cashierDelete.do";

    public static final String CASHIER_SHOP_INFO = BASE + "/cashierShopInfo.do";

    public static final String PRECHARGE_BILL_LIST_QUERY = BASE + "/prechargeBillListQuery.do";

    public static final String GET_LIMIT_AMT = BASE + "/getLimitAmt.do";

    public static final String PRECHARGE_BILL_DETAIL_QUERY = BASE + "/prechargeBillDetailQuery.do";

    public static final String UPLOAD_FILE = BASE + "/fileupload.do";

    public static final String SHOP_ADD = BASE + "/shopAdd.do";

    public static final String SHOP_EDIT = BASE + "/shopEdit.do";

    public static final String GET_STATISTICAL_MESSAGE = BASE + "/getStatisticalMessage.do";

    public static final String UPLOAD_HEAD_IMG = BASE + "/uploadHeadImg.do";

    public static final String QUERY_TRADE_INFO = BASE + "/queryTradeInfo.do";

    public static final String MOBILE_CHANGE = BASE + "/mobileChange.do";

    public static final String GET_BANK_MOBILE_VERIFY_CODE = BASE + "/getBankMobileVerifyCode.do"; //获取银行预留手机验证码

    public static final String UNBIND_CARD = BASE + "/unbindCard.do";

    public static final String VERIFY_SECURITY = BASE + "/verifySecurity.do";

    public static final String QUERY_SECURITY = BASE + "/querySecurity.do";

    public static final String LOGIN_PWD_FIND = BASE + "/loginPwdFindInfo.do";

    public static final String TRADE_PWD_FIND = BASE + "/tradePwdFind.do";

    public static final String GET_CUST_INFO = BASE + "/getCustInfo.do";

    public static final String EDIT_CUST_INFO = BASE + "/editCustInfo.do";

    /**
     * This is the same address as TRANSFER and TRANSACTION.
     */
    public static final String TRANSFER_TO_PLATFORM = BASE + "/transferToPlatform.do";

    public static final String IS_SET_TRADE_PWD = BASE + "/isSetTradePwd.do";

    public static final String CHANGE_OR_SET_TRADE_PWD = BASE + "/changeOrSetTradePwd.do";

    public static final String CHANGE_TRADE_PWD = BASE + "/changeTradePwd.do";

    public static final String BALANCE_QUERY = BASE + "/balanceQuery.do";

    public static final String BAL_DETAIL_QUERY = BASE + "/balDetailQuery.do";

    public static final String GET_CASHIER_LIST = BASE + "/getCashierList.do";

    public static final String GET_ACCT_INFO = BASE + "/getAcctInfo.do";

    /**
     * The path segment is prechargeBillCancel, which does not follow the constant's name, so a
     * search for "OrderCancel" in server paths will not find it.
     */
    public static final String PRECHARGE_ORDER_CANCEL = BASE + "/prechargeBillCancel.do";

    /**
     * This starts a run of paths under "/mch" that use lower-case action names, such as balquery,
     * createorder and qrcollect. They differ in case from the camelCase paths directly under BASE.
     */
    public static final String MCH_BAL_QUERY = BASE + "/mch/balquery.do";

    public static final String MCH_INCOME = BASE + "/mch/income.do";

    /**
     * The path is incomeReport.do, not a name built from "report" alone.
     */
    public static final String MCH_REPORT = BASE + "/mch/incomeReport.do";

    //退款
    public static final String REFUND = BASE + "/mch/refund.do";

    /**
     * REFUND and TRADE_REFUND are separate "/mch" paths, refund.do and tradeRefund.do.
     */
    public static final String TRADE_REFUND = BASE + "/mch/tradeRefund.do";

    //退款结果
    public static final String QUERY_REFUND = BASE + "/mch/queryRefund.do";

    public static final String CREATE_ORDER = BASE + "/mch/createorder.do";

    public static final String QR_COLLECT = BASE + "/mch/qrcollect.do";

    /**
     * TRADE_DETAIL and QUERY_TRADE_DETAIL both resolve to "/mch/tradeDetail.do".
     */
    public static final String TRADE_DETAIL = BASE + "/mch/tradeDetail.do";

    public static final String TRADE_LIST = BASE + "/mch/tradeList.do";

    /**
     * GET_BIND_CARDS and BIND_CARD sit directly under BASE, apart from the BANK_CARD_* group and
     * the "/union" card paths below.
     */
    public static final String GET_BIND_CARDS = BASE + "/getBindCards.do";

    public static final String BIND_CARD = BASE + "/bindCard.do";

    public static final String CLEAR_LIST = BASE + "/mch/clearList.do";

    public static final String QUERY_TRADE_DETAIL = BASE + "/mch/tradeDetail.do";

    public static final String QUICK_BIND_RECHARGE = BASE + "/quickBindRecharge.do";//快捷银行支付

    public static final String WITHDRAW_QUERY = BASE + "/withdrawQuery.do";

    public static final String WITHDRAW_HANDLE = BASE + "/withdrawHandle.do";

    public static final String BANK_CARD_LIST = BASE + "/bankCardList.do";

    public static final String BANK_CARD_ADD = BASE + "/bankCardAdd.do";

    public static final String BANK_CARD_DEL = BASE + "/bankCardDel.do";

    public static final String BANK_CARD_EDIT = BASE + "/bankCardEdit.do";

    //易通银行支付
    public static final String RECHARGE_YINTONG = BASE + "/rechargeYingTongPay.do";

    //易通的代支付功能
    public static final String PAYMENT_YINTONG = BASE + "/paymentYintong.do";

    /**
     * VERIFY_TRADE_PWD is a separate path from IS_SET_TRADE_PWD, CHANGE_OR_SET_TRADE_PWD and
     * CHANGE_TRADE_PWD.
     */
    public static final String VERIFY_TRADE_PWD = BASE + "/verifyTradePwd.do";
    public static final String MOBILE_BIND = BASE + "/mobileBind.do";

    public static final String QIANJI_AUTH = BASE + "/qianjigetauth.do";

    public static final String EMAIL_BIND = BASE + "/emailBind.do";
    public static final String EMAIL_CHANGE = BASE + "/emailChange.do";

    //红包生成
    public static final String RED_PACKET_GENERATE = BASE + "/redPacketGenerate.do";
    //红包抢
    public static final String RED_PACKET_GRAB = BASE + "/redPacketGrab.do";
    //红包签收
    public static final String RED_PACKET_RECEIVE = BASE + "/redPacketReceive.do";
    //发送红包列表
    public static final String REDPACK_SEND_LIST = BASE + "/redpackSentList.do";
    //接收红包列表
    public static final String REDPACK_RECEIVE_LIST = BASE + "/redpackReceiveList.do";
    //红包详情
    public static final String RED_PACKET_DETAIL_QUERY = BASE + "/redPacketDetailQuery.do";

    //商户支付宝被扫
    public static final String GET_ORDER_SIGN = BASE + "/getOrderSign.do";
    public static final String TRADE_QUERY = BASE + "/tradeQuery.do";
    public static final String PUSH_RELATION = BASE + "/pushRelation.do";

    public static final String RED_PACKET_LIST_QUERY = BASE + "/redPacketListQuery.do";

    //获取消息
    public static final String RECIVE_MSG = BASE + "/reciveMsg.do";

    //建议
    public static final String ADVISE_MSG = BASE + "/adviseMsg.do";

    //交易结果查询
    public static final String TRADE_RESULT_QUERY = BASE + "/tradeResultQuery.do";

    /**
     * This constant lives directly under BASE and is not part of the "/union" group further down.
     */
    public static final String UNION_PAY_RESULT = BASE + "/unionPayResult.do";

    //转账到银行卡
    public static final String TRANSFER_TO_BANKCARD = BASE + "/transferToBankCard.do";
    //快捷充值
    public static final String CHARGE_IN = BASE + "/chargeIn.do";
    public static final String CHARGE_OUT = BASE + "/chargeOut.do";

    public static final String BALANCE_MONTH_QUERY = BASE + "/balanceMonthQuery.do";

    public static final String TRADE_SUMMARY = BASE + "/tradeSummary.do";
    public static final String QFB_AMT_LIST = BASE + "/qfbAmtList.do";
    public static final String CREATE_TRADE_ORDER = BASE + "/createTradeOrder.do";
    public static final String CUST_QUERY = BASE + "/custQuery.do";
    public static final String RECHARGE_QUICK_PAY = BASE + "/rechargeQuickPay.do";
    public static final String RECHARGE_QUERY = BASE + "/rechargeQuery.do";
    public static final String VERIFY_BANK_CARD_NO = BASE + "/verifyBankCardNo.do";
    public static final String CHECK_VERIFY_CODE = BASE + "/checkVerifyCode.do";
    /**
     * This is the only path here whose action name starts with a capital letter,
     * "FastpayBankAbc.do", so it has to be kept exactly as written.
     */
    public static final String FASTPAY_BANK_ABC = BASE + "/FastpayBankAbc.do";
    public static final String SEND_CODE_BANK_ABC = BASE + "/sendCodeBankAbc.do";

    /**
     * This begins the nine "/union" paths, all with lower-case action names: getcardlist,
     * recharge, createrechargeorder, bind, unbind, bindandrecharge, consume, bindandpay and
     * sendsms.
     */
    public static final String UNION_PAY_BANK_CARD_LIST = BASE + "/union/getcardlist.do";//银联卡列表

    public static final String UNION_PAY_BANK_CARD_RECHARGE = BASE + "/union/recharge.do";//银联卡充值

    public static final String UNION_PAY_BANK_CARD_RECHARGE_ORDER = BASE + "/union/createrechargeorder.do";//银联再次获取订单

    public static final String UNION_PAY_BANK_CARD_BIND = BASE + "/union/bind.do";//银联卡绑定

    public static final String UNION_PAY_BANK_CARD_UNBIND = BASE + "/union/unbind.do";//银联卡解绑

    public static final String UNION_PAY_BANK_CARD_BIND_AND_RECHARGE = BASE + "/union/bindandrecharge.do";//银联卡绑定充值

    public static final String UNION_PAY_BANK_CARD_CONSUME = BASE + "/union/consume.do";//银联卡支付

    public static final String UNION_PAY_BANK_CARD_BIND_AND_PAY = BASE + "/union/bindandpay.do";//银联卡绑定支付

    /**
     * The constant spells SMS as S_M_S, while the path itself is sendsms.do.
     */
    public static final String UNION_PAY_SEND_S_M_S = BASE + "/union/sendsms.do";//银联发送短信



}

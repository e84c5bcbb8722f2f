// In-memory state and endpoint logic of the stand-in for the merchant platform server, which can't
// be had here (see /work/shared/API.md). Each endpoint method takes the request JSON and returns
// the answer's own fields; a failed check throws Fail, which the server answers as returnCode FAIL.
package platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Platform {

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    static final class Merchant {
        String custId, acctId, loginId, account, mobile, password, tradePwd, custName;
        final java.util.List<String> suggestions = new java.util.ArrayList<String>();
    }

    static final class Shop {
        String shopId, shopNo, mchId, shopName, contact, addr, status;
    }

    static final class Cashier {
        String onlyId, mchId, shopId, cashierName, cashierMobile, refundAuth, password, createTime;
    }

    static final class Order {
        long seq;
        String orderId, zxOrderId, mchId, shopId, prodDesc, state, channel, channelOrderId, createTime, payTime;
        BigDecimal amt;
    }

    static final class Refund {
        long seq;
        String refundId, orderId, state, createTime;
        BigDecimal amt;
    }

    final Sms sms = new Sms();
    private final Map<String, Merchant> byAccount = new LinkedHashMap<String, Merchant>();
    private final Map<String, Merchant> tokens = new LinkedHashMap<String, Merchant>();
    private final Map<String, Shop> shops = new LinkedHashMap<String, Shop>();
    private final Map<String, Cashier> cashiers = new LinkedHashMap<String, Cashier>();
    private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    private final Map<String, Refund> refunds = new LinkedHashMap<String, Refund>();
    private long seq;

    // ---------------------------------------------------------------- helpers

    static void check(boolean ok, String message) {
        if (!ok) throw new Fail(message);
    }

    static String s(JSONObject r, String key) {
        String v = r.getString(key);
        return v == null ? "" : v.trim();
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private String nextId(String prefix) {
        return prefix + now("yyyyMMddHHmmss") + String.format("%04d", ++seq % 10000);
    }

    static boolean isMobile(String v) {
        return v.matches("1\\d{10}");
    }

    static String yuan(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(String v, String what) {
        BigDecimal a;
        try {
            a = new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new Fail(what + "格式错误");
        }
        check(a.signum() > 0, what + "必须大于0");
        check(a.stripTrailingZeros().scale() <= 2, what + "最多两位小数");
        return a.setScale(2, RoundingMode.HALF_UP);
    }

    /** A date bound as "yyyy-MM-dd" (or "yyyy-MM" / "yyyy"); other separators are accepted. */
    static String day(String v) {
        Matcher m = Pattern.compile("(\\d{4})(?:\\D(\\d{1,2}))?(?:\\D(\\d{1,2}))?").matcher(v);
        if (!m.lookingAt()) return v;
        String d = m.group(1);
        if (m.group(2) != null) d += "-" + (m.group(2).length() == 1 ? "0" : "") + m.group(2);
        if (m.group(3) != null) d += "-" + (m.group(3).length() == 1 ? "0" : "") + m.group(3);
        return d;
    }

    static boolean inRange(String time, String from, String to) {
        if (!from.isEmpty() && time.substring(0, Math.min(from.length(), time.length())).compareTo(from) < 0) return false;
        return to.isEmpty() || time.substring(0, Math.min(to.length(), time.length())).compareTo(to) <= 0;
    }

    private Merchant account(String account) {
        Merchant m = byAccount.get(account);
        check(m != null, "该账号未注册");
        return m;
    }

    private void sameMerchant(Merchant m, String id) {
        check(id.isEmpty() || id.equals(m.custId), "商户号不符");
    }

    private Shop shopOf(Merchant m, String shopId) {
        check(!shopId.isEmpty(), "门店不能为空");
        Shop sh = shops.get(shopId);
        check(sh != null && sh.mchId.equals(m.custId), "门店不存在");
        return sh;
    }

    private Order orderOf(Merchant m, String orderId) {
        Order o = orders.get(orderId);
        check(o != null && o.mchId.equals(m.custId), "订单不存在");
        return o;
    }

    private void takeCode(String mobile, String code) {
        check(!code.isEmpty(), "验证码不能为空");
        check(sms.take(mobile, code), "验证码错误");
    }

    private static void checkPwd(String pwd, String again) {
        check(pwd.length() >= 6 && pwd.length() <= 20, "密码须为6-20位字符");
        check(again.isEmpty() || again.equals(pwd), "两次输入的密码不一致");
    }

    /** The refund of the order that is done or under way ("0" / "2"), if any. */
    private Refund activeRefund(Order o) {
        Refund found = null;
        for (Refund rf : refunds.values())
            if (rf.orderId.equals(o.orderId) && ("0".equals(rf.state) || "2".equals(rf.state))) found = rf;
        return found;
    }

    Merchant byToken(String token) {
        return token.isEmpty() ? null : tokens.get(token);
    }

    // ---------------------------------------------------------------- account

    JSONObject getVerifyCode(JSONObject r, boolean forLogin) {
        String mobile = s(r, "mobile");
        check(isMobile(mobile), "手机号码格式错误");
        if (forLogin) account(mobile);
        sms.send(mobile);
        return new JSONObject();
    }

    JSONObject register(JSONObject r) {
        String account = s(r, "account"), pwd = s(r, "password"), tradePwd = s(r, "tradePwd");
        check(isMobile(account), "手机号码格式错误");
        check(!byAccount.containsKey(account), "该手机号已注册");
        checkPwd(pwd, "");
        check(tradePwd.isEmpty() || tradePwd.matches("\\d{6}"), "支付密码须为6位数字");
        takeCode(account, s(r, "verifyCode"));
        Merchant m = new Merchant();
        long n = 100000 + byAccount.size() + 1;
        m.custId = "8" + n + "0001";
        m.acctId = "A" + n;
        m.loginId = "L" + n;
        m.account = account;
        m.mobile = account;
        m.password = pwd;
        m.tradePwd = tradePwd.isEmpty() ? null : tradePwd;
        m.custName = s(r, "custName").isEmpty() ? "用户" + account : s(r, "custName");
        byAccount.put(account, m);
        JSONObject a = new JSONObject(true);
        a.put("custId", m.custId);
        return a;
    }

    JSONObject login(JSONObject r) {
        Merchant m = byAccount.get(s(r, "account"));
        check(m != null, "账号不存在");
        String pwd = s(r, "password");
        if (!pwd.isEmpty()) check(pwd.equals(m.password), "密码错误");
        else takeCode(m.account, s(r, "verifyCode"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m);
        JSONObject a = new JSONObject(true);
        a.put("custId", m.custId);
        a.put("token", token);
        a.put("loginId", m.loginId);
        a.put("custName", m.custName);
        a.put("acctId", m.acctId);
        a.put("roleId", "ent");
        a.put("mobile", m.mobile);
        return a;
    }

    JSONObject loginPwdFind(JSONObject r) {
        Merchant m = account(s(r, "account"));
        checkPwd(s(r, "newPwd"), s(r, "reNewPwd"));
        takeCode(m.account, s(r, "verifyCode"));
        m.password = s(r, "newPwd");
        return new JSONObject();
    }

    JSONObject changeLoginPwd(Merchant m, JSONObject r) {
        checkPwd(s(r, "newPwd"), s(r, "reNewPwd"));
        takeCode(m.mobile, s(r, "verifyCode"));
        m.password = s(r, "newPwd");
        return new JSONObject();
    }

    JSONObject mobileChange(Merchant m, JSONObject r) {
        String mobile = s(r, "mobile");
        check(isMobile(mobile), "手机号码格式错误");
        check(!byAccount.containsKey(mobile), "该手机号已被使用");
        check(m.tradePwd != null && m.tradePwd.equals(s(r, "tradePwd")), "支付密码错误");
        takeCode(mobile, s(r, "verifyCode"));
        byAccount.remove(m.account);
        m.account = mobile;
        m.mobile = mobile;
        byAccount.put(mobile, m);
        return new JSONObject();
    }

    JSONObject isSetTradePwd(Merchant m) {
        JSONObject a = new JSONObject();
        a.put("returnMessage", m.tradePwd != null ? "true" : "false");
        return a;
    }

    JSONObject changeTradePwd(Merchant m, JSONObject r) {
        String pwd = s(r, "newTradePwd");
        check(pwd.matches("\\d{6}"), "支付密码须为6位数字");
        check(pwd.equals(s(r, "reNewTradePwd")), "两次输入的支付密码不一致");
        m.tradePwd = pwd;
        return new JSONObject();
    }

    JSONObject changeOrSetTradePwd(Merchant m, JSONObject r) {
        if ("1".equals(s(r, "transType")) || m.tradePwd != null)
            check(m.tradePwd != null && m.tradePwd.equals(s(r, "currentTradePwd")), "原支付密码错误");
        return changeTradePwd(m, r);
    }

    JSONObject getCustInfo(Merchant m, JSONObject r) {
        sameMerchant(m, s(r, "queryCustId"));
        String addr = "";
        for (Shop sh : shops.values())
            if (sh.mchId.equals(m.custId)) {
                addr = sh.addr;
                break;
            }
        JSONObject a = new JSONObject(true);
        a.put("custName", m.custName);
        a.put("custAddress", addr);
        a.put("imgPath", "");
        return a;
    }

    JSONObject adviseMsg(Merchant m, JSONObject r) {
        String text = s(r, "suggestion");
        check(!text.isEmpty(), "意见内容不能为空");
        check(text.length() <= 200, "意见内容不能超过200字");
        m.suggestions.add(text);
        return new JSONObject();
    }

    /** The feedback kept for that account, oldest first. */
    java.util.List<String> suggestions(String account) {
        return new java.util.ArrayList<String>(account(account).suggestions);
    }

    // ---------------------------------------------------------------- shops and cashiers

    private static JSONObject json(Shop sh) {
        JSONObject a = new JSONObject(true);
        a.put("shopId", sh.shopId);
        a.put("shopNo", sh.shopNo);
        a.put("shopName", sh.shopName);
        a.put("contact", sh.contact);
        a.put("addr", sh.addr);
        a.put("status", sh.status);
        return a;
    }

    JSONObject queryShopList(Merchant m, JSONObject r) {
        sameMerchant(m, s(r, "mchId"));
        JSONArray list = new JSONArray();
        for (Shop sh : shops.values()) if (sh.mchId.equals(m.custId)) list.add(json(sh));
        check(!list.isEmpty(), "您还没有门店信息，请去添加");
        JSONObject a = new JSONObject();
        a.put("list", list);
        return a;
    }

    JSONObject saveShop(Merchant m, JSONObject r, boolean add) {
        sameMerchant(m, s(r, "mchId"));
        Shop sh = add ? new Shop() : shopOf(m, s(r, "shopId"));
        String status = s(r, "status").isEmpty() ? "1" : s(r, "status");
        check(!s(r, "shopName").isEmpty(), "门店名称不能为空");
        check(!s(r, "contact").isEmpty(), "门店电话不能为空");
        check(!s(r, "addr").isEmpty(), "门店地址不能为空");
        check(status.equals("1") || status.equals("0"), "门店状态错误");
        if (add) {
            sh.shopId = nextId("S");
            sh.mchId = m.custId;
            sh.shopNo = s(r, "shopNo").isEmpty() ? sh.shopId : s(r, "shopNo");
            shops.put(sh.shopId, sh);
        }
        sh.shopName = s(r, "shopName");
        sh.contact = s(r, "contact");
        sh.addr = s(r, "addr");
        sh.status = status;
        return json(sh);
    }

    JSONObject getCashierList(Merchant m, JSONObject r) {
        sameMerchant(m, s(r, "merchantCustId"));
        String shopId = s(r, "shopId");
        JSONArray list = new JSONArray();
        for (Cashier c : cashiers.values()) {
            if (!c.mchId.equals(m.custId) || !(shopId.isEmpty() || shopId.equals(c.shopId))) continue;
            JSONObject a = new JSONObject(true);
            a.put("onlyId", c.onlyId);
            a.put("shopId", c.shopId);
            a.put("cashierName", c.cashierName);
            a.put("cashierMobile", c.cashierMobile);
            a.put("refundAuth", c.refundAuth);
            a.put("createTime", c.createTime);
            list.add(a);
        }
        JSONObject a = new JSONObject();
        a.put("cashierInfoList", list);
        return a;
    }

    JSONObject saveCashier(Merchant m, JSONObject r, boolean add) {
        sameMerchant(m, s(r, "merchantCustId"));
        Cashier c = add ? new Cashier() : cashierOf(m, s(r, "onlyId"));
        String mobile = s(r, "cashierMobile"), pwd = s(r, "password");
        String auth = s(r, "refundAuth").isEmpty() ? "0" : s(r, "refundAuth");
        shopOf(m, s(r, "shopId"));
        check(!s(r, "cashierName").isEmpty(), "收银员名称不能为空");
        check(isMobile(mobile), "收银员手机号格式错误");
        check(auth.equals("1") || auth.equals("0"), "退款权限错误");
        check(add ? pwd.matches("\\d{6}") : pwd.isEmpty() || pwd.matches("\\d{6}"), "密码须为6位数字");
        for (Cashier o : cashiers.values())
            check(o == c || !o.mchId.equals(m.custId) || !o.cashierMobile.equals(mobile), "该手机号已是收银员");
        if (add) {
            c.onlyId = nextId("C");
            c.mchId = m.custId;
            c.createTime = now("yyyy-MM-dd HH:mm:ss");
            cashiers.put(c.onlyId, c);
        }
        c.shopId = s(r, "shopId");
        c.cashierName = s(r, "cashierName");
        c.cashierMobile = mobile;
        c.refundAuth = auth;
        if (!pwd.isEmpty()) c.password = pwd;
        JSONObject a = new JSONObject();
        a.put("onlyId", c.onlyId);
        return a;
    }

    private Cashier cashierOf(Merchant m, String onlyId) {
        Cashier c = cashiers.get(onlyId);
        check(c != null && c.mchId.equals(m.custId), "收银员不存在");
        return c;
    }

    JSONObject deleteCashier(Merchant m, JSONObject r) {
        cashiers.remove(cashierOf(m, s(r, "onlyId")).onlyId);
        return new JSONObject();
    }

    // ---------------------------------------------------------------- orders and refunds

    JSONObject createOrder(Merchant m, JSONObject r) {
        Shop sh = shopOf(m, s(r, "shopId"));
        check(!s(r, "orderAmt").isEmpty(), "订单金额不能为空");
        Order o = new Order();
        o.amt = amount(s(r, "orderAmt"), "订单金额");
        o.orderId = nextId("T");
        o.seq = seq;
        o.zxOrderId = "ZX" + o.orderId.substring(1);
        o.mchId = m.custId;
        o.shopId = sh.shopId;
        o.prodDesc = s(r, "prodDesc").isEmpty() ? sh.shopName + "收款" : s(r, "prodDesc");
        o.state = "01";
        o.createTime = now("yyyy-MM-dd HH:mm:ss");
        orders.put(o.orderId, o);
        JSONObject a = new JSONObject(true);
        a.put("orderId", o.orderId);
        a.put("orderAmt", yuan(o.amt));
        a.put("orderState", o.state);
        a.put("createTime", o.createTime);
        return a;
    }

    JSONObject collect(Merchant m, JSONObject r) {
        Order o = orderOf(m, s(r, "outOrderId"));
        check("01".equals(o.state), "订单状态不可支付");
        String channel = PayChannel.channelOf(s(r, "qrCode"));
        if (channel == null) {
            o.state = "09";
            throw new Fail("付款码无效，支付失败");
        }
        o.state = "00";
        o.channel = channel;
        o.channelOrderId = PayChannel.channelOrderId(channel, now("yyyyMMddHHmmss"), ++seq);
        o.payTime = now("yyyy-MM-dd HH:mm:ss");
        JSONObject a = new JSONObject(true);
        a.put("orderId", o.orderId);
        a.put("orderAmt", yuan(o.amt));
        a.put("orderState", o.state);
        a.put("channel", o.channel);
        a.put("channelOrderId", o.channelOrderId);
        a.put("createTime", o.createTime);
        return a;
    }

    JSONObject tradeDetail(Merchant m, JSONObject r) {
        Order o = orderOf(m, s(r, "orderId"));
        Refund rf = activeRefund(o);
        JSONObject a = new JSONObject(true);
        a.put("orderId", o.orderId);
        a.put("orderState", o.state);
        a.put("refundState", rf == null ? "00" : rf.state);
        a.put("mchId", m.custId);
        a.put("mchName", m.custName);
        a.put("prodDesc", o.prodDesc);
        a.put("orderAmt", yuan(o.amt));
        a.put("channel", o.channel);
        a.put("zxOrderId", o.zxOrderId);
        a.put("channelOrderId", o.channelOrderId);
        a.put("createTime", o.createTime);
        return a;
    }

    private static JSONObject record(Order o) {
        JSONObject a = new JSONObject(true);
        a.put("orderType", "trade");
        a.put("orderId", o.orderId);
        a.put("orderState", o.state);
        a.put("channel", o.channel);
        a.put("tradeAmt", yuan(o.amt));
        a.put("createTime", o.createTime);
        return a;
    }

    private JSONObject record(Refund rf) {
        Order o = orders.get(rf.orderId);
        JSONObject a = new JSONObject(true);
        a.put("orderType", "refund");
        a.put("refundId", rf.refundId);
        a.put("orderId", o.orderId);
        a.put("refundState", rf.state);
        a.put("refundAmt", yuan(rf.amt));
        a.put("tradeAmt", yuan(o.amt));
        a.put("channel", o.channel);
        a.put("createTime", rf.createTime);
        return a;
    }

    JSONObject refund(Merchant m, JSONObject r) {
        sameMerchant(m, s(r, "mchId"));
        Order o = orderOf(m, s(r, "orderId"));
        check("00".equals(o.state), "订单未支付成功，不能退款");
        check(activeRefund(o) == null, "该订单已退款");
        check(m.tradePwd != null && m.tradePwd.equals(s(r, "tradePwd")), "支付密码错误");
        BigDecimal amt = s(r, "refundAmt").isEmpty() ? o.amt : amount(s(r, "refundAmt"), "退款金额");
        check(amt.compareTo(o.amt) <= 0, "退款金额超过订单金额");
        Refund rf = new Refund();
        rf.refundId = nextId("R");
        rf.seq = seq;
        rf.orderId = o.orderId;
        rf.amt = amt;
        rf.createTime = now("yyyy-MM-dd HH:mm:ss");
        rf.state = PayChannel.refund(o.channel) ? "0" : "9";
        refunds.put(rf.refundId, rf);
        JSONObject a = new JSONObject();
        a.put("refund", record(rf));
        return a;
    }

    JSONObject tradeRefund(Merchant m, JSONObject r) {
        Refund rf = refunds.get(s(r, "refundId"));
        check(rf != null && orders.get(rf.orderId).mchId.equals(m.custId), "退款记录不存在");
        Order o = orders.get(rf.orderId);
        JSONObject a = new JSONObject(true);
        a.put("refundId", rf.refundId);
        a.put("refundState", rf.state);
        a.put("refundAmt", yuan(rf.amt));
        a.put("refundChannel", o.channel);
        a.put("refundTime", rf.createTime);
        a.put("refundType", rf.amt.compareTo(o.amt) == 0 ? "全额退款" : "部分退款");
        a.put("orderId", o.orderId);
        a.put("mchId", m.custId);
        a.put("mchName", m.custName);
        return a;
    }

    JSONObject queryTradeInfo(Merchant m, JSONObject r) {
        String shopId = s(r, "shopId"), channel = s(r, "channel"), state = s(r, "orderState");
        String from = day(s(r, "queryStartDate")), to = day(s(r, "queryEndDate")), last = s(r, "lastTradeTime");
        if (!shopId.isEmpty()) shopOf(m, shopId);
        TreeMap<Long, JSONObject> found = new TreeMap<Long, JSONObject>();
        for (Order o : orders.values()) {
            if (!o.mchId.equals(m.custId) || !(shopId.isEmpty() || shopId.equals(o.shopId))) continue;
            boolean stateOk = state.isEmpty() || (!state.equals("03") && !state.equals("04") && state.equals(o.state));
            if (stateOk && (channel.isEmpty() || channel.equals(o.channel))) found.put(o.seq, record(o));
            for (Refund rf : refunds.values()) {
                if (!rf.orderId.equals(o.orderId)) continue;
                boolean ok = state.isEmpty() || (state.equals("03") && rf.state.equals("2"))
                        || (state.equals("04") && rf.state.equals("0"));
                if (ok && (channel.isEmpty() || channel.equals(o.channel))) found.put(rf.seq, record(rf));
            }
        }
        int pageSize = r.getIntValue("pageSize");
        JSONArray list = new JSONArray();
        for (JSONObject rec : found.descendingMap().values()) {
            String time = rec.getString("createTime");
            if (!inRange(time, from, to) || (!last.isEmpty() && time.compareTo(last) >= 0)) continue;
            if (pageSize > 0 && list.size() >= pageSize) break;
            list.add(rec);
        }
        JSONObject a = new JSONObject();
        a.put("list", list);
        return a;
    }

    JSONObject tradeSummary(Merchant m, JSONObject r) {
        String shopId = s(r, "shopId"), from = day(s(r, "queryStartDate")), to = day(s(r, "queryEndDate"));
        if (!shopId.isEmpty()) shopOf(m, shopId);
        BigDecimal trade = BigDecimal.ZERO, refund = BigDecimal.ZERO;
        int countTrade = 0, countRefund = 0;
        for (Order o : orders.values()) {
            if (!o.mchId.equals(m.custId) || !(shopId.isEmpty() || shopId.equals(o.shopId))) continue;
            if ("00".equals(o.state) && inRange(o.createTime, from, to)) {
                trade = trade.add(o.amt);
                countTrade++;
            }
            for (Refund rf : refunds.values())
                if (rf.orderId.equals(o.orderId) && "0".equals(rf.state) && inRange(rf.createTime, from, to)) {
                    refund = refund.add(rf.amt);
                    countRefund++;
                }
        }
        JSONObject a = new JSONObject(true);
        a.put("sumTradeAmt", trade.setScale(0, RoundingMode.DOWN).intValue());
        a.put("countTrade", countTrade);
        a.put("sumRefundAmt", refund.setScale(0, RoundingMode.DOWN).intValue());
        a.put("countRefund", countRefund);
        a.put("pureTrade", trade.subtract(refund).setScale(0, RoundingMode.DOWN).intValue());
        return a;
    }
}

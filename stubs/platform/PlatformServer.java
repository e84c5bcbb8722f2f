// A stand-in for the merchant platform server, which can't be had here (see /work/shared/API.md):
// a small HTTP server (JDK HttpServer, fastjson) with in-memory state that answers the app's POSTs
// under /app. Tests start it in-process (start(0) picks a free port); main() runs it standalone.
package platform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;

public class PlatformServer {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final Platform platform = new Platform();
    private HttpServer http;
    private final java.util.Map<String, JSONObject> lastRequests = new java.util.concurrent.ConcurrentHashMap<>();

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (http != null) return port();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/app", this::serve);
        http.start();
        return port();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public synchronized int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** The base that replaces HttpUrls.url, e.g. "http://127.0.0.1:8080" (the API is under /app). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code made for that number (used or not), or null. */
    public String lastCode(String mobile) {
        return platform.sms.lastCode(mobile);
    }

    /** The feedback (adviseMsg suggestions) the stand-in kept for that account, oldest first. */
    public java.util.List<String> suggestions(String account) {
        synchronized (platform) {
            return platform.suggestions(account);
        }
    }

    /** The last request posted to that path (e.g. "/getStatisticalMessage.do"), or null. */
    public JSONObject lastRequest(String path) {
        return lastRequests.get(path);
    }

    public static void main(String[] args) throws IOException {
        PlatformServer server = new PlatformServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Merchant platform stand-in at " + server.baseUrl() + " (API under /app)");
    }

    private void serve(HttpExchange ex) throws IOException {
        JSONObject answer;
        int status = 200;
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                status = 405;
                answer = answer("FAIL", "只支持POST请求");
            } else {
                String body = read(ex.getRequestBody()).trim();
                JSONObject req = body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
                String path = ex.getRequestURI().getPath().substring("/app".length());
                if (req != null) lastRequests.put(path, req);
                synchronized (platform) {
                    answer = handle(path, req == null ? new JSONObject() : req);
                }
                if (answer == null) {
                    status = 404;
                    answer = answer("FAIL", "未知接口" + path);
                }
            }
        } catch (Platform.Fail f) {
            answer = answer("FAIL", f.getMessage());
        } catch (RuntimeException e) {
            answer = answer("FAIL", "请求格式错误：" + e.getMessage());
        }
        byte[] bytes = answer.toJSONString().getBytes(UTF8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return new String(buf.toByteArray(), UTF8);
    }

    private static JSONObject answer(String code, String message) {
        JSONObject a = new JSONObject(true);
        a.put("returnCode", code);
        a.put("returnMessage", message);
        return a;
    }

    /** The answer for one request, or null for an unknown path. */
    private JSONObject handle(String path, JSONObject req) {
        Platform p = platform;
        Platform.Merchant m = null;
        // Open without a session: code requests and registration, login, and the forgotten-password
        // reset (sent from the login screen, before any token exists).
        boolean open = path.startsWith("/reg/") || path.equals("/loginmch.do") || path.equals("/loginPwdFindInfo.do");
        if (!open) {
            m = p.byToken(Platform.s(req, "token"));
            if (m == null) return answer("LOGIN_FAIL", "登录已失效，请重新登录");
        }
        JSONObject fields;
        switch (path) {
            case "/reg/getVerifyCode.do": fields = p.getVerifyCode(req, false); break;
            case "/reg/getLoginVerifyCode.do": fields = p.getVerifyCode(req, true); break;
            case "/reg/registermch.do": fields = p.register(req); break;
            case "/loginmch.do": fields = p.login(req); break;
            case "/loginPwdFindInfo.do": fields = p.loginPwdFind(req); break;
            case "/changeLoginPwd.do": fields = p.changeLoginPwd(m, req); break;
            case "/mobileChange.do": fields = p.mobileChange(m, req); break;
            case "/isSetTradePwd.do": fields = p.isSetTradePwd(m); break;
            case "/changeTradePwd.do": fields = p.changeTradePwd(m, req); break;
            case "/changeOrSetTradePwd.do": fields = p.changeOrSetTradePwd(m, req); break;
            case "/getCustInfo.do": fields = p.getCustInfo(m, req); break;
            case "/adviseMsg.do": fields = p.adviseMsg(m, req); break;
            case "/getStatisticalMessage.do":
            case "/certificationApply.do": fields = new JSONObject(); break;
            case "/queryShopList.do": fields = p.queryShopList(m, req); break;
            case "/shopAdd.do": fields = p.saveShop(m, req, true); break;
            case "/shopEdit.do": fields = p.saveShop(m, req, false); break;
            case "/getCashierList.do": fields = p.getCashierList(m, req); break;
            case "/addCashier.do": fields = p.saveCashier(m, req, true); break;
            case "/editCashier.do": fields = p.saveCashier(m, req, false); break;
            case "/cashierDelete.do": fields = p.deleteCashier(m, req); break;
            case "/mch/createorder.do": fields = p.createOrder(m, req); break;
            case "/collectByQrCode.do": fields = p.collect(m, req); break;
            case "/queryTradeInfo.do": fields = p.queryTradeInfo(m, req); break;
            case "/mch/tradeDetail.do": fields = p.tradeDetail(m, req); break;
            case "/mch/refund.do": fields = p.refund(m, req); break;
            case "/mch/tradeRefund.do": fields = p.tradeRefund(m, req); break;
            case "/tradeSummary.do": fields = p.tradeSummary(m, req); break;
            default: return null;
        }
        JSONObject a = answer("SUCCESS", "成功");
        a.putAll(fields);
        return a;
    }
}

/*
 * Tests MainActivity's home tab: which shop it shows first, today's paid totals for that shop,
 * switching shops through a dialog, an expired token, and a merchant with no shops. Each test logs
 * in a fresh merchant and creates shops and orders by posting directly to the server. It then
 * starts MainActivity and waits on a request's log tag or on view text. The shop shown or picked
 * is expected under the ShopName and ShopId preferences.
 */
package com.velnoNor.szqifenqian;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.ui.MainActivity;
import com.velnoNor.szqifenqian.ui.activity.LoginActivity;
import com.velnoNor.szqifenqian.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 and 7: the home tab's shop and today's totals, and switching the shop. */
public class HomeTest extends AppTestCase {

    /**
     * Set at the start of each test, before addShop and order read its token and custId.
     */
    private JSONObject login;

    private String addShop(String name) throws Exception {
        // Returns the new shop's id from the server's answer.
        return post("/shopAdd.do", "token", login.getString("token"), "mchId", login.getString("custId"),
                "shopName", name, "contact", "075512345678", "addr", name + "路1号", "status", "1").getString("shopId");
    }

    /** Creates an order of the amount in the shop; pays it with a WeChat pay code when paid. */
    private void order(String shopId, String amount, boolean paid) throws Exception {
        String token = login.getString("token");
        // The orderId from creation is what collectByQrCode takes as outOrderId.
        String orderId = post("/mch/createorder.do", "token", token, "shopId", shopId, "orderAmt", amount).getString("orderId");
        if (paid) {
            post("/collectByQrCode.do", "token", token, "outOrderId", orderId, "qrCode", "134567890123456789");
        }
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Starts the home screen and waits until the named request's answer has been handled. */
    private static MainActivity home(final String tag) throws Exception {
        MainActivity main = start(MainActivity.class);
        waitFor(tag, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any log line under the tag counts, whether the request succeeded or not.
                return !ShadowLog.getLogsForTag(tag).isEmpty();
            }
        });
        // The request's log line is written just before its answer is handed to the main thread.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return main;
    }

    @Test
    public void homeTabShowsTheFirstShopAndItsTotalsForToday() throws Exception {
        login = loggedIn("13800000001");
        String first = addShop("一号店");
        String second = addShop("二号店");
        // Only paid orders of the first shop count: 100 + 50.50 = 150.50 shows 150, the average of
        // 75.25 shows 75, and the count is 2; the unpaid 80 and the second shop's 30 are left out.
        order(first, "100.00", true);
        order(first, "50.50", true);
        order(first, "80.00", false);
        order(second, "30.00", true);

        MainActivity main = home("TradeSummaryRequest");
        // The first shop added is the one shown, and it is stored as the current shop.
        assertEquals("一号店", text(main, R.id.text_shop));
        assertEquals("150", text(main, R.id.text_total));
        assertEquals("75", text(main, R.id.text_average_price));
        assertEquals("2", text(main, R.id.text_number));
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("一号店", SharePreUtil.getString(ctx, "ShopName"));
        assertEquals(first, SharePreUtil.getString(ctx, "ShopId"));
    }

    @Test
    public void switchingTheShopShowsAndStoresTheChoice() throws Exception {
        login = loggedIn("13800000002");
        addShop("一号店");
        String second = addShop("二号店");
        order(second, "30.00", true);
        final MainActivity main = home("TradeSummaryRequest");

        // The switch icon opens a dialog whose grid of shops fills asynchronously, so the test
        // waits for both cells.
        main.findViewById(R.id.image_stort_switch).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final RecyclerView grid = (RecyclerView) dialog.findViewById(R.id.dialog_recycler);
        waitFor("the shop grid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getChildCount() == 2;
            }
        });
        // The dialog header shows the current shop before the choice.
        assertEquals("一号店", ((TextView) dialog.findViewById(R.id.text_shop)).getText().toString());
        assertEquals("一号店", ((TextView) grid.getChildAt(0).findViewById(R.id.text_stort_name)).getText().toString());
        // Clicking the second cell picks 二号店, closes the dialog and stores the choice.
        grid.getChildAt(1).performClick();

        assertEquals("二号店", text(main, R.id.text_shop));
        assertFalse(dialog.isShowing());
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("二号店", SharePreUtil.getString(ctx, "ShopName"));
        assertEquals(second, SharePreUtil.getString(ctx, "ShopId"));
        // The second shop's totals come from a new request, so they are awaited: one paid order of
        // 30.
        waitFor("the second shop's totals", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "30".equals(text(main, R.id.text_total)) && "1".equals(text(main, R.id.text_number));
            }
        });
    }

    @Test
    public void anExpiredSessionGoesBackToTheLoginScreen() throws Exception {
        login = loggedIn("13800000003");
        addShop("一号店");
        // Replaces the token with one the server never issued.
        SharePreUtil.saveString(RuntimeEnvironment.getApplication(), "DXCFG_SEVENPAY_LOGIN_TOKEN", "expired");
        final MainActivity main = start(MainActivity.class);
        // The failed request makes the home screen finish and open the login screen.
        waitFor("the login screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.isFinishing();
            }
        });
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The stored customer id reads empty afterwards, so the old session is not kept.
        assertEquals("", SharePreUtil.getString(main, "DXCFG_SEVENPAY_CUST_ID"));
    }

    @Test
    public void aShopWithoutPaidOrdersAveragesZero() throws Exception {
        login = loggedIn("13800000004");
        String first = addShop("一号店");
        String second = addShop("二号店");
        order(first, "20.00", false);
        order(second, "30.00", true);

        MainActivity main = home("TradeSummaryRequest");
        assertEquals("一号店", text(main, R.id.text_shop));
        assertEquals("0", text(main, R.id.text_total));
        assertEquals("0", text(main, R.id.text_average_price));
        assertEquals("0", text(main, R.id.text_number));
    }

    @Test
    public void aMerchantWithoutShopsSeesNoShopAndNoTrades() throws Exception {
        login = loggedIn("13800000005");
        // This test waits on any OkHttpsManager log line rather than the totals request.
        MainActivity main = home("OkHttpsManager");
        assertEquals("", text(main, R.id.text_shop));
        assertEquals("0", text(main, R.id.text_total));
        assertEquals("0", text(main, R.id.text_number));
        // An empty shop list, unlike an expired token, leaves the home screen open.
        assertFalse(main.isFinishing());
    }
}

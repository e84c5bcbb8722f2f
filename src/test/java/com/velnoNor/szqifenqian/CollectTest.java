/*
 * Tests collection: the ScanActivity keypad builds an amount, then CaptureActivity decodes a QR
 * pay code from a synthetic camera preview frame and reports the server's answer in a toast.
 * Before each test, a fresh logged-in merchant gets one shop, whose id is stored under ShopId, and
 * camera permission is granted. collect() chains the keypad, the confirm key and the capture
 * screen; scan() builds the frame and waits for the screen to close; keys() maps characters to
 * keypad buttons.
 */
package com.velnoNor.szqifenqian;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velnoNor.szqifenqian.ui.MainActivity;
import com.velnoNor.szqifenqian.ui.activity.CaptureActivity;
import com.velnoNor.szqifenqian.ui.activity.ScanActivity;
import com.velnoNor.szqifenqian.utils.SharePreUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the ScanActivity keypad, then CaptureActivity reading a pay code from the camera preview. */
public class CollectTest extends AppTestCase {

    /**
     * Static, so the count survives the new instance JUnit makes for each test; the first merchant
     * is 1391000 plus "0001", giving 13910000001.
     */
    private static int merchants;
    private JSONObject login;
    private String shopId;

    @Before
    public void merchantWithShop() throws Exception {
        // Each test gets a new merchant, so orders and shops from earlier tests never show up.
        login = loggedIn("1391000" + String.format("%04d", ++merchants));
        shopId = post("/shopAdd.do", "token", login.getString("token"), "mchId", login.getString("custId"),
                "shopNo", "1", "shopName", "一号店", "contact", "075512345678", "addr", "深圳", "status", "1").getString("shopId");
        SharePreUtil.saveString(RuntimeEnvironment.getApplication(), "ShopId", shopId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void keypadBuildsTheAmount() throws Exception {
        ScanActivity scan = start(ScanActivity.class);
        // a lone zero is replaced, never doubled; a point on nothing gives "0."; no second point, two decimals at most
        assertEquals("5", keys(scan, "005"));
        // "<" clears the 5, "." on nothing gives "0.", the second "." is ignored, 0 and 5 fill two
        // decimals, and 7 is dropped.
        assertEquals("0.05", keys(scan, "<..057"));
        assertEquals("12.5", keys(scan, "<<<<12.5."));
        // nine characters at most
        assertEquals("999999999", keys(scan, "<<<<9999999999"));
        // deleting the digit after a point shows CalculatorUtil's value of what is before it
        assertEquals("100", keys(scan, "<<<<<<<<<100.5<"));
        // Typing 2 gives 100.2, so the point is still held behind the shown 100.
        assertEquals("100.2", keys(scan, "2"));
        // Five deletes remove the five characters of 100.2, leaving an empty amount.
        assertEquals("", keys(scan, "<<<<<"));
        // With no amount, the confirm key only shows a toast, and no capture screen starts.
        assertEquals("请输入收款金额", clickForToast(scan.findViewById(R.id.keyboard_scan)));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void collectsWeChatAndAlipayPayCodesThroughTheCamera() throws Exception {
        // Built through an ActivityController so the home screen can be paused, stopped and later
        // restarted within the test.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = home.get();
        // Waits until the home tab shows the shop created in setup.
        waitFor("the home tab", () -> "一号店".equals(text(main, R.id.text_shop)));
        main.findViewById(R.id.lin_scan).performClick();
        // Only the started class is checked; collect() then starts its own ScanActivity for each
        // payment.
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.pause().stop();
        assertEquals("收款成功", collect("12.5", "134567890123456789"));
        assertEquals("收款成功", collect("30", "284567890123456789"));
        JSONArray list = post("/queryTradeInfo.do", "token", login.getString("token"), "shopId", shopId).getJSONArray("list");
        assertEquals("alipay wx", list.getJSONObject(0).getString("channel") + " " + list.getJSONObject(1).getString("channel"));
        // back on the home tab: today's totals
        home.restart().resume();
        // Restarting re-queries today's totals, and the display drops the fraction: 12.5 + 30 =
        // 42.5 shows 42, and the average of 21.25 shows 21.
        waitFor("today's totals", () -> "2".equals(text(main, R.id.text_number)));
        assertEquals("42 21", text(main, R.id.text_total) + " " + text(main, R.id.text_average_price));
    }

    @Test
    public void captureFailures() throws Exception {
        // The amount travels as the "money" extra and appears on the capture screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("money", "8");
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        assertEquals("收款金额：¥8", text(capture, R.id.text_capture_money));
        // a frame without a code: still scanning
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        // An all-zero 640x480 NV21 frame holds no code, so the screen keeps scanning.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(capture.isFinishing());
        // a code no channel takes: the server's reason, and the order is left failed
        assertEquals("付款码无效，支付失败", scan(capture, "990000000000000000"));
        // The camera is released when the scan ends, on failure as on success.
        assertTrue(shadowOf(camera).isReleased());
        assertEquals("09", post("/queryTradeInfo.do", "token", login.getString("token"), "shopId", shopId)
                .getJSONArray("list").getJSONObject(0).getString("orderState"));
        // the keypad can pass "0.": no order is created
        assertEquals("订单金额必须大于0", collect("0.", "134567890123456789"));
    }

    /** Keys the amount on ScanActivity, scans the code with the camera it opens, returns the toast. */
    private String collect(String amount, String payCode) throws Exception {
        ScanActivity scan = start(ScanActivity.class);
        keys(scan, amount);
        scan.findViewById(R.id.keyboard_scan).performClick();
        Intent intent = shadowOf(scan).getNextStartedActivity();
        // The confirm key passes the amount text unchanged, so "0." reaches the capture screen as
        // is.
        assertEquals(CaptureActivity.class.getName() + " " + amount, intent.getComponent().getClassName() + " " + intent.getStringExtra("money"));
        return scan(Robolectric.buildActivity(CaptureActivity.class, intent).setup().get(), payCode);
    }

    private static String scan(final CaptureActivity capture, String payCode) throws Exception {
        // Counts toasts first, so the wait needs a toast from this scan, not an earlier one.
        final int toasts = ShadowToast.shownToastCount();
        // an NV21 preview frame with the code as a QR code in its middle
        BitMatrix qr = new QRCodeWriter().encode(payCode, BarcodeFormat.QR_CODE, 300, 300);
        // Centres the code; for a 300x300 matrix, left = (640 - 300) / 2 = 170 and top = (480 -
        // 300) / 2 = 90.
        int w = 640, h = 480, left = (w - qr.getWidth()) / 2, top = (h - qr.getHeight()) / 2;
        // NV21 is a full luma plane followed by interleaved chroma at half height, so it takes
        // w*h*3/2 bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // White luma everywhere and chroma at 128 give a plain grey-scale frame.
        Arrays.fill(nv21, 0, w * h, (byte) 255);
        Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        // Only the luma plane carries the code: each dark module sets one byte to 0.
        for (int y = 0; y < qr.getHeight(); y++)
            for (int x = 0; x < qr.getWidth(); x++)
                if (qr.get(x, y)) nv21[(top + y) * w + left + x] = 0;
        shadowOf((Camera) ReflectionHelpers.getField(capture, "camera")).invokePreviewCallback(nv21);
        // Both conditions are needed, because the screen can finish before its toast is shown.
        waitFor("the capture screen to close", () -> capture.isFinishing() && ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses the keypad keys ("." the point, "<" delete) and returns the amount shown. */
    private static String keys(Activity scan, String keys) {
        for (char c : keys.toCharArray()) {
            // Maps characters to the ids keyboard_spot, keyboard_delete or keyboard_<digit>,
            // looked up by name at run time; an unknown name finds no view.
            String name = c == '.' ? "spot" : c == '<' ? "delete" : String.valueOf(c);
            scan.findViewById(scan.getResources().getIdentifier("keyboard_" + name, "id", scan.getPackageName())).performClick();
        }
        return text(scan, R.id.text_money);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

/*
 * Tests the receivables record list, its filter dialog, the date picker the dialog starts, and the
 * detail and refund screens, against the test server. Before each test a fresh merchant logs in
 * with one shop, whose id and name are saved as the current shop; helpers then create paid orders
 * and refunds through the server's endpoints. List rows are bound straight from the RecyclerView
 * adapter, and texts are read back by view id and joined with "|", so one assertion checks several
 * fields. Waiting on row counts or toast counts lets asynchronous answers arrive before anything
 * is read.
 */
package com.velnoNor.szqifenqian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.model.OrderCommon;
import com.velnoNor.szqifenqian.ui.activity.*;
import com.velnoNor.szqifenqian.utils.SharePreUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11-16: records, filter, date picker, record details, refund, refund details. */
public class RecordsTest extends AppTestCase {

    /**
     * Static so the count survives between tests: JUnit makes a new instance per test, and each
     * test needs a phone number not yet registered.
     */
    private static int merchants;
    /**
     * Formatted like the list's day headers, so the header above today's orders can be matched.
     */
    private final String today = new SimpleDateFormat("MM月dd日").format(new Date());
    private JSONObject login;
    private String shopId;

    @Before
    public void merchantWithShop() throws Exception {
        // Pads the counter to four digits, so the first test logs in 13920000001 and the second
        // 13920000002.
        login = loggedIn("1392000" + String.format("%04d", ++merchants));
        shopId = shop("一号店");
        // Saves the shop as the current one under "ShopId" and "ShopName", so the records screen
        // opens on it and its tab reads "一号店".
        SharePreUtil.saveString(RuntimeEnvironment.getApplication(), "ShopId", shopId);
        SharePreUtil.saveString(RuntimeEnvironment.getApplication(), "ShopName", "一号店");
    }

    @Test
    public void recordsOfTheShopGroupedByDay() throws Exception {
        // Three payments and one refund list as five rows: one day header, then the refund, the
        // failed payment and the two successful ones, newest first.
        String wx = paid("12.50", "134567890123456789");
        paid("30.00", "284567890123456789");
        paid("5.00", "990000000000000000");
        String refundId = refund(wx);
        ReceivablesRecordActivity records = records(5);
        assertEquals("一号店", fields(records, R.id.text_tab));
        // Each row reads "type sign+amount state"; the failed payment has an empty type, so after
        // trimming its row starts with the amount.
        assertEquals(today + ", 微信收款 -12.50 退款成功, 5.00 支付失败, 支付宝收款 +30.00 支付成功, 微信收款 +12.50 支付成功", rows(records));
        // Rows 3 and 4 carry the icon_alipay and icon_wxpay mipmaps, matching their 28… and 13…
        // payment codes.
        assertEquals(R.mipmap.icon_alipay + " " + R.mipmap.icon_wxpay, icon(records, 3) + " " + icon(records, 4));
        // A payment row opens RecordDetailsActivity with its orderId, while the refund row opens
        // RefundDetailsActivity with its refundId.
        row(records, 4).performClick();
        assertEquals("RecordDetailsActivity " + wx, next(records, "orderId"));
        row(records, 1).performClick();
        assertEquals("RefundDetailsActivity " + refundId, next(records, "refundId"));
    }

    @Test
    public void recordGroupingAndStateLabels() throws Exception {
        // Opens with no server records, then feeds six hand-made records straight into the adapter
        // through reflection, so grouping is checked without the server.
        ReceivablesRecordActivity records = records(0);
        List<OrderCommon> list = JSON.parseArray("[{createTime:'2026-12-01 09:00:00',orderState:'01',tradeAmt:1},"
                + "{createTime:'2026-11-30 23:59:59',orderState:'02',tradeAmt:2},{createTime:'2025-12-01 08:00:00',orderState:'99',tradeAmt:3},"
                + "{createTime:'2026-11-30 10:00:00',refundState:'2',tradeAmt:4,refundAmt:4},"
                + "{createTime:'2026-11-30 09:00:00',refundState:'9',tradeAmt:5,refundAmt:5},{createTime:'30/11/2026',orderState:'00',tradeAmt:6}]",
                OrderCommon.class);
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(records, "recordAdapter"), "setNotifyData",
                ReflectionHelpers.ClassParameter.from(List.class, list));
        // newest day first, the same day of another year in its own place; an unreadable time is left out
        assertEquals("12月01日, 1 创建订单, 11月30日, 2 支付处理中, -4 退款中, -5 退款失败, 12月01日, 3 取消", rows(records));
        // Row 1 is the first record under the first header; its time is shown without the year.
        assertEquals("12-01 09:00:00", fields(row(records, 1), R.id.text_record_time));
    }

    @Test
    public void filterByShopChannelAndState() throws Exception {
        String wx = paid("12.50", "134567890123456789");
        paid("30.00", "284567890123456789");
        // After the refund the first shop lists four rows, one header and three records; the
        // second shop added next has none.
        refund(wx);
        shop("二号店");
        ReceivablesRecordActivity records = records(4);

        Dialog dialog = filter(records);
        // A new dialog highlights the current shop and "全部" for channel and state.
        assertEquals("一号店|全部|全部", selected(dialog));
        // Channel cell 1 is "微信支付", leaving the two wx rows under their header, three rows in all.
        cell(dialog, R.id.dialog_gridView2, 1).performClick();
        confirm(records, dialog, 3);
        assertEquals(today + ", 微信收款 -12.50 退款成功, 微信收款 +12.50 支付成功", rows(records));

        dialog = filter(records);
        assertEquals("一号店|微信支付|全部", selected(dialog));
        // State cell 4 is "已退款", leaving only the refund row and its header.
        cell(dialog, R.id.dialog_gridView3, 4).performClick();
        confirm(records, dialog, 2);
        assertEquals(today + ", 微信收款 -12.50 退款成功", rows(records));

        dialog = filter(records);
        // The dialog reopens with the previous choices still highlighted.
        assertEquals("一号店|微信支付|已退款", selected(dialog));
        // Reset returns channel and state to "全部" but keeps the chosen shop.
        dialog.findViewById(R.id.text_dialog_reset).performClick();
        assertEquals("一号店|全部|全部", selected(dialog));
        confirm(records, dialog, 4);

        dialog = filter(records);
        // Shop cell 1 switches to the empty second shop, and the tab text follows it.
        cell(dialog, R.id.dialog_gridView1, 1).performClick();
        confirm(records, dialog, 0);
        assertEquals("二号店", fields(records, R.id.text_tab));
    }

    @Test
    public void datesThroughThePicker() throws Exception {
        paid("12.50", "134567890123456789");
        ReceivablesRecordActivity records = records(2);
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;

        // month mode: the start a year back (the month goes back to 01), then the end on it too
        Dialog dialog = filter(records);
        DatePickerActivity picker = picker(records, dialog);
        drag(picker.findViewById(R.id.pv_year), 1);
        picker.findViewById(R.id.text_end).performClick();
        drag(picker.findViewById(R.id.pv_year), 0);
        assertEquals(lastYear + "-01|" + lastYear + "-01", fields(picker, R.id.text_start, R.id.text_end));
        submit(records, picker);
        // Month mode widens the picked months to whole dates: the start to its 1st and the end to
        // its last day, the 31st for January.
        assertEquals(lastYear + "-01-01|" + lastYear + "-01-31", fields(dialog, R.id.text_dialog_start, R.id.text_dialog_end));
        confirm(records, dialog, 0);

        // day mode: the day wheel opens on its last day, and the texts come back as they are
        dialog = filter(records);
        picker = picker(records, dialog);
        picker.findViewById(R.id.text_picker_day).performClick();
        drag(picker.findViewById(R.id.pv_day), 0);
        // The day the wheel landed on is read from the picker's strDay field, dropping its "日"
        // suffix, to build the expected start date.
        String day = month + "-" + ReflectionHelpers.getField(picker, "strDay").toString().replace("日", "");
        submit(records, picker);
        // In day mode the end comes back unchanged as the current month.
        assertEquals(day + "|" + month, fields(dialog, R.id.text_dialog_start, R.id.text_dialog_end));
        // The range now covers today's payment: one header and one row.
        confirm(records, dialog, 2);

        // a day picked, then back to month mode: the month's first and last day
        dialog = filter(records);
        picker = picker(records, dialog);
        picker.findViewById(R.id.text_picker_day).performClick();
        drag(picker.findViewById(R.id.pv_day), 0);
        picker.findViewById(R.id.text_picker_month).performClick();
        submit(records, picker);
        // getActualMaximum gives the month's length, so a 30-day month expects "-30" and February
        // "-28" or "-29".
        assertEquals(month + "-01|" + month + "-" + Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH),
                fields(dialog, R.id.text_dialog_start, R.id.text_dialog_end));
    }

    @Test
    public void theDayWheelEndsTodayInTheCurrentMonth() {
        // today stands in as the 10th of May, then of January, of this year
        DatePickerActivity picker = start(DatePickerActivity.class);
        View year = picker.findViewById(R.id.pv_year);
        // endCalendar is the latest day the picker offers; putting the 10th there makes it the
        // last pickable day of that month.
        ReflectionHelpers.setField(picker, "endCalendar", tenth(Calendar.MAY));
        // The year wheel is moved one row and back, so the month and day lists below are read
        // after a year change under the new endCalendar.
        drag(year, 1);
        drag(year, -1);
        drag(picker.findViewById(R.id.pv_month), -4);
        assertEquals("05月", ReflectionHelpers.getField(picker, "strMonth"));
        // Ten entries: the day list stops at the 10th instead of running through May's 31 days,
        // and stays so after switching to day mode.
        assertEquals(10, ((List<?>) ReflectionHelpers.getField(picker, "day")).size());
        picker.findViewById(R.id.text_picker_day).performClick();
        assertEquals(10, ((List<?>) ReflectionHelpers.getField(picker, "day")).size());

        ReflectionHelpers.setField(picker, "endCalendar", tenth(Calendar.JANUARY));
        drag(year, 1);
        drag(year, -1);
        // With January as the current month the day list again ends at the 10th.
        assertEquals(10, ((List<?>) ReflectionHelpers.getField(picker, "day")).size());
    }

    private static Calendar tenth(int month) {
        Calendar day = Calendar.getInstance();
        // Sets the month before the day; both months passed here have 31 days, so today's day of
        // the month never rolls the date into the next month.
        day.set(Calendar.MONTH, month);
        day.set(Calendar.DAY_OF_MONTH, 10);
        return day;
    }

    @Test
    public void detailsRefundAndRefundDetails() throws Exception {
        String wx = paid("12.50", "134567890123456789");
        RecordDetailsActivity details = open(RecordDetailsActivity.class, "orderId", wx, "支付成功");
        assertEquals("12.50|wx|一号店收款|2026-01-02 03:04:05|" + wx, fields(details, R.id.text_details_num,
                R.id.text_details_name, R.id.text_details_describe, R.id.text_details_time, R.id.text_details_order_qfq));
        // A successful payment offers a refund.
        assertEquals(View.VISIBLE, details.findViewById(R.id.but_refund).getVisibility());
        details.findViewById(R.id.but_refund).performClick();
        RecordRefundActivity refund = Robolectric.buildActivity(RecordRefundActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("一号店收款|12.50", fields(refund, R.id.text_refund_term, R.id.text_refund_sum));

        // five digits and a delete send nothing; a wrong password fails
        int toasts = ShadowToast.shownToastCount();
        // "12345-" types five digits and deletes one, leaving four filled and two empty password
        // fields.
        View pad = keypad(refund, "12345-");
        assertEquals("●|●|●|●||", fields(pad, R.id.pwd_1, R.id.pwd_2, R.id.pwd_3, R.id.pwd_4, R.id.pwd_5, R.id.pwd_6));
        // Idles the main looper so any request a partial password could trigger would have toasted
        // by now; the count must not change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Closes the pad so the next keypad call opens it again from "确认退款".
        pad.findViewById(R.id.text_pwd_close).performClick();
        // password() types six digits: a wrong password is refused, "896889" is accepted and the
        // refund screen finishes.
        assertEquals("退款失败", password(refund, "123456"));
        assertEquals("退款成功", password(refund, "896889"));
        assertTrue(refund.isFinishing());

        // The refund screen starts the details of the refund it made, passing its refundId.
        RefundDetailsActivity refunded = open(RefundDetailsActivity.class, "refundId",
                shadowOf(refund).getNextStartedActivity().getStringExtra("refundId"), "退款成功");
        assertEquals("12.50|wx|全额退款|" + wx, fields(refunded, R.id.text_details_num, R.id.text_details_name,
                R.id.text_details_describe, R.id.text_details_order_cashier));
        // A successful refund offers no re-refund.
        assertEquals(View.GONE, refunded.findViewById(R.id.but_re_refund).getVisibility());
    }

    @Test
    public void refundOnlyOnceUnlessItFailed() throws Exception {
        String wx = paid("12.50", "134567890123456789");
        String failed = paid("5.00", "990000000000000000");
        // A failed payment offers no refund button.
        assertEquals(View.GONE, open(RecordDetailsActivity.class, "orderId", failed, "支付失败").findViewById(R.id.but_refund).getVisibility());
        String refundId = refund(wx);
        assertEquals(View.GONE, open(RecordDetailsActivity.class, "orderId", wx, "支付成功").findViewById(R.id.but_refund).getVisibility());
        // A refund screen built directly for the already refunded order is still refused by the
        // server.
        RecordRefundActivity refund = Robolectric.buildActivity(RecordRefundActivity.class, new Intent().putExtra("orderId", wx)
                .putExtra("orderAmt", "12.50").putExtra("mchId", login.getString("custId"))).setup().get();
        assertEquals("退款失败", password(refund, "896889"));

        // the stand-in's channels never fail a refund: mark this one failed ("9") as a channel would
        for (Object rf : ((Map<?, ?>) ReflectionHelpers.getField(ReflectionHelpers.getField(server, "platform"), "refunds")).values())
            ReflectionHelpers.setField(rf, "state", "9");
        RefundDetailsActivity details = open(RefundDetailsActivity.class, "refundId", refundId, "退款失败");
        // A failed refund shows but_re_refund; it starts a refund screen for the same order and
        // finishes the details screen.
        details.findViewById(R.id.but_re_refund).performClick();
        refund = Robolectric.buildActivity(RecordRefundActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertTrue(details.isFinishing());
        assertEquals("12.50", fields(refund, R.id.text_refund_sum));
        // Once the earlier refund counts as failed, the new attempt succeeds.
        assertEquals("退款成功", password(refund, "896889"));
    }

    /**
     * Adds a shop for the logged-in merchant and returns its shopId; a caller that ignores the
     * result leaves the current shop as it was.
     */
    private String shop(String name) throws Exception {
        return post("/shopAdd.do", "token", login.getString("token"), "mchId", login.getString("custId"), "shopNo", "1",
                "shopName", name, "contact", "075512345678", "addr", "深圳", "status", "1").getString("shopId");
    }

    /**
     * Creates an order for the amount at the current shop, then collects it with the payment code.
     * The code decides how it lists, as recordsOfTheShopGroupedByDay asserts: 13… as "微信收款", 28…
     * as "支付宝收款" and 99… as "支付失败".
     */
    private String paid(String amount, String payCode) throws Exception {
        String orderId = post("/mch/createorder.do", "token", login.getString("token"), "shopId", shopId, "orderAmt", amount).getString("orderId");
        post("/collectByQrCode.do", "token", login.getString("token"), "outOrderId", orderId, "qrCode", payCode);
        return orderId;
    }

    /**
     * A full refund sent with trade password "896889", the one the refund screen accepts; the id
     * is read from the answer's refund object.
     */
    private String refund(String orderId) throws Exception {
        return post("/mch/refund.do", "token", login.getString("token"), "orderId", orderId, "tradePwd", "896889")
                .getJSONObject("refund").getString("refundId");
    }

    /**
     * Waits for an exact count that includes day headers, so three records on one day make four
     * rows.
     */
    private static ReceivablesRecordActivity records(final int rows) throws Exception {
        final ReceivablesRecordActivity records = start(ReceivablesRecordActivity.class);
        waitFor("the records", () -> list(records).getAdapter().getItemCount() == rows);
        return records;
    }

    private static RecyclerView list(Activity records) {
        return (RecyclerView) records.findViewById(R.id.recycler_record);
    }

    @SuppressWarnings("unchecked")
    private static View row(Activity records, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list(records).getAdapter();
        // Creates and binds a holder for the position outside the RecyclerView's own layout, so
        // any row can be read whether or not it is on screen; each call builds a new view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(records), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The rows as "type sign+amount state" (trimmed), or the day of a header. */
    private static String rows(Activity records) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list(records).getAdapter().getItemCount(); i++) {
            View row = row(records, i);
            // A row holding text_sectton_time is a day header. Other rows join type, amount and
            // state: an empty type gives "|5.00|支付失败", then " 5.00 支付失败", trimmed to "5.00 支付失败".
            rows.add(row.findViewById(R.id.text_sectton_time) != null ? fields(row, R.id.text_sectton_time)
                    : fields(row, R.id.text_record_type, R.id.text_record_sum, R.id.text_record_state).replace('|', ' ').trim());
        }
        return String.join(", ", rows);
    }

    private static int icon(Activity records, int position) {
        // getCreatedFromResId tells which drawable resource the icon was loaded from.
        return shadowOf(((ImageView) row(records, position).findViewById(R.id.image_icon)).getDrawable()).getCreatedFromResId();
    }

    /** The screen the activity started, and the extra it passed. */
    private static String next(Activity from, String extra) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Strips everything up to the last dot, so ".ui.activity.RecordDetailsActivity" becomes
        // "RecordDetailsActivity".
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra(extra);
    }

    private static Dialog filter(Activity records) throws Exception {
        labelled(records, "筛选").performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // The shop grid fills asynchronously; waiting for at least one shop keeps callers from
        // reading an empty grid.
        waitFor("the shop grid", () -> ((GridView) dialog.findViewById(R.id.dialog_gridView1)).getAdapter().getCount() > 0);
        return dialog;
    }

    private static void confirm(Activity records, Dialog dialog, final int rows) throws Exception {
        dialog.findViewById(R.id.text_dialog_determine).performClick();
        // The exact row count, headers included, tells when the filtered answer has been shown.
        waitFor("the filtered records", () -> list(records).getAdapter().getItemCount() == rows);
    }

    private static TextView cell(Dialog dialog, int gridId, int position) {
        GridView grid = (GridView) dialog.findViewById(gridId);
        // Asks the adapter for a fresh view at the position instead of a laid-out child, so every
        // cell can be read; its colour reflects the current selection.
        return (TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.text);
    }

    /** The highlighted choices of the shop, channel and state grids. */
    private static String selected(Dialog dialog) {
        String found = "";
        for (int id : new int[]{R.id.dialog_gridView1, R.id.dialog_gridView2, R.id.dialog_gridView3})
            for (int i = 0; i < ((GridView) dialog.findViewById(id)).getCount(); i++)
                if (cell(dialog, id, i).getCurrentTextColor() == dialog.getContext().getColor(R.color.text_blue2)) found += "|" + cell(dialog, id, i).getText();
        return found.substring(1);
    }

    private static DatePickerActivity picker(Activity records, Dialog dialog) {
        dialog.findViewById(R.id.text_dialog_start).performClick();
        ShadowActivity.IntentForResult started = shadowOf(records).getNextStartedActivityForResult();
        // The start date is requested with code 123, the code submit() expects back.
        assertEquals(123, started.requestCode);
        return Robolectric.buildActivity(DatePickerActivity.class, started.intent).setup().get();
    }

    private static void submit(Activity records, DatePickerActivity picker) {
        labelled(picker, "确定").performClick();
        assertTrue(picker.isFinishing());
        assertEquals(123, shadowOf(picker).getResultCode());
        // Hands the picker's result intent to the records screen under request code 123, as a
        // return from the picker would; the dialog's date texts are updated from it.
        shadowOf(records).receiveResult(new Intent(records, DatePickerActivity.class), 123, shadowOf(picker).getResultIntent());
    }

    /** Drags the wheel down by that many rows (0: a tap) and lets go. */
    private static void drag(View wheel, int rows) {
        // A row is a seventh of the wheel's height once laid out, else 40dp; a 280px wheel gives
        // 40px rows, so 2 rows move the finger 80px down and negative rows drag upward.
        float row = wheel.getHeight() > 0 ? wheel.getHeight() / 7f : 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp, and with 0 rows down, move and up fall on one
        // point, which is a tap.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10 + rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10 + rows * row, 0));
    }

    private static <T extends Activity> T open(Class<T> type, String extra, String id, final String state) throws Exception {
        // Every detail screen gets the same creatTime extra, which the record details show as
        // their time.
        final T screen = Robolectric.buildActivity(type, new Intent().putExtra(extra, id).putExtra("creatTime", "2026-01-02 03:04:05")).setup().get();
        // Waits until the screen's state text matches, that is, until its detail request has been
        // answered.
        waitFor(state, () -> state.equals(fields(screen, R.id.text_details_state)));
        return screen;
    }

    /** Confirms the refund and keys on the popup keypad ("-" deletes). */
    private static View keypad(Activity refund, String keys) {
        labelled(refund, "确认退款").performClick();
        // The keypad is a PopupWindow, so its content view is taken from the application's latest
        // popup.
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (char c : keys.toCharArray()) {
            // A digit such as '5' resolves to the id named key_5 in the app's package.
            pad.findViewById(c == '-' ? R.id.key_delete : refund.getResources().getIdentifier("key_" + c, "id", refund.getPackageName())).performClick();
        }
        return pad;
    }

    private static String password(Activity refund, String pwd) throws Exception {
        // Remembers the toast count before typing, so only a new toast ends the wait and its text
        // is returned.
        final int toasts = ShadowToast.shownToastCount();
        keypad(refund, pwd);
        waitFor("the refund answer", () -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String fields(Object in, int... ids) {
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView()
                : in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView() : (View) in;
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) texts[i] = ((TextView) root.findViewById(ids[i])).getText().toString();
        return String.join("|", texts);
    }
}

/*
 * Drives the home screen's tabs and the screens reached from them, checking what they show and
 * which activity each click starts. Navigation is followed through Robolectric: a click records an
 * intent on the shadow activity, and opens() builds the next screen from that same intent. Server
 * answers are read back from the app's OkHttpsManager log lines by answerTo(), and what the server
 * received through server.lastRequest. Tests log in a phone number of their own first where the
 * screen needs a session.
 */
package com.velnoNor.szqifenqian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.ui.MainActivity;
import com.velnoNor.szqifenqian.ui.activity.Authentication1Activity;
import com.velnoNor.szqifenqian.ui.activity.Authentication2Activity;
import com.velnoNor.szqifenqian.ui.activity.Authentication3Activity;
import com.velnoNor.szqifenqian.ui.activity.AuthenticationActivity;
import com.velnoNor.szqifenqian.ui.activity.ClerkManagerActivity;
import com.velnoNor.szqifenqian.ui.activity.FeedbackActivity;
import com.velnoNor.szqifenqian.ui.activity.HelpActivity;
import com.velnoNor.szqifenqian.ui.activity.MessageActivity;
import com.velnoNor.szqifenqian.ui.activity.ReceivablesActivity;
import com.velnoNor.szqifenqian.ui.activity.SetupActivity;
import com.velnoNor.szqifenqian.ui.activity.StoreManagerActivity;
import com.velnoNor.szqifenqian.ui.activity.UserDetailsActivity;
import com.velnoNor.szqifenqian.ui.widget.ChartView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17-23: user tab, feedback, help, analysis tab, collection settings, authentication, messages. */
public class OtherScreensTest extends AppTestCase {


    /** Clicks the view and opens the screen it started, checking which one. */
    private static Activity opens(Activity from, View view, Class<? extends Activity> expected) {
        view.performClick();
        // A click only records the intent; the started screen has to be built here for the test to
        // reach it, and a click that starts nothing fails on a null intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the recorded intent keeps whatever extras the click put on it.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static MainActivity mainOn(int tab) {
        MainActivity main = start(MainActivity.class);
        main.findViewById(tab).performClick();
        // Idles the main looper so work the tab click posted has run before the caller reads any
        // view.
        shadowOf(main.getMainLooper()).idle();
        return main;
    }

    /** Waits for the logged answer of the app's request to that path and returns it. */
    private static JSONObject answerTo(final String path) throws Exception {
        // A one-element array, because the lambda may only capture effectively final locals yet
        // must hand the answer out.
        final String[] answer = new String[1];
        waitFor("the answer to " + path, () -> {
            // Every matching line is scanned and the last one wins, so a path called more than
            // once yields its latest answer. For example "/x.do -> {...}" yields "{...}", the text
            // four characters past the start of " -> ".
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OkHttpsManager")) {
                if (item.msg.contains(path + " -> ")) {
                    answer[0] = item.msg.substring(item.msg.indexOf(" -> ") + 4);
                }
            }
            return answer[0] != null;
        });
        return JSONObject.parseObject(answer[0]);
    }

    @Test
    public void userTabShowsTheMerchantAndEachRowOpensItsScreen() throws Exception {
        JSONObject login = loggedIn("13700000017");
        // Adds a shop with an address so the user tab has a store line to show.
        post("/shopAdd.do", "token", login.getString("token"), "mchId", login.getString("custId"),
                "shopName", "一号店", "contact", "13700000017", "addr", "深圳市南山区科技园");
        final MainActivity main = mainOn(R.id.text_tab_user);
        final TextView nick = (TextView) main.findViewById(R.id.text_user_nick);
        waitFor("the merchant's name", () -> nick.getText().length() > 0);
        // The displayed name is "用户" followed by the phone number, and the store line shows the
        // shop's addr.
        assertEquals("用户13700000017", nick.getText().toString());
        assertEquals("深圳市南山区科技园", ((TextView) main.findViewById(R.id.text_user_store)).getText().toString());
        // no image path: Glide loads the bundled default avatar into image_user
        final ImageView avatar = (ImageView) main.findViewById(R.id.image_user);
        waitFor("the default avatar", () -> avatar.getDrawable() != null);

        // rows[i] must start screens[i], so both arrays are kept in the same order; each click is
        // checked against the very next started intent.
        int[] rows = {R.id.rel_cashier_manager, R.id.rel_store_manager, R.id.rel_payment, R.id.rel_setup, R.id.rel_help, R.id.rel_feedback};
        Class<?>[] screens = {ClerkManagerActivity.class, StoreManagerActivity.class, ReceivablesActivity.class,
                SetupActivity.class, HelpActivity.class, FeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void feedbackCountsWhatIsLeftAndKeepsTheSubmittedText() throws Exception {
        loggedIn("13700000018");
        FeedbackActivity feedback = start(FeedbackActivity.class);
        TextView left = (TextView) feedback.findViewById(R.id.text_size);
        View submit = labelled(feedback, "提交");
        // 201 characters, one over the limit: the counter shows 200 minus the length, here -1, and
        // the 12-character text below leaves 188.
        char[] tooLong = new char[201];
        Arrays.fill(tooLong, '好');

        assertEquals("请输入反馈内容", clickForToast(submit));
        type(feedback, R.id.edit_content, new String(tooLong));
        assertEquals("还可输入-1个字", left.getText().toString());
        assertEquals("反馈内容输入过长", clickForToast(submit));
        type(feedback, R.id.edit_content, "收款很方便，希望增加日报");
        assertEquals("还可输入188个字", left.getText().toString());
        assertEquals("您的反馈内容提交成功", clickForToast(submit));
        // The server keeps the submitted text verbatim as the merchant's only suggestion.
        assertEquals(Arrays.asList("收款很方便，希望增加日报"), server.suggestions("13700000018"));
    }

    @Test
    public void helpOpensAndItsBackCloses() throws Exception {
        HelpActivity help = start(HelpActivity.class);
        // The title "帮助与指导" must be visible; the back control then finishes the screen.
        assertTrue(labelled(help, "帮助与指导").isShown());
        labelled(help, "返回").performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void analysisTabDrawsTheChartMovesTheHighlightAndGetsItsStatistics() throws Exception {
        loggedIn("13700000020");
        MainActivity main = mainOn(R.id.text_tab_analysis);
        // Selecting the analysis tab colours its own label text_blue.
        assertEquals(ContextCompat.getColor(main, R.color.text_blue), ((TextView) main.findViewById(R.id.text_tab_analysis)).getCurrentTextColor());
        assertEquals("SUCCESS", answerTo("/getStatisticalMessage.do").getString("returnCode"));
        // The statistics request asks for the current day in yyyy-MM-dd form, built here the same
        // way.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                server.lastRequest("/getStatisticalMessage.do").getString("statisticalDay"));

        ChartView chart = (ChartView) main.findViewById(R.id.chartView);
        assertTrue(chart.isShown());
        // Draws the chart offscreen at its laid-out size; both sides must be non-zero, since
        // createBitmap rejects a zero width or height.
        Bitmap drawn = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(drawn));
        // Counts pixels equal to line_blue exactly; a single such pixel is enough, so an
        // antialiased line passes as long as some pixel keeps the pure colour.
        int blue = ContextCompat.getColor(main, R.color.line_blue), curve = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                curve += drawn.getPixel(x, y) == blue ? 1 : 0;
            }
        }
        assertTrue("the curve is drawn", curve > 0);

        int[] tabs = {R.id.text_tab_day, R.id.text_tab_week, R.id.text_tab_month};
        String[] labels = {"天", "星期", "月"};
        // After each click every tab keeps its label, the clicked one turns text_blue and the
        // other two text_gray2.
        for (int chosen : tabs) {
            main.findViewById(chosen).performClick();
            for (int i = 0; i < tabs.length; i++) {
                TextView tab = (TextView) main.findViewById(tabs[i]);
                assertEquals(labels[i], tab.getText().toString());
                assertEquals(ContextCompat.getColor(main, tabs[i] == chosen ? R.color.text_blue : R.color.text_gray2), tab.getCurrentTextColor());
            }
        }
    }

    @Test
    public void collectionSettingsOpensAndItsCreateOrderRequestIsAnswered() throws Exception {
        loggedIn("13700000021");
        MainActivity main = mainOn(R.id.text_tab_user);
        Activity settings = opens(main, main.findViewById(R.id.rel_payment), ReceivablesActivity.class);
        assertTrue(labelled(settings, "收款设置").isShown());
        // Once collection settings open, the logged answer to the createorder request has
        // returnCode "FAIL".
        assertEquals("FAIL", answerTo("/mch/createorder.do").getString("returnCode"));
    }

    @Test
    public void authenticationDialogThenStepsThenTheApplicationIsSubmitted() throws Exception {
        loggedIn("13700000022");
        MainActivity main = start(MainActivity.class);
        Activity auth = opens(main, main.findViewById(R.id.text_authentication), AuthenticationActivity.class);
        // The authentication screen shows a dialog at once; closing it with image_close finishes
        // the whole screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.image_close).performClick();
        assertTrue(auth.isFinishing());

        // A fresh screen's dialog: but_continue dismisses it and leaves the screen open so the
        // steps can begin.
        auth = start(AuthenticationActivity.class);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.but_continue).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(auth.isFinishing());

        // The three steps chain through opens(), each built from the intent the one before
        // started; the final submit toasts "提交成功" and finishes step 3.
        Activity step1 = opens(auth, labelled(auth, "开始认证"), Authentication1Activity.class);
        Activity step2 = opens(step1, labelled(step1, "下一步"), Authentication2Activity.class);
        Activity step3 = opens(step2, labelled(step2, "下一步"), Authentication3Activity.class);
        assertEquals("提交成功", clickForToast(labelled(step3, "确认提交")));
        assertTrue(step3.isFinishing());
    }

    @Test
    public void messagesAndUserDetailsOpenFromTheHomeScreen() throws Exception {
        loggedIn("13700000023");
        MainActivity main = mainOn(R.id.text_tab_user);
        // Both screens open from the same home screen; each opens() call consumes the next started
        // intent, so each click must come just before its check.
        Activity details = opens(main, main.findViewById(R.id.image_user), UserDetailsActivity.class);
        assertTrue(labelled(details, "个人信息").isShown());
        Activity messages = opens(main, main.findViewById(R.id.text_message), MessageActivity.class);
        assertTrue(labelled(messages, "暂无消息").isShown());
    }
}

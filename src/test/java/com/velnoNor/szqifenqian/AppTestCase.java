package com.velnoNor.szqifenqian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.utils.SharePreUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import platform.PlatformServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the platform stand-in in stubs/, started in-process on a
 * free port; the app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static PlatformServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new PlatformServer();
        server.start(0);
        System.setProperty(OkHttpsManager.BASE_URL_SETTING, server.baseUrl());
    }

    /**
     * Glide keeps one instance for the process: a load still running when the previous test ended
     * would hold the next identical load forever, so each test starts with a new Glide
     * (and with the app pointed at the stand-in).
     */
    @Before
    public void newGlide() {
        ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
        online();
    }

    /** Points the app at a port where nothing answers, so that its requests fail, until online(). */
    protected static void offline() {
        System.setProperty(OkHttpsManager.BASE_URL_SETTING, "http://127.0.0.1:1");
    }

    protected static void online() {
        System.setProperty(OkHttpsManager.BASE_URL_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    /** Clicks the view and waits for the next toast, returning its text. */
    protected static String clickForToast(View view) throws Exception {
        final int before = ShadowToast.shownToastCount();
        view.performClick();
        waitFor("a toast", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.shownToastCount() > before;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view in the tree whose text is the label (layout buttons without an id). */
    protected static View labelled(View root, String label) {
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = labelled(((ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static View labelled(Activity activity, String label) {
        View found = labelled(activity.getWindow().getDecorView(), label);
        if (found == null) {
            throw new AssertionError("no view shows " + label);
        }
        return found;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Posts to the stand-in directly, for setting up a test's data. */
    protected static JSONObject post(String path, Object... keysAndValues) throws Exception {
        JSONObject body = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/app" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(body.toJSONString().getBytes("UTF-8"));
        out.close();
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
    }

    /** Registers a merchant with the SMS stand-in's code and returns its login answer. */
    protected static JSONObject registerMerchant(String mobile, String password) throws Exception {
        post("/reg/getVerifyCode.do", "mobile", mobile, "usage", "register");
        post("/reg/registermch.do", "account", mobile, "verifyCode", server.lastCode(mobile),
                "password", password, "tradePwd", "896889", "reTradePwd", "896889", "custName", "用户" + mobile);
        return post("/loginmch.do", "account", mobile, "password", password);
    }

    /** Registers a merchant and stores its session as LoginActivity does. */
    protected static JSONObject loggedIn(String mobile) throws Exception {
        JSONObject login = registerMerchant(mobile, "abc123");
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_CUST_ID", login.getString("custId"));
        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_LOGIN_TOKEN", login.getString("token"));
        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_ACCOUNT", mobile);
        SharePreUtil.saveString(ctx, "DXCFG_SEVENPAY_MCH_NO", login.getString("custId"));
        return login;
    }
}

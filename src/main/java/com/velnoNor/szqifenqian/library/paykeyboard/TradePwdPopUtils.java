/*
 * Shows a popup at the bottom of the screen with six password cells and a digit keypad. Taps go
 * into a shared buffer, and a full six-digit string goes to a registered callback. showPopWindow
 * builds the view and wires each key to inputDigit, the delete handler or the close handler. It
 * dims the activity until the popup closes. inputDigit, the delete handler and refreshPwdViews all
 * share the pwd buffer and the pwdViews array, and showPopWindow must fill that array before any
 * key can fire.
 */
package com.velnoNor.szqifenqian.library.paykeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;

/**
 * 支付密码输入弹窗：底部弹出六位密码框和数字键盘，输入第六位后把密码交给回调并关闭弹窗。
 */
public class TradePwdPopUtils {

    private static final int PWD_LENGTH = 6;
    /**
     * Cell ids in display order; index i shows the i-th typed character, so this order decides
     * which cell fills first.
     */
    private static final int[] PWD_IDS = {R.id.pwd_1, R.id.pwd_2, R.id.pwd_3, R.id.pwd_4, R.id.pwd_5, R.id.pwd_6};
    /**
     * Indexed by digit: the key at position i sends the text of i, so key_0 must stay first and
     * key_9 last.
     */
    private static final int[] KEY_IDS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
            R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};

    /**
     * Optional; when null, a finished password is dropped after the popup closes.
     */
    private CallBackTradePwd callBackTradePwd;
    /**
     * Replaced on every showPopWindow call, so dismiss acts only on the latest popup.
     */
    private PopupWindow popupWindow;
    private TextView[] pwdViews = new TextView[PWD_LENGTH];
    /**
     * Never longer than PWD_LENGTH, because inputDigit refuses digits once the buffer is full.
     */
    private StringBuilder pwd = new StringBuilder(); // 已输入的密码

    public void setCallBackTradePwd(CallBackTradePwd callBackTradePwd) {
        this.callBackTradePwd = callBackTradePwd;
    }

    /**
     * 显示密码弹窗
     * @param context 上下文
     * @param activity 弹窗所在的界面（弹出时背景变暗）
     * @param parent 弹窗依附的视图
     */
    public void showPopWindow(Context context, final Activity activity, View parent) {
        // Clears any digits left from an earlier popup that was closed before six were typed.
        pwd.setLength(0);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_trade_pwd, null);
        for (int i = 0; i < PWD_LENGTH; i++) {
            pwdViews[i] = (TextView) view.findViewById(PWD_IDS[i]);
        }
        // 数字键
        for (int i = 0; i < KEY_IDS.length; i++) {
            // Captured once per loop pass so each listener sends its own digit; the loop variable
            // i cannot be used inside the anonymous class because it is not effectively final.
            final String digit = String.valueOf(i);
            view.findViewById(KEY_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputDigit(digit);
                }
            });
        }
        // 删除键
        view.findViewById(R.id.key_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores delete on an empty buffer, where deleteCharAt(-1) would throw.
                if (pwd.length() > 0) {
                    pwd.deleteCharAt(pwd.length() - 1);
                    refreshPwdViews();
                }
            }
        });
        // 取消
        view.findViewById(R.id.text_pwd_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Blanks all six cells before showing, to match the buffer that was just cleared.
        refreshPwdViews();

        // A focusable popup (last argument true) that spans the full width and is as tall as its
        // content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background keeps the layout's own look, and together with
        // setOutsideTouchable it lets a tap outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Restores full opacity on every way of closing: a sixth digit, the close key or an
        // outside tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(activity, 1f);
            }
        });
        // Dims the activity to half opacity while the popup is showing.
        setBackgroundAlpha(activity, 0.5f);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 输入一位数字，满六位时回调密码并关闭弹窗
     */
    private void inputDigit(String digit) {
        // Drops extra taps that arrive after the buffer is already full.
        if (pwd.length() >= PWD_LENGTH) {
            return;
        }
        pwd.append(digit);
        refreshPwdViews();
        if (pwd.length() == PWD_LENGTH) {
            // Copies and clears the buffer before dismissing and calling back, so a popup reopened
            // from the callback starts empty. For example, taps 1 to 6 pass "123456" to the
            // callback.
            String password = pwd.toString();
            pwd.setLength(0);
            dismiss();
            if (callBackTradePwd != null) {
                callBackTradePwd.callBackTradePwd(password);
            }
        }
    }

    /** 每输入一位显示一个圆点 */
    private void refreshPwdViews() {
        for (int i = 0; i < PWD_LENGTH; i++) {
            // A cell shows a dot when its index is below the typed count; with three digits typed,
            // cells 0 to 2 show dots and cells 3 to 5 are blank.
            pwdViews[i].setText(i < pwd.length() ? "●" : "");
        }
    }

    private void dismiss() {
        // Skips when no popup has been built or it is already closed, so repeated calls do
        // nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** 设置界面背景透明度 */
    private void setBackgroundAlpha(Activity activity, float alpha) {
        // Returns early when there is no activity or window, so a null activity only skips the
        // dimming.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // Changing lp alone has no visible effect; setAttributes must apply it back to the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Receives the password as a string of six digit characters.
     */
    public interface CallBackTradePwd {
        void callBackTradePwd(String pwd);
    }
}

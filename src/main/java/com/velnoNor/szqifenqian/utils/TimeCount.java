/*
 * Counts down a get-code button. Each tick disables clicks and shows the remaining seconds, and
 * the finish restores the label and clicks. The TextView must be set before start(); until then,
 * ticks and the finish do nothing.
 */
package com.velnoNor.szqifenqian.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：计时中显示剩余秒数且不可点击，结束后恢复可点击
 */
public class TimeCount extends CountDownTimer {

    private TextView textView;//显示倒计时的控件

    /**
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     */
    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setTimeCountView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView == null) {
            return;
        }
        textView.setClickable(false);
        // Integer division drops the fraction, so 59,400 ms left shows 59.
        textView.setText("重新获取(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        if (textView == null) {
            return;
        }
        textView.setText("重新获取验证码");
        textView.setClickable(true);
    }
}

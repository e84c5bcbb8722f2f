/*
 * Collects a payment amount on an on-screen keypad and then opens CaptureActivity with it. Every
 * key goes through onClick, which edits the string currentAmt and copies it into text_money. The
 * scan key reads text_money, not currentAmt, and passes it on as the "money" extra. The digit keys
 * share one set of rules based on the current length and on where a decimal point sits, which lets
 * at most two digits follow a point. The camera permission list is handed to checkPermission on
 * create.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.CalculatorUtil;
import com.velnoNor.szqifenqian.utils.LogUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;

/**
 * 功能描述: 二维码扫描
 */
public class ScanActivity extends BaseActivity {

    private TextView text_money; //金额
    /**
     * Starts empty; text_money mirrors it after every key except delete, which may show a computed
     * value instead.
     */
    private String currentAmt = ""; //输入金额
    /**
     * Handed to checkPermission in onCreate; only the camera is listed.
     */
    private String[] perms = new String[]{
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        text_money = (TextView) findViewById(R.id.text_money);

        checkPermission(this, perms);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Key 1 shows the rules every digit key follows. Nothing is added once the string has
            // 9 or more characters. A lone "0" is replaced rather than extended. Strings under 4
            // characters take the digit freely. Longer strings refuse it when the character three
            // from the end is a point, because two decimals are then already present.
            case R.id.keyboard_1: {
                // Length 8 still takes one more digit, so "12345678" becomes "123456789" and later
                // digit presses are ignored.
                if (currentAmt.length() > 8) {
                    break;
                }
                // Replacing keeps a leading zero out: "0" becomes "1", not "01".
                if (currentAmt.equals("0")) {
                    currentAmt = "1";
                    text_money.setText(currentAmt);
                } else if (currentAmt.length() < 4) {
                    currentAmt += "1";
                    text_money.setText(currentAmt);
                } else if (currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2).equals(".")) {

                    if (currentAmt.endsWith("+") || currentAmt.endsWith(".") || currentAmt.endsWith("*")) {
                        currentAmt += "1";
                        text_money.setText(currentAmt);
                    }
                } else {
                    // For "12.3" the point is second from the end, not third, so this branch
                    // appends and gives "12.31".
                    currentAmt += "1";
                    text_money.setText(currentAmt);
                }
                break;
            }
            // Keys 2 to 9 repeat key 1's rules with their own digit.
            case R.id.keyboard_2: {
                if (currentAmt.length() > 8) {
                    break;
                }
                if (currentAmt.equals("0")) {
                    currentAmt = "2";
                    text_money.setText(currentAmt);
                } else if (currentAmt.length() < 4) {
                    currentAmt += "2";
                    text_money.setText(currentAmt);
                } else if (currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2).equals(".")) {
                    if (currentAmt.endsWith("+") || currentAmt.endsWith(".") || currentAmt.endsWith("*")) {
                        currentAmt += "2";
                        text_money.setText(currentAmt);
                    }
                } else {
                    currentAmt += "2";
                    text_money.setText(currentAmt);
                }
                break;
            }
            case R.id.keyboard_3: {
                if (currentAmt.length() > 8) {
                    break;
                }
                if (currentAmt.equals("0")) {
                    currentAmt = "3";
                    text_money.setText(currentAmt);
                } else if (currentAmt.length() < 4) {
                    currentAmt += "3";
                    text_money.setText(currentAmt);
                } else if (currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2).equals(".")) {
                    if (currentAmt.endsWith("+") || currentAmt.endsWith(".") || currentAmt.endsWith("*")) {
                        currentAmt += "3";
                        text_money.setText(currentAmt);
                    }
                } else {
                    currentAmt += "3";
                    text_money.setText(currentAmt);
                }
                break;
            }
            case R.id.keyboard_4: {
                if (currentAmt.length() > 8) {
                    break;
                }
                if (currentAmt.equals("0")) {
                    currentAmt = "4";
                    text_money.setText(currentAmt);
                } else if (currentAmt.length() < 4) {
                    currentAmt += "4";
                    text_money.setText(currentAmt);
                } else if (currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2).equals(".")) {
                    if (currentAmt.endsWith("+") || currentAmt.endsWith(".") || currentAmt.endsWith("*")) {
                        currentAmt += "4";
                        text_money.setText(currentAmt);
                    }
                } else {
                    currentAmt += "4";
                    text_money.setText(currentAmt);
                }
                break;
            }
            case R.id.keyboard_5: {
                if (currentAmt.length() > 8) {
                    break;
                }
                if (currentAmt.equals("0")) {
                    currentAmt = "5";
                    text_money.setText(currentAmt);
                } else if (currentAmt.length() < 4) {
                    currentAmt += "5";
                    text_money.setText(currentAmt);
                } else if (currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2).equals(".")) {
                    if (currentAmt.endsWith("+") || currentAmt.endsWith(".") || currentAmt.endsWith("*")) {
                        currentAmt += "5";
                        text_money.setText(currentAmt);
                    }
                } else {
                    currentAmt += "5";
                    text_money.setText(currentAmt);
                }
                break;
            }
            case R.id.keyboard_6: {
                if (currentAmt.length() > 8) {
                    break;
                }
                if (currentAmt.equals("0")) {
                    currentAmt = "6";
                    text_money.setText(currentAmt);
                } else if (currentAmt.length() < 4) {
                    currentAmt += "6";
                    text_money.setText(currentAmt);
                } else if (currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2).equals(".")) {
                    if (currentAmt.endsWith("+") || currentAmt.endsWith(".") || currentAmt.endsWith("*")) {
                        currentAmt += "6";
                        text_money.setText(currentAmt);
                    }
                } else {
                    currentAmt += "6";
                    text_money.setText(currentAmt);
                }
                break;
            }
            case R.id.keyboard_7: {
                if (currentAmt.length() > 8) {
                    break;
                }
                if (currentAmt.equals("0")) {
                    currentAmt = "7";
                    text_money.setText(currentAmt);
                } else if (currentAmt.length() < 4) {
                    currentAmt += "7";
                    text_money.setText(currentAmt);
                } else if (currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2).equals(".")) {
                    if (currentAmt.endsWith("+") || currentAmt.endsWith(".") || currentAmt.endsWith("*")) {
                        currentAmt += "7";
                        text_money.setText(currentAmt);
                    }
                } else {
                    currentAmt += "7";
                    text_money.setText(currentAmt);
                }
                break;
            }
            case R.id.keyboard_8: {
                if (currentAmt.length() > 8) {
                    break;
                }
                if (currentAmt.equals("0")) {
                    currentAmt = "8";
                    text_money.setText(currentAmt);
                } else if (currentAmt.length() < 4) {
                    currentAmt += "8";
                    text_money.setText(currentAmt);
                } else if (currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2).equals(".")) {
                    if (currentAmt.endsWith("+") || currentAmt.endsWith(".") || currentAmt.endsWith("*")) {
                        currentAmt += "8";
                        text_money.setText(currentAmt);
                    }
                } else {
                    currentAmt += "8";
                    text_money.setText(currentAmt);
                }
                break;
            }
            case R.id.keyboard_9: {
                if (currentAmt.length() > 8) {
                    break;
                }
                if (currentAmt.equals("0")) {
                    currentAmt = "9";
                    text_money.setText(currentAmt);
                } else if (currentAmt.length() < 4) {
                    currentAmt += "9";
                    text_money.setText(currentAmt);
                } else if (currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2).equals(".")) {
                    if (currentAmt.endsWith("+") || currentAmt.endsWith(".") || currentAmt.endsWith("*")) {
                        currentAmt += "9";
                        text_money.setText(currentAmt);
                    }
                } else {
                    currentAmt += "9";
                    text_money.setText(currentAmt);
                }
                break;
            }
            // Zero never replaces anything, and below length 4 it is refused only when the string
            // is exactly "0", so "" becomes "0" but "0" never becomes "00".
            case R.id.keyboard_0: {
                if (currentAmt.length() > 8) {
                    break;
                }
                if (currentAmt.length() < 4) {
                    if (!currentAmt.equals("0")) {
                        currentAmt += "0";
                        text_money.setText(currentAmt);
                    }
                } else if (currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2).equals(".")) {
                    if (currentAmt.endsWith(".")) {
                        currentAmt += "0";
                        text_money.setText(currentAmt);
                    }
                } else {
                    // For example, "12.5" has no point three from the end, so it becomes "12.50".
                    currentAmt += "0";
                    text_money.setText(currentAmt);
                }
                break;
            }
            case R.id.keyboard_spot: {
                // A point is never added right after another point or after "+" or "*".
                if (currentAmt.endsWith(".") || currentAmt.endsWith("+") || currentAmt.endsWith("*"))
                    break;
                // Empty input becomes "0." so the amount never starts with a bare point.
                if (currentAmt.equals("") || currentAmt == null) {
                    currentAmt = "0.";
                    text_money.setText(currentAmt);
                    break;
                }
                // For a 3-character string, the point is refused when one already sits second from
                // the end: "1.5" stays, while "123" becomes "123.".
                if (currentAmt.length() == 3) {
                    String secondLast = currentAmt.substring(currentAmt.length() - 2, currentAmt.length() - 1);
                    if (!secondLast.equals(".")) {
                        currentAmt += ".";
                        text_money.setText(currentAmt);
                    }
                } else if (currentAmt.length() > 3) {
                    // Longer strings are checked at the second and third positions from the end:
                    // "12.5" and "1.55" refuse a point, while "1234" becomes "1234.".
                    String secondLast = currentAmt.substring(currentAmt.length() - 2, currentAmt.length() - 1);
                    String thirdLast = currentAmt.substring(currentAmt.length() - 3, currentAmt.length() - 2);
                    if (!secondLast.equals(".") && !thirdLast.equals(".")) {
                        currentAmt += ".";
                        text_money.setText(currentAmt);
                    }
                } else {
                    // One or two characters, such as "12", take the point directly; a trailing
                    // point was already excluded above.
                    currentAmt += ".";
                    text_money.setText(currentAmt);
                }
                break;
            }
            case R.id.keyboard_delete: {
                // Does nothing on an empty string.
                if (currentAmt.length() > 0) {
                    currentAmt = currentAmt.substring(0, currentAmt.length() - 1);
                    // When the removal leaves a trailing ".", "+" or "*", the display shows
                    // CalculatorUtil.computeString of the string without that character, while
                    // currentAmt keeps it. Deleting from "12.5" leaves currentAmt as "12." and
                    // shows computeString("12").
                    if (currentAmt.endsWith(".") || currentAmt.endsWith("+") || currentAmt.endsWith("*")) {
                        String withoutLast = currentAmt.substring(0, currentAmt.length() - 1);
                        text_money.setText(CalculatorUtil.computeString(withoutLast));
                    } else {
                        text_money.setText(currentAmt);
                    }
                }
                break;
            }

            case R.id.keyboard_scan: {
                // The amount comes from the display, so after such a delete it is the computed
                // text rather than currentAmt; it is passed on without parsing.
                String money = text_money.getText().toString();
                LogUtil.d("keyboard_scan", money);
                // An empty display stops here with a toast; return and break end the method the
                // same way.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showShort(this, "请输入收款金额");
                    return;
                } else {
                    // CaptureActivity gets the amount under the "money" extra; this screen is not
                    // finished, so back returns to the keypad.
                    startActivity(new Intent(this, CaptureActivity.class).putExtra("money", money));
                }
                break;
            }

        }
    }

    /**
     * 功能描述: 点击返回
     */
    public void onClickBack(View v) {
        // Closes the keypad without passing any amount on.
        finish();
    }
}

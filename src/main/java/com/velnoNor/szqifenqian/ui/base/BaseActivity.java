/*
 * Base activity that hides the action bar, tints the status bar after every setContentView call,
 * and handles runtime permission requests, a settings prompt and a blocking progress spinner.
 * Subclasses choose the status bar colour by overriding getStatusBarColor and are told about
 * granted permissions through onRequestPermissionSuccess. checkPermission stores the list it is
 * given, and onRestart and onRequestPermissionsResult re-check that same list. The wait dialog
 * field is only touched inside runOnUiThread blocks, so show and dismiss can be called from any
 * thread.
 */
package com.velnoNor.szqifenqian.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 介绍：Activity基类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * One request code is used for every permission request made here, and
     * onRequestPermissionsResult ignores results that carry any other code.
     */
    public int PERMISSION_REQUEST_CODE = 101;
    /**
     * Holds the last list passed to checkPermission and starts empty; onRestart and the result
     * callback re-check this list instead of taking their own.
     */
    private String[] perms = {};
    /**
     * Starts null and is reset to null by dismissWaitDialog, so showWaitDialog builds a new dialog
     * each time.
     */
    protected ProgressDialog waitDialog;

    /** 设置布局文件 */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Tinting runs after the layout is attached, so each setContentView call applies whatever
        // colour a subclass returns from getStatusBarColor.
        setStatusBar(getStatusBarColor());
    }

    /** 设置布局文件 */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setStatusBar(getStatusBarColor());
    }

    /** 隐藏标题栏 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
    }

    /**
     * 子类可复写此方法来指定状态栏颜色（注意：对于不支持沉浸式状态栏的，会显示原始状态栏颜色）
     * @ColorInt 是指定该参数是一个颜色值的注解
     */
    @ColorInt
    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    /** 沉浸式状态栏（由于新版本的SDK才出现） */
    protected void setStatusBar(@ColorInt int color) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Below API 23 the window is left unchanged because the light status bar flag used below
        // first exists there, so the status bar keeps its default look.
        if (Build.VERSION.SDK_INT >= 23) {
            // 在窗口与系统之间绘制，让应用程序自己处理状态栏的显示
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 取消透明状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 设置状态栏颜色
            getWindow().setStatusBarColor(color);

            // Luminance decides the icon colour: white (luminance 1.0) sets the light flag for
            // dark icons, and black (0.0) gets the default light icons. setSystemUiVisibility
            // replaces the whole flag set rather than adding to it.
            if (isLightColor(color)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * 校验颜色是否为亮色
     */
    private boolean isLightColor(@ColorInt int color) {
        // calculateLuminance returns a value from 0 to 1, so 0.5 splits colours into a light half
        // and a dark half.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    public boolean checkPermission(Activity activity, String... perms) {
        this.perms = perms;
        // Before Android 6.0 permissions are granted at install time, so nothing is requested and
        // true is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            android.util.Log.w("MainActivity", "checkPermission: API version < M, returning true by default");
            // 小于6.0的版本默认返回true
            return true;
        }
        // An empty list or a null activity returns false without requesting anything; onRestart
        // hits the empty case if checkPermission was never called.
        if (perms.length == 0) {
            android.util.Log.w("MainActivity", "checkPermission: String... perms is null");
            return false;
        }
        if (activity == null) {
            android.util.Log.w("MainActivity", "checkPermission: activity is null");
            return false;
        }
        // Each missing permission gets its own requestPermissions call, all using the same code.
        // True means the requests were sent, not that they were granted, so the outcome arrives
        // through onRequestPermissionSuccess.
        for (String permission : perms) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST_CODE);
                android.util.Log.w("MainActivity", "requestPermissions  " + permission);
            }
        }
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-checks on return, for example from the app settings page opened by
        // showExceptionDialog, and asks again for anything still missing.
        checkPermission(this, perms);
        android.util.Log.w("MainActivity", "onRestart");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 请求权限回调
         */
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Asks again for any permission in the stored list that is still missing before the
            // all-granted check below.
            checkPermission(this, perms);
            // 每个权限单独申请，全部授予后才算成功
            for (String permission : perms) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            onRequestPermissionSuccess();
        }
    }

    /**
     * Reads an app-op mode by calling checkOp(int, int, String) on the system service through
     * reflection, passing the calling uid. If reflection throws, API 23 and above fall back to
     * noteOp with the string op name and the app's own uid; every other path returns -1.
     */
    public static int checkOp(Context context, int op, String opStr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            Class c = object.getClass();
            try {
                Class[] cArg = new Class[3];
                cArg[0] = Integer.TYPE;
                cArg[1] = Integer.TYPE;
                cArg[2] = String.class;
                Method lMethod = c.getDeclaredMethod("checkOp", cArg);
                return (Integer) lMethod.invoke(object, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return AppOpsManagerCompat.noteOp(context, opStr, context.getApplicationInfo().uid, context.getPackageName());
            }
            return -1;
        }
        return -1;
    }

    /**
     * Hook for subclasses, run when every permission in the stored list is granted after a request
     * result.
     */
    public void onRequestPermissionSuccess() {

    }

    protected void showExceptionDialog() {
        // The dialog cannot be cancelled, so the user must choose: cancel finishes this activity
        // and the settings button opens the app details page.
        new AlertDialog.Builder(this).setCancelable(false).setTitle("提示").setMessage("禁止权限功能将无法使用，请到“设置”>“应用”>“权限”中开启权限").setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
            }
        }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                startAppSettings();
            }
        }).show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: scheme URI built from this app's package name points to its own details
        // page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    //显示进度条
    public void showWaitDialog() {
        // Posted to the UI thread so network callbacks can call it; a spinner that is already
        // showing is reused, not stacked.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (waitDialog == null || !waitDialog.isShowing()) {
                    waitDialog = new ProgressDialog(BaseActivity.this);
                    waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//转盘形式显示
                    waitDialog.setIndeterminate(false);//设置是否为“不确定”模式
                    waitDialog.setCancelable(false);//设置对话框是否可以取消
                    waitDialog.setCanceledOnTouchOutside(false);//设置在点击Dialog外是否取消Dialog进度条
                    waitDialog.show();
                }
            }
        });
    }

    //取消进度条
    public void dismissWaitDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing the field after dismiss lets the next showWaitDialog build a new
                // dialog.
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                    waitDialog = null;
                }
            }
        });
    }

}

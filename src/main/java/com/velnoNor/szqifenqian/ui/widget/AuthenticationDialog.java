/*
 * Builds and immediately shows a centered dialog from its constructor, so creating the object is
 * the only call needed. The close icon does not dismiss the dialog; it forwards to the caller's
 * listener, which decides what happens next. The continue button only dismisses. The context must
 * be an Activity because its display width sizes the window.
 */
package com.velnoNor.szqifenqian.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velnoNor.szqifenqian.R;

/**
 * Describe：个人认证失败对话框
 */

public class AuthenticationDialog {
    private Context mContext;
    private DialogCheckedClickListener clickListener;
    private Dialog dialog;

    public AuthenticationDialog(Context context,DialogCheckedClickListener listener) {
        this.mContext = context;
        this.clickListener = listener;

        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(R.layout.dialog_authentication);
        View image_close = dialog.findViewById(R.id.image_close);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so it stays visible unless the listener's own
                // handling closes it.
                clickListener.checkedClickItem();
            }
        });
        View but_continue = dialog.findViewById(R.id.but_continue);
        but_continue.setOnClickListener(new View.OnClickListener() {
            //继续审核
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 获取Dialog布局
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the display width minus 100 pixels, for example 980 on a 1080-pixel-wide
        // screen, and the centered gravity splits that margin across both sides.
        lp.width = display.getWidth() - 100;
        window.setAttributes(lp);
        dialog.show();
    }

    public interface DialogCheckedClickListener {
        void checkedClickItem();
    }

}

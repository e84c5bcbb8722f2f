/*
 * Shows a one-button alert as soon as it is constructed, filling the title and notice of a custom
 * layout. The confirm button runs the caller's listener, or closes the dialog when none is given.
 * A caller's listener must call cancel itself if the dialog should close.
 */
package com.velnoNor.szqifenqian.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;

public class STCAlertDialog {

    private AlertDialog alertDialog = null;
    View.OnClickListener defaultListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancel();
        }
    };

    public STCAlertDialog(Context context, String title, String notice, View.OnClickListener confirmListener) {
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCanceledOnTouchOutside(false); //点击外部不可关闭
        Window window = alertDialog.getWindow();
        // show comes before setContentView because AlertDialog installs its own content when first
        // shown, which would replace a layout set earlier.
        alertDialog.show();
        window.setContentView(R.layout.alert_common);    // 设置布局资源
        TextView mTitle = (TextView) alertDialog.findViewById(R.id.alert_common_title);
        // A null title keeps the layout's default text.
        if (title != null) {
            mTitle.setText(title);
        }
        TextView mNotice = (TextView) alertDialog.findViewById(R.id.alert_common_notice);
        mNotice.setText(notice);
        // 设置布局的LayoutParams
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置窗口的出现、消失时的动画效果
        window.setWindowAnimations(R.style.AnimBottom);
        TextView confirmBtn = (TextView) window.findViewById(R.id.alert_common_confirm);
        if (confirmListener != null) {
            confirmBtn.setOnClickListener(confirmListener);
        } else {
            confirmBtn.setOnClickListener(defaultListener);
        }
    }

    /**
     * Can be called more than once; cancelling an already closed dialog has no further effect.
     */
    public void cancel() {
        if (alertDialog != null) {
            alertDialog.cancel();
        }

    }
}

/*
 * Feedback form that shows how many characters remain of a 200-character limit and posts the text
 * together with the customer id. The text watcher computes the remainder in onTextChanged and
 * shows it in afterTextChanged. The submit handler rejects empty or overlong text before sending
 * an AdviseMsgRequest through OkHttpsManager.postAsyn, and reports the result with a toast.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.AdviseMsgRequest;
import com.velnoNor.szqifenqian.model.AdviseMsgResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

public class FeedbackActivity extends BaseActivity {
    private Context ctx;
    private EditText edit_content;
    private TextView text_size;
    /**
     * Characters still allowed out of 200; it goes negative once the text is longer than the
     * limit.
     */
    private int text_length = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_feedback);
        edit_content = (EditText) findViewById(R.id.edit_content);
        text_size = (TextView) findViewById(R.id.text_size);

        edit_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Runs before onTextChanged, so it shows the count left over from the previous
                // edit.
                text_size.setText("还可输入" + text_length + "个字");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // For example, 15 characters typed leaves 185.
                text_length = 200 - edit_content.getText().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                text_size.setText("还可输入" + text_length + "个字");
            }
        });


    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickFeedBackCommit(View view) {
        String content = edit_content.getText().toString();
        // The counter only shows the remainder, so the 200-character limit is enforced here before
        // sending.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(ctx, "请输入反馈内容");
        } else if (content.length() > 200) {
            ToastUtil.showShort(ctx, "反馈内容输入过长");
        } else {
            AdviseMsgRequest adviseMsgRequest = new AdviseMsgRequest();
            adviseMsgRequest.setCustId(AppUtil.getCustId(ctx));
            adviseMsgRequest.setSuggestion(content);
            OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<AdviseMsgResponse>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Any request failure shows this toast; the typed text stays in the field
                    // whether the request fails or succeeds.
                    ToastUtil.showShort(ctx, "提交失败，请检查网络");
                }

                @Override
                public void onResponse(AdviseMsgResponse response) {
                    // Only a return code equal to "SUCCESS" counts as success; calling equals on
                    // the constant also covers a null code.
                    if ("SUCCESS".equals(response.getReturnCode())) {
                        ToastUtil.showShort(ctx, "您的反馈内容提交成功");
                    } else {
                        ToastUtil.showShort(ctx, "提交失败" + response.getReturnMessage());
                    }
                }
            }, adviseMsgRequest);
        }
    }


}

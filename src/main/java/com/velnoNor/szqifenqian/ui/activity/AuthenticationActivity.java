/*
 * Entry screen of the authentication sequence. On creation it builds an AuthenticationDialog whose
 * checked callback closes this activity. Its next handler starts Authentication1Activity.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.ui.widget.AuthenticationDialog;

public class AuthenticationActivity extends BaseActivity {
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_authentication);

        // No reference to the dialog is kept; its callback is the only link back, and it finishes
        // this screen when the dialog reports a checked item.
        new AuthenticationDialog(ctx, new AuthenticationDialog.DialogCheckedClickListener() {
            @Override
            public void checkedClickItem() {
                finish();
            }
        });
    }
    public void onClickNext(View v){
        Intent intent= new Intent(ctx, Authentication1Activity.class);
        startActivity(intent);

    }
}

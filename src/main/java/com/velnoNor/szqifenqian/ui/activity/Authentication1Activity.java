/*
 * Shows the first step of the authentication sequence. Its next handler starts
 * Authentication2Activity; nothing is collected or passed between the steps here.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;

public class Authentication1Activity extends BaseActivity {
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ctx keeps the activity itself, so the intent in onClickNext is built from this screen's
        // context.
        ctx = this;
        setContentView(R.layout.activity_authentication1);
    }
    public void onClickNext(View v){
        Intent intent= new Intent(ctx, Authentication2Activity.class);
        startActivity(intent);

    }
}

/*
 * Help screen that shows the activity_help layout and closes itself when onClickBack is called.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;

public class HelpActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }

    public void onClickBack(View view) {
        finish();
    }
}

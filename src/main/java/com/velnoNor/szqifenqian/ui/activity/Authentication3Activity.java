package com.velnoNor.szqifenqian.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;

/**
 * Last step of the chain started by AuthenticationActivity; it opens no further screen.
 */
public class Authentication3Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication3);
    }
    public void onClickConment(View v){
    }
}

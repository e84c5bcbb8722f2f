/*
 * Second step of the authentication sequence: it shows its layout, and its next handler starts
 * Authentication3Activity without passing any data along.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;

public class Authentication2Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication2);
    }
    /**
     * The View argument is not read, so whatever view triggers this leads to the same next screen.
     */
    public void onClickNext(View v){
        Intent intent= new Intent(this, Authentication3Activity.class);
        startActivity(intent);

    }
}

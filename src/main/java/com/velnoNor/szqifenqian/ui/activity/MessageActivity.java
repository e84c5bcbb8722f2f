/*
 * Shows the message screen by inflating its layout; it extends AppCompatActivity directly rather
 * than BaseActivity.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velnoNor.szqifenqian.R;

public class MessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
    }
}

/*
 * Shows the user details layout and nothing else, extending AppCompatActivity directly rather than
 * BaseActivity.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velnoNor.szqifenqian.R;

public class UserDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
    }
}

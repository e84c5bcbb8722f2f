/*
 * Hosts three fragments in one container and switches between them from the bottom tabs, coloring
 * the active tab blue. Each fragment is added on its first selection and is only hidden or shown
 * after that, so it keeps its state. current holds the visible index and starts at -1, meaning
 * nothing is shown yet.
 */
package com.velnoNor.szqifenqian.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.ui.activity.MessageActivity;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.ui.fragment.AnalysisFragment;
import com.velnoNor.szqifenqian.ui.fragment.MainFragment;
import com.velnoNor.szqifenqian.ui.fragment.UserFragment;

/**
 * 类描述：登录后的主界面，底部三个标签分别显示首页、分析、我的
 */
public class MainActivity extends BaseActivity {

    private Fragment[] fragments;
    private TextView[] tabs;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragments = new Fragment[]{MainFragment.newInstance(), AnalysisFragment.newInstance(), UserFragment.newInstance()};
        tabs = new TextView[]{(TextView) findViewById(R.id.text_tab_main),
                (TextView) findViewById(R.id.text_tab_analysis), (TextView) findViewById(R.id.text_tab_user)};
        showTab(0);
    }

    /**
     * 从收款、收款记录等界面回来时刷新首页的门店和今日收款
     */
    @Override
    protected void onRestart() {
        // fragments[0] is the MainFragment created in onCreate, which is what makes the cast below
        // valid.
        super.onRestart();
        ((MainFragment) fragments[0]).queryShopList();
    }

    /**
     * 点击底部标签
     */
    public void onClickTab(View view) {
        // Tabs are matched by view identity, so a view that is not one of the three tabs changes
        // nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showTab(i);
            }
        }
    }

    /**
     * 点击消息
     */
    public void onClickMessage(View view) {
        startActivity(new Intent(this, MessageActivity.class));
    }

    private void showTab(int index) {
        // Tapping the tab that is already visible returns early, so no empty transaction is
        // committed.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This step is skipped on the first call, while current is still -1.
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // isAdded is true only if an earlier showTab call added this fragment, so no fragment is
        // ever added twice.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.frame_content, fragments[index]);
        }
        transaction.commit();
        for (int i = 0; i < tabs.length; i++) {
            // Every tab is recolored: the selected index gets text_blue and the other two get
            // text_gray.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.text_blue : R.color.text_gray));
        }
        current = index;
    }
}

/*
 * "Me" tab that shows the user's name, address and avatar, and opens one screen per menu row.
 * onViewCreated binds the views, registers this fragment as the click listener for six rows and
 * the avatar, and then calls getUserInfo. getUserInfo posts a customer info request for the id
 * from AppUtil.getCustId. On a SUCCESS return code it fills the labels and loads the avatar with
 * Glide; errors and other codes leave the views as inflated.
 */
package com.velnoNor.szqifenqian.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.GetCustInfoRequest;
import com.velnoNor.szqifenqian.model.GetCustInfoResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.activity.ClerkManagerActivity;
import com.velnoNor.szqifenqian.ui.activity.FeedbackActivity;
import com.velnoNor.szqifenqian.ui.activity.HelpActivity;
import com.velnoNor.szqifenqian.ui.activity.ReceivablesActivity;
import com.velnoNor.szqifenqian.ui.activity.SetupActivity;
import com.velnoNor.szqifenqian.ui.activity.StoreManagerActivity;
import com.velnoNor.szqifenqian.ui.activity.UserDetailsActivity;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.squareup.okhttp.Request;

/**
 * 类描述：我的
 */
public class UserFragment extends Fragment implements View.OnClickListener {
    /**
     * These are filled only by getUserInfo after a SUCCESS response.
     */
    private TextView text_user_nick, text_user_store;
    private ImageView image_user;

    /**
     * The host activity captured in onCreate; it is used for the request and the intents, while
     * Glide is given getContext().
     */
    private Context ctx;

    public static UserFragment newInstance() {
        UserFragment fragment = new UserFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        text_user_nick = (TextView) view.findViewById(R.id.text_user_nick);
        text_user_store = (TextView) view.findViewById(R.id.text_user_store);
        image_user = (ImageView) view.findViewById(R.id.image_user);

        // The rows are held only as locals, because their clicks are routed through onClick by
        // view id.
        RelativeLayout rel_cashier_manager = (RelativeLayout) view.findViewById(R.id.rel_cashier_manager);
        RelativeLayout rel_store_manager = (RelativeLayout) view.findViewById(R.id.rel_store_manager);
        RelativeLayout rel_payment = (RelativeLayout) view.findViewById(R.id.rel_payment);
        RelativeLayout rel_setup = (RelativeLayout) view.findViewById(R.id.rel_setup);
        RelativeLayout rel_help = (RelativeLayout) view.findViewById(R.id.rel_help);
        RelativeLayout rel_feedback = (RelativeLayout) view.findViewById(R.id.rel_feedback);

        rel_cashier_manager.setOnClickListener(this);
        rel_store_manager.setOnClickListener(this);
        rel_payment.setOnClickListener(this);
        rel_setup.setOnClickListener(this);
        rel_help.setOnClickListener(this);
        rel_feedback.setOnClickListener(this);
        image_user.setOnClickListener(this);

        //获取用户信息
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        GetCustInfoRequest request = new GetCustInfoRequest();
        // The info is requested for the logged-in customer id from AppUtil.getCustId.
        request.setQueryCustId(AppUtil.getCustId(ctx));
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<GetCustInfoResponse>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GetCustInfoResponse response) {
                if ("SUCCESS".equals(response.getReturnCode())) {
                    text_user_nick.setText(response.getCustName());
                    // The customer address is shown in the store label.
                    text_user_store.setText(response.getCustAddress());

                    // TextUtils.isEmpty covers both null and empty paths, and either loads the
                    // bundled default icon instead of a URL.
                    if (TextUtils.isEmpty(response.getImgPath())) {
                        Glide.with(getContext()).load(R.mipmap.user_icon_default).into(image_user);
                    } else {
                        Glide.with(getContext()).load(response.getImgPath()).into(image_user);
                    }
                }
            }
        }, request);
    }

    @Override
    public void onClick(View v) {
        // Each case starts its screen with no extras, and ids not listed here are ignored.
        switch (v.getId()) {
            /**
             * 收银员管理
             */
            case R.id.rel_cashier_manager:
                startActivity(new Intent(ctx, ClerkManagerActivity.class));
                break;
            /**
             * 门店管理
             */
            case R.id.rel_store_manager:
                startActivity(new Intent(ctx, StoreManagerActivity.class));
                break;
            /**
             * 收款设置
             */
            case R.id.rel_payment:
                startActivity(new Intent(ctx, ReceivablesActivity.class));
                break;
            /**
             * 设置
             */
            case R.id.rel_setup:
                startActivity(new Intent(ctx, SetupActivity.class));
                break;
            /**
             * 帮助与指导
             */
            case R.id.rel_help:
                startActivity(new Intent(ctx, HelpActivity.class));
                break;
            /**
             * 意见反馈
             */
            case R.id.rel_feedback:
                startActivity(new Intent(ctx, FeedbackActivity.class));
                break;
            /**
             * 用户详情
             */
            case R.id.image_user:
                // Tapping the avatar opens the user details screen.
                startActivity(new Intent(ctx, UserDetailsActivity.class));
                break;
        }
    }
}

/*
 * Analysis tab that wires up three day, week and month tab labels, fills the chart with ten random
 * values, and posts a statistics request for today's date. The tab handlers only restyle the
 * labels: the chosen tab becomes blue at size 16 and the other two turn grey at size 12. They do
 * not reload the chart or resend the request. The host activity is captured in onCreate and used
 * later for the network call.
 */
package com.velnoNor.szqifenqian.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.GetStatisticalMessageRequest;
import com.velnoNor.szqifenqian.model.GetStatisticalMessageResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.widget.ChartView;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 类描述：分析
 */
public class AnalysisFragment extends Fragment implements View.OnClickListener {
    /**
     * The host activity captured in onCreate; httpAnalysisData posts its request with it.
     */
    private Context ctx;
    private TextView text_tab_day, text_tab_week, text_tab_month;

    /**
     * Receives its data once, in onViewCreated, through setData.
     */
    private ChartView chartView;// 图形

    public static AnalysisFragment newInstance() {
        AnalysisFragment fragment = new AnalysisFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_analysis, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        text_tab_day = (TextView) view.findViewById(R.id.text_tab_day);
        text_tab_week = (TextView) view.findViewById(R.id.text_tab_week);
        text_tab_month = (TextView) view.findViewById(R.id.text_tab_month);

        text_tab_day.setOnClickListener(this);
        text_tab_week.setOnClickListener(this);
        text_tab_month.setOnClickListener(this);

        chartView = (ChartView) view.findViewById(R.id.chartView);

        // Ten values, each from nextInt(8), so every entry is an integer from 0 to 7 inclusive.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Random random = new Random();
            int number = random.nextInt(8);
            list.add(number);
        }
        chartView.setData(list);

        // Runs after the chart is filled, so the chart shows the random list whatever the request
        // returns.
        httpAnalysisData();
    }

    /**
     * 获取数据
     */
    private void httpAnalysisData() {
        // A pattern-only constructor uses the device's default locale, and formatting uses the
        // default time zone, so "today" follows the device clock.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String dateString = formatter.format(date);

        GetStatisticalMessageRequest request = new GetStatisticalMessageRequest();
        request.setMessageType("1");  //统计消息类型
        request.setStatisticalDay(dateString);   //统计日期
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<GetStatisticalMessageResponse>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GetStatisticalMessageResponse response) {

            }
        }, request);
    }

    @Override
    public void onClick(View v) {
        // Each case sets all three labels, not just the tapped one, so the previous selection is
        // cleared without being tracked.
        switch (v.getId()) {
            /**
             * 天
             */
            case R.id.text_tab_day:
                text_tab_day.setTextColor(getResources().getColor(R.color.text_blue));
                text_tab_week.setTextColor(getResources().getColor(R.color.text_gray2));
                text_tab_month.setTextColor(getResources().getColor(R.color.text_gray2));

                // The single-argument setTextSize uses scaled pixels (sp); 16 marks the selected
                // tab and 12 the others.
                text_tab_day.setTextSize(16);
                text_tab_week.setTextSize(12);
                text_tab_month.setTextSize(12);
                break;
            /**
             * 星期
             */
            case R.id.text_tab_week:
                text_tab_day.setTextColor(getResources().getColor(R.color.text_gray2));
                text_tab_week.setTextColor(getResources().getColor(R.color.text_blue));
                text_tab_month.setTextColor(getResources().getColor(R.color.text_gray2));

                text_tab_day.setTextSize(12);
                text_tab_week.setTextSize(16);
                text_tab_month.setTextSize(12);
                break;
            /**
             * 月
             */
            case R.id.text_tab_month:
                text_tab_day.setTextColor(getResources().getColor(R.color.text_gray2));
                text_tab_week.setTextColor(getResources().getColor(R.color.text_gray2));
                text_tab_month.setTextColor(getResources().getColor(R.color.text_blue));

                text_tab_day.setTextSize(12);
                text_tab_week.setTextSize(12);
                text_tab_month.setTextSize(16);
                break;
        }
    }
}

/*
 * Screen for picking a start and an end date on three wheels (year, month, day), bounded below by
 * 1990 and above by the current time. onCreate wires the views and then calls initTimer, initData
 * and initOnSelectListener in that order: initData reads both calendars, and the listeners work on
 * the lists that initData fills. The wheels share the year/month/day lists and the
 * strYear/strMonth/strDay selection. Each wheel callback writes the chosen value into whichever
 * text isStartOrEnd marks, as "yyyy-MM" or "yyyy-MM-dd" depending on isMonthOrDay. onClickSubmit
 * turns the two texts into a date range and returns it to the caller.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.ui.widget.DatePickerView;
import com.velnoNor.szqifenqian.utils.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择控件
 */
public class DatePickerActivity extends BaseActivity implements View.OnClickListener {
    private TextView text_picker_month;
    private TextView text_picker_day;
    private TextView text_start;
    private TextView text_end;
    private DatePickerView pv_year;
    private DatePickerView pv_month;
    private DatePickerView pv_day;

    /**
     * Current wheel picks, kept with their unit suffix ("年", "月", "日"); the texts are built by
     * turning "年" into a dash and removing or replacing the other suffixes.
     */
    private String strYear;
    private String strMonth;
    private String strDay;
    /**
     * Backing data for the three wheels; the same list objects are cleared, refilled in place and
     * passed to setData again.
     */
    private List<String> year = new ArrayList<>();
    private List<String> month = new ArrayList<>();
    private List<String> day = new ArrayList<>();
    private boolean isStartOrEnd = true; // true 为 起始时间   false 为结束时间
    private boolean isMonthOrDay = true;// true 为 月   false 为日
    /**
     * endCalendar is now, the upper bound of the wheels; startCalendar is the lower bound of the
     * year wheel, fixed in initTimer to 1990-01-01 00:00.
     */
    private Calendar endCalendar;
    private Calendar startCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_picker);
        text_picker_month = (TextView) findViewById(R.id.text_picker_month);
        text_picker_day = (TextView) findViewById(R.id.text_picker_day);
        text_start = (TextView) findViewById(R.id.text_start);
        text_end = (TextView) findViewById(R.id.text_end);
        text_picker_month.setOnClickListener(this);
        text_picker_day.setOnClickListener(this);
        text_start.setOnClickListener(this);
        text_end.setOnClickListener(this);
        pv_year = (DatePickerView) findViewById(R.id.pv_year);
        pv_month = (DatePickerView) findViewById(R.id.pv_month);
        pv_day = (DatePickerView) findViewById(R.id.pv_day);
        //默认只选到月
        pv_day.setVisibility(View.GONE);
        // initTimer must come before initData, which reads both calendars; listeners are attached
        // only after the wheels hold their first data.
        initTimer();
        initData();
        initOnSelectListener();
    }

    /**
     * Closes the screen without setting a result, so no date range is passed back.
     */
    public void onClickBack(View view) {
        finish();
    }

    /**
     * 起始时间与当前时间
     */
    private void initTimer() {
        // 通过Calendar.getInstance()获取一个操作日期的类对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The current time is formatted and parsed back through the same pattern, so endCalendar
        // keeps minutes but drops seconds and milliseconds.
        String format = sdf.format(new Date());
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        try {
            // If parsing fails, both calendars keep the current time they got from getInstance.
            startCalendar.setTime(sdf.parse("1990-01-01 00:00"));
            endCalendar.setTime(sdf.parse(format));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化年月日三个pickerView的数据
     */
    private void initData() {
        //年份
        for (int i = startCalendar.get(Calendar.YEAR); i <= endCalendar.get(Calendar.YEAR); i++) {
            // Year labels run from the start year to the current year inclusive, so the last entry
            // is always the current year.
            year.add(String.valueOf(i) + "年");
        }
        //月份
        for (int i = 1; i <= endCalendar.get(Calendar.MONTH) + 1; i++) {
            // Calendar.MONTH is zero-based, so adding 1 gives the current month number; in May the
            // list is 01月 to 05月.
            month.add(formatTimeUnit(i) + "月");
        }
        //日期
        for (int i = startCalendar.get(Calendar.DATE); i <= startCalendar.getActualMaximum(Calendar.DATE); i++) {
            day.add(formatTimeUnit(i) + "日");
        }
        // The last year and month entries are the current ones; their suffixes are removed so
        // getDaysByYearMonth can parse them, and the day list is rebuilt with that month's length.
        String lastYear = year.get(year.size() - 1).replace("年", "");
        String strmonth = month.get(month.size() - 1).replace("月", "");
        int daysByYearMonth = getDaysByYearMonth(lastYear, strmonth);
        day.clear();
        for (int i = 1; i <= daysByYearMonth; i++) {
            day.add(formatTimeUnit(i) + "日");
        }
        pv_year.setIsLoop(false);//设置是否循环播放
        pv_year.setData(year);
        // The year and month wheels start on the current year and month, and the day wheel starts
        // on the last day of the current month.
        pv_year.setSelected(year.size() - 1);
        pv_month.setIsLoop(false);//设置是否循环播放
        pv_month.setData(month);
        pv_month.setSelected(month.size() - 1);
        pv_day.setIsLoop(false);//设置是否循环播放
        pv_day.setData(day);
        pv_day.setSelected(day.size() - 1);
        // The selection state mirrors the wheels' starting positions, so a later month or day pick
        // has a year to combine with.
        strYear = year.get(year.size() - 1);
        strMonth = month.get(month.size() - 1);
        strDay = day.get(day.size() - 1);

        // Both texts start as the current month in "yyyy-MM" form; for example "2024年" plus "05月"
        // becomes "2024-05".
        text_start.setText(year.get(year.size() - 1).replace("年", "-") + month.get(month.size() - 1).replace("月", ""));
        text_end.setText(year.get(year.size() - 1).replace("年", "-") + month.get(month.size() - 1).replace("月", ""));
    }


    private void initOnSelectListener() {
        // A year pick resets month and day to 01 and rewrites the active text before the month and
        // day wheels are rebuilt.
        pv_year.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                strYear = text;
                strMonth = "01月";
                strDay = "01日";
                if (isStartOrEnd) {
                    if (isMonthOrDay)
                        text_start.setText(strYear.replace("年", "-") + strMonth.replace("月", ""));
                    else
                        text_start.setText(strYear.replace("年", "-") + strMonth.replace("月", "-") + strDay.replace("日", ""));

                } else {
                    if (isMonthOrDay)
                        text_end.setText(strYear.replace("年", "-") + strMonth.replace("月", ""));
                    else
                        text_end.setText(strYear.replace("年", "-") + strMonth.replace("月", "-") + strDay.replace("日", ""));
                }

                // The month wheel gets all twelve months, but in the current year it stops at the
                // current month so no future month can be picked.
                month.clear();
                //月份
                int max_month = 12;
                for (int i = 1; i <= max_month; i++) {
                    month.add(formatTimeUnit(i) + "月");
                }

                if (text.equals(endCalendar.get(Calendar.YEAR) + "年")) {
                    month.clear();
                    for (int i = 1; i <= endCalendar.get(Calendar.MONTH) + 1; i++) {
                        month.add(formatTimeUnit(i) + "月");

                    }
                }
                // The day count follows the reset month 01, so this list always has 31 entries.
                int daysByYearMonth = getDaysByYearMonth(strYear.replace("年", ""), strMonth.replace("月", ""));
                day.clear();
                for (int j = 1; j <= daysByYearMonth; j++) {
                    day.add(formatTimeUnit(j) + "日");
                }



                // When the current year and month are selected, days are capped at today's day of
                // month. formatTimeUnit pads the month so the label comparison matches, for
                // example 5 gives "05月".
                if (strYear.equals(endCalendar.get(Calendar.YEAR) + "年") && strMonth.equals(formatTimeUnit(endCalendar.get(Calendar.MONTH) + 1) + "月")) {
                    day.clear();
                    for (int i = 1; i <= endCalendar.get(Calendar.DAY_OF_MONTH); i++) {
                        day.add(formatTimeUnit(i) + "日");
                    }
                }

                // Both wheels go back to index 0, which matches the "01月" and "01日" already stored
                // in the state.
                pv_month.setData(month);
                pv_month.setSelected(0);
                pv_day.setData(day);
                pv_day.setSelected(0);
            }
        });

        // A month pick resets the day to 01, rewrites the active text and rebuilds only the day
        // wheel.
        pv_month.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                strMonth = text;
                strDay = "01日";
                if (isStartOrEnd) {
                    if (isMonthOrDay)
                        text_start.setText(strYear.replace("年", "-") + strMonth.replace("月", ""));
                    else
                        text_start.setText(strYear.replace("年", "-") + strMonth.replace("月", "-") + strDay.replace("日", ""));

                } else {
                    if (isMonthOrDay)
                        text_end.setText(strYear.replace("年", "-") + strMonth.replace("月", ""));
                    else
                        text_end.setText(strYear.replace("年", "-") + strMonth.replace("月", "-") + strDay.replace("日", ""));
                }
                // The length comes from the chosen year and month; for example 2000 with 02 gives
                // 29 days, 01 to 29.
                int daysByYearMonth = getDaysByYearMonth(strYear.replace("年", ""), strMonth.replace("月", ""));
                day.clear();
                for (int j = 1; j <= daysByYearMonth; j++) {
                    day.add(formatTimeUnit(j) + "日");
                }
                // This is the same cap at today as in the year callback.
                if (strYear.equals(endCalendar.get(Calendar.YEAR) + "年") && strMonth.equals(formatTimeUnit(endCalendar.get(Calendar.MONTH) + 1) + "月")) {
                    day.clear();
                    for (int i = 1; i <= endCalendar.get(Calendar.DAY_OF_MONTH); i++) {
                        day.add(formatTimeUnit(i) + "日");
                    }
                }
                pv_day.setData(day);
                pv_day.setSelected(0);
            }
        });
        // A day pick only updates strDay and the active text; in month mode the day is stored but
        // left out of the text.
        pv_day.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                strDay = text;
                if (isStartOrEnd) {
                    if (isMonthOrDay)
                        text_start.setText(strYear.replace("年", "-") + strMonth.replace("月", ""));
                    else
                        text_start.setText(strYear.replace("年", "-") + strMonth.replace("月", "-") + strDay.replace("日", ""));

                } else {
                    if (isMonthOrDay)
                        text_end.setText(strYear.replace("年", "-") + strMonth.replace("月", ""));
                    else
                        text_end.setText(strYear.replace("年", "-") + strMonth.replace("月", "-") + strDay.replace("日", ""));
                }
            }
        });
    }


    /**
     * Pads values below 10 with one zero, so 7 gives "07" and 12 stays "12".
     */
    private String formatTimeUnit(int unit) {
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }

    /**
     * 计算该月有多少天
     * @param year 年份
     * @param month 月份（1-12）
     * @return 该月天数
     */
    public static int getDaysByYearMonth(String year, String month) {
        // Starts from the current time and overwrites only year, month and day, so the time of day
        // does not affect the result.
        Calendar calendar = Calendar.getInstance();
        // parseInt throws NumberFormatException on any non-digit, so callers strip the "年" and "月"
        // suffixes first.
        calendar.set(Calendar.YEAR, Integer.parseInt(year));
        // Calendar months are zero-based, so "02" becomes 1.
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        calendar.set(Calendar.DATE, 1);// 把日期设置为当月第一天
        // roll changes only the day field and wraps within the month, so stepping back from day 1
        // lands on the month's last day without moving to the previous month; 2000 with 02 gives
        // 29.
        calendar.roll(Calendar.DATE, -1);// 日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE);
    }

    /**
     * In month mode start becomes the first day and end the last day of its month, e.g. "2000-02"
     * ends as "2000-02-29"; a text that still holds a day from day mode is cut to its "yyyy-MM"
     * first. In day mode both go back unchanged.
     * Callers read the result under code 123.
     */
    public void onClickSubmit(View view) {
        String startDate = text_start.getText().toString();
        String endDate = text_end.getText().toString();
        LogUtil.d("endDate","startDate--"+startDate+"---endDate--"+endDate+"--");
        if (isMonthOrDay) {
            // substring(0, 7) keeps only "yyyy-MM", which drops any day written while in day mode.
            startDate = startDate.substring(0, 7) + "-01";
            endDate = endDate.substring(0, 7);
            String[] split = endDate.split("-");
            LogUtil.d("endDate",endDate+"--"+split.toString());
            int daysByYearMonth = getDaysByYearMonth(split[0], split[1]);
            // The day count is appended without padding; month lengths are 28 to 31, so it is
            // always two digits.
            endDate = endDate + "-" + daysByYearMonth;
        }
        Intent intent = new Intent();
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        setResult(123, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Tapping a date text makes it the target of later wheel picks and highlights it; tapping
        // a unit text switches between month and day mode.
        switch (v.getId()) {
            case R.id.text_end:// 结束日期
                text_start.setTextColor(getResources().getColor(R.color.text_gray2));
                text_end.setTextColor(getResources().getColor(R.color.text_blue));
                isStartOrEnd = false;
                break;
            case R.id.text_start:// 开始日期
                text_start.setTextColor(getResources().getColor(R.color.text_blue));
                text_end.setTextColor(getResources().getColor(R.color.text_gray2));
                isStartOrEnd = true;
                break;
            case R.id.text_picker_month:// 月
                text_picker_month.setTextColor(getResources().getColor(R.color.text_blue));
                text_picker_day.setTextColor(getResources().getColor(R.color.text_gray2));
                // Hiding the day wheel leaves the texts as they are; onClickSubmit trims any day
                // they still hold.
                pv_day.setVisibility(View.GONE);
                isMonthOrDay = true;
                break;
            case R.id.text_picker_day:// 日
                text_picker_month.setTextColor(getResources().getColor(R.color.text_gray2));
                text_picker_day.setTextColor(getResources().getColor(R.color.text_blue));
                pv_day.setVisibility(View.VISIBLE);
                isMonthOrDay = false;

                // Entering day mode rebuilds the day list for the current year and month, capped
                // at today when that is the current month.
                int daysByYearMonth = getDaysByYearMonth(strYear.replace("年", ""), strMonth.replace("月", ""));
                day.clear();
                for (int j = 1; j <= daysByYearMonth; j++) {
                    day.add(formatTimeUnit(j) + "日");
                }
                if (strYear.equals(endCalendar.get(Calendar.YEAR) + "年") && strMonth.equals(formatTimeUnit(endCalendar.get(Calendar.MONTH) + 1) + "月")) {
                    day.clear();
                    for (int i = 1; i <= endCalendar.get(Calendar.DAY_OF_MONTH ); i++) {
                        day.add(formatTimeUnit(i) + "日");
                    }
                }
                pv_day.setData(day);
                // The day wheel goes to its last entry, but this method itself does not rewrite
                // strDay or the texts.
                pv_day.setSelected(day.size() - 1);
                break;
            default:
                break;
        }
    }
}

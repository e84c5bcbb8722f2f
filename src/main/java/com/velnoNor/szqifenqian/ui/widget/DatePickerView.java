/*
 * Draws a vertical wheel of strings centered on mCurrentSelected, with rows sized and faded by
 * their distance from the center. Drags accumulate in mMoveLen, the part of a row not yet turned
 * into a selection change. moveByItems converts each half row of drag into a one-item step and
 * brings mMoveLen back to within about half a row. On release the offset is dropped, the wheel
 * snaps to the row and the listener gets the selected text. With isLoop the indices wrap around
 * the list; without it the wheel stops at the first and last items.
 */
package com.velnoNor.szqifenqian.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件（年、月、日）
 * 选中项居中显示，字号较大、颜色较深；上下拖动按整项移动选中项，抬起时回到居中并回调选中的文字。
 */
public class DatePickerView extends View {

    /** 可见的行数（选中项上下各三行） */
    private static final int VISIBLE_ITEMS = 7;
    /** 控件还没有高度时每行的高度（dp） */
    private static final float DEFAULT_ITEM_HEIGHT_DP = 40;

    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;   // 当前选中项
    private boolean isLoop = true;  // 是否循环
    private float mLastDownY;       // 上一次触摸的纵坐标
    private float mMoveLen;         // 当前拖动的偏移量（不足一项的部分）
    private Paint mPaint;
    /**
     * The listener may be null, and in that case releasing a drag only snaps the wheel.
     */
    private onSelectListener mSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * 设置数据，选中项超出新数据范围时落到最后一项
     */
    public void setData(List<String> datas) {
        // The list is copied, so later changes to the caller's list do not reach the wheel. A null
        // list becomes empty, which turns off drawing and touch handling.
        mDataList = datas == null ? new ArrayList<String>() : new ArrayList<>(datas);
        // A selection index of 30 with a new 28-item list becomes 27. An empty list gives 0.
        if (mCurrentSelected >= mDataList.size()) {
            mCurrentSelected = Math.max(mDataList.size() - 1, 0);
        }
        mMoveLen = 0;
        invalidate();
    }

    /**
     * 选中第 selected 项（不回调）
     */
    public void setSelected(int selected) {
        if (selected < 0 || selected >= mDataList.size()) {
            return;
        }
        mCurrentSelected = selected;
        mMoveLen = 0;
        invalidate();
    }

    /**
     * 是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /** 每行的高度 */
    private float getItemHeight() {
        // Seven rows share the view height, so a 700px view gives 100px rows. Before layout, the
        // 40dp default is used.
        if (getHeight() > 0) {
            return getHeight() / (float) VISIBLE_ITEMS;
        }
        return DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty()) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float maxSize = itemHeight * 0.6f;
        float minSize = itemHeight * 0.4f;
        // half is 4, one row more than the three shown on each side, so a row sliding in at the
        // edge during a drag is also drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentSelected + i;
            if (isLoop) {
                // The double modulo keeps the index non-negative: with 12 items, -2 wraps to 10
                // and 13 wraps to 1.
                index = ((index % mDataList.size()) + mDataList.size()) % mDataList.size();
            } else if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + mMoveLen;
            // 离中心越近字越大、颜色越深
            float scale = 1 - Math.min(Math.abs(y - centerY) / (itemHeight * half), 1f);
            scale = scale * scale;
            mPaint.setTextSize(minSize + (maxSize - minSize) * scale);
            // The gray goes from 0x99 at the edges to 0x33 at the center, and alpha goes from 80
            // to 255.
            int gray = (int) (0x99 - (0x99 - 0x33) * scale);
            mPaint.setColor(Color.argb((int) (80 + 175 * scale), gray, gray, gray));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting half of ascent+descent centers the glyphs vertically on y instead of
            // sitting them on it.
            float baseline = y - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mDataList.get(index), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // This keeps a scrolling parent from taking over the drag once it has started
                    // on the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the movement since the last event is added, so mMoveLen always holds the
                // total that has not yet been turned into item steps.
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                moveByItems();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 回到整项位置并回调选中项
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null) {
                    // The listener also fires on a tap without movement and on ACTION_CANCEL, each
                    // time with the current item.
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
            default:
                break;
        }
        // Returning true claims the gesture, so the MOVE and UP events that follow are delivered
        // here.
        return true;
    }

    /**
     * 拖动超过半项时按整项移动选中项：向下拖选中上一项，向上拖选中下一项
     */
    private void moveByItems() {
        float itemHeight = getItemHeight();
        int size = mDataList.size();
        // With 100px rows, a 160px downward drag selects the previous item (leaving 60), then the
        // one before it (leaving -40).
        while (mMoveLen > itemHeight / 2) {
            // Without looping, the offset is clamped to half a row at the first item, so the wheel
            // cannot be pulled past the end. The same holds for the last item below.
            if (!isLoop && mCurrentSelected == 0) {
                mMoveLen = itemHeight / 2;
                break;
            }
            // Adding size before the modulo keeps the result non-negative, so index 0 wraps to
            // size-1.
            mCurrentSelected = (mCurrentSelected - 1 + size) % size;
            mMoveLen -= itemHeight;
        }
        while (mMoveLen < -itemHeight / 2) {
            if (!isLoop && mCurrentSelected == size - 1) {
                mMoveLen = -itemHeight / 2;
                break;
            }
            mCurrentSelected = (mCurrentSelected + 1) % size;
            mMoveLen += itemHeight;
        }
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}

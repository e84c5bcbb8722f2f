/*
 * Horizontally scrolling row of text tabs. A single horizontal LinearLayout inside the scroll view
 * holds one TextView per name. addTab replaces the names, rebuilds the views and selects index 0.
 * A tap looks up the tab's index in the container, restyles every tab through updateTabStyle and
 * then notifies the OnTabSelectListener if one is set. The selected tab is blue and bold, and the
 * others are gray and normal.
 */
package com.velnoNor.szqifenqian.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义可滚动 tab
 */
public class TabScrollLayout extends HorizontalScrollView {
	private LinearLayout tabContainer;
	/**
	 * tabCount is fixed when addTab runs, and it bounds the loops in addTabView and
	 * updateTabStyle.
	 */
	private int tabPosition, tabCount;
	private List<String> tabs;
	private OnTabSelectListener mListener;
	private Context ctx;
	private int tabTextSelectedColor, tabTextUnselectedColor;

	public TabScrollLayout(Context context) {
		super(context);
		tabs = new ArrayList<>();
		init(context);
	}

	public TabScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		tabs = new ArrayList<>();
		init(context);
	}

	public TabScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		tabs = new ArrayList<>();
		init(context);
	}

	/**
	 * All three constructors call this. The two colors are resolved once here and reused on every
	 * restyle.
	 */
	private void init(Context ctx) {
		this.ctx = ctx;
		tabContainer = new LinearLayout(ctx);
		setHorizontalScrollBarEnabled(false);
		tabContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabContainer);
		tabTextSelectedColor = getResources().getColor(R.color.text_blue);
		tabTextUnselectedColor = getResources().getColor(R.color.text_gray);
	}

	/**
	 * 添加tab 名称
	 * 
	 * @param tabs
	 */
	public void addTab(List<String> tabs) {
		// Keeps the caller's own list, not a copy. An empty list produces no tabs, and the
		// selection call below then does nothing.
		this.tabs = tabs;
		tabCount = tabs.size();
		addTabView();
		updateTabStyle(0);
	}

	/**
	 * 添加tab view
	 */
	private void addTabView() {
		// The container is cleared first, so calling addTab again replaces the tabs rather than
		// appending to them.
		tabContainer.removeAllViews();
		for (int i = 0; i < tabCount; i++) {
			TextView tab = new TextView(ctx);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(30, 10, 30, 10);
			// 28 is in scaled pixels, while the padding above is in raw pixels.
			tab.setTextSize(28);
			tab.setText(tabs.get(i));
			final int finalI = i;
			tab.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The index is looked up at click time rather than captured; -1 means the view
					// is no longer a child.
					int position = tabContainer.indexOfChild(v);
					// 点击的 tab 仍在容器中时才更新
					if (position != -1) {
						updateTabStyle(position);
						if (mListener != null) {
							mListener.onTabSelect(position,
									tabs.get(finalI));
						}
					}
				}
			});
			LinearLayout.LayoutParams lp_tab = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			tabContainer.addView(tab, i, lp_tab);
		}
	}

	/**
	 * 更新tab样式
	 * 
	 */
	public void updateTabStyle(int position) {
		// A position outside 0 to tabCount-1 leaves every tab unselected.
		tabPosition = position;
		for (int i = 0; i < tabCount; i++) {
			TextView tab = (TextView) tabContainer.getChildAt(i);
			tab.setTextColor(i == position ? tabTextSelectedColor : tabTextUnselectedColor);
			tab.setTypeface(i == position ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
		}
		invalidate();
	}

	public interface OnTabSelectListener {

		/**
		 * tab 点击
		 * 
		 * @param position
		 */
		void onTabSelect(int position, String name);
	}

	public void setOnTabSelectListener(OnTabSelectListener mListener) {
		this.mListener = mListener;
	}
}

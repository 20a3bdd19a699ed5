/*
 * GridView that asks its parent for as much height as its content needs, so every row is laid out
 * at once instead of scrolling inside the grid. Both constructors register the grid as its own
 * item-click listener.
 */
package com.syvevio.herounion.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import unnamed.GridItemClickHandler;

public class DragGrid extends GridView implements AdapterView.OnItemClickListener{

	private Context context;
	private GridItemClickHandler clickHandler;

	public DragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Self-registration routes item clicks to onItemClick; a later setOnItemClickListener call
		// on this grid replaces it.
		setOnItemClickListener(this);
	}

	public DragGrid(Context context) {
		super(context);
		this.context = context;
		setOnItemClickListener(this);
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void setBackgroundResource(int resid) {
		super.setBackgroundResource(resid);
	}

	// 设置不滚动：高度按全部内容展开
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec packs the mode into the top two bits, so the size must fit in 30 bits;
		// Integer.MAX_VALUE >> 2 is 536870911, the largest such size, and AT_MOST lets GridView
		// take its full content height rather than the height it was offered.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(clickHandler != null){
		}
	}
	
}

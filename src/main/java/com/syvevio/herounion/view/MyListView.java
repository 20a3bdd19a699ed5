/*
 * ListView that calls LoadMoreCallback.onLoadMore when the user scrolls to the last row and keeps
 * a footer ProgressBar visible until the caller calls onLoadMoreComplete. The view registers
 * itself as its own scroll listener. It keeps any listener the caller sets in a separate field and
 * forwards every event to that listener first, so both run.
 */
package com.syvevio.herounion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import unnamed.LoadMoreCallback;

/**
 * 滚动到底部时加载更多的ListView。加载中显示底部进度条，onLoadMoreComplete之后才会再次加载。
 */
public class MyListView extends ListView implements AbsListView.OnScrollListener {
	private LoadMoreCallback loadMoreListener;
	private OnScrollListener scrollListener;
	private ProgressBar loadMoreView;
	private boolean loading = false;
	/**
	 * -1 means the first onScroll always counts as a change of the first visible row.
	 */
	private int lastFirstItem = -1;

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadMoreView = new ProgressBar(context);
		loadMoreView.setVisibility(GONE);
		// Once an adapter is attached the footer belongs to the list's count, so totalItemCount
		// includes it.
		addFooterView(loadMoreView, null, false);
		// super is called because this class's override only stores the caller's listener.
		super.setOnScrollListener(this);
	}

	public void attachAdapter(ListAdapter adapter) {
		setAdapter(adapter);
	}

	public void setOnLoadMoreListener(LoadMoreCallback listener) {
		loadMoreListener = listener;
	}

	public void onLoadMoreComplete() {
		loading = false;
		loadMoreView.setVisibility(GONE);
	}

	// 调用者的滚动监听与加载更多并存
	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		// 只在滚动到底部的那一刻加载一次
		if (firstVisibleItem != lastFirstItem && firstVisibleItem + visibleItemCount >= totalItemCount
				&& totalItemCount > visibleItemCount && !loading && loadMoreListener != null) {
			// Example: with 20 items and 8 visible, this is reached when firstVisibleItem becomes
			// 12. totalItemCount > visibleItemCount stops a list that fits on one screen from
			// loading, and loading blocks a second call until onLoadMoreComplete.
			loading = true;
			loadMoreView.setVisibility(VISIBLE);
			loadMoreListener.onLoadMore();
		}
		// Updated on every call, so repeated onScroll calls at the same position do not fire
		// again.
		lastFirstItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}
}

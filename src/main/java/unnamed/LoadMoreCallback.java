/*
 * MyListView calls onLoadMore once each time the end is reached, until onLoadMoreComplete.
 */
package unnamed;

/**
 * 列表滚动到底部时的加载更多回调
 */
public interface LoadMoreCallback {
	void onLoadMore();
}

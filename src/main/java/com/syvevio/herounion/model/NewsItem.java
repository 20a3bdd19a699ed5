/*
 * Holds one news row's icon, title, brief and time, all set once in the constructor; with no
 * setters, an item never changes after it is built.
 */
package com.syvevio.herounion.model;

import android.graphics.Bitmap;

public class NewsItem {
	private Bitmap news_icon;
	private String news_title;
	private String news_brief;
	private long news_time;

	public NewsItem(Bitmap news_icon, String news_title, String news_brief, long news_time) {
		this.news_icon = news_icon;
		this.news_title = news_title;
		this.news_brief = news_brief;
		this.news_time = news_time;
	}

	public Bitmap getNews_icon() {
		return news_icon;
	}

	public String getNews_title() {
		return news_title;
	}

	public String getNews_brief() {
		return news_brief;
	}
}

/*
 * Holds the data behind one browser entry: numeric ids, a sort position, a name, a URL, a type, a
 * parent id and several int flags, plus an icon Bitmap, an icon URL and a launch Intent. The three
 * field constructors each fill a different subset and leave the rest at 0 or null, and plain
 * setters fill everything else. getThis builds a field-by-field copy of an item with its isLove
 * flag forced to 4.
 */
package com.syvevio.herounion.model;

import android.content.Intent;
import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A list item that is either a link or an app entry, carrying its own icon bitmap and launch
 * Intent, which serialization leaves out. Only the third constructor sets _id, so the other
 * constructors leave it at 0.
 */
public class BrowserItem implements Serializable{
	private int id;
	private int _id;
	private int sortId;
	private String appName;
	private String appURL;
	private int type;
	private int parent;
	/**
	 * Because Icon is transient, an item read back through Java serialization has a null icon
	 * until it is set again, while iconUrl survives the round trip.
	 */
	private transient Bitmap Icon;
	private int isLove;
	private transient Intent intent;
	private int isuse;
	private String iconUrl;
	private int isRecommend;
	private int isRSort;
	private int isLSort;
	
	/**
	 * No constructor sets this, and getThis does not copy it, so a copy always starts at 0.
	 */
	private int folderNumber;//文件夹里面的图标数量
	
	public int getFolderNumber() {
		return folderNumber;
	}

	public void setFolderNumber(int folderNumber) {
		this.folderNumber = folderNumber;
	}
	
	/**
	 * Takes an Intent but no isLove, so isLove stays 0, and isuse, iconUrl and the other flags
	 * keep their defaults.
	 */
	public  BrowserItem(int id,int sortId,String appName,String appURL,int type,int parent,Bitmap Icon,Intent intent) {
		this.id = id;
		this.sortId = sortId;
		this.appName = appName;
		this.appURL = appURL;
		this.type = type;
		this.parent = parent;
		this.Icon = Icon;
		this.intent = intent;
	}
	
	/**
	 * Takes isLove in place of an Intent, so getIntent returns null until setIntent is called.
	 */
	public  BrowserItem(int id,int sortId,String appName,String appURL,int type,int parent,Bitmap Icon,int isLove) {
		this.id = id;
		this.sortId = sortId;
		this.appName = appName;
		this.appURL = appURL;
		this.type = type;
		this.parent = parent;
		this.Icon = Icon;
		this.isLove = isLove;
	}
	
	/**
	 * The leading _id and id are both int, so a call site that swaps them still compiles and
	 * stores each value in the wrong field.
	 */
	public  BrowserItem(int _id,int id,int sortId,String appName,String appURL,int type,int parent,Bitmap Icon,int isLove) {
		this._id = _id;
		this.id = id;
		this.sortId = sortId;
		this.appName = appName;
		this.appURL = appURL;
		this.type = type;
		this.parent = parent;
		this.Icon = Icon;
		this.isLove = isLove;
	}
	
	/**
	 * The copy shares the same Bitmap object and strings, leaves intent and folderNumber at their
	 * defaults, and gets isLove 4 whatever the source held: an item with isLove 1 yields a copy
	 * with isLove 4.
	 */
	public BrowserItem getThis()
	{
		BrowserItem temp = new BrowserItem();
		temp.set_id(this.get_id());
		temp.setAppName(this.getAppName());
		temp.setAppURL(this.getAppURL());
		temp.setIcon(this.getIcon());
		temp.setIconUrl(this.getIconUrl());
		temp.setId(this.getId());
		temp.setIsLove(4);
		temp.setIsLSort(this.getIsLSort());
		temp.setIsRecommend(this.getIsRecommend());
		temp.setIsRSort(this.getIsRSort());
		temp.setIsuse(this.getIsuse());
		temp.setParent(this.getParent());
		temp.setSortId(this.getSortId());
		temp.setType(this.getType());
		return temp;
	}
	
	
	
	/**
	 * @param intent the intent to set
	 */
	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	/**
	 * @return the intent
	 */
	public Intent getIntent() {
		return intent;
	}

	public BrowserItem() {
		super();
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getSortId() {
		return sortId;
	}
	public void setSortId(int sortId) {
		this.sortId = sortId;
	}
	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getAppURL() {
		return appURL;
	}
	public void setAppURL(String appURL) {
		this.appURL = appURL;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getParent() {
		return parent;
	}
	public void setParent(int parent) {
		this.parent = parent;
	}
	public Bitmap getIcon() {
		return Icon;
	}
	/**
	 * Stores the reference without copying, so any later change the caller makes to that Bitmap
	 * shows in this item.
	 */
	public void setIcon(Bitmap bitmap) {
		this.Icon = bitmap;
	}

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public int getIsLove() {
		return isLove;
	}

	public void setIsLove(int isLove) {
		this.isLove = isLove;
	}

	public int getIsuse() {
		return isuse;
	}

	public void setIsuse(int isuse) {
		this.isuse = isuse;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	/**
	 * @return the isRecommend
	 */
	public int getIsRecommend() {
		return isRecommend;
	}

	/**
	 * @param isRecommend the isRecommend to set
	 */
	public void setIsRecommend(int isRecommend) {
		this.isRecommend = isRecommend;
	}

	/**
	 * @return the isRSort
	 */
	public int getIsRSort() {
		return isRSort;
	}

	/**
	 * @param isRSort the isRSort to set
	 */
	public void setIsRSort(int isRSort) {
		this.isRSort = isRSort;
	}

	/**
	 * @return the isLSort
	 */
	public int getIsLSort() {
		return isLSort;
	}

	/**
	 * @param isLSort the isLSort to set
	 */
	public void setIsLSort(int isLSort) {
		this.isLSort = isLSort;
	}
}

/*
 * ORMLite entity for the MyCollection table: each row holds a title, an int type, a long aId and a
 * collection time kept as a string, under a database-generated key.
 */
package com.syvevio.herounion.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName="MyCollection")
public class MyCollection implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@DatabaseField(generatedId=true)
	private long mId;
	@DatabaseField
	private String mTitle;
	@DatabaseField
	private int mType;
	@DatabaseField
	private long aId;
	@DatabaseField
	private String mCollectiontime;
	
	public MyCollection(){}
	
	/**
	 * Leaves mId at 0 so the database generates it on insert; aId is an ordinary long column, not
	 * an ORMLite foreign reference.
	 */
	public MyCollection(String mTitle,int mType,long aId,String mCollectiontime){
		this.mTitle=mTitle;
		this.mType=mType;
		this.aId=aId;
		this.mCollectiontime=mCollectiontime;
	}

	public long getmId() {
		return mId;
	}

	public void setmId(long mId) {
		this.mId = mId;
	}

	public String getmTitle() {
		return mTitle;
	}

	public void setmTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public int getmType() {
		return mType;
	}

	public void setmType(int mType) {
		this.mType = mType;
	}

	public long getaId() {
		return aId;
	}

	public void setaId(long aId) {
		this.aId = aId;
	}

	public String getmCollectiontime() {
		return mCollectiontime;
	}

	public void setmCollectiontime(String mCollectiontime) {
		this.mCollectiontime = mCollectiontime;
	}
}

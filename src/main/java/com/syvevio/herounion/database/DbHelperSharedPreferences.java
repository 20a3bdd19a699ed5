/*
 * Persists five boolean flags in a private SharedPreferences file named after DBManager.main_db,
 * with one get/set pair per key: xinwen, gl, sp, zt and mt. Each getter returns false when its key
 * was never written, and each setter commits at once.
 */
package com.syvevio.herounion.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * 
 * 用于存储数据库是否有数据的信息
 * 
 */
public class DbHelperSharedPreferences {

	private SharedPreferences spf;
	private Context mContext;

	public DbHelperSharedPreferences(Context context) {
		mContext = context;
		// This preferences file is separate from the hero database file, even though they share a
		// name.
		spf = mContext.getSharedPreferences(DBManager.main_db,
				Context.MODE_PRIVATE);
	}

	public boolean getXwHasDate() {
		return spf.getBoolean("xinwen", false);
	}

	public void setXwHasDate(boolean hasDate) {
		Editor editor = spf.edit();
		editor.putBoolean("xinwen", hasDate);
		// commit writes synchronously. Its success flag is not checked.
		editor.commit();
	}
	public boolean getGlHasDate() {
		return spf.getBoolean("gl", false);
	}

	public void setGlHasDate(boolean hasDate) {
		Editor editor = spf.edit();
		editor.putBoolean("gl", hasDate);
		editor.commit();
	}
	public boolean getSpHasDate() {
		return spf.getBoolean("sp", false);
	}

	public void setSpHasDate(boolean hasDate) {
		Editor editor = spf.edit();
		editor.putBoolean("sp", hasDate);
		editor.commit();
	}
	public boolean getZtHasDate() {
		return spf.getBoolean("zt", false);
	}

	public void setZtHasDate(boolean hasDate) {
		Editor editor = spf.edit();
		editor.putBoolean("zt", hasDate);
		editor.commit();
	}
	public boolean getMtHasDate() {
		return spf.getBoolean("mt", false);
	}

	public void setMtHasDate(boolean hasDate) {
		Editor editor = spf.edit();
		editor.putBoolean("mt", hasDate);
		editor.commit();
	}
}

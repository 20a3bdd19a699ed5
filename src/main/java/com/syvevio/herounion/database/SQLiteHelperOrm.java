/*
 * ORMLite open helper for the database named hero at version 1. onCreate builds tables for the
 * eight model classes, and onUpgrade drops all eight and calls onCreate, so any version change
 * empties them. The no-argument constructor takes its context from AppContext, which lets DbHelper
 * create one helper per call without being given a Context.
 */
package com.syvevio.herounion.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.model.DbVersion;
import com.syvevio.herounion.model.LaArticle;
import com.syvevio.herounion.model.LcArticle;
import com.syvevio.herounion.model.LcTag;
import com.syvevio.herounion.model.LdHero;
import com.syvevio.herounion.model.LdProps;
import com.syvevio.herounion.model.LdSummoner;
import com.syvevio.herounion.model.MyCollection;

import java.sql.SQLException;

/**
 * 
 * @describe 数据库对象链接类
 * 
 */

public class SQLiteHelperOrm extends OrmLiteSqliteOpenHelper {
	/**
	 * Same name as DBManager.main_db: SDSQLiteOpenHelper opens the file under /qitu/hero/ (without
	 * storage, in the app's files) that DBManager unpacks.
	 */
	private static final String DATABASE_NAME = "hero";
	/**
	 * Raising this value triggers onUpgrade on the next open, which discards every row in all
	 * eight tables, including data unpacked by DBManager.
	 */
	private static final int DATABASE_VERSION = 1;

	public SQLiteHelperOrm(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public SQLiteHelperOrm() {
		super(AppContext.getAppContext(), DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		// Runs only when SQLite reports a new database (user_version 0). createTable fails if a
		// table already exists, and the first failure skips every table after it and is only
		// printed.
		try {
			TableUtils.createTable(connectionSource, LcTag.class);
            TableUtils.createTable(connectionSource, LaArticle.class);
            TableUtils.createTable(connectionSource, LcArticle.class);
            TableUtils.createTable(connectionSource, LdHero.class);
            TableUtils.createTable(connectionSource, LdProps.class);
			TableUtils.createTable(connectionSource, LdSummoner.class);
			TableUtils.createTable(connectionSource, MyCollection.class);
            TableUtils.createTable(connectionSource, DbVersion.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database,
			ConnectionSource connectionSource, int oldVersion, int newVersion) {
		 try {
	            // The true flag ignores errors, so a table that does not exist does not stop the
	            // remaining drops.
	            TableUtils.dropTable(connectionSource, LcTag.class, true);
	            TableUtils.dropTable(connectionSource, LaArticle.class, true);
	            TableUtils.dropTable(connectionSource, LcArticle.class, true);
	            TableUtils.dropTable(connectionSource, LdHero.class, true);
	            TableUtils.dropTable(connectionSource, LdProps.class, true);
				TableUtils.dropTable(connectionSource, LdSummoner.class, true);
				TableUtils.dropTable(connectionSource, MyCollection.class, true);
	            TableUtils.dropTable(connectionSource, DbVersion.class, true);
	            onCreate(database, connectionSource);
	        } catch (SQLException e) {
	            e.printStackTrace();
	        }
	}
}

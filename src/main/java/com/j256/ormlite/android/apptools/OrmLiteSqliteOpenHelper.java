/*
 * Bridges the Android open-helper callbacks to ORMLite. The one-argument onCreate and onUpgrade
 * are final and forward to abstract overloads that also receive a ConnectionSource wrapping the
 * same database, so subclasses build and migrate tables through ORMLite. getDao wraps
 * getWritableDatabase in one shared AndroidConnectionSource on first use and asks DaoManager for a
 * DAO on it. close unregisters those DAOs and drops the source before closing the helper, so the
 * next getDao builds a fresh source. Both methods are synchronized on the helper, so lazy creation
 * and teardown cannot interleave.
 */
package com.j256.ormlite.android.apptools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * ORMLite helper on SDSQLiteOpenHelper: the database is the file under /qitu/hero/ on external
 * storage (without storage, in the app's files). DAOs use the database of getWritableDatabase until
 * close.
 */
public abstract class OrmLiteSqliteOpenHelper extends SDSQLiteOpenHelper {
  /**
   * Set by the first getDao and reset to null by close; the sources handed to onCreate and
   * onUpgrade are separate wrappers made per call.
   */
  private AndroidConnectionSource connectionSource = null;

  public OrmLiteSqliteOpenHelper(Context context, String databaseName, CursorFactory factory,
      int databaseVersion) {
    super(context, databaseName, factory, databaseVersion);
  }

  public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

  public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
      int oldVersion, int newVersion);

  @Override
  public final void onCreate(SQLiteDatabase db) {
    onCreate(db, new AndroidConnectionSource(db));
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    onUpgrade(db, new AndroidConnectionSource(db), oldVersion, newVersion);
  }

  public synchronized <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
    if (this.connectionSource == null) {
      this.connectionSource = new AndroidConnectionSource(getWritableDatabase());
    }
    return DaoManager.createDao(this.connectionSource, clazz);
  }

  @Override
  public synchronized void close() {
    // DaoManager keeps each DAO under its connection source: drop them with the database.
    if (this.connectionSource != null) {
      DaoManager.unregisterDaos(this.connectionSource);
      this.connectionSource = null;
    }
    super.close();
  }
}

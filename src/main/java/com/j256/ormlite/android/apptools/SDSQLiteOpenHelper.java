/*
 * Opens and caches one SQLite database at a path chosen by getDatabasePath. getWritableDatabase
 * opens or creates the file. When the stored version differs from the requested one, it runs
 * onCreate or onUpgrade in a transaction, then calls onOpen. getReadableDatabase reuses that
 * method and falls back to a read-only open when it throws SQLiteException. Both share mDatabase,
 * and mIsInitializing rejects reentrant opens and close during an open. Subclasses supply onCreate
 * and onUpgrade.
 */
package com.j256.ormlite.android.apptools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public abstract class SDSQLiteOpenHelper {
  private static final String TAG = SDSQLiteOpenHelper.class.getSimpleName();
  private final Context       mContext;
  private final String        mName;
  private final CursorFactory mFactory;
  private final int           mNewVersion;
  private SQLiteDatabase      mDatabase      = null;
  /**
   * True only while an open is in progress; every exit path of both open methods resets it.
   */
  private boolean             mIsInitializing = false;

  public SDSQLiteOpenHelper(Context context, String name, CursorFactory factory,
      int version) {
    // Stored version 0 marks a new, empty database, so requested versions start at 1.
    if (version < 1) throw new IllegalArgumentException("Version must be >= 1, was " + version);

    this.mContext = context;
    this.mName = name;
    this.mFactory = factory;
    this.mNewVersion = version;
  }

  public synchronized SQLiteDatabase getWritableDatabase() {
    SQLiteDatabase db = null;

    // A cached read-only database is not reused here; it is replaced by a writable one below.
    if (this.mDatabase != null && this.mDatabase.isOpen() && !this.mDatabase.isReadOnly()) {
      db = this.mDatabase;
    } else {
      if (this.mIsInitializing) {
        throw new IllegalStateException("getWritableDatabase called recursively");
      }

      try {
        this.mIsInitializing = true;
        // A null name gives an in-memory database with no file behind it.
        if (this.mName == null) db = SQLiteDatabase.create(null);
        else {
          db = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(this.mName).getPath(), this.mFactory);
        }
        int version = db.getVersion();
        // Stored 0 calls onCreate; any other mismatch calls onUpgrade, even when the stored
        // version is higher. For example, stored 3 and wanted 2 gives onUpgrade(db, 3, 2). The new
        // version is committed only if the callback returns normally.
        if (version != this.mNewVersion) {
          db.beginTransaction();
          try {
            if (version == 0) onCreate(db);
            else onUpgrade(db, version, this.mNewVersion);
            db.setVersion(this.mNewVersion);
            db.setTransactionSuccessful();
          } finally {
            db.endTransaction();
          }
        }
        onOpen(db);
      } catch (Throwable e) {
        this.mIsInitializing = false;
        if (db != null) db.close();
        throw e;
      }
      this.mIsInitializing = false;
      // Closes the previously cached database, such as a read-only one from getReadableDatabase,
      // before adopting the new one.
      if (this.mDatabase != null) {
        try {
          this.mDatabase.close();
        } catch (Exception ignored) {
        }
      }
      this.mDatabase = db;
    }

    return db;
  }

  public synchronized SQLiteDatabase getReadableDatabase() {
    SQLiteDatabase db;
    SQLiteDatabase readOnlyDb = null;

    // Unlike the writable path, an open read-only database is accepted as is.
    if ((this.mDatabase != null) && (this.mDatabase.isOpen())) {
      db = this.mDatabase;
    } else {
      if (this.mIsInitializing) {
        throw new IllegalStateException("getReadableDatabase called recursively");
      }
      try {
        db = getWritableDatabase();
      } catch (SQLiteException e) {
        // An in-memory database has no file to reopen read-only, so the error is passed on.
        if (this.mName == null) {
          throw e;
        }
        Log.e(TAG, "Couldn't open " + this.mName + " for writing (will try read-only):", e);
        try {
          this.mIsInitializing = true;
          String path = getDatabasePath(this.mName).getPath();
          readOnlyDb = SQLiteDatabase.openDatabase(path, this.mFactory, SQLiteDatabase.OPEN_READONLY);
          // A read-only database cannot be created or migrated, so its stored version must already
          // match.
          if (readOnlyDb.getVersion() != this.mNewVersion) {
            throw new SQLiteException("Can't upgrade read-only database from version " +
                readOnlyDb.getVersion() + " to " + this.mNewVersion + ": " + path);
          }

          onOpen(readOnlyDb);
          Log.w(TAG, "Opened " + this.mName + " in read-only mode");
          this.mDatabase = readOnlyDb;
          db = this.mDatabase;
        } finally {
          this.mIsInitializing = false;
          // Closes the read-only handle when it was not adopted because the version check or
          // onOpen threw.
          if (readOnlyDb != null) {
            if (readOnlyDb != this.mDatabase)
              readOnlyDb.close();
          }
        }
      }
    }
    return db;
  }

  public synchronized void close() {
    if (this.mIsInitializing) throw new IllegalStateException("Closed during initialization");
    if (this.mDatabase != null && this.mDatabase.isOpen()) {
      this.mDatabase.close();
      this.mDatabase = null;
    }
  }

  public File getDatabasePath(String name) {
    File file = null;
    String path = null;
    // A fixed folder under external storage is used, and created on demand, only when that storage
    // is mounted. Otherwise it is the app's files folder, where DBManager then unpacks.
    if (android.os.Environment.getExternalStorageState().equals(
        android.os.Environment.MEDIA_MOUNTED)) {
      path = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/qitu/hero/";
      File f = new File(path);
      if (!f.exists()) {
        f.mkdirs();
      }
    } else {
      path = this.mContext.getFilesDir().getPath() + "/";
    }
    file = new File(path + name);
    return file;
  }

  /**
   * Hook run on each new open after any create or upgrade, read-only opens included; it does
   * nothing by default.
   */
  public void onOpen(SQLiteDatabase db) {
  }

  public abstract void onCreate(SQLiteDatabase db);

  public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}

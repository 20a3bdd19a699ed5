/*
 * Unpacks a zipped database into a file named hero, from either a raw resource or a zip on disk.
 * Both paths write the first zip entry to tempdb.dat, delete any old hero file only after the copy
 * finishes, then rename the temp file onto it and return it, or null on any exception. Other
 * helpers read the stored DbVersion row and check whether hero exists on external storage.
 */
package com.syvevio.herounion.database;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.syvevio.herounion.model.DbVersion;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipInputStream;

import unnamed.MenuPopup;

/**
 * 数据库管理类
 * 数据库地址：/sdcard/qitu/hero/...
 * 
 */
public class DBManager {
	/**
	 * Scratch file in the target directory, so the old database is replaced only after this one is
	 * fully written.
	 */
	private static final String temp_db = "tempdb.dat";
	// 主要数据库名
	public static final String main_db = "hero";

	/**
	 * 解压压缩的数据库
	 */

	public static File uzipDB(int raw, Context context) {

		File path = null;
		File result = null;
		ZipInputStream zin = null;
		BufferedInputStream bin;
		FileOutputStream fout = null;

		try {
			String p = null;
			// The target directory is /qitu/hero/ on external storage when
			// MenuPopup.isStorageReady is true, otherwise the app's internal files directory.
			if (MenuPopup.isStorageReady()) {
				p = Environment.getExternalStorageDirectory().getAbsolutePath()
						+ "/qitu/hero/";
				path = new File(p);
				if (!path.exists()) {
					path.mkdirs();
					// After a fresh mkdirs, p loses its trailing slash. Either form works below,
					// because File collapses the doubled separator.
					p = path.getPath();
				}
			} else {
				p = context.getFilesDir().getPath();
			}

			File tempdb = new File(p + "/" + temp_db);
			if (tempdb.exists()) {
				tempdb.delete();
			}

			File maindb = new File(p + "/" + main_db);

			// Copies in chunks of 80 * 1024 = 81920 bytes.
			byte[] buffer = new byte[80 * 1024];

			InputStream is = context.getResources().openRawResource(raw);
			fout = new FileOutputStream(tempdb);
			zin = new ZipInputStream(new BufferedInputStream(is));
			// Only the first entry is read. With no entries, the reads return -1 at once and an
			// empty hero file results.
			zin.getNextEntry();

			bin = new BufferedInputStream(zin);
			int count = -1;
			while ((count = bin.read(buffer)) != -1) {
				fout.write(buffer, 0, count);
			}
			fout.flush();
			fout.close();
			bin.close();
			// Deleting the old file here, after extraction, leaves it intact if reading the zip
			// throws.
			if (maindb.exists()) {
				maindb.delete();
			}
			tempdb.renameTo(maindb);
			result = maindb;
		} catch (Exception e) {
			result = null;
		} finally {
			closeQuietly(fout, zin);
		}

		return result;
	}

	// closes what an extraction opened, also when it failed half way
	private static void closeQuietly(Closeable... streams) {
		for (Closeable stream : streams) {
			try {
				if (stream != null)
					stream.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * True only when the first DbVersion row has a version below 1, for example 0. An empty table
	 * gives false, and so does a failed query, because queryForAll then returns an empty list.
	 */
	public static boolean checkDbVersion() {
		DbHelper<DbVersion> db = new DbHelper<DbVersion>();
		List<DbVersion> list = db.queryForAll(DbVersion.class);
		if (null != list && list.size() > 0) {
			Log.d("wgw_Db_v", list.get(0).getVersion() + "");
		}
		if (null != list && list.size() > 0
				&& 1L > list.get(0).getVersion()) {
				return true;
		}
		return false;
	}

	/**
	 * @Title: SDPATH
	 * @return sd路径
	 */
	public static String getSDPath() {
		return (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED) ? Environment
				.getExternalStorageDirectory().toString() : null);
	}

	private static File getSysDB(String dbName, Context context) {
		return context.getFileStreamPath(dbName);
	}

	/**
	 * Looks only on external storage, not in the internal files directory that uzipDB(int,
	 * Context) falls back to.
	 */
	public static boolean checkDb() {
		File file = new File(getSDPath() + "/qitu/hero/" + DBManager.main_db);
		return file.exists();
	}

	/**
	 * Same extraction as above, but from a zip file on disk. The result "hero" is placed in the
	 * zip's own directory and the zip is deleted. Returns null when zip is null, does not exist,
	 * or extraction fails.
	 */
	public static File uzipDB(File zip) {
		File maindb = null;
		ZipInputStream zin = null;
		BufferedInputStream bin;
		FileOutputStream fout = null;
		if (zip != null && zip.exists()) {
			try {

				File tempdb = new File(zip.getParent() + "/" + temp_db);
				if (tempdb.exists()) {
					tempdb.delete();
				}

				maindb = new File(zip.getParent() + "/" + main_db);

				byte[] buffer = new byte[80 * 1024];

				InputStream is = new FileInputStream(zip);
				fout = new FileOutputStream(tempdb);
				zin = new ZipInputStream(new BufferedInputStream(is));
				zin.getNextEntry();

				bin = new BufferedInputStream(zin);
				int count = -1;
				while ((count = bin.read(buffer)) != -1) {
					fout.write(buffer, 0, count);
				}
				fout.flush();
				fout.close();
				bin.close();
				if (maindb.exists()) {
					maindb.delete();
				}
				tempdb.renameTo(maindb);
				// The zip is removed only when no exception occurred. On failure it is kept.
				zip.delete();
			} catch (Exception e) {
				maindb = null;
			} finally {
				closeQuietly(fout, zin);
			}
		}

		return maindb;
	}
}

/*
 * Deletes the file at a path if it exists; a missing file is ignored.
 */
package unnamed;

import java.io.File;

public final class DbFileCleaner {

	// 删除数据库文件
	public static void deleteFile(String path) {
		File file = new File(path);
		if (file.exists()) {
			file.delete();
		}
	}
}

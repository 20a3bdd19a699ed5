/*
 * Keeps byte arrays as one file each in a directory, named by the hex MD5 of the URL, and bounds
 * their total size by maxSize bytes. put writes the file and then runs flush, which deletes the
 * least recently modified files until the total fits, so trimming happens only on writes. The
 * class does no locking; BitmapProcessor serializes calls with its own lock.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 磁盘缓存：一个目录，每张图一个文件，文件名是地址的 MD5
 */
public final class DiskCacheStore {
	private final File directory;
	private final long maxSize;

	public DiskCacheStore(File directory, long maxSize) {
		this.directory = directory;
		this.maxSize = maxSize;
		// put calls mkdirs again in case the directory has since been removed.
		directory.mkdirs();
	}

	/**
	 * 缓存的字节，没有时返回 null
	 */
	public byte[] get(String url) {
		File file = new File(directory, keyOf(url));
		if (!file.isFile()) {
			return null;
		}
		try {
			return ImageDownloader.readAll(new FileInputStream(file));
		} catch (IOException e) {
			// A read error is treated like a miss.
			return null;
		}
	}

	public void put(String url, byte[] data) throws IOException {
		directory.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(directory, keyOf(url)));
		try {
			out.write(data);
		} finally {
			out.close();
		}
		flush();
	}

	/**
	 * 超过上限时从最早写入的文件删起
	 */
	public void flush() throws IOException {
		File[] files = directory.listFiles();
		if (files == null) {
			return;
		}
		long total = 0;
		for (File file : files) {
			total += file.length();
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		// Example: with maxSize 10 MB and files of 4, 4 and 5 MB from oldest to newest (13 MB),
		// the oldest is deleted and the loop stops at 9 MB. A newest file larger than maxSize is
		// also deleted once reached.
		for (int i = 0; i < files.length && total > maxSize; i++) {
			total -= files[i].length();
			files[i].delete();
		}
	}

	public void clear() {
		File[] files = directory.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}

	private static String keyOf(String url) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
			// %032x pads the 128-bit digest to 32 hex digits, so leading zero bytes keep their
			// place in the name.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			// Falls back to the URL's decimal hashCode as the file name.
			return String.valueOf(url.hashCode());
		}
	}
}

/*
 * Fetches a URL's body into memory with HttpURLConnection. Any non-200 status or IO error returns
 * null, and the connection is always disconnected.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 通过 HTTP 下载图片
 */
public final class ImageDownloader {

	/**
	 * 返回图片的字节；非 200 应答或网络出错时返回 null
	 */
	public byte[] download(String imageUrl) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(imageUrl).openConnection();
			// 10 s to connect and 15 s per read, so a stalled server fails the download instead of
			// holding a loader thread.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			return readAll(conn.getInputStream());
		} catch (IOException e) {
			Log.e("ImageDownloader", "download - " + imageUrl + " " + e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * 读完并关闭流
	 */
	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Copies in 8 KB chunks until read returns -1, then closes the stream; the whole body is
		// held in memory.
		byte[] buffer = new byte[8192];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		in.close();
		return out.toByteArray();
	}
}

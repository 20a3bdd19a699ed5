/*
 * Tests ImageLoader as AppContext sets it up, against a loopback HttpServer that counts requests
 * per path. The server serves red, blue and large green PNGs, a red one after a 1.5-second delay
 * under /slow, and 404 for anything else. Each test rebuilds the loader through app.onCreate,
 * calls displayImage or displayImageWithParams, and polls the ImageView while idling the main
 * looper, since pictures arrive from the loader's executor. The cases cover the placeholder,
 * memory and disk caching, the failure image, decoding to a requested size, and a rebound view
 * keeping only its last address.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * ImageLoader under AppContext's set-up, against a local HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
	private HttpServer server;
	private String base;
	/**
	 * Concurrent because the server handles requests on its own threads while the test thread
	 * reads the counts.
	 */
	private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<String, AtomicInteger>();
	private Application app;
	private ImageLoader loader;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// AppContext builds the loader once per class loader: build it again for this application
		if (ImageLoader.executor != null) {
			ImageLoader.executor.shutdownNow();
		}
		ImageLoader.instance = null;
		// Calling onCreate again is what sets ImageLoader.instance; the first test also checks
		// that AppContext.imageLoader is the same object.
		app.onCreate();
		loader = ImageLoader.instance;
		final byte[] red = png(200, 100, Color.RED);
		final byte[] blue = png(200, 100, Color.BLUE);
		final byte[] big = png(800, 400, Color.GREEN);
		// Port 0 lets the system choose a free port, which is read back into base after start.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			hits.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
			byte[] body = path.startsWith("/red") ? red : path.startsWith("/blue") ? blue : path.startsWith("/big") ? big
					: path.startsWith("/slow") ? red : null;
			if (path.startsWith("/slow")) {
				try {
					Thread.sleep(1500);
				} catch (InterruptedException e) {
				}
			}
			if (body == null) {
				// A length of -1 sends the 404 with no body, so the loader sees a failed load.
				ex.sendResponseHeaders(404, -1);
			} else {
				ex.sendResponseHeaders(200, body.length);
				OutputStream out = ex.getResponseBody();
				out.write(body);
				out.close();
			}
			ex.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void tearDown() {
		server.stop(0);
		ImageLoader.executor.shutdownNow();
		ImageLoader.instance = null;
	}

	private static byte[] png(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	private static Bitmap shown(ImageView view) {
		Drawable drawable = view.getDrawable();
		return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
	}

	private static Bitmap awaitChange(ImageView view, Bitmap from) throws InterruptedException {
		// Polls for up to 10 seconds, idling the main looper each round so results posted from the
		// loader's threads reach the view. It returns as soon as the view's bitmap is a different
		// object from the given one.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (shown(view) != from) {
				return shown(view);
			}
			Thread.sleep(20);
		}
		throw new AssertionError("the view kept its picture");
	}

	/**
	 * Lets time pass while still delivering main-thread posts, so any late result from an earlier
	 * load would show in the view.
	 */
	private static void settle(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	private int hits(String path) {
		AtomicInteger n = hits.get(path);
		return n == null ? 0 : n.get();
	}

	private Bitmap placeholder() {
		// A fresh 4x4 bitmap on each call, so assertSame can tell the placeholder from any loaded
		// picture.
		return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
	}

	@Test
	public void placeholderThenPictureThenMemoryThenDisk() throws Exception {
		assertSame(loader, com.syvevio.herounion.AppContext.imageLoader);
		Bitmap placeholder = placeholder();
		ImageView view = new ImageView(app);
		loader.displayImage(view, base + "/red.png", placeholder);
		// The placeholder is set inside displayImage itself, before any network work.
		assertSame(placeholder, shown(view));
		Bitmap picture = awaitChange(view, placeholder);
		assertEquals(Color.RED, picture.getPixel(0, 0));
		assertEquals(1, hits("/red.png"));

		// same address again: from memory, at once, without a request
		ImageView second = new ImageView(app);
		loader.displayImage(second, base + "/red.png", placeholder);
		assertSame(picture, shown(second));
		assertEquals(1, hits("/red.png"));

		// memory cleared, server stopped: from the disk cache
		ImageLoader.clearMemoryCache();
		server.stop(0);
		ImageView third = new ImageView(app);
		loader.displayImage(third, base + "/red.png", placeholder);
		assertSame(placeholder, shown(third));
		Bitmap fromDisk = awaitChange(third, placeholder);
		assertNotSame(picture, fromDisk);
		assertEquals(Color.RED, fromDisk.getPixel(0, 0));
		assertEquals(1, hits("/red.png"));
	}

	@Test
	public void failureShowsFailImageOfParams() throws Exception {
		ImageLoadParams params = loader.newLoadParams();
		params.placeholder = placeholder();
		params.failImage = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		ImageView view = new ImageView(app);
		loader.displayImageWithParams(view, base + "/missing.png", params);
		assertSame(params.placeholder, shown(view));
		// The 404 for /missing.png makes the load fail, and the view must switch from the params'
		// placeholder to its failImage.
		assertSame(params.failImage, awaitChange(view, params.placeholder));
	}

	@Test
	public void withParamsDecodesToAskedSize() throws Exception {
		ImageLoadParams params = loader.newLoadParams();
		params.width = 300;
		params.height = 150;
		ImageView view = new ImageView(app);
		loader.displayImageWithParams(view, base + "/big.png", params);
		Bitmap picture = awaitChange(view, null);
		// An 800x400 source decoded to exactly 300x150 shows the result is scaled to the asked
		// size. Power-of-two subsampling alone would give 400x200 or 200x100.
		assertEquals(300, picture.getWidth());
		assertEquals(150, picture.getHeight());
		assertEquals(Color.GREEN, picture.getPixel(10, 10));
	}

	@Test
	public void reboundViewShowsOnlyTheLast() throws Exception {
		Bitmap placeholder = placeholder();
		ImageView view = new ImageView(app);
		loader.displayImage(view, base + "/slow.png", placeholder);
		// slow.png answers after 1.5 s, but at 200 ms the view is rebound to blue.png, which
		// arrives first. Settling 2.5 s more lets the slow answer return, and the view must still
		// show blue, so a result for an older address is dropped.
		settle(200);
		loader.displayImage(view, base + "/blue.png", placeholder);
		Bitmap picture = awaitChange(view, placeholder);
		assertEquals(Color.BLUE, picture.getPixel(0, 0));
		settle(2500);
		assertSame(picture, shown(view));
		// At most one request, since the slow load may or may not have been sent before the view
		// was rebound.
		assertTrue(hits("/slow.png") <= 1);
	}
}

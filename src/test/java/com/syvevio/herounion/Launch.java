/*
 * Runs the app's start-up path under Robolectric: ActivityWelcome is set up, its delay is played
 * out on the main looper, and ActivityMain is built from the intent the welcome screen started.
 * Once the grid holds nine cells, each cell's txt_userAge text is printed and the window is drawn
 * into a PNG.
 */
package com.syvevio.herounion;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.syvevio.herounion.activity.ActivityMain;
import com.syvevio.herounion.activity.ActivityWelcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its users do: ActivityWelcome, the welcome delay, then the main screen, with
 * the stand-in content server. Saves target/main-screen.png and prints the grid's entries.
 * Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Launch {

	@Test
	public void start() throws Exception {
		Device.prepare();
		ActivityWelcome welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
		// idleFor moves the main looper's clock three seconds ahead and runs whatever falls due,
		// so a longer welcome delay would leave getNextStartedActivity returning null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(welcome).getNextStartedActivity();
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
		Device.waitFor(() -> ((GridView) main.findViewById(R.id.views)).getChildCount() == 9);
		GridView grid = (GridView) main.findViewById(R.id.views);
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println((i + 1) + ". " + ((TextView) grid.getChildAt(i).findViewById(R.id.txt_userAge)).getText());
		}
		View decor = main.getWindow().getDecorView();
		// Under w360dp-h640dp-mdpi one dp is one pixel, so the bitmap is 360 by 640. NATIVE
		// graphics mode lets draw paint real pixels.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/main-screen.png");
	}
}

/*
 * Fills the single-summoner screen on the UI thread from the summoner loaded by KaelfinalLoadTask:
 * icon, name, level, cooldown and HTML description, then the demo picture sized to the screen
 * width through the shared image loader. The demo picture's load parameters are reused across
 * calls through the loader's params cache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.widget.ImageView;

import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityKaelfinal;

final class KaelfinalShowTask implements Runnable {
    final KaelfinalLoadTask task;

    KaelfinalShowTask(KaelfinalLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The icon uses the small loading bitmap as its placeholder, decoded again on every run.
        AppContext.imageLoader.displayImage(ActivityKaelfinal.getIconImage(this.task.activity), ActivityKaelfinal.getSummoner(this.task.activity).getDsIcon(), BitmapFactory.decodeResource(this.task.activity.getResources(), R.drawable.icon_loading_small));
        ActivityKaelfinal.getNameText(this.task.activity).setText(ActivityKaelfinal.getSummoner(this.task.activity).getDsCnName());
        // The level is appended after a fixed text prefix.
        ActivityKaelfinal.getLevelText(this.task.activity).setText("需要召唤师等级" + ActivityKaelfinal.getSummoner(this.task.activity).getDsGrade());
        ActivityKaelfinal.getCoolText(this.task.activity).setText("" + ActivityKaelfinal.getSummoner(this.task.activity).getDsCoolingTime());
        // The description is HTML, so its markup is rendered rather than shown as raw text.
        ActivityKaelfinal.getContentText(this.task.activity).setText(Html.fromHtml(ActivityKaelfinal.getSummoner(this.task.activity).getDsDes()));
        ImageLoader loader = AppContext.imageLoader;
        ImageView resultImage = ActivityKaelfinal.getResultImage(this.task.activity);
        String demoPic = ActivityKaelfinal.getSummoner(this.task.activity).getDsDemoPic();
        int width = ScreenState.screenWidth;
        // Integer division gives a 2:1 box; for example, width 721 yields height 360.
        int height = ScreenState.screenWidth / 2;
        // Both placeholder bitmaps are decoded even when cached params already hold earlier
        // copies.
        Bitmap loadingBitmap = BitmapFactory.decodeResource(this.task.activity.getResources(), R.drawable.icon_loading_big);
        Bitmap failBitmap = BitmapFactory.decodeResource(this.task.activity.getResources(), R.drawable.icon_big);
        // load params are cached by size and the placeholders' resource ids
        String key = width + "_" + height + "_" + R.drawable.icon_loading_big + "_" + R.drawable.icon_big;
        ImageLoadParams params = loader.loadParamsCache.get(key);
        // On a miss, new params are filled in and stored under the same key, for example
        // "1080_540_<loading id>_<fail id>". Later lookups with equal size reuse it.
        if (params == null) {
            params = loader.newLoadParams();
            params.height = height;
            params.width = width;
            params.placeholder = loadingBitmap;
            params.failImage = failBitmap;
            loader.loadParamsCache.put(key, params);
        }
        loader.displayImageWithParams(resultImage, demoPic, params);
    }
}

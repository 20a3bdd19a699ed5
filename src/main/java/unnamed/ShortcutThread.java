/*
 * Background thread that asks the launcher to add a home-screen shortcut to the welcome activity,
 * then stores shotCut as false through the given preferences editor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityMain;
import com.syvevio.herounion.activity.ActivityWelcome;

public final class ShortcutThread extends Thread {
    final ActivityMain activity;
    private final SharedPreferences.Editor editor;

    public ShortcutThread(ActivityMain activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void run() {
        Context context = this.activity;
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, R.drawable.icon_big);
        // The target intent is marked MAIN and LAUNCHER so the shortcut starts the app the way its
        // launcher icon does.
        Intent intent = new Intent(context, ActivityWelcome.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        shortcut.putExtra("android.intent.extra.shortcut.NAME", context.getString(R.string.app_name));
        shortcut.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", iconRes);
        // duplicate set to false asks the launcher not to add a second copy if one exists.
        shortcut.putExtra("duplicate", false);
        shortcut.putExtra("android.intent.extra.shortcut.INTENT", intent);
        context.sendBroadcast(shortcut);
        this.editor.putBoolean("shotCut", false);
        // commit blocks until the preference is written, which happens on this worker thread.
        this.editor.commit();
    }
}

/*
 * Each start call launches HeroDbSyncTask on its own new thread and hands it this controller.
 */
package unnamed;

import android.content.Context;

/**
 * 从服务器更新英雄、物品、召唤师技能数据
 */
public final class DbSyncController {
	final Context context;

	public DbSyncController(Context context) {
		this.context = context;
	}

	public void start() {
		new Thread(new HeroDbSyncTask(this)).start();
	}
}

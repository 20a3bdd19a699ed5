package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityMain;
import com.syvevio.herounion.activity.ActivityWelcome;
import com.syvevio.herounion.database.DBManager;

public final class WelcomeDbInitializer implements Runnable {
	final ActivityWelcome activity;
	
	public WelcomeDbInitializer(ActivityWelcome activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Without a database, the bundled one is unpacked. When no database is there afterwards,
		// startup stops with a toast, as without storage.
		if(!DBManager.checkDb()){
    		try {
				DBManager.uzipDB(R.raw.hero,activity);
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}else{
    		// When the version check returns true, the existing file is deleted and the bundled
    		// copy is unpacked again.
    		if (DBManager.checkDbVersion()) {
    			// replace the outdated database with the bundled one
    			DbFileCleaner.deleteFile(DBManager.getSDPath() + "/qitu/hero/" + DBManager.main_db );
            	try {
    				DBManager.uzipDB(R.raw.hero,activity);
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
            }
    	}
		if (!DBManager.checkDb()) {
			Toast.makeText(activity, "数据库解压失败，请重启软件", Toast.LENGTH_SHORT).show();
			activity.finish();
			return;
		}
		Intent intent = new Intent("wgw");
		intent.setClass(activity,ActivityMain.class);
		// Finishing first keeps the welcome screen out of the back stack once ActivityMain starts.
		activity.finish();
		activity.startActivity(intent);
	}

}

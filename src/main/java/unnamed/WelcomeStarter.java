/*
 * Starts the welcome activity's loading animation whenever this Runnable is run.
 */
package unnamed;

import com.syvevio.herounion.activity.ActivityWelcome;

public final class WelcomeStarter implements Runnable {
	final ActivityWelcome activity;
	
	public WelcomeStarter(ActivityWelcome activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.loadingAnimation.start();
	}
}

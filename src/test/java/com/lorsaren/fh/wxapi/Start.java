/*
 * Walks the app's screen chain from the launch intent: builds each named activity, prints its
 * class, lets delayed work run, and follows the next intent it started until one starts nothing.
 */
package com.lorsaren.fh.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The host's part: opens the launcher, then each screen that the app starts. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		while (next != null) {
			// Class.forName needs the component's class on the test classpath; the unchecked cast
			// assumes every started component is an Activity.
			Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
			Activity opened = Robolectric.buildActivity(screen, next).setup().get();
			System.out.println(screen.getName());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			Thread.sleep(200);
			next = shadowOf(opened).getNextStartedActivity();
		}
	}
}

/*
 * Robolectric tests that build the app's screens in-process and check, through shadows, which
 * activity each starts, whether it finishes, and what it logs under the WXEntryActivity tag. The
 * helpers read the next started intent and the newest log line, and fromWeChat feeds payment
 * results to the pay screen.
 */
package com.lorsaren.fh.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.lorsaren.fh.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Application app = RuntimeEnvironment.getApplication();

	/**
	 * Consumes the next queued intent, so a second call returns a later one; if nothing was
	 * started the chained call throws.
	 */
	private static String started(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Reads the newest entry under the tag WXEntryActivity.logEvent writes to; with no entries
	 * get(-1) throws.
	 */
	private static String lastEvent() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("WXEntryActivity");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void launcherShowsLogoThenOpensMainScreenAndFinishes() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertNotNull(main.findViewById(R.id.logo2));
		// idleFor only advances the main looper's clock, running the logo screen's delayed posts;
		// the real sleep adds wall-clock time on top.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Thread.sleep(1500);
		assertEquals(WXEntryActivity.class.getName(), started(main));
		assertTrue(main.isFinishing());
	}

	@Test
	public void mainScreenOpensAgeIconAndLogsEvents() {
		WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		assertEquals(AgeIcon.class.getName(), started(screen));
		WXEntryActivity.logEvent(9, "-1");
		assertEquals("logEvent 9 -1", lastEvent());
	}

	/**
	 * Packs a PayResp with the given errCode into a bundle, addresses it to WXPayEntryActivity,
	 * sends it through MMessageActV2, and returns the intent that send started.
	 */
	private Intent fromWeChat(int errCode) {
		PayResp resp = new PayResp();
		resp.errCode = errCode;
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = WXPayEntryActivity.class.getName();
		args.content = "pay";
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.send(app, args);
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void payResultLogsItsEventAndFinishes() {
		// Codes pair with expected lines by index: 0 gives event 7, -2 gives event 8, -5 gives
		// event 9 with "-5" as text.
		int[] codes = {0, -2, -5};
		String[] events = {"logEvent 7 ", "logEvent 8 ", "logEvent 9 -5"};
		for (int i = 0; i < codes.length; i++) {
			WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(codes[i])).setup().get();
			assertEquals(events[i], lastEvent());
			assertTrue(pay.isFinishing());
		}
		// An empty intent carries no response, yet the expected line is the one for -5; the
		// running screen must then handle the new -2 intent.
		ActivityController<WXPayEntryActivity> pay = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup();
		assertEquals(events[2], lastEvent());
		pay.newIntent(fromWeChat(-2));
		assertEquals(events[1], lastEvent());
		assertTrue(pay.get().isFinishing());
	}

	@Test
	public void ageIconShowsInItsContainerAndExits() {
		AgeIcon icon = Robolectric.buildActivity(AgeIcon.class).setup().get();
		assertSame(icon.ageIconContainer, icon.ageIcon.getParent());
		icon.exit();
		assertTrue(icon.isFinishing());
	}

	/**
	 * changeToTheme must finish the screen and start WXEntryActivity again; the returned screen is
	 * built from that restart intent.
	 */
	private WXEntryActivity restartWith(WXEntryActivity screen, int theme) {
		Utils.changeToTheme(screen, theme);
		assertTrue(screen.isFinishing());
		Intent again = shadowOf(screen).getNextStartedActivity();
		assertEquals(WXEntryActivity.class.getName(), again.getComponent().getClassName());
		return Robolectric.buildActivity(WXEntryActivity.class, again).setup().get();
	}

	@Test
	public void changeToThemeRestartsTheScreenInThatTheme() {
		WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		// Drains the AgeIcon start from onCreate so restartWith sees the restart intent next.
		shadowOf(screen).getNextStartedActivity();
		WXEntryActivity translucent = restartWith(screen, Utils.THEME_Translucent);
		assertTrue(translucent.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
		shadowOf(translucent).getNextStartedActivity();
		assertEquals(R.style.mySytle, restartWith(translucent, Utils.THEME_DEFAULT).getThemeResId());
	}

	@Test
	public void deviceIdIsStableAndFollowsBuild() {
		String id = Utils.getUniquePsuedoID();
		assertEquals(id, Utils.getUniquePsuedoID());
		// A different Build.DEVICE must give a different id, so the id is recomputed from Build
		// fields on each call.
		ShadowBuild.setDevice(Build.DEVICE + "x");
		assertNotEquals(id, Utils.getUniquePsuedoID());
	}
}

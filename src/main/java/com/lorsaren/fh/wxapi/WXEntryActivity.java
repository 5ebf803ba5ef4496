/*
 * Screen that applies the theme through Utils before super.onCreate, then starts AgeIcon; static
 * logEvent writes an event code and text under its tag.
 */
package com.lorsaren.fh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class WXEntryActivity extends Activity {
	static String tag = "WXEntryActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Utils.onActivityCreateSetTheme(this);
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, AgeIcon.class));
	}

	public static void logEvent(int event, String text) {
		Log.i(tag, "logEvent " + event + " " + text);
	}
}

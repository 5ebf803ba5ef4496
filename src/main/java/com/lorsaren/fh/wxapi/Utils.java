/*
 * Holds a process-wide theme choice that activities apply when they are created, and builds a
 * device identifier from build properties. changeToTheme records the theme and restarts the
 * activity, which picks the theme up through onActivityCreateSetTheme in its onCreate.
 */
package com.lorsaren.fh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.lorsaren.fh.R;

import java.util.UUID;

public class Utils {
    public final static int THEME_DEFAULT = 0;
    public final static int THEME_Translucent = 1;
    private static int sTheme;

    /**
     * sTheme is static and not persisted, so the choice lasts only while the process lives. The
     * restarted activity is a fresh instance of the same class.
     */
    public static void changeToTheme(Activity activity, int theme) {
        sTheme = theme;
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    public static void onActivityCreateSetTheme(Activity activity) {
        switch (sTheme) {
            // Because default sits beside THEME_DEFAULT, any unknown value falls through to
            // mySytle.
            default:
            case THEME_DEFAULT:
                activity.setTheme(R.style.mySytle);
                break;
            case THEME_Translucent:
                activity.setTheme(R.style.Translucent_style);
                break;
        }
    }
	public static String getUniquePsuedoID() 
	{ 
	    // Each term is a field's length modulo 10, giving one digit. For example, a BOARD of
	    // length 12 adds 2. Thirteen digits follow the prefix.
	    String m_szDevIDShort = "35" + 
	        Build.BOARD.length()%10+ Build.BRAND.length()%10 + 
	        Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 + 
	        Build.DISPLAY.length()%10 + Build.HOST.length()%10 + 
	        Build.ID.length()%10 + Build.MANUFACTURER.length()%10 + 
	        Build.MODEL.length()%10 + Build.PRODUCT.length()%10 + 
	        Build.TAGS.length()%10 + Build.TYPE.length()%10 + 
	        Build.USER.length()%10 ; //13 digits
	    Log.i("AppActivity","BOARD...."+ Build.BOARD.length()%10);
	    Log.i("AppActivity","BRAND...."+Build.BRAND.length()%10);
	    Log.i("AppActivity","CPU_ABI...."+Build.CPU_ABI.length()%10);
	    Log.i("AppActivity","DEVICE...."+Build.DEVICE.length()%10);
	    Log.i("AppActivity","DISPLAY...."+Build.DISPLAY.length()%10);
	    Log.i("AppActivity","HOST...."+Build.HOST.length()%10);
	    Log.i("AppActivity","ID...."+Build.ID.length()%10);
	    Log.i("AppActivity","MANUFACTURER...."+Build.MANUFACTURER.length()%10);
	    Log.i("AppActivity","MODEL...."+Build.MODEL.length()%10);
	    Log.i("AppActivity","PRODUCT...."+Build.PRODUCT.length()%10);
	    Log.i("AppActivity","TAGS...."+Build.TAGS.length()%10);
	    Log.i("AppActivity","TYPE...."+Build.TYPE.length()%10);
	    Log.i("AppActivity","USER...."+Build.USER.length()%10);
	    String m_szDevIDShort2 = null;
	    try 
	    {
	        // SERIAL is read by reflection. Any exception, including a null value failing
	        // toString, goes to the catch, which uses a fixed constant as the UUID's low bits
	        // instead of the serial's hash.
	        m_szDevIDShort2 = android.os.Build.class.getField("SERIAL").get(null).toString();
	        Log.i("AppActivity","serial:" + m_szDevIDShort2);
	        return new UUID(m_szDevIDShort.hashCode(), m_szDevIDShort2.hashCode()).toString();
	    } catch (Exception e) {
	        return new UUID(m_szDevIDShort.hashCode(), -905839116).toString();
	    }
	}
}

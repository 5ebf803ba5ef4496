/*
 * Hosts the plugin_ads layout. It exposes the age icon image and its container as public fields,
 * and keeps the most recently created instance in a static, so other code can reach these views
 * only after onCreate has run.
 */
package com.lorsaren.fh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorsaren.fh.R;

public class AgeIcon extends Activity {
	public static AgeIcon actInstance;
	String tag = "AgeIcon";
	public static  Boolean first = true;

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       	this.setContentView(R.layout.plugin_ads);
       	actInstance = this;

        // Both view fields stay null until onCreate reaches this point.
        ageIcon = findViewById(R.id.ageIcon);        
        ageIconContainer = findViewById(R.id.ageIconContainer); 

    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void exit(){
		this.finish();
	}
    public RelativeLayout ageIconContainer;
    public ImageView ageIcon;
}

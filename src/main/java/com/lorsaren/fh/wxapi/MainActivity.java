/*
 * Shows a splash screen whose logo fades in over three seconds, then opens WXEntryActivity and
 * closes itself. The animation listener calls gotoApp when the fade ends. gotoApp uses a new
 * thread that launches the next activity before finishing this one.
 */
package com.lorsaren.fh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.lorsaren.fh.R;

public class MainActivity extends Activity {
	public static MainActivity actInstance;
	String tag = "MainActivity";
	public static  Boolean first = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	this.setContentView(R.layout.activity_main);
    	actInstance = this;
    	ImageView img2 = findViewById(R.id.logo2);
 	    // Opacity goes from 0.1 to 1.0 over 3000 ms. Setting the listener after startAnimation
 	    // still works, because the animation runs on later frames.
 	    AlphaAnimation fadeIn=new AlphaAnimation(0.1f, 1.0f);  
 	    fadeIn.setDuration(3000);  
 	    img2.startAnimation(fadeIn);
 	    fadeIn.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				gotoApp();
			}
		});   	    
       	
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	
    private void gotoApp(){
    	
    	
   	 new Thread(new Runnable() { 
   		    @Override 
   		     public void run() {
   				try { 
   					System.out.print("three ");
   					Intent i = new Intent(MainActivity.this, WXEntryActivity.class);
   					startActivity(i);          
   					// Finishing waits one second after startActivity. If the thread is interrupted
   					// during the sleep, the empty catch swallows it and this activity is never
   					// finished.
   					Thread.sleep(1000);
   					exit();
   					} catch (InterruptedException e) {
   				
   					}
   			 } 
   		 }).start(); 
    }

	public void exit(){
		this.finish();
	}
}

package com.dorlanex.website.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Splash screen: the logo fades in, starts fading out at 5000 ms, and at 7800 ms the app moves to
 * MainMenu.
 */
public class Intro extends Activity {
 	int intFileValue1 = 0;
 	int intFileValue2 = 0;
 	int intFileValue3 = 0;
 	int intFileValue4 = 0;
 	int intFileValue5 = 0;
 	Handler myHandler1;
 	Handler myHandler2;
 
       @Override
       protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       requestWindowFeature(Window.FEATURE_NO_TITLE);
	       setContentView(R.layout.intro);
	       // Load Animation
	       ImageView myImageView1= (ImageView)findViewById(R.id.MainLogoImage);
	       Animation myFadeInAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fadein);
	       myImageView1.startAnimation(myFadeInAnimation);
	       // Execute Actions
	       initializeUI();
    }
    
    // A Function to Ignore Any Attempt to Go Back from a Specific Activity
    @Override
    public void onBackPressed()
    {
      // Back is ignored here, so the delayed handler is the only way out of the splash.
      return;
    }

    // The pending fade-out and switch go with a destroyed splash, so a recreated one opens a single MainMenu.
    @Override
    protected void onDestroy() {
    	myHandler1.removeCallbacksAndMessages(null);
    	myHandler2.removeCallbacksAndMessages(null);
    	super.onDestroy();
    }
    
    private void initializeUI() {
    	myHandler1 = new Handler();
    	// The fade-out starts at 5000 ms, which leaves 2800 ms before the switch at 7800 ms.
    	myHandler1.postDelayed(new Runnable() {
    		public void run() {
   			 ImageView myImageView2= (ImageView)findViewById(R.id.MainLogoImage);
   		     Animation myFadeOutAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fadeout);
   		     myImageView2.startAnimation(myFadeOutAnimation);
   		  }
   		}, 5000);
    	// Delay Start Of the Application for a Couple of Seconds
    	myHandler2 = new Handler();
    	myHandler2.postDelayed(new Runnable() {
    		public void run() {
                 // Complete Intro And Call the Main Menu
                 ImageView myImageView3 = (ImageView) findViewById(R.id.MainLogoImage);
                 // The logo is hidden explicitly so it stays invisible after the fade-out,
                 // whatever the animation's fill setting.
                 myImageView3.setVisibility(View.INVISIBLE);
                 // Move to the Main Menu Activity
                 Intent i = new Intent(Intro.this, MainMenu.class); 
                 // The activity finishes right after starting MainMenu, so Back from the menu does
                 // not return to the splash.
                 startActivity(i);
                 // Finish and End This View
                 finish();
    	    }
    	}, 7800);
    }
}

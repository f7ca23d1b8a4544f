/*
 * Builds the symptom self-diagnosis screen. onCreate hides the title bar, loads two font assets,
 * inflates the shared inner-section layout and applies the fonts, then initializeUI sets this
 * section's icon and Arabic text and wires every button. The five link buttons and the enter
 * button share one pattern: on click they ask the connectivity service for the active network,
 * then either fire an ACTION_VIEW intent for a web address or show an error dialog whose single
 * button dismisses it. The enter button adds a check for one browser package and, when that
 * package is absent, offers a download or opening the page anyway. The back button only finishes
 * the activity.
 */
package com.dorlanex.website.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Inner_Symptoms extends Activity {

	// Styling Variables
	private Typeface regularTypeface;
	// Private Variables
	private TextView textView;
	/**
	 * Both are assigned in initializeUI. The enter button opens the section page after the
	 * connectivity and browser checks, and the back button closes this screen.
	 */
	private Button enterButton, backButton; 
	// Webites Selectors Buttons
	private Button Facebook_Selector, Twitter_Selector, Google_Selector, Youtube_Selector, Bloger_Selector; 
	   
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before any content is added, so this call comes
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// **** Styling Stuff
		Typeface boldTypeface;
		// regularTypeface is a field because the enter button's dialog reuses it later for its
		// message text. The bold face is local because only the title uses it.
		regularTypeface = Typeface.createFromAsset(getAssets(),"fonts/DroidNaskh-Regular.ttf");
		boldTypeface = Typeface.createFromAsset(getAssets(),"fonts/DroidNaskh-Bold.ttf");
		// The layout must be set before the findViewById calls below, or they return null and
		// setTypeface throws a NullPointerException.
		setContentView(R.layout.inner_sections);
		// Loading Proper View Fonts
		textView = (TextView) findViewById(R.id.Inner_Section_Title);
		textView.setTypeface(boldTypeface);
		// The textView field serves as a scratch reference that each lookup reassigns, and nothing
		// reads its earlier value.
		textView = (TextView) findViewById(R.id.Inner_Section_Text);
		textView.setTypeface(regularTypeface);
		// The enter and back buttons are cast to TextView here because Button extends TextView,
		// and TextView is all that setTypeface needs.
		textView = (TextView) findViewById(R.id.Inner_Section_EnterButton);
		textView.setTypeface(regularTypeface);
		textView = (TextView) findViewById(R.id.Inner_Section_BackButton);
		textView.setTypeface(regularTypeface);
		// initializeUI runs last so that it finds the views of the layout inflated above.
		initializeUI();
    }

	private void initializeUI() {
		// Set View Info
		ImageView imageView = (ImageView) findViewById(R.id.Inner_Section_Image); 
	    // The inner_sections layout is shared, so this section's image and text are set in code
	    // rather than in the layout.
	    imageView.setImageResource(R.drawable.icon_symptoms);
		textView = (TextView) findViewById(R.id.Inner_Section_Title); 
	    textView.setText("شخـّص مرضك بنفسك قبل زيارة الطبيب");
		textView = (TextView) findViewById(R.id.Inner_Section_Text); 
	    textView.setText("يمكنك تشخيص مرضك بنفسك من خلال تحديد شكواك الرئيسية ليدخلك الموقع إلى مجموعة من الأسئلة لتجيب عنها بــ (نعم) أو بــ (لا) حتى يصل بك إلى التشخيص الأقرب و الأغلب لحالتك المرضية");
		// Tie Up Buttons
	    // Facebook
		Facebook_Selector = (Button) findViewById(R.id.Facebook_Selector);
		// getActiveNetworkInfo returns null when no network is active, so the null test must come
		// before isConnectedOrConnecting. A connection still being set up counts as online, so the
		// link may open before the connection completes.
		Facebook_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService
	            (Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()){
					Intent browse = new Intent(
	                Intent.ACTION_VIEW , Uri.parse("https://www.facebook.com/examplemedsite"));
					startActivity(browse);
				}else{
					// The dialog needs Inner_Symptoms.this, because a plain this inside the
					// anonymous listener would be the listener, not a Context.
					AlertDialog.Builder net_alert=new AlertDialog.Builder(Inner_Symptoms.this);
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	// Html.fromHtml turns the font and b tags into styled spans, so the message
			    	// shows as yellow bold text.
			    	net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	// The only button cancels the dialog and offers no retry; the user taps the
			    	// link again once online.
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		public void onClick(DialogInterface dialog, int which) {
			    			dialog.cancel();
	    			}});
			    	net_alert.show();
				}
	        }
		});
		// Twitter
		Twitter_Selector = (Button) findViewById(R.id.Twitter_Selector);
		// This uses the same connectivity check and error dialog as the first link button; only
		// the target address differs.
		Twitter_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService
	            (Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()){
					Intent browse = new Intent(
	                Intent.ACTION_VIEW , Uri.parse("http://twitter.com/#!/examplemedsite"));
					startActivity(browse);
				}else{
					AlertDialog.Builder net_alert=new AlertDialog.Builder(Inner_Symptoms.this);
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		public void onClick(DialogInterface dialog, int which) {
			    			dialog.cancel();
	    			}});
			    	net_alert.show();
				}
	        }
		});
		// Google
		Google_Selector = (Button) findViewById(R.id.Google_Selector);
		// This repeats the connectivity check and error dialog again, with another target address.
		Google_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService
	            (Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()){
					Intent browse = new Intent(
	                Intent.ACTION_VIEW , Uri.parse("https://plus.google.com/000000000000000000000/"));
					startActivity(browse);
				}else{
					AlertDialog.Builder net_alert=new AlertDialog.Builder(Inner_Symptoms.this);
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		public void onClick(DialogInterface dialog, int which) {
			    			dialog.cancel();
	    			}});
			    	net_alert.show();
				}
	        }
		});
		// Youtube
		Youtube_Selector = (Button) findViewById(R.id.Youtube_Selector);
		// This repeats the same pattern, opening this button's own address when a network is
		// active.
		Youtube_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService
	            (Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()){
					Intent browse = new Intent(
	                Intent.ACTION_VIEW , Uri.parse("http://www.youtube.com/examplemedsite"));
					startActivity(browse);
				}else{
					AlertDialog.Builder net_alert=new AlertDialog.Builder(Inner_Symptoms.this);
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		public void onClick(DialogInterface dialog, int which) {
			    			dialog.cancel();
	    			}});
			    	net_alert.show();
				}
	        }
		});
		// Blogger
		Bloger_Selector = (Button) findViewById(R.id.Bloger_Selector);
		// This repeats the same pattern, and its address points back to the site itself.
		Bloger_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService
	            (Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()){
					Intent browse = new Intent(
	                Intent.ACTION_VIEW , Uri.parse("http://medsite.example/wp/?cat=7"));
					startActivity(browse);
				}else{
					AlertDialog.Builder net_alert=new AlertDialog.Builder(Inner_Symptoms.this);
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		public void onClick(DialogInterface dialog, int which) {
			    			dialog.cancel();
	    			}});
			    	net_alert.show();
				}
	        }
		});
		// Tie Up Buttons
		enterButton = (Button) findViewById(R.id.Inner_Section_EnterButton);
		// The checks run in order: network first, then the browser package. Both online paths can
		// reach the same section page, either directly when the package is installed or through
		// the dialog's negative button.
		enterButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService
	            (Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()){
					// appInstalledOrNot is a private method of this anonymous listener, so only
					// this click handler can call it.
					boolean browser_installed  =   appInstalledOrNot("mobi.browser.flfoxpro");
				    if(browser_installed)  {
				    	// Open the symptoms page
						Intent browse = new Intent(
				        Intent.ACTION_VIEW , Uri.parse("http://www.medsite.example/n_symptoms_main_page.html"));
						startActivity(browse);
				    }else  {
				    	// Offer to download the Flash Fox browser or open the page anyway
				        AlertDialog.Builder popupBuilder =  new AlertDialog.Builder(Inner_Symptoms.this);
				        // A custom TextView takes the place of setMessage so the Arabic message
				        // can be right-aligned and use regularTypeface, white text and padding.
				        TextView myMsg = new TextView(Inner_Symptoms.this);
				        myMsg.setText(Html.fromHtml("<font color='#FFFF00'><b>تنبيه هام :</span><br /></font>تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق ، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟"));
				        myMsg.setGravity(Gravity.RIGHT);
				        myMsg.setTypeface(regularTypeface);
				        myMsg.setTextColor(Color.WHITE);
				        myMsg.setPadding(15, 10, 15, 10);
				        popupBuilder.setView(myMsg);
				        // The positive button opens the package download address in a browser. The
				        // section page is not opened on this path, so after installing, the user
				        // presses enter again.
				        popupBuilder.setPositiveButton("تنزيل فلاش فوكس", new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
		    		        Intent browse = new Intent(
		                    Intent.ACTION_VIEW , Uri.parse("https://www.downloads.example/android/download/FlashFoxPro.apk"));
	    					startActivity(browse);
				            // Cancelling after startActivity closes the prompt, so coming back to
				            // this screen shows it without the dialog.
				            dialog.cancel();
		    			}});
				        // The negative button opens the same section page as the installed path,
				        // whatever browser handles the intent.
				        popupBuilder.setNegativeButton("تخطى الأمر", new DialogInterface.OnClickListener() {
				        	public void onClick(DialogInterface dialog, int which) {
			    		        Intent browse = new Intent(
			                    Intent.ACTION_VIEW , Uri.parse("http://www.medsite.example/n_symptoms_main_page.html"));
		    					startActivity(browse);
					            dialog.cancel();
			    			}});
				        popupBuilder.show();
				    }
				}else{
					// When offline, the enter button shows the same error dialog as the link
					// buttons.
					AlertDialog.Builder net_alert=new AlertDialog.Builder(Inner_Symptoms.this);
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		public void onClick(DialogInterface dialog, int which) {
			    			dialog.cancel();
	    			}});
			    	net_alert.show();
				}
			}
		    // Returns true when getPackageInfo finds the package and false when it throws
		    // NameNotFoundException. The returned info, including the activities that
		    // GET_ACTIVITIES asks for, is discarded, since only success or failure matters.
		    private boolean appInstalledOrNot(String packageName) {
		        PackageManager pm = getPackageManager();
		        boolean app_installed = false;
		        try {
		            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		            app_installed = true;
		        }
		        catch (PackageManager.NameNotFoundException e) {
		            app_installed = false;
		        }
		        return app_installed ;
		    }
		});
		// Back Button
		backButton = (Button) findViewById(R.id.Inner_Section_BackButton);
		backButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// finish() closes this activity, and the user returns to the previous activity on
				// the back stack.
				finish();
	        }
		});
	}
}

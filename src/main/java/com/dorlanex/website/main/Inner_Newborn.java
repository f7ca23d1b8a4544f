/*
 * Shows one section screen on newborn care, with a title, a description, an image and buttons for
 * the section page, social links and going back. onCreate loads two font assets, inflates the
 * layout and applies the fonts, then initializeUI fills in the content and attaches a click
 * listener to each button. Each social button checks the active network at tap time and either
 * opens a fixed URL through an ACTION_VIEW intent or shows a no-connection alert. The enter button
 * adds a check for whether a given browser package is installed, and either opens the section page
 * directly or offers a download link or a skip. initializeUI must run after setContentView,
 * because every findViewById call looks up views in the inflated layout.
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
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Inner_Newborn extends Activity {
	/**
	 * Loaded once in onCreate and reused later by the custom message view in the enter button's
	 * dialog.
	 */
	private Typeface regularTypeface;
	private Typeface boldTypeface;
	/**
	 * Scratch reference reused for each view that gets a font; only its last assignment survives
	 * onCreate.
	 */
	private TextView textView;
	private Button backButton, enterButton, Facebook_Selector, Twitter_Selector, Youtube_Selector, Bloger_Selector,	Google_Selector;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this has to come before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Regular.ttf");
		boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Bold.ttf");
		
		// Every findViewById call below depends on this layout having been inflated first.
		setContentView(R.layout.inner_sections);
		
		textView = (TextView) findViewById(R.id.Inner_Section_Title);
		textView.setTypeface(boldTypeface);
		
		textView = (TextView) findViewById(R.id.Inner_Section_Text);
		textView.setTypeface(regularTypeface);
		
		// The enter and back buttons are looked up as TextView, which works because Button extends
		// TextView.
		textView = (TextView) findViewById(R.id.Inner_Section_EnterButton);
		textView.setTypeface(regularTypeface);
		
		textView = (TextView) findViewById(R.id.Inner_Section_BackButton);
		textView.setTypeface(regularTypeface);
		
		initializeUI();
	}

	/**
	 * Sets the fixed image and texts, then gives each button its own anonymous listener; nothing
	 * here is reloaded on later clicks.
	 */
	private void initializeUI() {
		((ImageView)findViewById(R.id.Inner_Section_Image)).setImageResource(R.drawable.icon_newborn);
		((TextView)findViewById(R.id.Inner_Section_Title)).setText("دليل التعامل مع الأطفال حديثى الولادة");
		((TextView)findViewById(R.id.Inner_Section_Text)).setText("دليل كامل للعناية بالأطفال حديثى الولادة للتيسير على الوالدين الاعتناء و كيفية التعامل الصحيح مع الطفل الرضيع خاصة فى أول سنتين من عمره");
		
		Facebook_Selector = (Button) findViewById(R.id.Facebook_Selector);
		Facebook_Selector.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				// Connectivity is queried inside the click, not cached, so the decision reflects
				// the network state at the moment of the tap.
				ConnectivityManager cm = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				
				// getActiveNetworkInfo returns null when there is no default network, so the null
				// test must come first; isConnectedOrConnecting also passes while a connection is
				// still being set up.
				if(netInfo != null && netInfo.isConnectedOrConnecting()) {
					// ACTION_VIEW with an http(s) URI lets the system pick the app that handles
					// the link.
					Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"));
					startActivity(browse);
				}
				else
				{
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Newborn.this);
					net_alert.setTitle("خطأ فى الاتصال");
					// Html.fromHtml turns the font and bold tags into styled text, so the message
					// shows in yellow bold.
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					// The only button just cancels the dialog, leaving the user on this screen.
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show(); // Showing Alert Message
				}
			}			
		});
		
		// Same connectivity check and alert as the previous button; only the target URL differs.
		Twitter_Selector = (Button) findViewById(R.id.Twitter_Selector);
		Twitter_Selector.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				
				if(netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("http://twitter.com/#!/examplepage"));
					startActivity(browse);
				}
				else
				{
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Newborn.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show(); // Showing Alert Message
				}
			}			
		});
		
		// Same pattern again, opening a different profile URL when online.
		Google_Selector = (Button) findViewById(R.id.Google_Selector);
		Google_Selector.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				
				if(netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/000000000000000000000/"));
					startActivity(browse);
				}
				else
				{
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Newborn.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show(); // Showing Alert Message
				}
			}			
		});

		// Same pattern, opening a video channel URL when online.
		Youtube_Selector = (Button) findViewById(R.id.Youtube_Selector);
		Youtube_Selector.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v){
				ConnectivityManager cm = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				
				if(netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/examplepage"));
					startActivity(browse);
				}
				else
				{
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Newborn.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show(); // Showing Alert Message
				}
			}			
		});

		// Same pattern, opening a category listing on the site's own blog.
		Bloger_Selector = (Button) findViewById(R.id.Bloger_Selector);
		Bloger_Selector.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v){
				ConnectivityManager cm = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				
				if(netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("http://site.example/wp/?cat=7"));
					startActivity(browse);
				}
				else
				{
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Newborn.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show(); // Showing Alert Message
				}
			}			
		});		
		
		enterButton = (Button) findViewById(R.id.Inner_Section_EnterButton);
		enterButton.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				
				if(netInfo != null && netInfo.isConnectedOrConnecting()) {
					// The package check runs only when online, so an offline tap goes straight to
					// the connection alert.
					boolean browser_installed = appInstalledOrNot("mobi.browser.flfoxpro");
				
					// if the Flash Fox browser is installed
					if(browser_installed) {
							// The intent does not target the checked package; the system still
							// chooses which app opens the page.
							Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("http://www.site.example/n_newborn_main_page.html"));
							startActivity(browse);
					}
					else {
						// show alert view to inform user of the importance of the flash-capable browser and provide him with a download link
						AlertDialog.Builder popupBuilder = new AlertDialog.Builder(Inner_Newborn.this);
						// A custom TextView replaces setMessage so that right alignment, the
						// regular typeface and white text can be applied to the right-to-left
						// message.
						TextView myMsg = new TextView(Inner_Newborn.this);
						myMsg.setText(Html.fromHtml("<font color='#FFFF00'><b>تنبيه هام :</span><br /></font>تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق ، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟"));
						myMsg.setGravity(Gravity.RIGHT);
						myMsg.setTypeface(regularTypeface);
						myMsg.setTextColor(Color.WHITE);
						// Padding values are raw pixels, so the visible margin varies with screen
						// density.
						myMsg.setPadding(15, 10, 15, 10);
						popupBuilder.setView(myMsg);
						
						// Opens the download URL, then cancels the dialog.
						popupBuilder.setPositiveButton("تنزيل فلاش فوكس", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which)
							{
								Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("https://www.downloads.example/android/download/FlashFoxPro.apk"));
								startActivity(browse);
								dialog.cancel();
							}
						});
						
						// Skipping opens the same page as the installed case, so the user reaches
						// the content either way.
						popupBuilder.setNegativeButton("تخطى الأمر", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("http://www.site.example/n_newborn_main_page.html"));
								startActivity(browse);
								dialog.cancel();
							}
						});
						popupBuilder.show();
					}
				}
				else
				{
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Newborn.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show(); // Showing Alert Message
				}
			}
			
			// Declared inside the anonymous listener, so it reaches the activity's PackageManager
			// through Inner_Newborn.this. getPackageInfo throws NameNotFoundException when the
			// package is absent; the returned info is discarded, since only whether the call
			// succeeds matters.
			private boolean appInstalledOrNot(String packageName) {
		        PackageManager packageManager = Inner_Newborn.this.getPackageManager();
		        boolean app_installed;
		        try {
		        	packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		        	app_installed = true;
		        }
		        catch (PackageManager.NameNotFoundException e) {
		        	app_installed = false;
		        }
		        return app_installed ;
		   }
		});
		
		backButton = (Button) findViewById(R.id.Inner_Section_BackButton);
		backButton.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {
				// Ends this activity, so the user returns to whatever screen started it.
				finish();
			}
		});
	}
}

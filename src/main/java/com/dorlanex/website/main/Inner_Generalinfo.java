/*
 * Shows one inner section screen: it loads two asset fonts, inflates the inner_sections layout,
 * fills its image, title and body text, then wires the buttons. The five link buttons and the
 * enter button each check the active network first. If a network is connected or connecting, they
 * open a web address through an ACTION_VIEW intent; otherwise they show the same connection-error
 * alert. When the page is opened this way, the enter button also checks whether one browser
 * package is installed, and if it is not, it asks the user to download it or go on anyway. The
 * back button just finishes the activity.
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

/**
 * Click handlers exist only after onCreate has run to its end, because initializeUI, called last
 * there, is what attaches them.
 */
public class Inner_Generalinfo extends Activity {
	/**
	 * Filled by initializeUI from the inflated layout, so each stays null until that method runs
	 * after setContentView.
	 */
	private  Button Facebook_Selector, Twitter_Selector, Google_Selector, Bloger_Selector, Youtube_Selector, enterButton, backButton;
	/**
	 * Reused scratch reference that onCreate and initializeUI point at one view after another;
	 * after initializeUI it holds the section text view.
	 */
	private  TextView textView;
	/**
	 * Loaded once from assets in onCreate; regularFont is read again later by the enter-button
	 * popup, so it must be set before initializeUI runs.
	 */
	private  Typeface regularFont, boldFont;
	@Override
    public void onCreate(Bundle savedInstanceState){
    	// FEATURE_NO_TITLE must be requested before setContentView adds content, otherwise the
    	// platform throws; here it even comes ahead of super.onCreate.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Define the custom fonts
        regularFont  = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Regular.ttf");
        // createFromAsset throws if a font file is missing from the assets folder, so both paths
        // must match the packaged files.
        boldFont   = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Bold.ttf");

        // Define the content view
        setContentView(R.layout.inner_sections);  

        // Set the Section_Title TextView font
    	textView = (TextView) findViewById(R.id.Inner_Section_Title);
    	// Fonts are applied only after setContentView, since findViewById returns null before the
    	// layout is inflated. The title gets the bold face; the text and both buttons get the
    	// regular one.
    	textView.setTypeface(boldFont);

    	// Set the Section_Text TextView font
    	textView = (TextView) findViewById(R.id.Inner_Section_Text);
    	textView.setTypeface(regularFont);

    	// Set the Enter_Button font
    	textView = (TextView) findViewById(R.id.Inner_Section_EnterButton);
    	// The enter and back buttons are Buttons, which extend TextView, so the same TextView cast
    	// works for them.
    	textView.setTypeface(regularFont);

    	// Set the Back_Button font
    	textView = (TextView) findViewById(R.id.Inner_Section_BackButton);
    	textView.setTypeface(regularFont);

		// Wiring runs only after every font is applied, because the enter-button popup reads
		// regularFont.
		initializeUI();
    }
    
    /**
     * Sets this section's image, title and body text, then attaches a click listener to each of
     * the seven buttons. Listeners use Inner_Generalinfo.this as the context for their dialogs and
     * intents.
     */
    private  void initializeUI(){
    	
    	// Define the Image View
    	((ImageView) findViewById(R.id.Inner_Section_Image)).setImageResource(R.drawable.icon_generalinfo);

    	// Define the Section_Title TextView String
    	textView = (TextView) findViewById(R.id.Inner_Section_Title);
    	// The title and body are set in code, replacing any text the layout defines.
    	textView.setText("كتيب المعلومات الطبية العامة");

    	// Define the Section_Text TextView String
    	textView = (TextView) findViewById(R.id.Inner_Section_Text);
    	textView.setText("من المهم لكل شخص تعلم مبادىء العلوم الطبية و معنى المسميات المختلفة مثل التطعيمات و الهرمونات و أنواع الأدوية و ما تعنيه مناعة الجسم و غيره الكثير من المفاهيم الطبية التى يجب على المرء العادى الإلمام بها");

		// initialize 'Facebook' button in Inner Section View	
		Facebook_Selector = (Button) findViewById(R.id.Facebook_Selector);
		// Each link listener repeats the same steps: ask ConnectivityManager for the active
		// network, open a fixed address if there is one, else show the alert. Only the address
		// differs among the five link buttons.
		Facebook_Selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				ConnectivityManager cm = (ConnectivityManager) Inner_Generalinfo.this.getSystemService(Context.CONNECTIVITY_SERVICE);
				// getActiveNetworkInfo returns null when no network is active, which is why the
				// null check comes before isConnectedOrConnecting.
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				// A network that is still connecting also counts as online, so a link can open
				// while the connection is coming up.
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplesite") );
					startActivity(browse);
				}
				else {
					// Offline path: a one-button alert with the no_internet icon. Its negative
					// button only cancels, leaving the user on this screen.
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Generalinfo.this);
					net_alert.setTitle("خطأ فى الاتصال");
					// Html.fromHtml turns the font tag into styled text, so the message shows in
					// yellow bold lettering.
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
	            	    public void onClick(DialogInterface dialog, int whichButton){
	            	    	dialog.cancel();
	            	    }
	            	});
					net_alert.show();
				}
			}
		});

		// initialize 'Twitter' button in Inner Section View	
		Twitter_Selector = (Button) findViewById(R.id.Twitter_Selector);
		// Same pattern as the Facebook_Selector listener, with its own address.
		Twitter_Selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				ConnectivityManager cm = (ConnectivityManager) Inner_Generalinfo.this.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("http://twitter.com/#!/examplesite") );
					startActivity(browse);
				}
				else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Generalinfo.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
	            	    public void onClick(DialogInterface dialog, int whichButton){
	            	    	dialog.cancel();
	            	    }
	            	});
					net_alert.show();
				}
			}
		});

		// initialize 'Google_Selector' button in Inner Section View	
		Google_Selector = (Button) findViewById(R.id.Google_Selector);
		Google_Selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				ConnectivityManager cm = (ConnectivityManager) Inner_Generalinfo.this.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/000000000000000000000/") );
					startActivity(browse);
				}
				else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Generalinfo.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
	            	    public void onClick(DialogInterface dialog, int whichButton){
	            	    	dialog.cancel();
	            	    }
	            	});
					net_alert.show();
				}
			}
		});
		
		// initialize 'Youtube_Selector' button in Inner Section View	
		Youtube_Selector = (Button) findViewById(R.id.Youtube_Selector);
		Youtube_Selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				ConnectivityManager cm = (ConnectivityManager) Inner_Generalinfo.this.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/examplesite") );
					startActivity(browse);
				}
				else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Generalinfo.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
	            	    public void onClick(DialogInterface dialog, int whichButton){
	            	    	dialog.cancel();
	            	    }
	            	});
					net_alert.show();
				}
			}
		});
		
		// initialize 'Bloger_Selector' button in Inner Section View	
		Bloger_Selector = (Button) findViewById(R.id.Bloger_Selector);
		Bloger_Selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				ConnectivityManager cm = (ConnectivityManager) Inner_Generalinfo.this.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("http://site.example/wp/?cat=7") );
					startActivity(browse);
				}
				else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Generalinfo.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
	            	    public void onClick(DialogInterface dialog, int whichButton){
	            	    	dialog.cancel();
	            	    }
	            	});
					net_alert.show();
				}
			}
		});

		// initialize 'Enter' button in Inner Section View	
		enterButton = (Button) findViewById(R.id.Inner_Section_EnterButton);
		// The enter listener adds a step between the network check and opening the main page: it
		// first looks up one browser package.
		enterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){				
				ConnectivityManager cm = (ConnectivityManager) Inner_Generalinfo.this.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					// The lookup runs only when online. If the package is present, the page opens
					// straight away; otherwise the user is asked first.
					final boolean browser_installed = appInstalledOrNot("mobi.browser.flfoxpro");
					if(browser_installed){
						Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("http://www.site.example/n_general_info_main_page.html") );
						startActivity(browse);
					} 
					else{
						// Builds the popup around its own TextView instead of using setMessage, so
						// the message can take the regular font, right alignment, white colour and
						// padding.
						final AlertDialog.Builder popupBuilder = new AlertDialog.Builder(Inner_Generalinfo.this);
						TextView myMsg = new TextView(Inner_Generalinfo.this);
						String wrapped = "<font color='#FFFF00'><b>تنبيه هام :</span><br /></font>تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق ، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟";
						myMsg.setText(Html.fromHtml(wrapped));
						// Gravity.RIGHT keeps the right-to-left Arabic text against the right
						// edge.
						myMsg.setGravity(Gravity.RIGHT);
						myMsg.setTypeface(regularFont);
						myMsg.setTextColor(Color.WHITE);
						myMsg.setPadding(15,10,15,10);
						popupBuilder.setView(myMsg);
						// The positive button opens a download address for the browser; the
						// negative one skips it and opens the same main page as the installed
						// path. Both cancel the dialog after starting their intent.
						popupBuilder.setPositiveButton("تنزيل فلاش فوكس", new DialogInterface.OnClickListener() {
	    					public void onClick(DialogInterface dialog,  int which) {
	    						Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("https://www.downloads.example/android/download/FlashFoxPro.apk"));
	    						startActivity(browse);
	    						dialog.cancel();
	    					}
	    				});
						popupBuilder.setNegativeButton("تخطى الأمر", new DialogInterface.OnClickListener() {
	    					public void onClick(DialogInterface dialog,  int which) {
	    						Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse("http://www.site.example/n_general_info_main_page.html"));
	    						startActivity(browse);
	    						dialog.cancel();
	    					}
	    				});
						popupBuilder.show();
					}
				}
				else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Generalinfo.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
	            	    public void onClick(DialogInterface dialog, int whichButton){
	            	    	dialog.cancel();
	            	    }
	            	});
					net_alert.show();
				}
			}
			
			// Declared inside the anonymous listener, so getPackageManager resolves to the
			// enclosing activity. The result rests on whether the lookup throws: a package name
			// the device lacks raises NameNotFoundException and gives false, and an installed one
			// gives true.
			private boolean appInstalledOrNot(String packageName) {
		        PackageManager packageManager = getPackageManager();
		        boolean app_installed = false;
		        try {
		            // The returned PackageInfo is ignored; only whether this call throws matters.
		            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		            app_installed = true;
		        }
		        catch (PackageManager.NameNotFoundException e) {
		              app_installed = false;
		        }
		        return app_installed ;
			}
		});

		// initialize 'Back' button in Inner Section View	
		backButton = (Button) findViewById(R.id.Inner_Section_BackButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// finish closes this activity, and the user returns to the previous activity on
				// the back stack.
				finish();
			}
		});

    }    
}

/*
 * Builds one section screen: it hides the title bar, loads two fonts from assets, inflates the
 * shared inner_sections layout, fills in its image, title and body text, and wires the buttons.
 * Five link buttons and the enter button each check for an active or connecting network when
 * clicked, then fire an ACTION_VIEW intent for a fixed URL, or show the same no-connection alert.
 * The enter button also checks whether a given package is installed; if it is not, a custom dialog
 * offers a download link or goes straight to the page. The back button closes the screen.
 */
package com.dorlanex.website.main;

import android.app.Activity;
import android.app.AlertDialog;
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
 * All state is set up in onCreate and the click listeners it registers; there is nothing to save
 * or restore between instances.
 */
public class Inner_Firstaids extends Activity {

    private Button enterButton;
    private Button backButton;
    /**
     * Link buttons; each is looked up and given its click listener once, in initializeUI.
     */
    private Button Facebook_Selector;
    private Button Twitter_Selector;
    private Button Google_Selector;
    private Button Bloger_Selector;
    private Button Youtube_Selector;
    /**
     * Reused in onCreate to point at four views in turn, only to set their fonts; initializeUI
     * declares a local of the same name that hides this field.
     */
    private TextView textView;
    /**
     * Loaded once in onCreate; the regular face is used again later by the enter button's dialog,
     * so it must be set before any click can happen.
     */
    private Typeface regularTypeface;
    private Typeface boldTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // initialize fonts
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Regular.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Bold.ttf");

        // findViewById only finds views once the layout is inflated here; every lookup below
        // depends on this line running first.
        setContentView(R.layout.inner_sections);

        // set fonts for views
        textView = (TextView) findViewById(R.id.Inner_Section_Title);
        textView.setTypeface(boldTypeface);
        textView = (TextView) findViewById(R.id.Inner_Section_Text);
        textView.setTypeface(regularTypeface);
        // The enter and back buttons are cast to TextView, which holds because Button extends
        // TextView; only the font is set here and listeners come later.
        textView = (TextView) findViewById(R.id.Inner_Section_EnterButton);
        textView.setTypeface(regularTypeface);
        textView = (TextView) findViewById(R.id.Inner_Section_BackButton);
        textView.setTypeface(regularTypeface);
        
        // Runs after the fonts are loaded, so the enter dialog built in a listener can rely on
        // regularTypeface.
        initializeUI();
    }

    /**
     * Fills the shared layout with this section's image and text, then attaches one listener per
     * button; each listener reads network state at click time, not at setup.
     */
    private void initializeUI() {

        ImageView imageView;
        // Local variable that hides the field of the same name; all text views here are set
        // through it.
        TextView textView;

        // set view images
        imageView = (ImageView) findViewById(R.id.Inner_Section_Image);
        imageView.setImageResource(R.drawable.icon_firstaids);

        textView = (TextView) findViewById(R.id.Inner_Section_Title);
        textView.setText("الإسعافات الأولية و حالات الطوارئ");

        textView = (TextView) findViewById(R.id.Inner_Section_Text);
        textView.setText("الدليل الكامل عن الإسعافات الأولية و كيفية التعامل مع حالات الطوارىء من حوادث و خلافه ، و الذى يعد دورة تدريبية محترفة مدعمة بالصور و الفيديو لمهارة التعامل مع الحالات الحرجة");
        
        Facebook_Selector = (Button) findViewById(R.id.Facebook_Selector);
        // The network is read on every click, so a connection gained or lost after the screen
        // opened is seen.
        Facebook_Selector.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            	ConnectivityManager cm = (ConnectivityManager) getSystemService(Inner_Firstaids.this.CONNECTIVITY_SERVICE);
           	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
           	    // getActiveNetworkInfo gives null when there is no default network;
           	    // isConnectedOrConnecting is also true while a link is still coming up, so the
           	    // intent can fire before traffic actually flows.
           	    if (netInfo != null && netInfo.isConnectedOrConnecting()){
                	 Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.facebook.com/examplepage"));
                	 // ACTION_VIEW with an http(s) URI lets the system pick a browser or a
                	 // matching app to open it.
                	 startActivity(browse);
               	 }else{
                      // Builds the no-connection alert: a title, an HTML-styled message, an icon
                      // and a single negative button.
                      AlertDialog.Builder net_alert= new AlertDialog.Builder(Inner_Firstaids.this);
                	  net_alert.setTitle("خطأ فى الاتصال");
                	  net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                      net_alert.setIcon(R.drawable.no_internet);
                      net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {  
         					public void onClick(DialogInterface dialog, int which) {
         					  // cancel dismisses the dialog; no cancel listener is set, so nothing
         					  // else runs.
         					  dialog.cancel();
         					}
         				  });	
                      net_alert.show();
             }
            }
        });
        
        Twitter_Selector = (Button) findViewById(R.id.Twitter_Selector);
        // Same connectivity check and alert as the first link button; only the target URL differs.
        Twitter_Selector.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            	ConnectivityManager cm = (ConnectivityManager) getSystemService(Inner_Firstaids.this.CONNECTIVITY_SERVICE);
            	NetworkInfo netInfo = cm.getActiveNetworkInfo();
            	if (netInfo != null && netInfo.isConnectedOrConnecting()){
                	 Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse("http://twitter.com/#!/examplepage"));
                	 startActivity(browse);
                }else{
                     AlertDialog.Builder net_alert= new AlertDialog.Builder(Inner_Firstaids.this);
                	  net_alert.setTitle("خطأ فى الاتصال");
                	  net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                      net_alert.setIcon(R.drawable.no_internet);
                      net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {  
         					public void onClick(DialogInterface dialog, int which) {
         					  dialog.cancel();
         					}
         				  });	
                      net_alert.show();
            }
            }
        });
        
        Google_Selector = (Button) findViewById(R.id.Google_Selector);
        // Same pattern again, with its own URL.
        Google_Selector.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            	ConnectivityManager cm = (ConnectivityManager) getSystemService(Inner_Firstaids.this.CONNECTIVITY_SERVICE);
           	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
           	    if (netInfo != null && netInfo.isConnectedOrConnecting()){
                	 Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse("https://plus.google.com/100000000000000000000/"));
                	 startActivity(browse);
                }else{
                     AlertDialog.Builder net_alert= new AlertDialog.Builder(Inner_Firstaids.this);
                	  net_alert.setTitle("خطأ فى الاتصال");
                	  net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                      net_alert.setIcon(R.drawable.no_internet);
                      net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {  
         					public void onClick(DialogInterface dialog, int which) {
         					  dialog.cancel();
         					}
         				  });	
                      net_alert.show();
                }
            	
            }
        });
        
        Youtube_Selector = (Button) findViewById(R.id.Youtube_Selector);
        // Same pattern again, with its own URL.
        Youtube_Selector.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            	ConnectivityManager cm = (ConnectivityManager) getSystemService(Inner_Firstaids.this.CONNECTIVITY_SERVICE);
           	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
           	    if (netInfo != null && netInfo.isConnectedOrConnecting()){
                	 Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.youtube.com/examplepage"));
                	 startActivity(browse);
                }else{
                     AlertDialog.Builder net_alert= new AlertDialog.Builder(Inner_Firstaids.this);
                	  net_alert.setTitle("خطأ فى الاتصال");
                	  net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                      net_alert.setIcon(R.drawable.no_internet);
                      net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {  
         					public void onClick(DialogInterface dialog, int which) {
         					  dialog.cancel();
         					}
         				  });	
                      net_alert.show();
                }
            	
            }
        });
        
        Bloger_Selector = (Button) findViewById(R.id.Bloger_Selector);
        // Same pattern again, with its own URL.
        Bloger_Selector.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            	ConnectivityManager cm = (ConnectivityManager) getSystemService(Inner_Firstaids.this.CONNECTIVITY_SERVICE);
           	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
           	    if (netInfo != null && netInfo.isConnectedOrConnecting()){
				 Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse("http://site.example/wp/?cat=7"));
                 startActivity(browse);
           	    }else{
                    AlertDialog.Builder net_alert= new AlertDialog.Builder(Inner_Firstaids.this);
               	    net_alert.setTitle("خطأ فى الاتصال");
               	    net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                    net_alert.setIcon(R.drawable.no_internet);
                    net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {  
        					public void onClick(DialogInterface dialog, int which) {
        					  dialog.cancel();
        					}
        				  });	
                    net_alert.show();
                }
            }
        });
        
        enterButton = (Button) findViewById(R.id.Inner_Section_EnterButton);
        // Unlike the link buttons, this one adds a package check between the network check and
        // opening the page.
        enterButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            	
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Inner_Firstaids.this.CONNECTIVITY_SERVICE);
           	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
           	    if (netInfo != null && netInfo.isConnectedOrConnecting()){
           	    	
           	    	// check whether the Flash Fox browser is installed
           	    	final boolean browser_installed = appInstalledOrNot("mobi.browser.flfoxpro");
                	
                	// When the package is present, the page opens directly with no prompt.
                	if(browser_installed) {
                	     Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.site.example/n_emergency_main_page.html"));
                		 startActivity(browse);
                	}
                	else{
                		AlertDialog.Builder popupBuilder = new AlertDialog.Builder(Inner_Firstaids.this);
                		
                		// A custom TextView is used instead of setMessage so that alignment, font,
                		// color and padding can be set on the message.
                		TextView myMsg = new TextView(Inner_Firstaids.this);
                		myMsg.setText(Html.fromHtml("<font color='#FFFF00'><b>تنبيه هام :</span><br /></font>" +
                	            "تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق ، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟"));
                		
                		myMsg.setGravity(Gravity.RIGHT);
                		myMsg.setTypeface(regularTypeface);
                		myMsg.setTextColor(Color.WHITE);
                		// setPadding takes raw pixels, so the visible spacing changes with screen
                		// density.
                		myMsg.setPadding(15, 10, 15, 10);
                		
                		popupBuilder.setView(myMsg); 
                		// The positive choice opens the download URL in a browser, then dismisses
                		// the prompt.
                		popupBuilder.setPositiveButton("تنزيل فلاش فوكس", new DialogInterface.OnClickListener() {
                			public void onClick(DialogInterface dialog, int which) {
                				Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.downloads.example/android/download/FlashFoxPro.apk"));
                				startActivity(browse);
                				dialog.cancel();
                			}
                		});
                		// The negative choice opens the same page as the installed branch, so the
                		// user reaches it either way.
                		popupBuilder.setNegativeButton("تخطى الأمر", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								
								Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.site.example/n_emergency_main_page.html"));
                				startActivity(browse);
								dialog.cancel();
							}
                    		  });
                		
                		popupBuilder.show();
                	
                	}
                	
                	
	           	    }else{
	                     // Same no-connection alert as the link buttons.
	                     AlertDialog.Builder net_alert= new AlertDialog.Builder(Inner_Firstaids.this);
	                	  net_alert.setTitle("خطأ فى الاتصال");
	                	  net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
	                      net_alert.setIcon(R.drawable.no_internet);
	                      net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {  
	         					public void onClick(DialogInterface dialog, int which) {
	         					  dialog.cancel();
	         					}
	         				  });	
	                      net_alert.show();
	                } 
            }
            // Declared inside the anonymous listener, so only its onClick can call it;
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // only whether it throws matters, not the info it returns.
            private boolean appInstalledOrNot(String packageName) {
				PackageManager packageManager = getPackageManager();
			    boolean app_installed = false;
			    try {
			       packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			       app_installed = true;
			    } catch (PackageManager.NameNotFoundException e) {
			       app_installed = false;
			    }
				return app_installed;
			}
        });

        backButton = (Button) findViewById(R.id.Inner_Section_BackButton);
        backButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // finish closes this activity, returning the user to whatever screen is below it
                // in the back stack.
                finish();
            }
        });
    }
}

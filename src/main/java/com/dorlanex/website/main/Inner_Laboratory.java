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
 * Screen for the laboratory section of the inner_sections layout. Every link button checks the
 * network first: with a connection it opens its address in an outside app, without one it shows
 * the same no-internet alert. The enter button adds a browser check before opening the section
 * page.
 */
public class Inner_Laboratory extends Activity{

	/* define typeface for app that will be used after */
	private Typeface regularTypeface, boldTypeface;
	
	/* define some components that will be used */
	private TextView textView;
	private Button enterButton, backButton, Facebook_Selector, Twitter_Selector,
	Google_Selector, Youtube_Selector, Bloger_Selector;
	
	public void onCreate(Bundle savedInstanceState){
		
		/* Call super because we did overriding for onCreate method */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature above must run before setContentView, because Android rejects
		// window features once content has been added. Keep it ahead of the layout call.
		super.onCreate(savedInstanceState);
		
		// Both typefaces are kept in fields rather than locals because the enter-button dialog
		// later reuses regularTypeface. createFromAsset throws if the font file is not in assets.
		regularTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/DroidNaskh-Regular.ttf");
		
		boldTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/DroidNaskh-Bold.ttf");
		
		/* Get the layout from xml file (inner_sections) */
		setContentView(R.layout.inner_sections);
		
		/* Customizing typeface for Inner_Laboratory part*/
		textView = (TextView) findViewById(R.id.Inner_Section_Title);
		// The single textView field is reassigned for each view, so after these lines it points at
		// the back button, not the title.
		textView.setTypeface(boldTypeface);
		
		textView = (TextView) findViewById(R.id.Inner_Section_Text);
		textView.setTypeface(regularTypeface);
		
		// The enter and back buttons are cast to TextView here. This works because Button extends
		// TextView.
		textView = (TextView) findViewById(R.id.Inner_Section_EnterButton);
		textView.setTypeface(regularTypeface);
		
		textView = (TextView) findViewById(R.id.Inner_Section_BackButton);
		textView.setTypeface(regularTypeface);

		/* method for UI components */
		initializeUI();
	}
	
	/* Method for UI components initializing */
	private void initializeUI(){

		/* choose Icon for iner part */
		ImageView img;
		img = (ImageView) findViewById(R.id.Inner_Section_Image);
		img.setImageResource(R.drawable.icon_laboratory);
		
		/* Customize the title of the inner content */
		TextView text = (TextView) findViewById(R.id.Inner_Section_Title);
		text.setText("دليل الفحوصات و التحاليل الطبية");
		
		/* Customize the inner content */
		text = (TextView) findViewById(R.id.Inner_Section_Text);
		text.setText("كل ما يجب أن تعرفه عن التحاليل الطبية و الأشعات و الفحوصات الأخرى كالرنين المغناطيسى و الأشعة المقطعية و أشعات الصبغة و خلافه ، كذلك كيفية التحضير و الاستعداد لإجراء مثل هذه الفحوصات أو التحاليل ، مدعمة بالصور و الفيديو التوضيحى");
		
		/*New Buttons*/
		
		/* Facebook page */
		Facebook_Selector = (Button) findViewById(R.id.Facebook_Selector);
		// The five link buttons repeat the same network check and alert. A change to the alert
		// text, icon or button has to be made in each copy, and in the enter button too.
		Facebook_Selector.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						
						/* initializing connectivity manager to check for the network */
						ConnectivityManager cm = (ConnectivityManager) 
								getSystemService(Context.CONNECTIVITY_SERVICE);
						
						// getActiveNetworkInfo returns null when there is no default network, so
						// the null test must come first or the second call would throw.
						NetworkInfo netInfo = cm.getActiveNetworkInfo();
						// isConnectedOrConnecting is also true while a connection is still being
						// set up, so the link may open before the network is fully usable.
						if ( netInfo != null && netInfo.isConnectedOrConnecting() )
						{
							Intent browse = new Intent(Intent.ACTION_VIEW, 
									Uri.parse("https://www.facebook.com/examplesite"));
							startActivity(browse);
						}
						else //network is unavailable
						{
							/* Create alert instance for later usage */
							AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Laboratory.this);
						
							/* Start creating the message */
							net_alert.setTitle("خطأ فى الاتصال");
						
							/* Construct a message */
							net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					
							/* no internet icon */
							net_alert.setIcon(R.drawable.no_internet);
						
							/* Back button customizing */
							net_alert.setNegativeButton("عــودة",
								new DialogInterface.OnClickListener() {
										
										public void onClick(DialogInterface dialog, int which) {
											// cancel only closes the alert; the activity stays on
											// screen.
											dialog.cancel();
										}
							});
							// Each click builds and shows a new dialog, so several offline clicks
							// stack several alerts.
							net_alert.show();
					
						} /* End of no network */	
					
							
					} /* End of onClick method */
	
				}); /* End of Facebook_Selector implementation */
			
		
		/* Twitter page */
		Twitter_Selector = (Button) findViewById(R.id.Twitter_Selector);
		Twitter_Selector.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
			
				/* initializing connectivity manager to check for the network */
				ConnectivityManager cm = (ConnectivityManager) 
						getSystemService(Context.CONNECTIVITY_SERVICE);
				
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if ( netInfo != null && netInfo.isConnectedOrConnecting() )
				{
					Intent browse = new Intent(Intent.ACTION_VIEW, 
							Uri.parse("http://twitter.com/#!/examplesite"));
					startActivity(browse);
				}
				else //network is unavailable
				{
					/* Create alert instance for later usage */
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Laboratory.this);
				
					/* Start creating the message */
					net_alert.setTitle("خطأ فى الاتصال");
				
					/* Construct a message */
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			
					/* no internet icon */
					net_alert.setIcon(R.drawable.no_internet);
				
					/* Back button customizing */
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
					});
					net_alert.show();
					
				} /* End of no network */	
			
					
			} /* End of onClick method */

		}); /* End of Twitter_Selector implementation */
		
		/* Google+ */
		Google_Selector = (Button) findViewById(R.id.Google_Selector);
		Google_Selector.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				/* initializing connectivity manager to check for the network */
				ConnectivityManager cm = (ConnectivityManager) 
						getSystemService(Context.CONNECTIVITY_SERVICE);
				
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if ( netInfo != null && netInfo.isConnectedOrConnecting() )
				{
					Intent browse = new Intent(Intent.ACTION_VIEW, 
							Uri.parse("https://plus.google.com/000000000000000000000/"));
					startActivity(browse);
				}
				else //network is unavailable
				{
					/* Create alert instance for later usage */
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Laboratory.this);
				
					/* Start creating the message */
					net_alert.setTitle("خطأ فى الاتصال");
				
					/* Construct a message */
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			
					/* no internet icon */
					net_alert.setIcon(R.drawable.no_internet);
				
					/* Back button customizing */
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
					});
					net_alert.show();
					
				} /* End of no network */	
			
					
			} /* End of onClick method */

		});

		/* Youtube Channel */
		Youtube_Selector = (Button) findViewById(R.id.Youtube_Selector);
		Youtube_Selector.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				/* initializing connectivity manager to check for the network */
				ConnectivityManager cm = (ConnectivityManager) 
						getSystemService(Context.CONNECTIVITY_SERVICE);
				
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if ( netInfo != null && netInfo.isConnectedOrConnecting() )
				{
					Intent browse = new Intent(Intent.ACTION_VIEW, 
							Uri.parse("http://www.youtube.com/examplesite"));
					startActivity(browse);
				}
				else //network is unavailable
				{
					/* Create alert instance for later usage */
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Laboratory.this);
				
					/* Start creating the message */
					net_alert.setTitle("خطأ فى الاتصال");
				
					/* Construct a message */
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			
					/* no internet icon */
					net_alert.setIcon(R.drawable.no_internet);
				
					/* Back button customizing */
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
					});
					net_alert.show();
					
				} /* End of no network */	
			
					
			} /* End of onClick method */

		});

		/* Bloger */
		Bloger_Selector = (Button) findViewById(R.id.Bloger_Selector);
		Bloger_Selector.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				/* initializing connectivity manager to check for the network */
				ConnectivityManager cm = (ConnectivityManager) 
						getSystemService(Context.CONNECTIVITY_SERVICE);
				
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if ( netInfo != null && netInfo.isConnectedOrConnecting() )
				{
					Intent browse = new Intent(Intent.ACTION_VIEW, 
							Uri.parse("http://site.example/wp/?cat=7"));
					startActivity(browse);
				}
				else //network is unavailable
				{
					/* Create alert instance for later usage */
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Laboratory.this);
				
					/* Start creating the message */
					net_alert.setTitle("خطأ فى الاتصال");
				
					/* Construct a message */
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			
					/* no internet icon */
					net_alert.setIcon(R.drawable.no_internet);
				
					/* Back button customizing */
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
					});
					net_alert.show();
					
				} /* End of no network */	
			
					
			} /* End of onClick method */

		});
		
		/* Customize the enter-button */
		enterButton = (Button) findViewById(R.id.Inner_Section_EnterButton);
		// With a network, this button opens the section page directly only if the package below is
		// installed. Otherwise it first asks whether to download that browser or skip. Both dialog
		// choices end by opening a page.
		enterButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				/* initializing connectivity manager to check for the network */
				ConnectivityManager cm = (ConnectivityManager) 
						getSystemService(Context.CONNECTIVITY_SERVICE);
				
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if ( netInfo != null && netInfo.isConnectedOrConnecting() )
				{
					/*offer to download the browser if not installed*/
					
					/* check if the app was already installed on the device to prevent re-downloading it */
					boolean browser_installed = appInstalledOrNot("mobi.browser.flfoxpro");
					if(browser_installed){
						Intent browse = new Intent(Intent.ACTION_VIEW, 
								Uri.parse("http://www.site.example/n_laboratory_main_page.html"));
						startActivity(browse);
					}
					else{// user did not download the app yet
						
						/*this is 'alert' used for appearing some instructions for the user before entering downloading some helping files for the
						content*/
						AlertDialog.Builder popupBuilder = new AlertDialog.Builder(Inner_Laboratory.this);
						TextView myMsg = new TextView(Inner_Laboratory.this);

						/*Gravity.RIGHT is to right aligning the string*/

						myMsg.setText(Html.fromHtml("<font color='#FFFF00'><b>تنبيه هام :</span><br />" +
						"</font>" +
						"تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس " +
						"الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق " +
						"، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟"));
						myMsg.setGravity(Gravity.RIGHT);
						myMsg.setTypeface(regularTypeface);
						myMsg.setTextColor(Color.WHITE);
						myMsg.setPadding(15, 10, 15, 10);

						// setView puts the custom TextView in place of a plain message, so the
						// gravity, typeface, color and padding set above apply. setMessage would
						// lose them.
						popupBuilder.setView(myMsg);

						/*customize
						 * 1- OK button*/
						popupBuilder.setPositiveButton("تنزيل فلاش فوكس",
						new DialogInterface.OnClickListener() {
							
										public void onClick(DialogInterface dialog, int which) {
											Intent browse = new Intent(Intent.ACTION_VIEW, 
													Uri.parse("https://www.downloads.example/android/download/FlashFoxPro.apk"));
											// The browser download address is opened first, then
											// the dialog is closed.
											startActivity(browse);
											dialog.cancel();	
										}
						});
						
						/*customize
						 * 1- Cancel button*/
						popupBuilder.setNegativeButton("تخطى الأمر",
						new DialogInterface.OnClickListener() {
									// Skipping still opens the section page, the same address as
									// the installed case above.
									public void onClick(DialogInterface dialog, int which) {
										Intent browse = new Intent(Intent.ACTION_VIEW, 
												Uri.parse("http://www.site.example/n_laboratory_main_page.html"));
										startActivity(browse);
										dialog.cancel();	
									}
						});

						/*invoke the dialogue now*/
						popupBuilder.show();

					}
					
				}
				else //network is unavailable
				{
					/* Create alert instance for later usage */
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Laboratory.this);
				
					/* Start creating the message */
					net_alert.setTitle("خطأ فى الاتصال");
				
					/* Construct a message */
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
			
					/* no internet icon */
					net_alert.setIcon(R.drawable.no_internet);
				
					/* Back button customizing */
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
					});
					net_alert.show();
					
				} /* End of no network */
				
			}
			
			/* method used to verify if the user already downloaded the app or not */
			private boolean appInstalledOrNot(String packageName) {
		        PackageManager packageManager = getPackageManager();
		        boolean app_installed = false;
		        try {
		            // The returned info is discarded. Only whether the call throws decides the
		            // result: NameNotFoundException means the package is not installed.
		            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		            app_installed = true;
		        }
		        catch (PackageManager.NameNotFoundException e ) {
		            app_installed = false;
		        }
		        return app_installed;
		    }
			
		});
		
		/* Customize the back-button */
		backButton = (Button) findViewById(R.id.Inner_Section_BackButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				// finish closes this screen and returns to whatever activity started it.
				finish();
			}
		});
		
	}

}

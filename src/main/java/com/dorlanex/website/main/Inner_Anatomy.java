/*
 * Shows one section screen with an image, a title, a description, five buttons that open outside
 * web addresses, an enter button and a back button. onCreate hides the title bar, loads two asset
 * fonts into fields, inflates the layout and then calls initializeUI, which fills in the text and
 * attaches the click listeners. Each link listener checks for an active or connecting network,
 * then either fires a view intent for its fixed address or shows an error dialog. The enter
 * listener adds a check for whether a package is installed, which decides if a prompt appears
 * before the main page opens.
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

public class Inner_Anatomy extends Activity {
	private Button enterButton;
	private Button backButton;
	private Button Facebook_Selector;
	private Button Twitter_Selector;
	private Button Google_Selector;
	private Button Youtube_Selector;
	private Button Bloger_Selector;
	/**
	 * Only onCreate uses this field, as scratch space for setting fonts, and afterwards it points
	 * at the back button's view. initializeUI declares its own local of the same name instead.
	 */
	private TextView textView;
	/**
	 * The fonts are kept as fields and not as locals because the enter button's prompt applies
	 * regularFont long after onCreate has returned.
	 */
	private Typeface regularFont;
	private Typeface boldFont;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is added, so this call comes
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		regularFont = Typeface.createFromAsset(getAssets(),"fonts/DroidNaskh-Regular.ttf");
		boldFont = Typeface.createFromAsset(getAssets(),"fonts/DroidNaskh-Bold.ttf");
		
		// findViewById returns views only from the inflated layout, so every lookup below,
		// including those in initializeUI, must come after this call.
		setContentView(R.layout.inner_sections);
		
		textView = (TextView) findViewById(R.id.Inner_Section_Title);
		textView.setTypeface(boldFont);
		textView = (TextView) findViewById(R.id.Inner_Section_Text);
		textView.setTypeface(regularFont);
		// The enter and back buttons are cast to TextView here. That works because Button is a
		// subclass of TextView, so setTypeface is available.
		textView = (TextView) findViewById(R.id.Inner_Section_EnterButton);
		textView.setTypeface(regularFont);
		textView = (TextView) findViewById(R.id.Inner_Section_BackButton);
		textView.setTypeface(regularFont);
		
		// initializeUI runs last so that both the layout and the two typefaces already exist when
		// it starts.
		initializeUI();
	}

	private void initializeUI() {
		ImageView imageView = (ImageView) findViewById(R.id.Inner_Section_Image);
		imageView.setImageResource(R.drawable.icon_anatomy);
		
		TextView textView = (TextView) findViewById(R.id.Inner_Section_Title);
		textView.setText("موسوعة أطلس جسم الإنسان");
		
		textView = (TextView) findViewById(R.id.Inner_Section_Text);
		textView.setText("موسوعة كاملة تمثل أطلس طبى عن تشريح جسم الإنسان مدعمة بالصور عالية الدقة و الأفلام التوضيحية و البرامج التفاعلية");
		
		Facebook_Selector = (Button) findViewById(R.id.Facebook_Selector);
		Facebook_Selector.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getActiveNetworkInfo returns null when there is no default network, which is why
				// the check below tests for null first.
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    NetworkInfo netInfo = cm.getActiveNetworkInfo();
			    // isConnectedOrConnecting also accepts a connection that is still being set up, so
			    // the intent can fire before the network is fully usable.
			    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("https://www.facebook.com/examplesite"));
					// The intent names no target package, so the system picks the app that handles
					// the address.
					startActivity(browse);
			    }
			    else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Anatomy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					// Html.fromHtml turns the markup into styled text, showing the message in bold
					// yellow.
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("\u0639\u0640\u0640\u0648\u062f\u0629", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int which) {
					         // Cancelling only closes the dialog, and the user stays on this
					         // screen. The dialog's only button does nothing else.
					         dialog.cancel();
					    }
					});
					net_alert.show();
			    }
			}
		});
		
		Twitter_Selector = (Button) findViewById(R.id.Twitter_Selector);
		Twitter_Selector.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This listener follows the same steps as the one above, with the same offline
				// dialog. Only the address it opens is different.
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    NetworkInfo netInfo = cm.getActiveNetworkInfo();
			    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("http://twitter.com/#!/examplesite"));
					startActivity(browse);
			    }
			    else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Anatomy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("\u0639\u0640\u0640\u0648\u062f\u0629", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int which) {
					         dialog.cancel();
					    }
					});
					net_alert.show();
			    }
			}
		});
		
		Google_Selector = (Button) findViewById(R.id.Google_Selector);
		Google_Selector.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This listener has the same check and dialog, with a different fixed address.
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    NetworkInfo netInfo = cm.getActiveNetworkInfo();
			    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("https://plus.google.com/000000000000000000000/"));
					startActivity(browse);
			    }
			    else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Anatomy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("\u0639\u0640\u0640\u0648\u062f\u0629", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int which) {
					         dialog.cancel();
					    }
					});
					net_alert.show();
			    }
			}
		});
		
		Youtube_Selector = (Button) findViewById(R.id.Youtube_Selector);
		Youtube_Selector.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This listener has the same check and dialog, with a different fixed address.
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    NetworkInfo netInfo = cm.getActiveNetworkInfo();
			    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("http://www.youtube.com/examplesite"));
					startActivity(browse);
			    }
			    else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Anatomy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("\u0639\u0640\u0640\u0648\u062f\u0629", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int which) {
					         dialog.cancel();
					    }
					});
					net_alert.show();
			    }
			}
		});
		
		Bloger_Selector = (Button) findViewById(R.id.Bloger_Selector);
		Bloger_Selector.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This listener has the same check and dialog, with a different fixed address.
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    NetworkInfo netInfo = cm.getActiveNetworkInfo();
			    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("http://examplesite.example/wp/?cat=7"));
					startActivity(browse);
			    }
			    else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Anatomy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("\u0639\u0640\u0640\u0648\u062f\u0629", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int which) {
					         dialog.cancel();
					    }
					});
					net_alert.show();
			    }
			}
		});
		
		enterButton = (Button) findViewById(R.id.Inner_Section_EnterButton);
		enterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    NetworkInfo netInfo = cm.getActiveNetworkInfo();
			    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					// The package check runs only after the network test passes, so an offline
					// device always gets the error dialog and never the install prompt.
					boolean browser_installed  = appInstalledOrNot("mobi.browser.flfoxpro");
					if(browser_installed)	{
						// This view intent names no package either, so the installed check decides
						// only whether the prompt appears, not which app opens the page.
						Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("http://www.examplesite.example/n_atlas_main_page.html"));
						startActivity(browse);
						}
					else	{
						AlertDialog.Builder popupBuilder = new AlertDialog.Builder(Inner_Anatomy.this);
						// A custom TextView replaces setMessage so the prompt can take the asset
						// font, white text, padding and its own gravity.
						TextView myMsg = new TextView(Inner_Anatomy.this); 
						myMsg.setText(Html.fromHtml("<font color='#FFFF00'><b>تنبيه هام :</span><br /></font>تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق ، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟"));
						// Right gravity aligns the right-to-left Arabic text against the right
						// edge.
						myMsg.setGravity(Gravity.RIGHT);
						myMsg.setTypeface(regularFont);
						myMsg.setTextColor(Color.WHITE);
						// setPadding takes raw pixels, so the visible spacing changes with screen
						// density.
						myMsg.setPadding(15, 10, 15, 10);
						popupBuilder.setView(myMsg);
								
						popupBuilder.setPositiveButton("تنزيل فلاش فوكس", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// The positive choice opens a download address and not the section
								// page. The user has to come back and press enter again to reach
								// the page.
								Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("https://www.downloads.example/android/download/FlashFoxPro.apk"));
								startActivity(browse);
								dialog.cancel();
							}
						});
								
						popupBuilder.setNegativeButton("\u062a\u062e\u0637\u0649 \u0627\u0644\u0623\u0645\u0631", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// The negative choice opens the same page as the installed path,
								// so skipping the download still reaches the content.
								Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("http://www.examplesite.example/n_atlas_main_page.html"));
								startActivity(browse);
								dialog.cancel();
							}
						});
									
						// The dialog opens without setCancelable(false), so the back key can also
						// close it with neither intent firing.
						popupBuilder.show();
					}
			    }
			    else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Anatomy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("\u0639\u0640\u0640\u0648\u062f\u0629", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int which) {
					         dialog.cancel();
					    }
					});
					// Without a network this is the same error dialog the link buttons show.
					net_alert.show();
			    }
			}
				// getPackageInfo throws
				// NameNotFoundException when no such package is installed, and that exception is
				// the only "not installed" signal here. The GET_ACTIVITIES flag only changes what
				// the ignored result would contain.
				private boolean appInstalledOrNot(String packageName) {
					// This method belongs to the anonymous listener, but getPackageManager
					// resolves to the enclosing activity.
					PackageManager packageManager = getPackageManager();
					// The flag starts false and becomes true only if getPackageInfo returns
					// without throwing.
					boolean app_installed = false;
					try {
						packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
						app_installed = true;
						} 
					catch (PackageManager.NameNotFoundException e) {
						app_installed = false;
					  	}
					return app_installed;
				}
		});
		
		backButton = (Button) findViewById(R.id.Inner_Section_BackButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish closes only this activity. The user returns to whichever activity is
				// below it in the back stack.
				finish();
			}
		});
	}
}

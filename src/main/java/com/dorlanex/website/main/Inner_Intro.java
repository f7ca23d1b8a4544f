/*
 * Shows an intro screen with custom Arabic fonts, five link buttons, an enter button and a back
 * button. onCreate sets up the window and fonts, inflates the layout, then hands off to
 * initializeUI, which finds each button and attaches a click listener. Each link listener checks
 * for a network when it is clicked. It then either opens a fixed web address through an
 * ACTION_VIEW intent or shows the same Arabic connection-error alert. The enter listener also
 * checks for an installed browser package. When that package is absent, it offers a download link
 * or lets the user go on to the site.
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
import android.widget.TextView;

public class Inner_Intro extends Activity {
	// -------------------------------------------------------------------------------------------
	private Typeface regularTypeface, boldTypeface;
	/**
	 * Scratch reference reused while fonts are applied in onCreate. Once onCreate ends it holds
	 * the back button's view, not a text label.
	 */
	private TextView textView;
	/**
	 * Enter and back buttons, each given its listener in initializeUI.
	 */
	private Button backButton, enterButton;
	/**
	 * Link buttons, each assigned once in initializeUI; nothing else in the class reads them after
	 * their listeners are attached.
	 */
	private Button Facebook_Selector, Twitter_Selector, Google_Selector,
			Youtube_Selector, Bloger_Selector;

	// -------------------------------------------------------------------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView adds the layout, because the window refuses feature
		// requests once content is set and would throw if this were moved later.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Both fonts load from the app's assets on every onCreate, so a recreated activity loads
		// them again. They are shared by the labels below and by the enter prompt's message text.
		regularTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/DroidNaskh-Regular.ttf");
		boldTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/DroidNaskh-Bold.ttf");

		setContentView(R.layout.inner_intro);
		// The title gets the bold face, and the body text and both button labels get the regular
		// one. Buttons are TextView subclasses, so the TextView cast holds for them too.
		textView = (TextView) findViewById(R.id.Inner_Intro_Title);
		textView.setTypeface(boldTypeface);
		textView = (TextView) findViewById(R.id.Inner_Intro_Text);
		textView.setTypeface(regularTypeface);
		textView = (TextView) findViewById(R.id.Inner_Intro_EnterButton);
		textView.setTypeface(regularTypeface);
		textView = (TextView) findViewById(R.id.Inner_Intro_BackButton);
		textView.setTypeface(regularTypeface);
		// Must follow setContentView, since every findViewById call in initializeUI returns null
		// before the layout is inflated.
		initializeUI();
	}

	// -------------------------------------------------------------------------------------------
	private void initializeUI() {

		Facebook_Selector = (Button) findViewById(R.id.Facebook_Selector);
		Facebook_Selector.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Network state is read at click time, not cached, so a connection gained or lost
				// after onCreate is seen. getActiveNetworkInfo returns null when there is no
				// default network. isConnectedOrConnecting also passes a network that is still
				// coming up, so a link can open before traffic flows.
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {

					// ACTION_VIEW with an http or https URI lets the system pick a browser or
					// matching app, and this activity stays on the back stack beneath it.
					Intent browse = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://www.facebook.com/examplesite"));
					startActivity(browse);

				} else {
					// Offline path: a one-button alert whose button only cancels the dialog,
					// leaving the user on this screen. The same alert is built in all six
					// network-checking listeners.
					AlertDialog.Builder net_alert;
					net_alert = new AlertDialog.Builder(Inner_Intro.this);
					net_alert.setTitle("" + "خطأ فى الاتصال");
					// The message goes through Html.fromHtml so the font and bold tags color and
					// embolden the text instead of showing as literal markup.
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>"
									+ "عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichAction) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});

		// Same connectivity check and offline alert as the first link button; only the address
		// differs.
		Twitter_Selector = (Button) findViewById(R.id.Twitter_Selector);
		Twitter_Selector.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {

					Intent browse = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://twitter.com/#!/siteexample"));
					startActivity(browse);

				} else {
					AlertDialog.Builder net_alert;
					net_alert = new AlertDialog.Builder(Inner_Intro.this);
					net_alert.setTitle("" + "خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>"
									+ "عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichAction) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});

		// Same pattern again, with a different fixed address.
		Google_Selector = (Button) findViewById(R.id.Google_Selector);
		Google_Selector.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {

					Intent browse = new Intent(Intent.ACTION_VIEW, Uri
							.parse("https://plus.google.com/000000000000000000000/"));
					startActivity(browse);

				} else {
					AlertDialog.Builder net_alert;
					net_alert = new AlertDialog.Builder(Inner_Intro.this);
					net_alert.setTitle("" + "خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>"
									+ "عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichAction) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});

		// Same pattern again, with a different fixed address.
		Youtube_Selector = (Button) findViewById(R.id.Youtube_Selector);
		Youtube_Selector.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {

					Intent browse = new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://www.youtube.com/siteexample"));
					startActivity(browse);

				} else {
					AlertDialog.Builder net_alert;
					net_alert = new AlertDialog.Builder(Inner_Intro.this);
					net_alert.setTitle("" + "خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>"
									+ "عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichAction) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});

		// Last link button, same pattern with its own address.
		Bloger_Selector = (Button) findViewById(R.id.Bloger_Selector);
		Bloger_Selector.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {

					Intent browse = new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://site.example/wp/?cat=7"));
					startActivity(browse);

				} else {
					AlertDialog.Builder net_alert;
					net_alert = new AlertDialog.Builder(Inner_Intro.this);
					net_alert.setTitle("" + "خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>"
									+ "عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichAction) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});

		// -------------------------------------------------------------------------------------------
		enterButton = (Button) findViewById(R.id.Inner_Intro_EnterButton);
		enterButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {

					// The package check only decides whether the prompt appears. The site intent
					// below is not bound to that package, so the system's default handler opens it
					// either way.
					boolean browser_installed = appInstalledOrNot("mobi.browser.flfoxpro");
					if (browser_installed) {
						Intent browse = new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://www.site.example/"));
						startActivity(browse);
					} else {
						// Prompt shown when the package is missing. A custom TextView is the
						// dialog body so the app's regular font, right alignment for the Arabic
						// text, white color and padding all apply.
						AlertDialog.Builder popupBuilder = new AlertDialog.Builder(
								Inner_Intro.this);
						TextView myMsg = new TextView(Inner_Intro.this);
						myMsg.setText(Html
								.fromHtml("<font color='#FFFF00'><b>"
										+ "تنبيه هام :</span><br /></font>"
										+ "تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق ، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟"));
						myMsg.setGravity(Gravity.RIGHT);
						myMsg.setTypeface(regularTypeface);
						myMsg.setTextColor(Color.WHITE);
						// setPadding takes raw pixels, so this spacing looks smaller on denser
						// screens.
						myMsg.setPadding(15, 10, 15, 10);
						popupBuilder.setView(myMsg);
						popupBuilder.setPositiveButton("تنزيل فلاش فوكس",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Positive choice opens the download address in whatever
										// app handles it. Nothing here installs the file; the user
										// finishes that outside this activity.
										Intent browse = new Intent(
												Intent.ACTION_VIEW,
												Uri.parse("https://downloads.example/android/download/FlashFoxPro.apk"));
										startActivity(browse);
										dialog.cancel();
									}
								});
						popupBuilder.setNegativeButton("تخطى الأمر",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Negative choice still opens the site, so both buttons
										// leave the dialog by launching a URL.
										Intent browse = new Intent(
												Intent.ACTION_VIEW,
												Uri.parse("http://www.site.example/"));
										startActivity(browse);
										dialog.cancel();
									}
								});
						popupBuilder.show();
					}
				} else {
					AlertDialog.Builder net_alert;
					net_alert = new AlertDialog.Builder(Inner_Intro.this);
					net_alert.setTitle("" + "خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>"
									+ "عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichAction) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}

			// -------------------------------------------------------------------------------------------
			private boolean appInstalledOrNot(String packageName) {
				// Returns true only if getPackageInfo finds the package, and treats
				// NameNotFoundException as the absent case. For example, a name that is not
				// installed throws, and the method returns false. GET_ACTIVITIES asks for extra
				// activity details that the result never reads. The method is declared inside the
				// anonymous listener, so only this listener can call it.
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
			// -------------------------------------------------------------------------------------------
		});// enterButton

		// -------------------------------------------------------------------------------------------
		backButton = (Button) findViewById(R.id.Inner_Intro_BackButton);
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish ends this activity, and the system returns to whichever activity started
				// it if that one is still on the stack.
				finish();
			}
		});// backButton
		// -------------------------------------------------------------------------------------------
	}// initializeUI
	// -------------------------------------------------------------------------------------------
}

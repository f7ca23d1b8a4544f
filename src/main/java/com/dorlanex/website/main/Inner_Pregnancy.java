/*
 * Shows one section's detail screen. It loads two font assets, applies them to a shared
 * inner-section layout, fills in this section's image, title and description, and attaches every
 * button listener. Each of the five social-link buttons, and the enter button, asks the
 * ConnectivityManager for the active network when clicked. If connected, it opens a URL in another
 * app through an ACTION_VIEW intent; if not, it shows the same no-connection dialog. The enter
 * button also checks whether one particular browser package is installed, and if not, offers a
 * dialog that either opens a download link or opens the section page anyway.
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

public class Inner_Pregnancy extends Activity {
	/**
	 * Both typefaces are loaded once in onCreate. The regular one is also captured by the enter
	 * button's popup, so it must be assigned before initializeUI attaches any listener.
	 */
	private Typeface regularTypeface;
	private Typeface boldTypeface;
	/**
	 * Reused as a scratch reference while fonts are applied in onCreate; afterwards it is left
	 * pointing at the back button view.
	 */
	private TextView textView;
	private Button enterButton;
	private Button backButton;
	/**
	 * These buttons are stored only so that initializeUI can attach listeners to them.
	 */
	private Button Facebook_Selector;
	private Button Twitter_Selector;
	private Button Google_Selector;
	private Button Youtube_Selector;
	private Button Bloger_Selector;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView adds content, so this call comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.regularTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/DroidNaskh-Regular.ttf");
		this.boldTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/DroidNaskh-Bold.ttf");
		// findViewById returns null until a layout is set, so every lookup below depends on this
		// line.
		setContentView(R.layout.inner_sections);
		textView = (TextView) findViewById(R.id.Inner_Section_Title);
		textView.setTypeface(this.boldTypeface);
		textView = (TextView) findViewById(R.id.Inner_Section_Text);
		textView.setTypeface(this.regularTypeface);
		// The enter and back buttons can be cast to TextView here because Button extends TextView.
		textView = (TextView) findViewById(R.id.Inner_Section_EnterButton);
		textView.setTypeface(this.regularTypeface);
		textView = (TextView) findViewById(R.id.Inner_Section_BackButton);
		textView.setTypeface(this.regularTypeface);

		// Runs after the typefaces are set, so listeners that read regularTypeface find it loaded.
		initializeUI();
	}

	/**
	 * Fills the shared layout with this section's content and attaches all click listeners.
	 * Connectivity is read inside each listener, so the network state is checked on every click
	 * rather than once at setup.
	 */
	private void initializeUI() {
		ImageView image = (ImageView) findViewById(R.id.Inner_Section_Image);
		image.setImageResource(R.drawable.icon_pregnancy);
		TextView title = (TextView) findViewById(R.id.Inner_Section_Title);
		title.setText("موسوعة الحمل و الولادة");
		TextView text = (TextView) findViewById(R.id.Inner_Section_Text);
		text.setText("الدليل الكامل عن مرحلة الحمل و الولادة و تشمل استشارات طبية عديدة لهذه المرحلة المميزة و موسوعة طبية كاملة فى علم الولادة مدعمة بالصور التوضيحية و أفلام الفيديو");
		// //////////facebook/////////////////////////
		Facebook_Selector = (Button) findViewById(R.id.Facebook_Selector);
		Facebook_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// getActiveNetworkInfo returns null when there is no default network. The
				// short-circuit && means isConnectedOrConnecting is only called on a real object,
				// and a network still connecting counts as online.
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					// ACTION_VIEW with a web URI lets the system pick whichever installed app
					// handles the link.
					Intent browse = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://www.facebook.com/examplesite"));
					startActivity(browse);
				} else {
					// The dialog is built with the activity as its context, since a dialog needs
					// an activity window to attach to.
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Pregnancy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					// Html.fromHtml turns the font and bold tags into spans, so the message
					// renders yellow and bold.
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					// The only button is a negative one; cancel dismisses the dialog and does
					// nothing else, because no cancel listener is set.
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});
		/////////////////twitter/////////////////////////////
		Twitter_Selector = (Button) findViewById(R.id.Twitter_Selector);
		// Same pattern as the Facebook button; only the target URI differs.
		Twitter_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://twitter.com/#!/examplesite"));
					startActivity(browse);
				} else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Pregnancy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});
		//////////////////Google//////////////////////////////
		Google_Selector = (Button) findViewById(R.id.Google_Selector);
		// Same connectivity check and offline dialog as above, with a Google+ URI.
		Google_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://plus.google.com/examplesite/"));
					startActivity(browse);
				} else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Pregnancy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});
		///////////////Youtube//////////////////////////////
		Youtube_Selector = (Button) findViewById(R.id.Youtube_Selector);
		// Same pattern, opening a YouTube URI.
		Youtube_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://www.youtube.com/examplesite"));
					startActivity(browse);
				} else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Pregnancy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});
		///////////////////blog//////////////////////////
		Bloger_Selector = (Button) findViewById(R.id.Bloger_Selector);
		// Same pattern, opening a blog category page.
		Bloger_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://examplesite.example/wp/?cat=7"));
					startActivity(browse);
				} else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Pregnancy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});
		// Unlike the link buttons, this one gates on two checks: network first, then whether the
		// browser package is installed.
		this.enterButton = (Button) findViewById(R.id.Inner_Section_EnterButton);
		this.enterButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					// appInstalledOrNot is declared inside this anonymous listener class, so it
					// can only be called from here.
					boolean browser_installed = appInstalledOrNot("mobi.browser.flfoxpro");
					if (browser_installed) {
						// The intent is still a generic ACTION_VIEW, so the system may open the
						// page in any browser, not necessarily the checked package.
						Intent browse = new Intent(Intent.ACTION_VIEW, Uri
								.parse("http://www.examplesite.example/n_pregnancy_main_page.html"));
						startActivity(browse);
					} else {
						AlertDialog.Builder popupBuilder = new AlertDialog.Builder(
								Inner_Pregnancy.this);
						// A custom TextView replaces setMessage so that right gravity for the
						// Arabic text, the regular font, white color and padding (in pixels) can
						// be applied.
						TextView myMsg = new TextView(Inner_Pregnancy.this);
						myMsg
								.setText(Html
										.fromHtml("<font color='#FFFF00'><b>تنبيه هام :</span><br /></font>تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق ، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟"));
						myMsg.setGravity(Gravity.RIGHT);
						myMsg.setTypeface(regularTypeface);
						myMsg.setTextColor(Color.WHITE);
						myMsg.setPadding(15, 10, 15, 10);
						popupBuilder.setView(myMsg);
						// Opens the download link, then cancels the dialog.
						popupBuilder.setPositiveButton("تنزيل فلاش فوكس",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Intent browse = new Intent(
												Intent.ACTION_VIEW,
												Uri
														.parse("https://www.downloads.example/android/download/FlashFoxPro.apk"));
										startActivity(browse);
										dialog.cancel();
									}
								});
						// Skips the install and opens the same section page as the installed
						// branch, so the user reaches the content either way.
						popupBuilder.setNegativeButton("تخطى الأمر",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Intent browse = new Intent(
												Intent.ACTION_VIEW,
												Uri
														.parse("http://www.examplesite.example/n_pregnancy_main_page.html"));
										startActivity(browse);
										dialog.cancel();
									}
								});
						popupBuilder.show();
					}
				} else {
					// Offline branch, identical to the dialog the link buttons show.
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Pregnancy.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}

			// Returns whether a package with the given name is installed
			private boolean appInstalledOrNot(String packageName) {
				// getPackageInfo throws NameNotFoundException when no package of that name is
				// installed. Only success or failure matters here; the activity info requested by
				// GET_ACTIVITIES is discarded. For example, if the checked package is absent, the
				// catch runs and false is returned, which routes the click to the install popup.
				PackageManager packageManager = getPackageManager();
				boolean app_installed = false;
				try {
					packageManager.getPackageInfo(packageName,
							PackageManager.GET_ACTIVITIES);
					app_installed = true;
				} catch (PackageManager.NameNotFoundException e) {
					app_installed = false;
				}
				return app_installed;
			}
		});
		this.backButton = (Button) findViewById(R.id.Inner_Section_BackButton);
		this.backButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// finish closes this activity, so the user returns to whatever screen launched it.
				Inner_Pregnancy.this.finish();
			}
		});
	}
}

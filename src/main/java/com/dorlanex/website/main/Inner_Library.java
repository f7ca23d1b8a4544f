/*
 * Builds the library section screen. It loads two bundled fonts, fills a shared section layout
 * with this section's image, title and description, and attaches click handlers to the buttons.
 * The five social buttons and the enter button share one guard: at click time they ask the
 * connectivity service for the active network, then either fire an ACTION_VIEW intent for a fixed
 * address or show an error dialog. The enter button adds a check for an installed browser package
 * and, when it is absent, offers a choice between downloading it and opening the page anyway.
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
 * Its only state is view references and typefaces; all behavior lives in listeners attached once
 * by initializeUI.
 */
public class Inner_Library extends Activity {

	/**
	 * Reused holder: onCreate points it at four views in turn just to set their fonts, so
	 * afterwards it refers to the back button's view.
	 */
	private TextView textView;
	private Button enterButton;
	private Button backButton;
	private Button Facebook_Selector;
	private Button Twitter_Selector;
	private Button Google_Selector;
	private Button Youtube_Selector;
	private Button Bloger_Selector;

	/**
	 * Both are loaded in onCreate before any listener exists; the enter button's dialog reads
	 * regularTypeface later, so this ordering keeps it non-null when clicked.
	 */
	private Typeface boldTypeface;
	private Typeface regularTypeface;

	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because the platform rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Each call reads a font file packaged in the app's assets; createFromAsset throws if the
		// file is absent, which would stop the activity at startup.
		regularTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/DroidNaskh-Regular.ttf");
		boldTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/DroidNaskh-Bold.ttf");

		// Every id looked up afterwards must exist in this layout, otherwise findViewById returns
		// null and the following call throws.
		setContentView(R.layout.inner_sections);

		textView = (TextView) findViewById(R.id.Inner_Section_Title);
		textView.setTypeface(boldTypeface);

		textView = (TextView) findViewById(R.id.Inner_Section_Text);
		textView.setTypeface(regularTypeface);

		// The enter and back buttons are Buttons, a TextView subclass, so this cast holds and
		// their labels get the regular font.
		textView = (TextView) findViewById(R.id.Inner_Section_EnterButton);
		textView.setTypeface(regularTypeface);

		textView = (TextView) findViewById(R.id.Inner_Section_BackButton);
		textView.setTypeface(regularTypeface);

		// Runs after the fonts are applied; it only sets text, images and listeners, so the
		// typefaces chosen above stay in place.
		initializeUI();
	}// end onCreate

	/**
	 * Called once from onCreate; attaches seven click listeners: five outbound links, enter, and
	 * back.
	 */
	private void initializeUI() {
		ImageView imageView = (ImageView) findViewById(R.id.Inner_Section_Image);
		imageView.setImageResource(R.drawable.icon_library);

		// This local shadows the field of the same name, so the field keeps the value it was left
		// with in onCreate.
		TextView textView = null;

		textView = (TextView) findViewById(R.id.Inner_Section_Title);
		textView.setText("مكتبة الكتب الطبية المجانية");

		textView = (TextView) findViewById(R.id.Inner_Section_Text);
		textView.setText("مكتبة طبية مجانية متكاملة تحتوى كتب فى كافة العلوم الطبية ، تشمل كتب و مراجع و رسالات طبية باللغة العربية لزوار الموقع و أخرى باللغة الإنجليزية موجهة للمتخصصين من العاملين و الخبراء فى المجال الطبى و تصلح كمادة طبية تعليمية لطلاب كليات الطب");
		// Each of the five link buttons repeats this pattern with only the target address changed;
		// the network is checked on every tap, not at setup, so the result reflects the current
		// state.
		Facebook_Selector = (Button) findViewById(R.id.Facebook_Selector);
		Facebook_Selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				final NetworkInfo netInfo = cm.getActiveNetworkInfo();
				// getActiveNetworkInfo returns null when no network is active, so the null test
				// must come first; isConnectedOrConnecting also accepts a link that is still being
				// established.
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/medsitepage"));
					// The address goes to whichever installed app handles ACTION_VIEW for it,
					// usually a browser.
					startActivity(browse);
				}// end if
				else {
					// The builder takes the activity, not the listener, because a dialog needs an
					// activity context to attach its window.
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Library.this);
					net_alert.setTitle("خطأ فى الاتصال");
					// The message string is parsed as HTML so it shows colored and bold.
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// cancel only dismisses the dialog; the user stays on this screen and
							// can tap again once connected.
							dialog.cancel();
						}
					});
					net_alert.show();
				}// end else
			}// end listener
		});// end link 1

		Twitter_Selector = (Button) findViewById(R.id.Twitter_Selector);
		Twitter_Selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				final NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/#!/medsitepage"));
					startActivity(browse);
				}// end if
				else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Library.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show();
				}// end else
			}// end listener
		});// end link 2

		Google_Selector = (Button) findViewById(R.id.Google_Selector);
		Google_Selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				final NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/000000000000000000000/"));
					startActivity(browse);
				}// end if
				else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Library.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show();
				}// end else
			}// end listener
		});// end link 3

		Youtube_Selector = (Button) findViewById(R.id.Youtube_Selector);
		Youtube_Selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				final NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/medsitepage"));
					startActivity(browse);
				}// end if
				else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Library.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show();
				}// end else
			}// end listener
		});// end link 4

		Bloger_Selector = (Button) findViewById(R.id.Bloger_Selector);
		Bloger_Selector.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				final NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://medsite.example/wp/?cat=7"));
					startActivity(browse);
				}// end if
				else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Library.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show();
				}// end else
			}// end listener
		});// end link 5

		enterButton = (Button) findViewById(R.id.Inner_Section_EnterButton);
		enterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Same network guard as the link buttons; the browser check below runs only when
				// it passes.
				final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				final NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {

					// check whether the Flash Fox browser is installed
					boolean browser_installed = appInstalledOrNot("mobi.browser.flfoxpro");

					// Installed: open the library page directly. Not installed: show a custom
					// dialog offering both routes.
					if (browser_installed) {
						Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.medsite.example/n_library.html"));
						startActivity(browse);
					}// end if
					else {
						AlertDialog.Builder popupBuilder = new AlertDialog.Builder(Inner_Library.this);
						// A TextView serves as the dialog body instead of setMessage so it can
						// take the regular font, right alignment, white text and padding.
						TextView myMsg = new TextView(Inner_Library.this);
						myMsg.setText(Html
								.fromHtml("<font color='#FFFF00'><b>تنبيه هام :</span><br /></font>تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق ، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟"));
						// Right gravity aligns the right-to-left Arabic text with its reading
						// start.
						myMsg.setGravity(Gravity.RIGHT);
						myMsg.setTypeface(regularTypeface);
						myMsg.setTextColor(Color.WHITE);
						// Values are raw pixels, 15 left and right and 10 top and bottom, so the
						// spacing is not scaled by screen density.
						myMsg.setPadding(15, 10, 15, 10);
						popupBuilder.setView(myMsg);
						// The positive choice opens the download address in a viewer, then cancels
						// the dialog; installing is left to the user.
						popupBuilder.setPositiveButton("تنزيل فلاش فوكس", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Intent browse = new Intent(Intent.ACTION_VIEW, Uri
										.parse("https://www.downloads.example/android/download/FlashFoxPro.apk"));
								startActivity(browse);
								dialog.cancel();
							}
						});// end positive button
						// The negative choice opens the same library page as the installed branch,
						// so both answers end at that page.
						popupBuilder.setNegativeButton("تخطى الأمر", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Intent browse = new Intent(Intent.ACTION_VIEW, Uri
										.parse("http://www.medsite.example/n_library.html"));
								startActivity(browse);
								dialog.cancel();
							}
						});// end negative button
						popupBuilder.show();
					}// end else
				}// end if
				else {
					// Reached only with no usable network; the browser check is skipped entirely.
					AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Library.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert.setMessage(Html
							.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					net_alert.show();
				}// end else

			}// end listener

			// returns whether the given package is installed
			private boolean appInstalledOrNot(String packageName) {
				// Declared on the anonymous listener, so only the enter handler can call it;
				// getPackageManager resolves to the enclosing activity.
				PackageManager packageManager = getPackageManager();
				boolean app_installed = false;
				try {
					// The returned info is discarded; the call serves only as a lookup, returning
					// when the package is present and throwing NameNotFoundException when it is
					// not.
					packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
					app_installed = true;
				} catch (PackageManager.NameNotFoundException e) {
					// Example: for a package absent from the device, the lookup throws, this
					// branch runs, and the method returns false, sending the click to the download
					// dialog.
					app_installed = false;
				}
				return app_installed;
			}// end installed

		});// end enter button

		backButton = (Button) findViewById(R.id.Inner_Section_BackButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// finish closes this activity and returns to whichever screen started it; no
				// result is set for the caller.
				finish();
			}// end listener

		});// end back button
	}// end initialize UI
}// end activity

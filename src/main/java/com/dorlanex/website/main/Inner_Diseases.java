/*
 * Shows one section screen with a title, a description, an image and a row of buttons. onCreate
 * loads two Naskh typefaces from assets and applies them to the title, body and button labels,
 * then calls initializeUI to fill the content and attach click handlers. Five link buttons and the
 * enter button each check the active network when clicked. If there is one, they open a web
 * address with ACTION_VIEW; otherwise they show a dialog with a single dismiss button. The enter
 * button also checks whether a particular package is installed, and if it is missing it offers a
 * download link or a way to continue to the page. The back button closes the activity.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The only state is view references and the two typefaces; every click handler reads the network
 * state at the moment of the click rather than keeping it.
 */
public class Inner_Diseases extends Activity {
	/**
	 * This field is reused as a cursor for font assignment only and ends up pointing at the back
	 * button label; initializeUI looks views up again by id instead of relying on it.
	 */
	private TextView textView;
	private Button backButton, enterButton;
	/**
	 * Set once in onCreate and later reused by the enter button's dialog, so it is non-null by the
	 * time any click handler runs.
	 */
	private Typeface regularTypeface;
	private Typeface boldTypeface;
	private Button Facebook_Selector, Twitter_Selector, Google_Selector,
			Youtube_Selector, Bloger_Selector;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// This must come before setContentView, because the platform rejects window feature
		// requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		// The path is relative to the app's assets folder.
		regularTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/DroidNaskh-Regular.ttf");
		boldTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/DroidNaskh-Bold.ttf");

		// The layout must be inflated before any findViewById call; without it the lookups below
		// return null and setTypeface fails.
		setContentView(R.layout.inner_sections);
		// The title gets the bold face; the body text and both button labels get the regular face.
		textView = (TextView) findViewById(R.id.Inner_Section_Title);
		textView.setTypeface(boldTypeface);
		textView = (TextView) findViewById(R.id.Inner_Section_Text);
		textView.setTypeface(regularTypeface);
		textView = (TextView) findViewById(R.id.Inner_Section_EnterButton);
		textView.setTypeface(regularTypeface);
		textView = (TextView) findViewById(R.id.Inner_Section_BackButton);
		textView.setTypeface(regularTypeface);

		// This runs after setContentView because every step in initializeUI looks up views from
		// the inflated layout.
		initializeUI();
	}

	/**
	 * Fills the image, heading and body, then gives each button an anonymous listener; the
	 * listeners use Inner_Diseases.this as the dialog context because plain this would be the
	 * listener.
	 */
	private void initializeUI() {

		ImageView imageView = (ImageView) findViewById(R.id.Inner_Section_Image);

		imageView.setImageResource(R.drawable.icon_diseases);

		TextView headingTextView = (TextView) findViewById(R.id.Inner_Section_Title);
		headingTextView
				.setText("موسوعة الأمراض الشائعة و النادرة");

		TextView bodyTextView = (TextView) findViewById(R.id.Inner_Section_Text);
		bodyTextView
				.setText("موسوعة كاملة تحتوى معلومات عن جميع الأمراض المعروفة و النادرة و هى تشمل تعريف المرض و أسبابه و أعراضه و كيفية علاجه و صور توضيحية و مكتبة أفلام توضيحية");

		Facebook_Selector = (Button) findViewById(R.id.Facebook_Selector);
		Facebook_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// getActiveNetworkInfo returns null when there is no default network, so the null
				// test must come first; isConnectedOrConnecting also accepts a link that is still
				// being set up.
				ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo ni = cm.getActiveNetworkInfo();
				if (ni != null && ni.isConnectedOrConnecting()) {
					// ACTION_VIEW with a web URI lets the system pick a browser or a matching app
					// to handle the address.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("https://www.facebook.com/example-site"));
					startActivity(intent);
				} else {
					// A new dialog is built on every offline click; the message goes through
					// Html.fromHtml so that the font tag colours it yellow.
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Diseases.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert
							.setMessage(Html
									.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));

					net_alert.setIcon(R.drawable.no_internet);
					// The only button cancels the dialog and leaves the user on this screen.
					net_alert.setNegativeButton("عـــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});

		Twitter_Selector = (Button) findViewById(R.id.Twitter_Selector);
		// Follows the same pattern as the first link button, with only the target address changed.
		Twitter_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo ni = cm.getActiveNetworkInfo();
				if (ni != null && ni.isConnectedOrConnecting()) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://twitter.com/#!/example-site"));
					startActivity(intent);
				} else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Diseases.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert
							.setMessage(Html
									.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));

					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});

		Google_Selector = (Button) findViewById(R.id.Google_Selector);
		// Follows the same pattern again, with its own address.
		Google_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo ni = cm.getActiveNetworkInfo();
				if (ni != null && ni.isConnectedOrConnecting()) {
					Intent intent = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://plus.google.com/000000000000000000000/"));
					startActivity(intent);
				} else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Diseases.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert
							.setMessage(Html
									.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));

					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});

		Youtube_Selector = (Button) findViewById(R.id.Youtube_Selector);
		// Follows the same pattern again, with its own address.
		Youtube_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo ni = cm.getActiveNetworkInfo();
				if (ni != null && ni.isConnectedOrConnecting()) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://www.youtube.com/example-site"));
					startActivity(intent);
				} else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Diseases.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert
							.setMessage(Html
									.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));

					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});

		Bloger_Selector = (Button) findViewById(R.id.Bloger_Selector);
		// Follows the same pattern again; this address points to a category query on a web page.
		Bloger_Selector.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo ni = cm.getActiveNetworkInfo();
				if (ni != null && ni.isConnectedOrConnecting()) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://site.example/wp/?cat=7"));
					startActivity(intent);

				} else {
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Diseases.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert
							.setMessage(Html
									.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));

					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}
		});

		enterButton = (Button) findViewById(R.id.Inner_Section_EnterButton);
		// Uses the same network check as the link buttons, with an extra installed-package test
		// inside the online branch.
		enterButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo ni = cm.getActiveNetworkInfo();
				if (ni != null && ni.isConnectedOrConnecting()) {
					// If the package is found, the page opens at once; if not, a choice dialog
					// appears first.
					boolean browser_installed = appInstalledOrNot("mobi.browser.flfoxpro");
					if (browser_installed) {
						Intent intent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://www.site.example/n_diseases_main_page.html"));
						startActivity(intent);
					} else {
						AlertDialog.Builder popupBuilder = new AlertDialog.Builder(
								Inner_Diseases.this);

						// A custom TextView is used so that the message can take the regular
						// typeface, right alignment for the right-to-left text and white colour;
						// setPadding values are in pixels.
						TextView myMsg = new TextView(Inner_Diseases.this);
						myMsg
								.setText(Html
										.fromHtml("<font color='#FFFF00'><b>تنبيه هام :</span><br /></font>تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق ، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟"));
						myMsg.setGravity(Gravity.RIGHT);
						myMsg.setTypeface(regularTypeface);
						myMsg.setTextColor(Color.WHITE);
						myMsg.setPadding(15, 10, 15, 10);
						popupBuilder.setView(myMsg);

						// The positive choice opens the download address and then dismisses the
						// dialog.
						popupBuilder.setPositiveButton("تنزيل فلاش فوكس",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

										Intent intent = new Intent(
												Intent.ACTION_VIEW,
												Uri.parse("https://www.downloads.example/android/download/FlashFoxPro.apk"));
										startActivity(intent);
										dialog.cancel();
									}
								});

						// The negative choice skips the download and opens the same section page
						// that the installed branch opens.
						popupBuilder.setNegativeButton("تخطى الأمر",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

										Intent intent = new Intent(
												Intent.ACTION_VIEW,
												Uri.parse("http://www.site.example/n_diseases_main_page.html"));
										startActivity(intent);
										dialog.cancel();
									}
								});

						popupBuilder.show();
					}
				} else {
					// The offline branch here matches the offline branch of the link buttons.
					AlertDialog.Builder net_alert = new AlertDialog.Builder(
							Inner_Diseases.this);
					net_alert.setTitle("خطأ فى الاتصال");
					net_alert
							.setMessage(Html
									.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));

					net_alert.setIcon(R.drawable.no_internet);
					net_alert.setNegativeButton("عـــودة",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
					net_alert.show();
				}
			}

			// Checks whether the given package is installed
			private boolean appInstalledOrNot(String packageName) {
				// getPackageInfo throws NameNotFoundException for a package that is not installed,
				// so the result depends only on whether the call returns; the returned info and
				// the GET_ACTIVITIES detail are discarded.
				PackageManager pm = getPackageManager();
				// Both the try and the catch path overwrite this starting value before it is
				// returned.
				boolean app_installed = false;
				try {
					pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
					app_installed = true;
				} catch (PackageManager.NameNotFoundException e) {
					app_installed = false;
				}
				return app_installed;
			}
		});

		backButton = (Button) findViewById(R.id.Inner_Section_BackButton);
		// finish removes this activity, so the previous screen in the back stack is shown again.
		backButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

}

/*
 * Shows a contact screen whose texts get custom fonts, inline icons, bold headings and tappable
 * links, plus buttons that open outside pages in another app. onCreate must run first: it hides
 * the title bar, loads the two font faces from assets and inflates the layout before initializeUI
 * fills the views. initializeUI builds each styled text as a SpannableStringBuilder, sets it on
 * its view, then runs Linkify over three of the views. Every outside-page button shares one
 * pattern: check for an active network, then either send an ACTION_VIEW intent for a fixed URI or
 * show a one-button error dialog.
 */
package com.dorlanex.website.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TextView.BufferType;

/**
 * Holds no state beyond view references and two typefaces, so rebuilding the activity on a
 * configuration change just repeats onCreate.
 */
public class Contact_Us extends Activity{

	/**
	 * Both typefaces are read from the APK assets once per onCreate and shared by every view that
	 * needs them.
	 */
	private Typeface regularTypeface;
	private Typeface boldTypeface;
	/**
	 * Scratch reference used only in onCreate, reassigned for each view whose typeface is set.
	 */
	private TextView currentTextView;
	private Button backButton;
	/**
	 * These button fields are assigned and given listeners only in initializeUI.
	 */
	private Button Facebook_Selector;
	private Button Twitter_Selector;
	private Button Google_Selector;
	private Button Youtube_Selector;
	private Button Bloger_Selector;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to be called before setContentView; Android rejects window
		// features requested after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.regularTypeface = Typeface.createFromAsset( getAssets(), "fonts/DroidNaskh-Regular.ttf" );
		this.boldTypeface = Typeface.createFromAsset( getAssets(), "fonts/DroidNaskh-Bold.ttf" );
		
		setContentView(R.layout.contact_us);
		
		// The layout must already be inflated here, or findViewById returns null and setTypeface
		// fails.
		currentTextView = (TextView)findViewById(R.id.ContactUs_Title);
		currentTextView.setTypeface(this.boldTypeface);
		
		currentTextView = (TextView)findViewById(R.id.ContactUs_Text1);
		currentTextView.setTypeface(this.regularTypeface);
		
		// ContactUs_Text2 is skipped on purpose by the code shown, so the link text keeps the
		// layout's default face.
		currentTextView = (TextView)findViewById(R.id.ContactUs_Text3);
		currentTextView.setTypeface(this.regularTypeface);
		
		currentTextView = (TextView)findViewById(R.id.ContactUs_Text4);
		currentTextView.setTypeface(this.regularTypeface);
		
		currentTextView = (TextView)findViewById(R.id.ContactUs_Text5);
		currentTextView.setTypeface(this.regularTypeface);
		
		// The back button is a Button, which extends TextView, so the cast lets it share the same
		// setTypeface call.
		currentTextView = (TextView)findViewById(R.id.ContactUs_BackButton);
		currentTextView.setTypeface(this.regularTypeface);
		
        // Typefaces are set before the spanned text is assigned. The later setText keeps the
        // view's typeface, and the bold StyleSpans render in that face.
        this.initializeUI();	
	}
	
	/**
	 * Each text block follows the same recipe. The string starts with two spaces, an ImageSpan
	 * replaces the first space with an icon bitmap, the second space keeps a gap before the words,
	 * and a bold StyleSpan covers a heading found with indexOf.
	 */
	private void initializeUI()
	{
		
		// the bold part covers the company name together with the trademark sign
		String Companyname = "مؤسسة المثال التقنية ™ ";
		TextView tv1 = (TextView)findViewById(R.id.ContactUs_Text1);
		// Companyname, including its trailing space, must appear verbatim in this string.
		// Otherwise indexOf gives -1 and setSpan gets an invalid range.
		String text_ = "  هذا الموقع هو ملكية كاملة من تصميم و إنتاج مؤسسة المثال التقنية ™ ، و مقرها جمهورية مصر العربية ، مدينة دمياط الجديدة بمحافظة دمياط";
		SpannableStringBuilder sb_text = new SpannableStringBuilder(text_);
		Bitmap companyIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.company_icon);
		// The span over index 0 to 1 draws the icon in place of the leading space, so the text
		// keeps its length and the later indexOf offsets stay valid.
		sb_text.setSpan(new ImageSpan(companyIcon), 0, 1,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		StyleSpan boldSpan_ = new StyleSpan(Typeface.BOLD);
		sb_text.setSpan(boldSpan_, text_.indexOf(Companyname), text_.indexOf(Companyname) + Companyname.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE); 
		tv1.setText(sb_text, BufferType.SPANNABLE);
		
		TextView tv2 = (TextView)findViewById(R.id.ContactUs_Text2);
		// No spans are added here; the builder only gives Linkify a spannable buffer to attach
		// link spans to.
		String text_2 = "www.company.example\n\nwww.website.example";
		SpannableStringBuilder sb_text2 = new SpannableStringBuilder(text_2);		
		tv2.setText(sb_text2, BufferType.SPANNABLE);
		
		TextView tv3 = (TextView)findViewById(R.id.ContactUs_Text3);
		String text_3 = "  للمراسلات :\nمصر ، مكتب بريد المدينة ، كود 12345 ، صندوق بريد 1";
		String Title_3 = "للمراسلات";
		SpannableStringBuilder sb_text3 = new SpannableStringBuilder(text_3);
		Bitmap postalIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.postal_icon);
		sb_text3.setSpan(new ImageSpan(postalIcon), 0, 1,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		StyleSpan boldSpan_3 = new StyleSpan(Typeface.BOLD);
		// For example, Title_3 has 9 characters and sits after the two leading spaces, so indexOf
		// returns 2 and the bold range is 2 to 11, ending before the space and colon.
		sb_text3.setSpan(boldSpan_3, text_3.indexOf(Title_3), text_3.indexOf(Title_3) + Title_3.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE); 
		tv3.setText(sb_text3, BufferType.SPANNABLE);
	
		TextView tv4 = (TextView)findViewById(R.id.ContactUs_Text4);
		String text_4 = "  هاتف جوال :\n00200000000001\n00200000000002\n00200000000003";
		// Unlike Title_3, this heading includes the space and colon, so the bold range is 2 to 13
		// (11 characters) and the colon is bold too.
		String Title_4 = "هاتف جوال :";
		SpannableStringBuilder sb_text4 = new SpannableStringBuilder(text_4);
		Bitmap phoneIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.phone_icon);
		sb_text4.setSpan(new ImageSpan(phoneIcon), 0, 1,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		StyleSpan boldSpan_4 = new StyleSpan(Typeface.BOLD);
		sb_text4.setSpan(boldSpan_4, text_4.indexOf(Title_4), text_4.indexOf(Title_4) + Title_4.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE); 
		tv4.setText(sb_text4, BufferType.SPANNABLE);
	    
		TextView tv5 = (TextView)findViewById(R.id.ContactUs_Text5);
		String text_5 = "  بريد إلكترونى :\nreview@company.example\nsupport@company.example";
		String Title_5 = "بريد إلكترونى :";
		SpannableStringBuilder sb_text5 = new SpannableStringBuilder(text_5);
		Bitmap emailIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.email_icon);
		sb_text5.setSpan(new ImageSpan(emailIcon), 0, 1,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		StyleSpan boldSpan_5 = new StyleSpan(Typeface.BOLD);
		// The same rule applies as for the earlier blocks: Title_5 must match the text exactly,
		// including the space before the colon, or indexOf fails.
		sb_text5.setSpan(boldSpan_5, text_5.indexOf(Title_5), text_5.indexOf(Title_5) + Title_5.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE); 
		tv5.setText(sb_text5, BufferType.SPANNABLE);
	   
		// Linkify runs after every setText because it scans the view's current text. It adds URL
		// spans alongside the icon and bold spans and makes the view respond to taps on them. Each
		// view gets only one pattern type, so the numbers in tv4 are not turned into web links.
		Linkify.addLinks(tv2, Linkify.WEB_URLS);
		Linkify.addLinks(tv4, Linkify.PHONE_NUMBERS);
		Linkify.addLinks(tv5, Linkify.EMAIL_ADDRESSES);
		
		//the social page buttons
		this.Facebook_Selector = (Button)findViewById(R.id.Facebook_Selector);
		this.Facebook_Selector.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// getActiveNetworkInfo returns null when there is no default network, so the null
				// test must come before isConnectedOrConnecting.
				ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		         NetworkInfo netInfo = connManager.getActiveNetworkInfo();
		         // isConnectedOrConnecting is also true while a link is still being set up, so the
		         // intent may launch before traffic can flow.
		         if (netInfo != null && netInfo.isConnectedOrConnecting())
		         {
		          Uri pageUri = Uri.parse("https://www.facebook.com/examplepage");
		    	  Intent i  = new Intent(Intent.ACTION_VIEW,pageUri);
		    	  // Which app opens the page is left to the system's ACTION_VIEW resolution. If no
		    	  // installed app handles the URI, startActivity throws ActivityNotFoundException,
		    	  // which this listener does not catch.
		    	  startActivity(i);
		         }
		         else
		         {
		          // Contact_Us.this is needed because a bare this inside the anonymous listener
		          // refers to the listener, not an Activity context the dialog can attach to.
		          AlertDialog.Builder net_alert = new AlertDialog.Builder(Contact_Us.this);
		          net_alert.setTitle("خطأ فى الاتصال");
		          // Html.fromHtml turns the font and b tags into yellow bold spans for the
		          // message. The tags are left unclosed, so the styling runs to the end of the
		          // string.
		          net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
		          net_alert.setIcon(R.drawable.no_internet);
		          net_alert.setNegativeButton("عـــودة",new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		            // The single negative button only cancels the dialog. The user stays on this
		            // screen and can tap again once online.
		            dialog.cancel();
		           }
		          });
		          AlertDialog Net_alertDialog = net_alert.create();
		          Net_alertDialog.show();
		         }
			}
		}); //the Facebook page button
		
		this.Twitter_Selector = (Button)findViewById(R.id.Twitter_Selector);
		this.Twitter_Selector.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		         NetworkInfo netInfo = connManager.getActiveNetworkInfo();
		         if (netInfo != null && netInfo.isConnectedOrConnecting())
		         {
		          // The same connectivity check and dialog are repeated here; only this page URI
		          // differs from the previous listener.
		          Uri pageUri = Uri.parse("http://twitter.com/#!/examplepage");
		    	  Intent i  = new Intent(Intent.ACTION_VIEW,pageUri);
		    	  startActivity(i);
		         }
		         else
		         {
		          AlertDialog.Builder net_alert = new AlertDialog.Builder(Contact_Us.this);
		          net_alert.setTitle("خطأ فى الاتصال");
		          net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
		          net_alert.setIcon(R.drawable.no_internet);
		          net_alert.setNegativeButton("عـــودة",new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
		           }
		          });
		          AlertDialog Net_alertDialog = net_alert.create();
		          Net_alertDialog.show();
		         }
			}
		}); //the Twitter page button
		
		this.Google_Selector = (Button)findViewById(R.id.Google_Selector);
		this.Google_Selector.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		         NetworkInfo netInfo = connManager.getActiveNetworkInfo();
		         if (netInfo != null && netInfo.isConnectedOrConnecting())
		         {
		          // The same check-then-view pattern applies here; only the URI differs.
		          Uri pageUri = Uri.parse("https://plus.google.com/000000000000000000000/");
		    	  Intent i  = new Intent(Intent.ACTION_VIEW,pageUri);
		    	  startActivity(i);
		         }
		         else
		         {
		          AlertDialog.Builder net_alert = new AlertDialog.Builder(Contact_Us.this);
		          net_alert.setTitle("خطأ فى الاتصال");
		          net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
		          net_alert.setIcon(R.drawable.no_internet);
		          net_alert.setNegativeButton("عـــودة",new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
		           }
		          });
		          AlertDialog Net_alertDialog = net_alert.create();
		          Net_alertDialog.show();
		         }
			}
		}); //the Google page button
		
		this.Youtube_Selector = (Button)findViewById(R.id.Youtube_Selector);
		this.Youtube_Selector.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		         NetworkInfo netInfo = connManager.getActiveNetworkInfo();
		         if (netInfo != null && netInfo.isConnectedOrConnecting())
		         {
		          // The same check-then-view pattern applies here; only the URI differs.
		          Uri pageUri = Uri.parse("http://www.youtube.com/examplepage");
		    	  Intent i  = new Intent(Intent.ACTION_VIEW,pageUri);
		    	  startActivity(i);
		         }
		         else
		         {
		          AlertDialog.Builder net_alert = new AlertDialog.Builder(Contact_Us.this);
		          net_alert.setTitle("خطأ فى الاتصال");
		          net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
		          net_alert.setIcon(R.drawable.no_internet);
		          net_alert.setNegativeButton("عـــودة",new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
		           }
		          });
		          AlertDialog Net_alertDialog = net_alert.create();
		          Net_alertDialog.show();
		         }
			}
		}); //the Youtube page button
		
		this.Bloger_Selector = (Button)findViewById(R.id.Bloger_Selector);
		this.Bloger_Selector.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		         NetworkInfo netInfo = connManager.getActiveNetworkInfo();
		         if (netInfo != null && netInfo.isConnectedOrConnecting())
		         {
		          // The same check-then-view pattern applies here; only the URI differs.
		          Uri pageUri = Uri.parse("http://website.example/wp/?cat=7");
		    	  Intent i  = new Intent(Intent.ACTION_VIEW,pageUri);
		    	  startActivity(i);
		         }
		         else
		         {
		          AlertDialog.Builder net_alert = new AlertDialog.Builder(Contact_Us.this);
		          net_alert.setTitle("خطأ فى الاتصال");
		          net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
		          net_alert.setIcon(R.drawable.no_internet);
		          net_alert.setNegativeButton("عـــودة",new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
		           }
		          });
		          AlertDialog Net_alertDialog = net_alert.create();
		          Net_alertDialog.show();
		         }
			}
		}); //the Bloger page button
		
		//the Map viewer button
		Button mapButton = (Button)findViewById(R.id.Address_Map);
		mapButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		         NetworkInfo netInfo = connManager.getActiveNetworkInfo();
		         if (netInfo != null && netInfo.isConnectedOrConnecting())
		         {
		          // The map URI is a fixed saved-map link, so the address is not looked up at tap
		          // time.
		          Uri searchAddress = Uri.parse("https://maps.google.com.eg/maps/ms?msid=000000000000000000000.000000000000000000000&msa=0"); 
		          Intent it = new Intent(Intent.ACTION_VIEW, searchAddress);
		          startActivity(it); 
		         }
		         else
		         {
		          AlertDialog.Builder net_alert = new AlertDialog.Builder(Contact_Us.this);
		          net_alert.setTitle("خطأ فى الاتصال");
		          net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
		          net_alert.setIcon(R.drawable.no_internet);
		          net_alert.setNegativeButton("عـــودة",new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
		           }
		          });
		          AlertDialog Net_alertDialog = net_alert.create();
		          Net_alertDialog.show();
		         }
			}
		}); //the Map viewer button
		
		//the Road viewer button
		Button roadButton = (Button)findViewById(R.id.Address_Road);
		roadButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		         NetworkInfo netInfo = connManager.getActiveNetworkInfo();
		         if (netInfo != null && netInfo.isConnectedOrConnecting())
		         {
		          // This URI passes a destination as a daddr query value made of a label, an at
		          // sign and a latitude/longitude pair. The string is given to Uri.parse as is,
		          // with the spaces and Arabic text not percent-encoded.
		          Uri searchAddress = Uri.parse("http://maps.google.com/maps?daddr=مؤسسة المثال التقنية @30.00000, 31.00000");
		          Intent it = new Intent(Intent.ACTION_VIEW, searchAddress);
		          startActivity(it); 
		         }
		         else
		         {
		          AlertDialog.Builder net_alert = new AlertDialog.Builder(Contact_Us.this);
		          net_alert.setTitle("خطأ فى الاتصال");
		          net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
		          net_alert.setIcon(R.drawable.no_internet);
		          net_alert.setNegativeButton("عـــودة",new DialogInterface.OnClickListener() {
		           @Override
		           public void onClick(DialogInterface dialog, int which) {
		            dialog.cancel();
		           }
		          });
		          AlertDialog Net_alertDialog = net_alert.create();
		          Net_alertDialog.show();
		         }
			}
		}); //the Road viewer button
		
		// The same view was given the regular typeface in onCreate; here it only gets its click
		// handler.
		this.backButton = (Button)findViewById(R.id.ContactUs_BackButton);
		this.backButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// finish closes this screen and returns to whatever activity is beneath it in the
				// back stack. No result is set for a caller.
				Contact_Us.this.finish();
			}
		});
	}
}

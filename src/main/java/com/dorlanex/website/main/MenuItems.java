/*
 * Shows a list menu of six fixed labels and turns a tap into navigation. onCreate fills the list
 * from CASES through MenuArrayAdapter, and onListItemClick reads back the tapped label and picks a
 * branch by comparing it with the same literals. Five branches first check for an active network,
 * then either open a web page in an external viewer and close this screen, or show an error dialog
 * and stay. The last label opens the Contact_Us screen without any network check.
 */
package com.dorlanex.website.main;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

public class MenuItems extends ListActivity {
    
	/**
	 * Array order sets the list position of each label. Every label must stay identical to a
	 * literal tested in onListItemClick, or tapping it does nothing, since no branch matches and
	 * there is no fallback.
	 */
	final static String[] CASES = new String[] {
			"إطلع على أحدث الأخبار الطبية",
			"البحث عن موضوع محدد", "المعجم الطبى مزدوج اللغة",
			"قاعدة بيانات الأدلة الطبية",
			"فريق عمل الموقع", "كيفية التواصل معنا" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setListAdapter, because the list activity installs its content view when
		// the adapter is first set, and window features cannot be requested once content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setListAdapter(new MenuArrayAdapter(this, CASES));
	}
	
	@Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
      // Position indexes the adapter's items, so a tap on the top row gives position 0 and reads
      // back the first label.
      String selectedValue = (String) getListAdapter().getItem(position);

      // Branches are tested top to bottom, and at most one runs per tap.
      if (selectedValue == "إطلع على أحدث الأخبار الطبية")
			{
				// Looked up on every tap rather than cached, so the check reflects the network
				// state at the moment of the click.
				ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				
			    // Returns null when no network is active, for example in airplane mode, which is
			    // why the null test comes before isConnectedOrConnecting below.
			    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			        
			    // A network that is still connecting also passes, so the page may be handed off
			    // before the link is fully up.
			    if(networkInfo != null && networkInfo.isConnectedOrConnecting()) {
			    	
			    // ACTION_VIEW with an http Uri is resolved by the system to whichever app handles
			    // web links.
			    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://medportal.example/wp/?cat=7"));
				
				startActivity(browse);
				// Closes the menu right after launching, so pressing back from the page does not
				// return to this list.
				finish();
			    }
			    else {
			    	final AlertDialog.Builder net_alert = new AlertDialog.Builder(this);
			    	
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	// fromHtml turns the font and bold tags into styled text, so the message is
			    	// shown in bold yellow.
			    	net_alert.setMessage(Html.fromHtml("" +
			    			"<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية" +
			    				""));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	// Cancelling only dismisses the dialog, leaving the menu open so the user can
			    	// retry once connected.
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			    	net_alert.show();
			    }

			}
			else if (selectedValue == "البحث عن موضوع محدد")
			{
				// Same network check and fallback dialog as the first branch; only the page opened
				// differs.
				ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				
			    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			        
			    if(networkInfo != null && networkInfo.isConnectedOrConnecting()) {
			    	
			    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.medportal.example/indexes/medicaldata_index/n_medicaldata_search.asp"));
				
				startActivity(browse);
				finish();
			    }
			    else {
			    	final AlertDialog.Builder net_alert = new AlertDialog.Builder(this);
			    	
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	net_alert.setMessage(Html.fromHtml("" +
			    			"<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية" +
			    				""));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			    	net_alert.show();
			    }
			}
			else if (selectedValue == "المعجم الطبى مزدوج اللغة")
			{
				// Same network check and fallback dialog as the first branch; only the page opened
				// differs.
				ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				
			    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			        
			    if(networkInfo != null && networkInfo.isConnectedOrConnecting()) {
			    	
			    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.medportal.example/Indexes/MedicalData_Index/n_MedicalDic_search.asp"));
				
				startActivity(browse);
				finish();
			    }
			    else {
			    	final AlertDialog.Builder net_alert = new AlertDialog.Builder(this);
			    	
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	net_alert.setMessage(Html.fromHtml("" +
			    			"<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية" +
			    				""));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			    	net_alert.show();
			    }
			    
			}
			else if (selectedValue == "قاعدة بيانات الأدلة الطبية")
			{
				// Same network check and fallback dialog as the first branch; only the page opened
				// differs.
				ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				
			    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			        
			    if(networkInfo != null && networkInfo.isConnectedOrConnecting()) {
			    	
			    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.medportal.example/n_indexes.html"));
				
				startActivity(browse);
				finish();
			    }
			    else {
			    	final AlertDialog.Builder net_alert = new AlertDialog.Builder(this);
			    	
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	net_alert.setMessage(Html.fromHtml("" +
			    			"<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية" +
			    				""));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			    	net_alert.show();
			    }
			}
			else if (selectedValue == "فريق عمل الموقع")
			{
				// Same network check and fallback dialog as the first branch; only the page opened
				// differs.
				ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				
			    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			        
			    if(networkInfo != null && networkInfo.isConnectedOrConnecting()) {
			    	
			    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.medportal.example/n_staff.html"));
				
				startActivity(browse);
				finish();
			    }
			    else {
			    	final AlertDialog.Builder net_alert = new AlertDialog.Builder(this);
			    	
			    	net_alert.setTitle("خطأ فى الاتصال");
			    	net_alert.setMessage(Html.fromHtml("" +
			    			"<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية" +
			    				""));
			    	net_alert.setIcon(R.drawable.no_internet);
			    	net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener() {
			    		
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			    	net_alert.show();
			    }
				
			}
			else if (selectedValue == "كيفية التواصل معنا")
			{
				// Explicit intent to the in-app Contact_Us activity, so this entry works offline;
				// finish again drops the menu from the back stack.
				Intent intent = new Intent(this, Contact_Us.class);
    				
    			startActivity(intent);
    			finish();
			}
		
    }

	
}

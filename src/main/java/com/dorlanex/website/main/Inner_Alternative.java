/*
 * Shows one information section and links out to web pages. onCreate hides the title bar, loads
 * two font assets, inflates the inner_sections layout and applies the fonts, then initializeUI
 * fills the section's image, title and description and attaches a click listener to each button.
 * Each of the five selector buttons checks for an active network. If there is one, it opens a
 * fixed web address with ACTION_VIEW; if not, it shows a no-connection alert. The enter button
 * also checks whether a specific package is installed before opening the section page, and offers
 * a download link when it is missing. The back button closes the activity. initializeUI must run
 * after setContentView, and after the typefaces are set, because it looks up views in that layout
 * and one dialog uses regularTypeface.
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

/**
 * Activity for one section. Its fields hold the loaded typefaces and the button references that
 * initializeUI wires up. The listeners reach the activity's context through
 * Inner_Alternative.this.
 */
public class Inner_Alternative extends Activity
{
    /**
     * Reused as a scratch reference for four views in turn during onCreate. Afterwards it points
     * at the back button view, so it does not identify any single view.
     */
    private TextView textView;
    
    /**
     * Both typefaces are loaded once in onCreate. regularTypeface is also read later, inside the
     * enter button's dialog, so it must be assigned before any click can happen.
     */
    private Typeface regularTypeface;
    private Typeface boldTypeface;
    
    private Button enterButton;
    private Button backButton;
    
    /**
     * These fields are kept only so listeners can be attached. Each listener repeats the same
     * connectivity check and alert and differs only in the address it opens.
     */
    private Button Facebook_Selector;
    private Button Twitter_Selector;
    private Button Google_Selector;
    private Button Youtube_Selector;
    private Button Bloger_Selector;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android requires window features to be requested before any content is added. Moving
        // this below setContentView would make the request fail at runtime.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        
        // Fonts
        regularTypeface = Typeface.createFromAsset(getAssets(),"fonts/DroidNaskh-Regular.ttf");
        // The font files are read from the app's assets folder. Loading them needs no views, so it
        // can come before the layout is inflated.
        boldTypeface = Typeface.createFromAsset(getAssets(),"fonts/DroidNaskh-Bold.ttf");
        
        // Inner sections layout
        setContentView(R.layout.inner_sections);
        
        // Text View
        textView = (TextView) findViewById(R.id.Inner_Section_Title);
        // The title gets the bold face and the text and both buttons get the regular face.
        textView.setTypeface(boldTypeface);
        
        textView = (TextView) findViewById(R.id.Inner_Section_Text);
        textView.setTypeface(regularTypeface);
        
        // The enter and back buttons are looked up as TextView here. This works because Button is
        // a subclass of TextView.
        textView = (TextView) findViewById(R.id.Inner_Section_EnterButton);
        textView.setTypeface(regularTypeface);
        
        textView = (TextView) findViewById(R.id.Inner_Section_BackButton);
        textView.setTypeface(regularTypeface);
        
        // Runs last, so that every view it looks up already exists and regularTypeface is set for
        // its dialog.
        initializeUI();
    }
    
    /**
     * Fills the fixed content of the section and registers the seven click listeners. It only sets
     * state; nothing opens until the user taps a button.
     */
    private void initializeUI()
    {
        ImageView current_image = (ImageView) findViewById(R.id.Inner_Section_Image);
        // The image resource is fixed for this section rather than passed in through the launching
        // intent.
        current_image.setImageResource(R.drawable.icon_alternative);
        
        TextView current_title = (TextView) findViewById(R.id.Inner_Section_Title);
        current_title.setText("موسوعة العلاج بالطب البديل");
        
        TextView current_text = (TextView) findViewById(R.id.Inner_Section_Text);
        current_text.setText("موسوعة علمية كاملة عن كيفية علاج الأمراض المختلفة مستخدمين الطرق التقليدية الشعبية فى المنازل مثل العلاج بالأعشاب و الزيوت ، العلاج بالتدليك الصينى المحفز ، العلاج بالحجامة الجافة و الدموية");
      
        // Facebook
        Facebook_Selector = (Button)findViewById(R.id.Facebook_Selector);
        Facebook_Selector.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {   
                // The connectivity service is fetched on every click, so each tap sees the current
                // network state rather than one cached at startup.
                ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                
                // getActiveNetworkInfo returns null when there is no default network. The null
                // test is placed first so the && short-circuits before isConnectedOrConnecting is
                // called.
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                // isConnectedOrConnecting also accepts a network that is still being set up, so
                // the link may be opened before traffic can actually flow.
                if (netInfo != null && netInfo.isConnectedOrConnecting()) 
                {             
                    // ACTION_VIEW with a web URI lets the system pick whichever installed app
                    // handles that address.
                    Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("https://www.facebook.com/sampleorg"));
                    startActivity(browse);
                }
                else
                {
                    // The builder needs the activity as context. Plain this here would be the
                    // anonymous listener, which is not a Context.
                    AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Alternative.this);
                    
                    net_alert.setTitle("خطأ فى الاتصال");
                    // The message string is parsed as HTML, so the font tag colours the text and b
                    // makes it bold.
                    net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                    net_alert.setIcon(R.drawable.no_internet);
                    // The single button only cancels the dialog, and nothing else happens. The
                    // same alert is built anew on every offline tap.
                    net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) 
                        {
                            dialog.cancel();
                        }
                    });
                    net_alert.show();
                }        
            }
        });
        // Twitter
        Twitter_Selector = (Button)findViewById(R.id.Twitter_Selector);
        // Same check-then-open pattern as the first selector; only the address changes. Changes to
        // the offline alert have to be repeated in all six copies.
        Twitter_Selector.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {   
                ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnectedOrConnecting()) 
                {             
                    Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("http://twitter.com/#!/sampleorg"));
                    startActivity(browse);
                }
                else
                {
                    AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Alternative.this);
                    
                    net_alert.setTitle("خطأ فى الاتصال");
                    net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                    net_alert.setIcon(R.drawable.no_internet);
                    net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) 
                        {
                            dialog.cancel();
                        }
                    });
                    net_alert.show();
                }        
            }
        });
        // Google Plus
        Google_Selector = (Button)findViewById(R.id.Google_Selector);
        // Same connectivity check; opens its own fixed profile address when online.
        Google_Selector.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {   
                ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnectedOrConnecting()) 
                {             
                    Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("https://plus.google.com/000000000000000000000/"));
                    startActivity(browse);
                }
                else
                {
                    AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Alternative.this);
                    
                    net_alert.setTitle("خطأ فى الاتصال");
                    net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                    net_alert.setIcon(R.drawable.no_internet);
                    net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) 
                        {
                            dialog.cancel();
                        }
                    });
                    net_alert.show();
                }        
            }
        });
        // Youtube
        Youtube_Selector = (Button)findViewById(R.id.Youtube_Selector);
        // Same connectivity check; opens its own fixed channel address when online.
        Youtube_Selector.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {   
                ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnectedOrConnecting()) 
                {             
                    Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("http://www.youtube.com/sampleorg"));
                    startActivity(browse);
                }
                else
                {
                    AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Alternative.this);
                    
                    net_alert.setTitle("خطأ فى الاتصال");
                    net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                    net_alert.setIcon(R.drawable.no_internet);
                    net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) 
                        {
                            dialog.cancel();
                        }
                    });
                    net_alert.show();
                }        
            }
        });
        // Bloger
        Bloger_Selector = (Button)findViewById(R.id.Bloger_Selector);
        // Same connectivity check; opens a category page of a fixed site when online.
        Bloger_Selector.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {   
                ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnectedOrConnecting()) 
                {             
                    Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("http://site.example/wp/?cat=7"));
                    startActivity(browse);
                }
                else
                {
                    AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Alternative.this);
                    
                    net_alert.setTitle("خطأ فى الاتصال");
                    net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                    net_alert.setIcon(R.drawable.no_internet);
                    net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) 
                        {
                            dialog.cancel();
                        }
                    });
                    net_alert.show();
                }        
            }
        });
        // Section button setup
        enterButton = (Button) findViewById(R.id.Inner_Section_EnterButton);
        // Makes two decisions in order: network first, then whether the named package exists.
        // Without a network, the package check is never reached.
        enterButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnectedOrConnecting()) 
                {      
                    // Uses the helper declared inside this same anonymous listener, so only this
                    // listener can call it.
                    boolean browser_installed = appInstalledOrNot("mobi.browser.flfoxpro");

                    if(browser_installed)
                    {
                        // The intent names no target package, so the system's default handler for
                        // the address opens it, not necessarily the package that was just checked.
                        Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("http://www.site.example/n_herbs_main_page.html"));
                        startActivity(browse);
                    }
                    else
                    {
                        AlertDialog.Builder popupBuilder = new AlertDialog.Builder(Inner_Alternative.this);

                        // A custom TextView is used instead of setMessage so that gravity, font,
                        // colour and padding can be controlled. Right gravity suits the
                        // right-to-left text.
                        TextView myMsg = new TextView(Inner_Alternative.this);
                        myMsg.setText(Html.fromHtml("<font color='#FFFF00'><b>تنبيه هام :</span><br /></font>تحتاج لاستعراض الموقع بشكل سليم مستعرض انترنت فلاش فوكس الذى يدعم ملفات الفلاش و الجافاسكريبت و هى ضرورية لاستعراض كافة أقسام الموقع بالشكل اللائق ، هل تريد تنزيله على جهازك أم تتخطى هذا الأمر؟"));
                        myMsg.setGravity(Gravity.RIGHT);
                        // Reads the activity field, which onCreate has already assigned by the
                        // time any click can occur.
                        myMsg.setTypeface(regularTypeface);
                        myMsg.setTextColor(Color.WHITE);
                        myMsg.setPadding(15, 10, 15, 10);

                        popupBuilder.setView(myMsg);
                        // The positive choice opens the download address and then cancels the
                        // dialog. The section page is not opened on this path.
                        popupBuilder.setPositiveButton("تنزيل فلاش فوكس", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which) 
                            {
                                Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("https://www.downloads.example/android/download/FlashFoxPro.apk"));
                                startActivity(browse);
                                dialog.cancel();
                            }
                        });
                        // Skipping the download still opens the section page, the same way as when
                        // the package is present.
                        popupBuilder.setNegativeButton("تخطى الأمر", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which) 
                            {
                                Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("http://www.site.example/n_herbs_main_page.html"));
                                startActivity(browse);
                                dialog.cancel();
                            }
                        });
                        popupBuilder.show();
                    }
                }
                else
                {
                    // The same no-connection alert as the selectors, shown when the first check
                    // fails.
                    AlertDialog.Builder net_alert = new AlertDialog.Builder(Inner_Alternative.this);
                    
                    net_alert.setTitle("خطأ فى الاتصال");
                    net_alert.setMessage(Html.fromHtml("<font color='#FFFF00'><b>عذرا يجب أن يكون جهازك متصلا بشبكة الإنترنت لإتمام العملية"));
                    net_alert.setIcon(R.drawable.no_internet);
                    net_alert.setNegativeButton("عــودة", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) 
                        {
                            dialog.cancel();
                        }
                    });
                    net_alert.show();
                }        
            }
            
            // Check whether App installed or Not 
            private boolean appInstalledOrNot(String packageName) 
            { 
                // Returns true only when getPackageInfo finds the package. A missing package
                // throws NameNotFoundException, which leaves the result false. The GET_ACTIVITIES
                // flag only widens the returned data; the check relies on whether the call throws.
                PackageManager packageManager = getPackageManager(); 
                boolean app_installed = false; 
                try 
                { 
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES); 
                    app_installed = true; 
                } 
                catch (PackageManager.NameNotFoundException e) 
                { 
                    app_installed = false; 
                } 
                return app_installed; 
            } 
        });
        // Back Button
        backButton = (Button) findViewById(R.id.Inner_Section_BackButton);
        // The back button only closes the screen and needs no network check.
        backButton.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                // finish destroys this activity, so the activity beneath it in the back stack is
                // shown again.
                finish();
            }
        });
    }
}

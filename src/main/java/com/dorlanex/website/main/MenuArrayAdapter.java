/*
 * Turns an array of menu labels into list rows. Each row inflates the menu_items layout, shows the
 * label at its position and picks an icon by exact string match against six known labels. The same
 * array goes to the ArrayAdapter superclass, which supplies the item count, and a reference is
 * kept here so getView can read labels by position.
 */
package com.dorlanex.website.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MenuArrayAdapter extends ArrayAdapter<String> {
	  private final Context context;
	  /**
	   * getView indexes this array by position, so it must stay in step with the superclass's
	   * items.
	   */
	  private final String[] values; 
	  
	  public MenuArrayAdapter(Context context, String[] values) {
	    super(context, R.layout.menu_items , values);
	    this.context = context;
	    this.values = values;
	  }
	  
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // A fresh row is inflated on every call and convertView is ignored. attachToRoot false
	    // lets the list attach the row itself.
	    View rowView = inflater.inflate(R.layout.menu_items, parent, false);
	    TextView textView = (TextView) rowView.findViewById(R.id.cases_label);
	    ImageView imageView = (ImageView) rowView.findViewById(R.id.cases_logo);
	    textView.setText(values[position]);
	    // Change icon based on name
	    String s = values[position]; 
	    // Each label is printed to standard output every time a row is bound.
	    System.out.println(s);	    
	    // A label matching none of these six strings keeps whatever image the row layout gives it,
	    // if any.
	    if (s.equals("إطلع على أحدث الأخبار الطبية")) {
	      imageView.setImageResource(R.drawable.icon_news);
	    }
	    else if (s.equals("البحث عن موضوع محدد")) {
		      imageView.setImageResource(R.drawable.icon_search);
	    }
	    else if (s.equals("المعجم الطبى مزدوج اللغة")) {
	      imageView.setImageResource(R.drawable.icon_dictionary);
	    }
	    else if (s.equals("قاعدة بيانات الأدلة الطبية")) {
	      imageView.setImageResource(R.drawable.icon_indexes);
	    }
	    else if (s.equals("فريق عمل الموقع")) {
	      imageView.setImageResource(R.drawable.icon_staff);
	    }
	    else if (s.equals("كيفية التواصل معنا")) {
	      imageView.setImageResource(R.drawable.icon_contact);
	    }
	    return rowView;
	    }
}

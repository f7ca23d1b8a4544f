/*
 * Builds one carousel entry in this vertical, horizontally centred linear layout by inflating the
 * item layout into it, then putting the given image and name into the image and text views that
 * the layout supplies.
 */
package com.dorlanex.website.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlanex.website.main.R;

/**
 * One carousel item: its image above its name.
 */
public class CarouselItem extends LinearLayout {

	public CarouselItem(Context context, Drawable image, String name) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		// Inflating with attachToRoot true adds the layout's views as children of this item, so
		// the findViewById calls below find only this item's own image and text.
		LayoutInflater.from(context).inflate(R.layout.mainmenu_item, this, true);
		((ImageView) findViewById(R.id.item_image)).setImageDrawable(image);
		((TextView) findViewById(R.id.item_text)).setText(name);
	}
}

package com.dorlanex.website.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view group whose children are items of type T, kept in item order, that reports which item
 * is selected and which item was clicked.
 */
public abstract class CarouselAdapter<T extends View> extends ViewGroup {

	/** Told of a click on an item. */
	public interface OnItemClickListener {
		void onItemClick(CarouselAdapter<?> parent, View view, int position, long id);
	}

	/** Told when an item becomes the selected one. */
	public interface OnItemSelectedListener {
		void onItemSelected(CarouselAdapter<?> parent, View view, int position, long id);

		void onNothingSelected(CarouselAdapter<?> parent);
	}

	private OnItemClickListener onItemClickListener;
	private OnItemSelectedListener onItemSelectedListener;

	public CarouselAdapter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	/** Reports a click on the item at position. */
	protected void performItemClick(int position) {
		if (onItemClickListener != null) {
			onItemClickListener.onItemClick(this, getChildAt(position), position, position);
		}
	}

	/** Reports the item at position as the selected one. */
	protected void fireSelected(int position) {
		if (onItemSelectedListener != null) {
			onItemSelectedListener.onItemSelected(this, getChildAt(position), position, position);
		}
	}
}

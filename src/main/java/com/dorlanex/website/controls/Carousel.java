package com.dorlanex.website.controls;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Comparator;

import com.dorlanex.website.main.R;

/**
 * Shows its items round a ring: the selected one in front and largest, the others smaller and
 * fainter further back. A horizontal swipe turns the ring by one item; a tap reports a click on the item
 * under the finger and turns that item to the front.
 */
public class Carousel extends CarouselAdapter<CarouselItem> {

	private final int animationDuration;
	private final int touchSlop;
	/** The item in front, or the one the ring is turning to. */
	private int selectedItem;
	/** The item position that stands in front now; fractional while the ring turns. */
	private float rotation;
	/** Child indices from the back to the front, in the order they are drawn. */
	private Integer[] drawingOrder = new Integer[0];
	private boolean selectionReported;
	private ValueAnimator turn;
	private float downX, downY;
	private final Rect hitRect = new Rect();

	public Carousel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Carousel);
		animationDuration = a.getInt(R.styleable.Carousel_android_animationDuration, 400);
		selectedItem = a.getInt(R.styleable.Carousel_SelectedItem, 0);
		TypedArray images = getResources().obtainTypedArray(a.getResourceId(R.styleable.Carousel_Items, 0));
		CharSequence[] names = a.getTextArray(R.styleable.Carousel_Names);
		a.recycle();
		for (int i = 0; i < images.length(); i++) {
			addView(new CarouselItem(context, images.getDrawable(i), names[i].toString()));
		}
		images.recycle();
		rotation = selectedItem;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setChildrenDrawingOrderEnabled(true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		measureChildren(unspecified, unspecified);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		positionItems();
		if (!selectionReported) {
			selectionReported = true;
			post(new Runnable() {
				public void run() {
					fireSelected(selectedItem);
				}
			});
		}
	}

	/** Places each item on the ring for the current rotation. */
	private void positionItems() {
		int count = getChildCount();
		final float[] depth = new float[count];
		Integer[] order = new Integer[count];
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			double angle = 2 * Math.PI * (i - rotation) / count;
			// 0 in front, 1 at the back of the ring.
			depth[i] = (float) (1 - Math.cos(angle)) / 2;
			float scale = 1 - depth[i] / 2;
			int width = child.getMeasuredWidth();
			int height = child.getMeasuredHeight();
			int left = Math.round((getWidth() - width) * (1 + (float) Math.sin(angle)) / 2);
			int top = Math.round((1 - depth[i]) * (getHeight() - height));
			child.layout(left, top, left + width, top + height);
			child.setScaleX(scale);
			child.setScaleY(scale);
			child.setAlpha(1 - depth[i] * 0.7f);
			order[i] = i;
		}
		Arrays.sort(order, new Comparator<Integer>() {
			public int compare(Integer p, Integer q) {
				return Float.compare(depth[q], depth[p]);
			}
		});
		drawingOrder = order;
		invalidate();
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int drawingPosition) {
		return drawingOrder[drawingPosition];
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			float dx = event.getX() - downX;
			float dy = event.getY() - downY;
			if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
				// A swipe to the left brings the next item to the front.
				int count = getChildCount();
				turnTo((selectedItem + (dx < 0 ? 1 : count - 1)) % count);
			} else if (Math.hypot(dx, dy) <= touchSlop) {
				int position = itemAt(downX, downY);
				if (position >= 0) {
					performItemClick(position);
					if (position != selectedItem) {
						turnTo(position);
					}
				}
			}
			break;
		}
		return true;
	}

	/** The front-most item under the point, or -1. */
	private int itemAt(float x, float y) {
		for (int i = drawingOrder.length - 1; i >= 0; i--) {
			getChildAt(drawingOrder[i]).getHitRect(hitRect);
			if (hitRect.contains((int) x, (int) y)) {
				return drawingOrder[i];
			}
		}
		return -1;
	}

	/** Turns the ring the shorter way until the item at position is in front, then reports it. */
	private void turnTo(final int position) {
		int count = getChildCount();
		float delta = position - rotation;
		delta -= count * Math.round(delta / count);
		if (turn != null) {
			turn.removeAllListeners();
			turn.cancel();
		}
		selectedItem = position;
		turn = ValueAnimator.ofFloat(rotation, rotation + delta);
		turn.setDuration(animationDuration);
		turn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				rotation = (Float) animation.getAnimatedValue();
				positionItems();
			}
		});
		turn.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				rotation = position;
				positionItems();
				fireSelected(position);
			}
		});
		turn.start();
	}
}

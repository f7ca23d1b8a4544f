package com.dorlanex.website.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorlanex.website.controls.Carousel;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Opens screens the way the app does: from the splash on, through the intents it sends. */
final class Screens {

	private Screens() {
	}

	/** Starts the activity that an intent names, as Android would. */
	static Activity open(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			idle(0);
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Opens the main menu as the splash does. */
	static MainMenu mainMenu() {
		Activity splash = Robolectric.buildActivity(Intro.class).setup().get();
		idle(7800);
		return (MainMenu) open(next(splash));
	}

	/** Clicks the view and opens the screen that the click started. */
	static Activity clickAndOpen(Activity from, int id) {
		from.findViewById(id).performClick();
		return open(next(from));
	}

	/** Swipes across the middle of the carousel by dx pixels, then lets the ring turn. */
	static void swipe(Carousel carousel, int dx) {
		int x = carousel.getWidth() / 2;
		int y = carousel.getHeight() / 2;
		touch(carousel, MotionEvent.ACTION_DOWN, x, y);
		touch(carousel, MotionEvent.ACTION_MOVE, x + dx / 2, y);
		touch(carousel, MotionEvent.ACTION_UP, x + dx, y);
		idle(1000);
	}

	/** Taps the carousel at a point, then lets the ring turn. */
	static void tap(Carousel carousel, int x, int y) {
		touch(carousel, MotionEvent.ACTION_DOWN, x, y);
		touch(carousel, MotionEvent.ACTION_UP, x, y);
		idle(1000);
	}

	static Rect hitRect(Carousel carousel, int position) {
		Rect rect = new Rect();
		carousel.getChildAt(position).getHitRect(rect);
		return rect;
	}

	private static void touch(View view, int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void noNetwork() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	static void installFlashFox() {
		PackageInfo info = new PackageInfo();
		info.packageName = "mobi.browser.flfoxpro";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/** Clicks a view of the activity and tells the page that it opened, or null. */
	static String clickView(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return page(activity);
	}

	/** Clicks a button of the shown dialog and tells the page that it opened, or null. */
	static String clickDialog(Activity activity, int which) {
		dialog().getButton(which).performClick();
		idle(0);
		return page(activity);
	}

	/** The page that the activity last asked a browser to show, or null. */
	static String page(Activity activity) {
		Intent intent = next(activity);
		if (intent == null) {
			return null;
		}
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	/** True when the no-internet alert is up and the activity stays. */
	static boolean offlineAlertShown(Activity activity) {
		return dialog().isShowing() && "خطأ فى الاتصال".equals(shadowOf(dialog()).getTitle().toString())
				&& !activity.isFinishing();
	}

	static boolean shown(View view) {
		return view.isShown() && view.getWidth() > 0;
	}
}

/*
 * Drives the splash screen through its lifecycle on Robolectric's paused clock. It checks that the
 * logo is shown with a fade-in animation, and that pressing back neither finishes the splash nor
 * starts anything early. The main menu must start only when 7800 ms have passed since onCreate,
 * and the splash must finish then.
 */
package com.dorlanex.website.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

	@Test
	public void splashShowsTheLogoThenOpensTheMainMenu() {
		ActivityController<Intro> controller = Robolectric.buildActivity(Intro.class).create();
		// The splash's timers count from onCreate; showing it runs the fade-in on the clock.
		long start = SystemClock.uptimeMillis();
		Activity splash = controller.start().postCreate(null).resume().visible().get();
		ImageView logo = splash.findViewById(R.id.MainLogoImage);
		assertTrue(Screens.shown(logo));
		assertNotNull(logo.getDrawable());
		assertTrue(shadowOf(logo).getAnimations().get(0) instanceof AlphaAnimation);

		// Back is pressed here to show it does not end the splash: after it, the activity must
		// still be running with no intent started.
		splash.onBackPressed();
		// Idles up to 1 ms before the 7800 ms mark, counted from start; by then nothing may have
		// started, and a second animation has been added to the logo.
		Screens.idle(start + 7799 - SystemClock.uptimeMillis());
		assertFalse(splash.isFinishing());
		assertNull(Screens.next(splash));
		assertEquals(2, shadowOf(logo).getAnimations().size());

		// One more millisecond reaches the mark, when the splash starts the main menu and
		// finishes.
		Screens.idle(1);
		assertEquals(MainMenu.class.getName(), Screens.next(splash).getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}

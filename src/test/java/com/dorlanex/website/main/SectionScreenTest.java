/*
 * Checks the branches that section screens share, using the library section opened directly by
 * intent. With no browser package, Enter shows a dialog whose buttons lead to the download or to
 * PAGE. A link button opens its page. With no network, Enter and a link button show the offline
 * alert and the screen stays. Back finishes the screen.
 */
package com.dorlanex.website.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The branches that all section screens share, on the library screen. */
@RunWith(RobolectricTestRunner.class)
public class SectionScreenTest {

	private static final String PAGE = "http://www.medsite.example/n_library.html";

	private Activity section;

	@Before
	public void openSection() {
		// Opened straight from an explicit intent instead of through the carousel, since only the
		// screen's own buttons are under test.
		section = Screens.open(new Intent(RuntimeEnvironment.getApplication(), Inner_Library.class));
	}

	@Test
	public void enterWithoutTheBrowserOffersItsDownloadOrTheSectionPage() {
		assertNull(Screens.clickView(section, R.id.Inner_Section_EnterButton));
		// The positive button's label is compared exactly before the button is clicked.
		assertEquals("تنزيل فلاش فوكس", Screens.dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("https://www.downloads.example/android/download/FlashFoxPro.apk",
				Screens.clickDialog(section, DialogInterface.BUTTON_POSITIVE));
		// Choosing a dialog button must also dismiss the dialog.
		assertFalse(Screens.dialog().isShowing());

		// A second Enter click shows the dialog again, and its negative button then opens the
		// section's own page.
		Screens.clickView(section, R.id.Inner_Section_EnterButton);
		assertEquals(PAGE, Screens.clickDialog(section, DialogInterface.BUTTON_NEGATIVE));
	}

	@Test
	public void linkButtonOpensItsPage() {
		assertEquals("https://www.facebook.com/medsitepage", Screens.clickView(section, R.id.Facebook_Selector));
	}

	@Test
	public void withoutNetworkEnterAndLinksShowTheAlertAndStay() {
		Screens.noNetwork();
		assertNull(Screens.clickView(section, R.id.Inner_Section_EnterButton));
		assertTrue(Screens.offlineAlertShown(section));
		// Offline, the negative button starts no intent either, and the dialog closes.
		assertNull(Screens.clickDialog(section, DialogInterface.BUTTON_NEGATIVE));
		assertFalse(Screens.dialog().isShowing());

		// The video link button takes the same offline branch as Enter.
		assertNull(Screens.clickView(section, R.id.Youtube_Selector));
		assertTrue(Screens.offlineAlertShown(section));
	}

	@Test
	public void backFinishes() {
		section.findViewById(R.id.Inner_Section_BackButton).performClick();
		assertTrue(section.isFinishing());
	}
}

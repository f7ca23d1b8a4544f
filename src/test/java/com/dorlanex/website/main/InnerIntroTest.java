/*
 * Robolectric tests for the introduction screen, opened by clicking the main menu's header. They
 * check that its title and text are shown and what Enter does in three states. With the browser
 * package present, Enter opens HOME. Without it, a dialog offers the download or the home page.
 * With no network, Enter opens nothing and shows the offline alert.
 */
package com.dorlanex.website.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The site's introduction, opened by the main menu's header. */
@RunWith(RobolectricTestRunner.class)
public class InnerIntroTest {

	private static final String HOME = "http://www.site.example/";

	private Activity intro;

	@Before
	public void openFromTheHeader() {
		intro = Screens.clickAndOpen(Screens.mainMenu(), R.id.Header);
	}

	@Test
	public void showsItsTitleAndText() {
		assertEquals(Inner_Intro.class, intro.getClass());
		for (int id : new int[] { R.id.Inner_Intro_Title, R.id.Inner_Intro_Text }) {
			TextView view = intro.findViewById(id);
			assertTrue(Screens.shown(view));
			// More than ten characters only shows that each view was filled, not what it says.
			assertTrue(view.getText().length() > 10);
		}
	}

	@Test
	public void enterOpensTheHomePageWithTheBrowser() {
		// With the browser's package registered, Enter sends HOME straight out in a view intent,
		// with no dialog first.
		Screens.installFlashFox();
		assertEquals(HOME, Screens.clickView(intro, R.id.Inner_Intro_EnterButton));
	}

	@Test
	public void enterWithoutTheBrowserOffersItsDownloadOrTheHomePage() {
		// Without the package the first click starts nothing and shows a dialog whose positive
		// button gives the download address; a second click brings the dialog back so its negative
		// button can open HOME.
		assertNull(Screens.clickView(intro, R.id.Inner_Intro_EnterButton));
		assertEquals("https://downloads.example/android/download/FlashFoxPro.apk",
				Screens.clickDialog(intro, DialogInterface.BUTTON_POSITIVE));
		Screens.clickView(intro, R.id.Inner_Intro_EnterButton);
		assertEquals(HOME, Screens.clickDialog(intro, DialogInterface.BUTTON_NEGATIVE));
	}

	@Test
	public void enterWithoutNetworkShowsTheAlert() {
		Screens.noNetwork();
		assertNull(Screens.clickView(intro, R.id.Inner_Intro_EnterButton));
		assertTrue(Screens.offlineAlertShown(intro));
	}

	@Test
	public void backFinishes() {
		intro.findViewById(R.id.Inner_Intro_BackButton).performClick();
		assertTrue(intro.isFinishing());
	}
}

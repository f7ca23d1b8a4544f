/*
 * Robolectric tests that reach the contact page through the app's own navigation before checking
 * it. The route is the main menu, its Menu button, the list's sixth row, then the intent that row
 * starts. Each test then checks one part of the opened page: the rich text of its views, its link
 * spans, its map buttons, the offline alert or the back button. The SIM country is set first, so
 * the value is already in place when any screen is built.
 */
package com.dorlanex.website.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact page, opened from the list menu's contact row. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

	private Activity contact;

	@Before
	public void openFromTheListMenu() {
		// A phone in Egypt, where the page's numbers (00 20 ...) are dialled.
		TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Set before any screen is created, so the page sees this country from its first read of
		// the telephony service.
		shadowOf(phone).setSimCountryIso("eg");
		MenuItems menu = (MenuItems) Screens.clickAndOpen(Screens.mainMenu(), R.id.Menu);
		// Clicking row 5 through the list view sends the same item click that a tap would; the
		// intent it starts is then opened below.
		menu.getListView().performItemClick(menu.getListView().getChildAt(5), 5, 5);
		contact = Screens.open(Screens.next(menu));
	}

	@Test
	public void textsBeginWithTheirIconAndBoldHeading() {
		// Each heading must match, character for character, the text under the first bold span of
		// the view at the same index in ids; the first heading's trailing space is part of that
		// text.
		String[] headings = { "مؤسسة المثال التقنية ™ ", "للمراسلات", "هاتف جوال :", "بريد إلكترونى :" };
		int[] ids = { R.id.ContactUs_Text1, R.id.ContactUs_Text3, R.id.ContactUs_Text4, R.id.ContactUs_Text5 };
		for (int i = 0; i < ids.length; i++) {
			Spanned text = text(ids[i]);
			// The image span found over the first character must begin at offset 0, so each text
			// opens with its icon; if there is none, indexing the empty array fails the test.
			assertEquals(0, text.getSpanStart(text.getSpans(0, 1, ImageSpan.class)[0]));
			// Only the first StyleSpan of the whole text is checked, so that span must be the bold
			// heading.
			StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
			assertEquals(Typeface.BOLD, bold.getStyle());
			assertEquals(headings[i], text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
		}
	}

	@Test
	public void webPhoneAndMailAreLinks() {
		// The index picks a URLSpan by its order in getSpans; the web links are checked only by
		// their prefix.
		assertTrue(link(R.id.ContactUs_Text2, 0).startsWith("http://www.company"));
		assertTrue(link(R.id.ContactUs_Text2, 1).startsWith("http://www.website"));
		// The phone and mail links are each the second URLSpan of their text and are compared in
		// full.
		assertEquals("tel:00200000000002", link(R.id.ContactUs_Text4, 1));
		assertEquals("mailto:support@company.example", link(R.id.ContactUs_Text5, 1));
	}

	@Test
	public void mapAndRoadOpenTheirMaps() {
		// clickView returns the data of the VIEW intent the click started, so each map button must
		// send a browser intent whose address starts as shown.
		assertTrue(Screens.clickView(contact, R.id.Address_Map).startsWith("https://maps.google.com.eg/maps/ms?msid="));
		assertTrue(Screens.clickView(contact, R.id.Address_Road).startsWith("http://maps.google.com/maps?daddr="));
	}

	@Test
	public void mapWithoutNetworkShowsTheAlert() {
		Screens.noNetwork();
		// Only the road button is tried offline; a null page means the click started no intent.
		assertNull(Screens.clickView(contact, R.id.Address_Road));
		assertTrue(Screens.offlineAlertShown(contact));
	}

	@Test
	public void backFinishes() {
		// Back only has to finish the activity, which isFinishing reports once finish has been
		// called.
		contact.findViewById(R.id.ContactUs_BackButton).performClick();
		assertTrue(contact.isFinishing());
	}

	private Spanned text(int id) {
		return (Spanned) ((TextView) contact.findViewById(id)).getText();
	}

	private String link(int id, int index) {
		Spanned text = text(id);
		return text.getSpans(0, text.length(), URLSpan.class)[index].getURL();
	}
}

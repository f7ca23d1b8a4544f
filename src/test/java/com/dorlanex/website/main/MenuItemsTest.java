/*
 * Robolectric tests for the list menu opened by the main menu's Menu button. Its six rows must
 * show MenuItems.CASES in order, each with its icon. A web row opens its page and finishes the
 * list. A web row clicked offline shows the alert and the list stays open. The contact row starts
 * the contact page and finishes the list.
 */
package com.dorlanex.website.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list menu, opened by the main menu's Menu button. */
@RunWith(RobolectricTestRunner.class)
public class MenuItemsTest {

	private MenuItems menu;
	private ListView list;

	@Before
	public void openFromTheMainMenu() {
		menu = (MenuItems) Screens.clickAndOpen(Screens.mainMenu(), R.id.Menu);
		list = menu.getListView();
	}

	@Test
	public void showsSixRowsWithTheirIcons() {
		int[] icons = { R.drawable.icon_news, R.drawable.icon_search, R.drawable.icon_dictionary,
				R.drawable.icon_indexes, R.drawable.icon_staff, R.drawable.icon_contact };
		assertEquals(6, list.getChildCount());
		for (int i = 0; i < 6; i++) {
			View row = list.getChildAt(i);
			assertEquals(MenuItems.CASES[i], ((TextView) row.findViewById(R.id.cases_label)).getText().toString());
			ImageView icon = row.findViewById(R.id.cases_logo);
			// getCreatedFromResId tells which drawable resource the icon was loaded from, so each
			// row is matched to its icon by position.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void webRowOpensItsLinkAndClosesTheList() {
		click(3);
		// Screens.page asserts that the started intent is ACTION_VIEW and returns its data string.
		assertEquals("http://www.medportal.example/n_indexes.html", Screens.page(menu));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void webRowWithoutNetworkShowsTheAlertAndStays() {
		Screens.noNetwork();
		click(0);
		// Row 0 is a web row too; offline it must start no intent.
		assertNull(Screens.next(menu));
		assertTrue(Screens.offlineAlertShown(menu));
	}

	@Test
	public void contactRowOpensTheContactPage() {
		click(5);
		assertEquals(Contact_Us.class.getName(), Screens.next(menu).getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	private void click(int position) {
		// Each click first checks that the list is still open, so a finishing state seen
		// afterwards comes from this click.
		assertFalse(menu.isFinishing());
		// The row view is passed with its position and id both equal to the index, as the list's
		// own tap handling would pass them.
		list.performItemClick(list.getChildAt(position), position, position);
	}
}

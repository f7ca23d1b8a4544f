/*
 * Opens the main menu through the splash and checks its selected-item text and its carousel. The
 * first of the ten carousel items starts selected. A tap on the item beside it opens no section
 * and turns that item to the front.
 */
package com.dorlanex.website.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dorlanex.website.controls.Carousel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private MainMenu menu;
	private Carousel carousel;

	@Before
	public void openMainMenu() {
		menu = Screens.mainMenu();
		carousel = menu.findViewById(R.id.carousel);
	}

	@Test
	public void startsWithTheFirstSectionSelected() {
		Spanned text = (Spanned) ((TextView) menu.findViewById(R.id.selected_item)).getText();
		String heading = "شخـّص مرضك بنفسك قبل زيارة الطبيب";
		// The selected text is the heading, a newline, then the description, and only its opening
		// is compared.
		assertTrue(text.toString().startsWith(heading + "\nيمكنك تشخيص مرضك بنفسك"));
		// The first ForegroundColorSpan must cover exactly the heading, from offset 0 to the
		// heading's length.
		ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
		assertEquals(0, text.getSpanStart(span));
		assertEquals(heading.length(), text.getSpanEnd(span));
		assertEquals(10, carousel.getChildCount());
		assertEquals(heading, ((TextView) carousel.getChildAt(0).findViewById(R.id.item_text)).getText().toString());
	}

	@Test
	public void tapOnAnItemBehindOpensNothingAndBringsItToTheFront() {
		Rect front = Screens.hitRect(carousel, 0);
		Rect right = Screens.hitRect(carousel, 1);
		// Item 1 lies to the right of the front item's box, so a tap at its centre lands on item 1
		// and not on item 0.
		assertTrue(right.centerX() > front.right);
		Screens.tap(carousel, right.centerX(), right.centerY());
		// Tapping an item that is not in front must start no intent.
		assertNull(Screens.next(menu));
		assertTrue(selectedText().startsWith("مكتبة الكتب الطبية المجانية\n"));
		// Screens.tap idles 1000 ms, so the turn has ended and item 1 now has exactly the box item
		// 0 had.
		assertEquals(front, Screens.hitRect(carousel, 1));
	}

	private String selectedText() {
		return ((TextView) menu.findViewById(R.id.selected_item)).getText().toString();
	}
}

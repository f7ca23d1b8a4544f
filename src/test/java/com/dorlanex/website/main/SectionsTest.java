/*
 * Parameterized over the ten carousel items, one run per position. Each run opens the main menu
 * and turns the ring to its position with the fewest swipes, then checks the heading of the
 * selected text. It taps the front item and opens the section that the tap started. Finally it
 * checks the section's class, icon, title and text, its download dialog, and the page Enter opens
 * once the browser package is installed.
 */
package com.dorlanex.website.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlanex.website.controls.Carousel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** Each section, opened from the main menu's carousel, with its icon, title, text, browser download and page. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SectionsTest {

	/**
	 * The run name uses the first value, so each run is reported by its position.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> sections() {
		// Each row holds the position, the expected activity class, the icon resource, the heading
		// and the page address, in the constructor's order.
		return Arrays.asList(new Object[][] {
				{ 0, Inner_Symptoms.class, R.drawable.icon_symptoms, "شخـّص مرضك بنفسك قبل زيارة الطبيب", "http://www.medsite.example/n_symptoms_main_page.html" },
				{ 1, Inner_Library.class, R.drawable.icon_library, "مكتبة الكتب الطبية المجانية", "http://www.medsite.example/n_library.html" },
				{ 2, Inner_Anatomy.class, R.drawable.icon_anatomy, "موسوعة أطلس جسم الإنسان", "http://www.examplesite.example/n_atlas_main_page.html" },
				{ 3, Inner_Laboratory.class, R.drawable.icon_laboratory, "دليل الفحوصات و التحاليل الطبية", "http://www.site.example/n_laboratory_main_page.html" },
				{ 4, Inner_Firstaids.class, R.drawable.icon_firstaids, "الإسعافات الأولية و حالات الطوارئ", "http://www.site.example/n_emergency_main_page.html" },
				{ 5, Inner_Alternative.class, R.drawable.icon_alternative, "موسوعة العلاج بالطب البديل", "http://www.site.example/n_herbs_main_page.html" },
				{ 6, Inner_Generalinfo.class, R.drawable.icon_generalinfo, "كتيب المعلومات الطبية العامة", "http://www.site.example/n_general_info_main_page.html" },
				{ 7, Inner_Newborn.class, R.drawable.icon_newborn, "دليل التعامل مع الأطفال حديثى الولادة", "http://www.site.example/n_newborn_main_page.html" },
				{ 8, Inner_Pregnancy.class, R.drawable.icon_pregnancy, "موسوعة الحمل و الولادة", "http://www.examplesite.example/n_pregnancy_main_page.html" },
				{ 9, Inner_Diseases.class, R.drawable.icon_diseases, "موسوعة الأمراض الشائعة و النادرة", "http://www.site.example/n_diseases_main_page.html" } });
	}

	private final int position;
	private final Class<? extends Activity> screen;
	private final int icon;
	private final String title;
	private final String page;

	public SectionsTest(int position, Class<? extends Activity> screen, int icon, String title, String page) {
		this.position = position;
		this.screen = screen;
		this.icon = icon;
		this.title = title;
		this.page = page;
	}

	@Test
	public void carouselOpensTheSectionAndItsEnterButtonItsPage() {
		MainMenu menu = Screens.mainMenu();
		Carousel carousel = menu.findViewById(R.id.carousel);
		// Swipes to the left bring the next items to the front, swipes to the right the previous.
		for (int i = 0; i < Math.min(position, 10 - position); i++) {
			// Example: position 3 takes min(3, 7) = 3 left swipes; position 8 takes min(8, 2) = 2
			// right swipes, turning 0 to 9 and then to 8; position 5 takes 5 swipes and goes left.
			Screens.swipe(carousel, position <= 5 ? -150 : 150);
		}
		// A limit of 2 keeps any further newlines inside the description, so selected[1] can be
		// compared whole with the section's text.
		String[] selected = ((TextView) menu.findViewById(R.id.selected_item)).getText().toString().split("\n", 2);
		assertEquals(title, selected[0]);
		// Read after the swipes have settled, so this is the front item's box; a tap on its centre
		// opens the section instead of turning the ring.
		Rect front = Screens.hitRect(carousel, position);
		Screens.tap(carousel, front.centerX(), front.centerY());

		Activity section = Screens.open(Screens.next(menu));
		assertEquals(screen, section.getClass());
		ImageView image = section.findViewById(R.id.Inner_Section_Image);
		assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(title, ((TextView) section.findViewById(R.id.Inner_Section_Title)).getText().toString());
		// The section's text must equal the description shown under the heading in the menu.
		assertEquals(selected[1], ((TextView) section.findViewById(R.id.Inner_Section_Text)).getText().toString());

		// The first Enter click, made before the browser package is installed, must start nothing
		// and show the download dialog.
		assertNull(Screens.clickView(section, R.id.Inner_Section_EnterButton));
		assertEquals("https://www.downloads.example/android/download/FlashFoxPro.apk",
				Screens.clickDialog(section, DialogInterface.BUTTON_POSITIVE));
		Screens.installFlashFox();
		// Once the package is installed, Enter goes straight to the section's page.
		assertEquals(page, Screens.clickView(section, R.id.Inner_Section_EnterButton));
	}
}

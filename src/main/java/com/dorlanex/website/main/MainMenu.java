/*
 * Sets up the app's main screen: a custom window title, two buttons that each start another
 * activity, and a carousel whose selection drives the rest of the screen. Selecting carousel item
 * 0 to 9 writes a two-line description into one shared text view and colors its heading. Each
 * selection also swaps in an item-click listener tied to that same index, so a click opens the
 * matching detail activity only for the selected item. All wiring happens once in onCreate. The
 * only state kept across callbacks is the loaded font and the description view.
 */
package com.dorlanex.website.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.dorlanex.website.controls.Carousel;
import com.dorlanex.website.controls.CarouselAdapter;
import com.dorlanex.website.controls.CarouselAdapter.OnItemClickListener;
import com.dorlanex.website.controls.CarouselAdapter.OnItemSelectedListener;

/**
 * Main menu implementation
 */
public class MainMenu extends Activity {

	/**
	 * Loaded once from the app's assets in onCreate and applied only to the description view, so
	 * every other view keeps its default font.
	 */
	private Typeface typeface;
	/**
	 * The single view that every carousel selection overwrites; the listeners read it, so it must
	 * be assigned before the carousel can report a selection.
	 */
	private TextView selectedItemText;

	/**
	 * Views are looked up by id only after the layout is set, because findViewById searches the
	 * inflated content and would return null before it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		typeface = Typeface.createFromAsset(getAssets(),
				"fonts/DroidNaskh-Bold.ttf");
		// A window feature has to be requested before any content view is set, or the framework
		// throws; setFeatureInt can then install the custom title layout once the request and a
		// content view are in place.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.mainmenu);
		getWindow()
				.setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);

		// Centers the window on the screen, which is only visible when the window is smaller than
		// the display.
		getWindow().setGravity(Gravity.CENTER);

		setContentView(R.layout.mainmenu);

		// The cast assumes the selected_item view is a TextView; another type fails here with
		// ClassCastException, and a missing id makes the next call throw NullPointerException.
		selectedItemText = (TextView) findViewById(R.id.selected_item);
		selectedItemText.setTypeface(typeface);

		// Both buttons build an explicit intent from this activity and the target class, pass no
		// extras, and start a new activity on every click.
		Button buttonMenu = (Button) findViewById(R.id.Menu);
		buttonMenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainMenu.this, MenuItems.class);
				startActivity(intent);

			}
		});

		Button buttonHeader = (Button) findViewById(R.id.Header);
		buttonHeader.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainMenu.this, Inner_Intro.class);
				startActivity(intent);

			}
		});

		// Set a custom slide listener on the carousel element
		Carousel carousel = (Carousel) findViewById(R.id.carousel);
		// The selection callback does two jobs per index: it rewrites the description and replaces
		// the item-click listener. Positions outside 0 to 9 match no case, so the text and the
		// previous click listener both stay as they were.
		carousel.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(CarouselAdapter<?> parent, View view,
					int position, long id) {
				SpannableStringBuilder builder;
				// Every case repeats the same four steps with its own text, span end and target
				// activity. A new item needs a case with all four, and its click check must use
				// the same index as its case label, or clicking that item never opens anything.
				switch (position) {

				case 0:
					// The string holds a heading, a newline, then a longer description; only the
					// heading is meant to get the color span that follows.
					builder = new SpannableStringBuilder(
							"شخـّص مرضك بنفسك قبل زيارة الطبيب\nيمكنك تشخيص مرضك بنفسك من خلال تحديد شكواك الرئيسية ليدخلك الموقع إلى مجموعة من الأسئلة لتجيب عنها بــ (نعم) أو بــ (لا) حتى يصل بك إلى التشخيص الأقرب و الأغلب لحالتك المرضية");
					// The span runs from index 0 up to but not including 33, which is the
					// heading's length here, so the newline and body keep the view's default
					// color. INCLUSIVE_INCLUSIVE only matters if text is later inserted at the
					// span's edges, which this code never does.
					builder.setSpan(new ForegroundColorSpan(Color.rgb(82, 124,
							142)), 0, 33, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

					// Setting the text as SPANNABLE keeps the color span attached to the displayed
					// text.
					selectedItemText.setText(builder, BufferType.SPANNABLE);

					// Add a click listener once the carousel is loaded
					// Each selection replaces the carousel's single item-click listener. The
					// handler only opens a screen when the clicked position equals the selected
					// one, so clicking any other item does nothing until it has been selected.
					carousel.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										CarouselAdapter<?> parent, View view,
										int position, long id) {
									if (position == 0) {
										Intent intent = new Intent(
												MainMenu.this,
												Inner_Symptoms.class);
										startActivity(intent);
									}
								}
							});

					break;

				case 1:
					builder = new SpannableStringBuilder(
							"مكتبة الكتب الطبية المجانية\nمكتبة طبية مجانية متكاملة تحتوى كتب فى كافة العلوم الطبية ، تشمل كتب و مراجع و رسالات طبية باللغة العربية لزوار الموقع و أخرى باللغة الإنجليزية موجهة للمتخصصين من العاملين و الخبراء فى المجال الطبى و تصلح كمادة طبية تعليمية لطلاب كليات الطب");
					// Each span end is a length counted by hand for its own heading. If a heading
					// is edited, its end index has to be recounted. An end past the string's
					// length makes setSpan throw IndexOutOfBoundsException.
					builder.setSpan(new ForegroundColorSpan(Color.rgb(82, 124,
							142)), 0, 27, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

					selectedItemText.setText(builder, BufferType.SPANNABLE);

					// Add a click listener once the carousel is loaded
					carousel.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										CarouselAdapter<?> parent, View view,
										int position, long id) {
									// This position is the clicked item's, shadowing the selection
									// callback's parameter of the same name. Comparing it to the
									// constant is what limits clicks to the item selected when
									// this listener was installed.
									if (position == 1) {
										Intent intent = new Intent(
												MainMenu.this,
												Inner_Library.class);
										startActivity(intent);
									}
								}
							});

					break;

				case 2:
					builder = new SpannableStringBuilder(
							"موسوعة أطلس جسم الإنسان\nموسوعة كاملة تمثل أطلس طبى عن تشريح جسم الإنسان مدعمة بالصور عالية الدقة و الأفلام التوضيحية و البرامج التفاعلية");
					builder.setSpan(new ForegroundColorSpan(Color.rgb(82, 124,
							142)), 0, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

					selectedItemText.setText(builder, BufferType.SPANNABLE);

					carousel.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										CarouselAdapter<?> parent, View view,
										int position, long id) {
									// Same check as the other cases: a click on any item other
									// than index 2 is ignored while this listener is installed.
									if (position == 2) {
										Intent intent = new Intent(
												MainMenu.this,
												Inner_Anatomy.class);
										startActivity(intent);
									}
								}
							});

					break;

				case 3:
					builder = new SpannableStringBuilder(
							"دليل الفحوصات و التحاليل الطبية\nكل ما يجب أن تعرفه عن التحاليل الطبية و الأشعات و الفحوصات الأخرى كالرنين المغناطيسى و الأشعة المقطعية و أشعات الصبغة و خلافه ، كذلك كيفية التحضير و الاستعداد لإجراء مثل هذه الفحوصات أو التحاليل ، مدعمة بالصور و الفيديو التوضيحى");
					builder.setSpan(new ForegroundColorSpan(Color.rgb(82, 124,
							142)), 0, 31, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

					selectedItemText.setText(builder, BufferType.SPANNABLE);

					carousel.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										CarouselAdapter<?> parent, View view,
										int position, long id) {
									// Only index 3 opens Inner_Laboratory; the lookup is fixed by
									// this constant, not by any data from the adapter.
									if (position == 3) {
										Intent intent = new Intent(
												MainMenu.this,
												Inner_Laboratory.class);
										startActivity(intent);
									}
								}
							});

					break;

				case 4:
					builder = new SpannableStringBuilder(
							"الإسعافات الأولية و حالات الطوارئ\nالدليل الكامل عن الإسعافات الأولية و كيفية التعامل مع حالات الطوارىء من حوادث و خلافه ، و الذى يعد دورة تدريبية محترفة مدعمة بالصور و الفيديو لمهارة التعامل مع الحالات الحرجة");
					builder.setSpan(new ForegroundColorSpan(Color.rgb(82, 124,
							142)), 0, 33, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

					selectedItemText.setText(builder, BufferType.SPANNABLE);

					carousel.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										CarouselAdapter<?> parent, View view,
										int position, long id) {
									// The adapter's id argument is never used; the target is
									// chosen from the position alone.
									if (position == 4) {
										Intent intent = new Intent(
												MainMenu.this,
												Inner_Firstaids.class);
										startActivity(intent);
									}
								}
							});

					break;
				case 5:
					builder = new SpannableStringBuilder(
							"موسوعة العلاج بالطب البديل\nموسوعة علمية كاملة عن كيفية علاج الأمراض المختلفة مستخدمين الطرق التقليدية الشعبية فى المنازل مثل العلاج بالأعشاب و الزيوت ، العلاج بالتدليك الصينى المحفز ، العلاج بالحجامة الجافة و الدموية");
					builder.setSpan(new ForegroundColorSpan(Color.rgb(82, 124,
							142)), 0, 26, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

					selectedItemText.setText(builder, BufferType.SPANNABLE);

					carousel.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										CarouselAdapter<?> parent, View view,
										int position, long id) {
									// Matches index 5 only, mirroring the case label above it.
									if (position == 5) {
										Intent intent = new Intent(
												MainMenu.this,
												Inner_Alternative.class);
										startActivity(intent);
									}
								}
							});

					break;

				case 6:
					builder = new SpannableStringBuilder(
							"كتيب المعلومات الطبية العامة\nمن المهم لكل شخص تعلم مبادىء العلوم الطبية و معنى المسميات المختلفة مثل التطعيمات و الهرمونات و أنواع الأدوية و ما تعنيه مناعة الجسم و غيره الكثير من المفاهيم الطبية التى يجب على المرء العادى الإلمام بها");
					builder.setSpan(new ForegroundColorSpan(Color.rgb(82, 124,
							142)), 0, 28, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

					selectedItemText.setText(builder, BufferType.SPANNABLE);

					carousel.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										CarouselAdapter<?> parent, View view,
										int position, long id) {
									// Matches index 6 only; another selection replaces this
									// listener before its next click can be handled.
									if (position == 6) {
										Intent intent = new Intent(
												MainMenu.this,
												Inner_Generalinfo.class);
										startActivity(intent);
									}
								}
							});

					break;
				case 7:
					builder = new SpannableStringBuilder(
							"دليل التعامل مع الأطفال حديثى الولادة\nدليل كامل للعناية بالأطفال حديثى الولادة للتيسير على الوالدين الاعتناء و كيفية التعامل الصحيح مع الطفل الرضيع خاصة فى أول سنتين من عمره");
					builder.setSpan(new ForegroundColorSpan(Color.rgb(82, 124,
							142)), 0, 37, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

					selectedItemText.setText(builder, BufferType.SPANNABLE);

					carousel.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										CarouselAdapter<?> parent, View view,
										int position, long id) {
									// Matches index 7 only and starts Inner_Newborn.
									if (position == 7) {
										Intent intent = new Intent(
												MainMenu.this,
												Inner_Newborn.class);
										startActivity(intent);
									}
								}
							});

					break;
				case 8:
					builder = new SpannableStringBuilder(
							"موسوعة الحمل و الولادة\nالدليل الكامل عن مرحلة الحمل و الولادة و تشمل استشارات طبية عديدة لهذه المرحلة المميزة و موسوعة طبية كاملة فى علم الولادة مدعمة بالصور التوضيحية و أفلام الفيديو");
					// Worked count: the heading has 6 + 1 + 5 + 1 + 1 + 1 + 7 = 22 characters, so
					// the range 0 to 22 colors exactly the first line and stops at the newline.
					builder.setSpan(new ForegroundColorSpan(Color.rgb(82, 124,
							142)), 0, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

					selectedItemText.setText(builder, BufferType.SPANNABLE);

					carousel.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										CarouselAdapter<?> parent, View view,
										int position, long id) {
									// Matches index 8 only and starts Inner_Pregnancy.
									if (position == 8) {
										Intent intent = new Intent(
												MainMenu.this,
												Inner_Pregnancy.class);
										startActivity(intent);
									}
								}
							});

					break;
				case 9:
					builder = new SpannableStringBuilder(
							"موسوعة الأمراض الشائعة و النادرة\nموسوعة كاملة تحتوى معلومات عن جميع الأمراض المعروفة و النادرة و هى تشمل تعريف المرض و أسبابه و أعراضه و كيفية علاجه و صور توضيحية و مكتبة أفلام توضيحية");
					builder.setSpan(new ForegroundColorSpan(Color.rgb(82, 124,
							142)), 0, 32, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

					selectedItemText.setText(builder, BufferType.SPANNABLE);

					carousel.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										CarouselAdapter<?> parent, View view,
										int position, long id) {
									// Index 9 is the highest position handled here; any higher
									// selection falls through the switch unchanged.
									if (position == 9) {
										Intent intent = new Intent(
												MainMenu.this,
												Inner_Diseases.class);
										startActivity(intent);
									}
								}
							});

					break;
				
				}

			}

			// Left empty, so when the carousel reports no selection the last description and the
			// last installed click listener both remain in place.
			@Override
			public void onNothingSelected(CarouselAdapter<?> parent) {
			}

		});
	}

}

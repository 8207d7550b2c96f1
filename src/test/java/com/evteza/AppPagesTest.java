/*
 * Robolectric tests for the start menu and the two app pages. assertMenuOpens sets the SIM country
 * on the shadow TelephonyManager and then launches Menu_Iniziale. An empty country should give the
 * English screens and "it" the screens ending in 1. Each menu entry is clicked in order and
 * checked against the intent the shadow recorded. assertStoreButton is shared: CalculatorTest runs
 * it on every calculator screen before going on.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The menu, in each SIM country, and the two app pages. */
@RunWith(RobolectricTestRunner.class)
public class AppPagesTest {

	@Test
	public void englishMenuOpensEachScreenByItsLabel() {
		assertMenuOpens("", MediaAritmetica.class, MediaAritmeticaPonderata.class,
				MediaGeometrica.class, MediaGeometricaPonderata.class, MediaQuadratica.class,
				MediaQuadraticaPonderata.class, MediaArmonica.class, MediaArmonicaPonderata.class,
				Pub.class);
	}

	@Test
	public void italianMenuOpensEachScreenByItsLabel() {
		assertMenuOpens("it", MediaAritmetica1.class, MediaAritmeticaPonderata1.class,
				MediaGeometrica1.class, MediaGeometricaPonderata1.class, MediaQuadratica1.class,
				MediaQuadraticaPonderata1.class, MediaArmonica1.class, MediaArmonicaPonderata1.class,
				Pub1.class);
	}

	@Test
	public void pubOpensTheStoreAndTheMenu() {
		assertPageButtons(Robolectric.setupActivity(Pub.class));
	}

	@Test
	public void pub1OpensTheStoreAndTheMenu() {
		assertPageButtons(Robolectric.setupActivity(Pub1.class));
	}

	private static void assertMenuOpens(String simCountry, Class<?>... screens) {
		// The country is set before the menu activity is created, so anything the menu reads while
		// it is created already sees it.
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(simCountry);
		Menu_Iniziale menu = Robolectric.setupActivity(Menu_Iniziale.class);
		ListView list = menu.getListView();
		ListAdapter entries = list.getAdapter();
		// Comparing counts first means an extra or missing entry fails here instead of on a wrong
		// click further down.
		assertEquals(screens.length, entries.getCount());
		for (int i = 0; i < screens.length; i++) {
			// A null convertView makes the adapter build a fresh row, and performItemClick hands
			// the listener the same position and id a tap would; for example, position 0 in
			// English must start MediaAritmetica.
			list.performItemClick(entries.getView(i, null, list), i, entries.getItemId(i));
			// getNextStartedActivity takes the intent off the shadow's queue, so each click is
			// checked against its own intent and not one left by an earlier click.
			assertEquals(entries.getItem(i) + " opens", screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	private static void assertPageButtons(Activity page) {
		assertStoreButton(page);
		// button4 is expected to lead back to the menu.
		page.findViewById(R.id.button4).performClick();
		assertEquals(Menu_Iniziale.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	/** The rate button of an app page or calculator screen, with and without an app store. */
	static void assertStoreButton(Activity page) {
		// The first click runs while the shadow application does not check whether anything
		// handles the intent, so the store intent is simply recorded.
		page.findViewById(R.id.button3).performClick();
		Intent store = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.statisticaladvanced", store.getDataString());
		// with no app store on the device the button does nothing
		shadowOf(page.getApplication()).checkActivities(true);
		page.findViewById(R.id.button3).performClick();
		// Checking is turned off again because callers go on to start other activities, such as
		// open clicking button4.
		shadowOf(page.getApplication()).checkActivities(false);
	}
}

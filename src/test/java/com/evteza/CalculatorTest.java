/*
 * Robolectric tests that drive each calculator screen through its views. open launches a screen,
 * checks its rate button and clicks button4. add types entries into the number and frequency
 * fields and clicks the add button. mean then clicks the calculate button and reads the result
 * text. Views are looked up by resource name plus the screen's suffix, so the same helpers serve
 * all sixteen layouts. Warnings are checked through the latest AlertDialog.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The sixteen calculator screens; "2:3" is value 2 with frequency 3. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	/** Each screen with the id suffix of its calculator layout; the eight weighted ones come last. */
	private static final Object[][] SCREENS = {
			{ MediaAritmetica.class, "" }, { MediaAritmetica1.class, "" },
			{ MediaGeometrica.class, "_mg" }, { MediaGeometrica1.class, "_mg" },
			{ MediaQuadratica.class, "_mq" }, { MediaQuadratica1.class, "_mq" },
			{ MediaArmonica.class, "_ma" }, { MediaArmonica1.class, "_ma" },
			{ MediaAritmeticaPonderata.class, "_m" }, { MediaAritmeticaPonderata1.class, "_m" },
			{ MediaGeometricaPonderata.class, "_medg" }, { MediaGeometricaPonderata1.class, "_medg" },
			{ MediaQuadraticaPonderata.class, "_mqp" }, { MediaQuadraticaPonderata1.class, "_mqp" },
			{ MediaArmonicaPonderata.class, "_map" }, { MediaArmonicaPonderata1.class, "_map" } };

	@Test
	public void arithmetic() {
		// (2 + 4 - 3) / 3 = 1, printed as "1.0".
		assertEquals("The result is 1.0", mean(MediaAritmetica.class, "", "2", "4", "-3"));
	}

	@Test
	public void arithmetic1() {
		assertEquals("Il risultato è 1.0", mean(MediaAritmetica1.class, "", "2", "4", "-3"));
	}

	@Test
	public void weightedArithmetic() {
		// (2·3 + 5·1) / (3 + 1) = 11 / 4 = 2.75.
		assertEquals("The result is 2.75", mean(MediaAritmeticaPonderata.class, "_m", "2:3", "5:1"));
	}

	@Test
	public void weightedArithmetic1() {
		assertEquals("Il risultato è 2.75", mean(MediaAritmeticaPonderata1.class, "_m", "2:3", "5:1"));
	}

	@Test
	public void geometric() {
		// √(2·8) = 4, which this screen prints with three decimals.
		assertEquals("The result is 4.000", mean(MediaGeometrica.class, "_mg", "2", "8"));
	}

	@Test
	public void geometric1() {
		assertEquals("Il risultato è 4.000", mean(MediaGeometrica1.class, "_mg", "2", "8"));
	}

	@Test
	public void weightedGeometric() {
		// (2¹ · 8²)^(1/3) = 128^(1/3) ≈ 5.0397, rounded to three decimals as 5.040.
		assertEquals("The result is 5.040", mean(MediaGeometricaPonderata.class, "_medg", "2:1", "8:2"));
	}

	@Test
	public void weightedGeometric1() {
		assertEquals("Il risultato è 5.040", mean(MediaGeometricaPonderata1.class, "_medg", "2:1", "8:2"));
	}

	@Test
	public void quadratic() {
		// √((9 + 16) / 2) = √12.5; the expected text uses Java's own double formatting, so the
		// screen must print the unrounded double.
		assertEquals("The result is " + Math.sqrt(12.5), mean(MediaQuadratica.class, "_mq", "-3", "4"));
	}

	@Test
	public void quadratic1() {
		assertEquals("Il risultato è " + Math.sqrt(12.5), mean(MediaQuadratica1.class, "_mq", "-3", "4"));
	}

	/**
	 * √((4·3 + 25·1) / 4) = √(37/4) = √9.25.
	 */
	@Test
	public void weightedQuadratic() {
		// The English screen writes its result in Italian, as the first commit has it.
		assertEquals("Il risultato è " + Math.sqrt(9.25),
				mean(MediaQuadraticaPonderata.class, "_mqp", "2:3", "5:1"));
	}

	@Test
	public void weightedQuadratic1() {
		assertEquals("Il risultato è " + Math.sqrt(9.25),
				mean(MediaQuadraticaPonderata1.class, "_mqp", "2:3", "5:1"));
	}

	@Test
	public void harmonic() {
		// 2 / (1/2 + 1/4) = 8/3; the seven-digit "2.6666667" is how Java prints 8/3 as a float
		// rather than as a double.
		assertEquals("The result is 2.6666667", mean(MediaArmonica.class, "_ma", "2", "4"));
	}

	@Test
	public void harmonic1() {
		assertEquals("Il risultato è 2.6666667", mean(MediaArmonica1.class, "_ma", "2", "4"));
	}

	@Test
	public void weightedHarmonic() {
		// (1 + 3) / (1/2 + 3/4) = 4 / 1.25 = 3.2.
		assertEquals("The result is 3.2", mean(MediaArmonicaPonderata.class, "_map", "2:1", "4:3"));
	}

	@Test
	public void weightedHarmonic1() {
		assertEquals("Il risultato è 3.2", mean(MediaArmonicaPonderata1.class, "_map", "2:1", "4:3"));
	}

	@Test
	public void addAppendsTheEntryToTheListAndClearsTheFields() {
		Activity arithmetic = open(MediaAritmetica.class);
		add(arithmetic, "", "2", "-3");
		// Every entry is followed by its separator, including the last one, and a negative value
		// is wrapped in parentheses.
		assertEquals("Numeri Inseriti:2 + (-3) + ", text(arithmetic, "stringa_numeri"));
		assertEquals("", text(arithmetic, "numero"));
		Activity geometric = open(MediaGeometrica1.class);
		add(geometric, "_mg", "2", "8");
		assertEquals("Numeri Inseriti:2 x 8 x ", text(geometric, "stringa_numeri_mg"));
		Activity weighted = open(MediaArmonicaPonderata.class);
		add(weighted, "_map", "-2:1");
		assertEquals("Numeri Inseriti:(-2*1) + ", text(weighted, "stringa_numeri_map"));
		// Joining the two texts is empty only if both fields were cleared.
		assertEquals("", text(weighted, "numero_map") + text(weighted, "freq_map"));
	}

	@Test
	public void addWithNoNumberInAFieldWarnsAndAddsNothing() {
		// The index decides weighted or not, so this relies on SCREENS keeping the eight weighted
		// screens last.
		for (int i = 0; i < SCREENS.length; i++) {
			String suffix = (String) SCREENS[i][1];
			Activity calculator = open((Class<? extends Activity>) SCREENS[i][0]);
			// an empty field, a lone sign, or (weighted) a lone point as the frequency
			String[] entries = i >= 8 ? new String[] { ":1", "-:1", "2:", "2:." } : new String[] { "", "-" };
			for (String entry : entries) {
				// add splits with limit -1, so "2:" sets an empty frequency instead of leaving the
				// frequency field as it was.
				add(calculator, suffix, entry);
				assertWarned();
			}
			// After every rejected entry, the list still holds only its prefix.
			assertEquals("Numeri Inseriti:", text(calculator, "stringa_numeri" + suffix));
		}
	}

	@Test
	public void calculateBeforeAnyEntryWarnsAndTheScreenGoesOn() {
		for (int i = 0; i < SCREENS.length; i++) {
			String suffix = (String) SCREENS[i][1];
			Activity calculator = open((Class<? extends Activity>) SCREENS[i][0]);
			// Pressing calculate with nothing entered must warn and leave the result empty.
			view(calculator, "calcolare_media" + suffix).performClick();
			assertWarned();
			assertEquals("", text(calculator, "stringa_risultato" + suffix));
			// Any mean of a single 4 is 4, so the pattern accepts both "4.0" and "4.000" under
			// either language's prefix.
			add(calculator, suffix, i >= 8 ? "4:1" : "4");
			view(calculator, "calcolare_media" + suffix).performClick();
			assertTrue(text(calculator, "stringa_risultato" + suffix).matches(".* 4\\.0+"));
		}
	}

	/**
	 * Opens the screen, checks its store button, with and without an app store, and goes on into
	 * the calculator.
	 */
	private static Activity open(Class<? extends Activity> screen) {
		Activity calculator = Robolectric.setupActivity(screen);
		AppPagesTest.assertStoreButton(calculator);
		// Later lookups run on this same activity, so button4 must bring up the calculator layout
		// in place.
		calculator.findViewById(R.id.button4).performClick();
		return calculator;
	}

	private static String mean(Class<? extends Activity> screen, String suffix, String... entries) {
		Activity calculator = open(screen);
		add(calculator, suffix, entries);
		view(calculator, "calcolare_media" + suffix).performClick();
		return text(calculator, "stringa_risultato" + suffix);
	}

	private static void add(Activity calculator, String suffix, String... entries) {
		for (String entry : entries) {
			// Limit -1 keeps trailing empty parts: "2:" gives ["2", ""], while the default split
			// would drop the empty part and give just ["2"].
			String[] valueAndFrequency = entry.split(":", -1);
			((EditText) view(calculator, "numero" + suffix)).setText(valueAndFrequency[0]);
			// Entries with no colon, as used for the unweighted screens, leave the frequency field
			// alone.
			if (valueAndFrequency.length > 1) {
				((EditText) view(calculator, "freq" + suffix)).setText(valueAndFrequency[1]);
			}
			view(calculator, "aggiungi" + suffix).performClick();
		}
	}

	private static View view(Activity calculator, String id) {
		// A mistyped name gets 0 from getIdentifier, which names no view, so a wrong suffix fails
		// at the cast or the click.
		return calculator.findViewById(
				calculator.getResources().getIdentifier(id, "id", calculator.getPackageName()));
	}

	private static String text(Activity calculator, String id) {
		return ((TextView) view(calculator, id)).getText().toString();
	}

	private static void assertWarned() {
		// Robolectric keeps returning the last dialog even after it is dismissed. Dismissing it
		// here means a later call with no new warning finds a dialog that is not showing, and
		// fails.
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(warning.isShowing());
		warning.dismiss();
	}
}

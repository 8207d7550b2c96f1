/*
 * Runs the app under Robolectric instead of checking it. The launcher is found through the
 * manifest's launch intent, not named in code. That same intent is passed to buildActivity, so the
 * menu starts as a real launch would start it.
 */
package com.evteza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

/**
 * The start, not a test: it does the host's part under Robolectric. It sets the SIM country from
 * the system property sim (none by default, "it" for an Italian SIM), launches the manifest's
 * launcher activity and prints the entries its menu shows. The README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setSimCountryIso(System.getProperty("sim", ""));
		// Android's getLaunchIntentForPackage picks the activity the manifest registers for MAIN
		// with the LAUNCHER category.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();
		ListAdapter entries = ((ListView) menu.findViewById(android.R.id.list)).getAdapter();
		for (int i = 0; i < entries.getCount(); i++) {
			// Each entry is printed through its toString, which for the menu is the label shown on
			// screen.
			System.out.println(entries.getItem(i));
		}
	}
}

/*
 * Shows a tappable list of mean calculations and opens the matching calculator screen for
 * whichever label is tapped. The label array is chosen by comparing the SIM country with "it". Any
 * label not matched opens Pub1 or Pub, picked by the same country test repeated at tap time. Each
 * creation also requests an interstitial ad, which its listener shows as soon as it loads. onStart
 * and onStop report the screen's visibility to EasyTracker.
 */
package com.evteza;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Menu_Iniziale extends ListActivity {

	/**
	 * Text of the last tapped row, kept as a field so the click handler can compare it against the
	 * fixed labels below.
	 */
	String selectedItem;
	Button rateButton, menuButton;
	Context context;
	/**
	 * Created and loaded anew in every onCreate, so each time the menu is rebuilt, such as when
	 * returning from Pub, another ad is requested.
	 */
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Country code that selects the label set; set to "it" in onCreate and set again in the click
     * fallback before the same comparison.
     */
    String countryIso;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interstitial = new InterstitialAd(this);
		// The ad unit must be set before loadAd is called on the next lines.
		interstitial.setAdUnitId(AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		// PUBBLICITA' INTERSTITIAL (pop up) *******************************
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Shows the ad the moment loading finishes, with no user action, so it pops up
				// over the menu.
				interstitial.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdClosed() {
			}
		});

		context = this;
        countryIso="it";
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = tm.getSimCountryIso();
        // The comparison is case-sensitive, so only an exact "it" selects menu_opzioni1; any other
        // SIM country code selects menu_opzioni.
        if (countryCode.equals(countryIso)) {
            String[] lista = getResources().getStringArray(R.array.menu_opzioni1);
            // Each row is built from layout elemento; the click handler casts the row view to
            // TextView, so that layout's root must be a TextView.
            setListAdapter(new ArrayAdapter<String>(this, R.layout.elemento, lista));
        }
        else {
            String[] lista = getResources().getStringArray(R.array.menu_opzioni);
            setListAdapter(new ArrayAdapter<String>(this, R.layout.elemento, lista));
        }

		// The list view exists once setListAdapter has run above, so the click listener is
		// attached to the populated list.
		ListView lista_menu = getListView();
		// Definiamo la lista come la lista di valori del menu di scelta/opter

		lista_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Targets are chosen by displayed text, not position, so each label in both arrays
				// must equal one of the strings below exactly, or the tap falls through to the
				// final else.
				selectedItem = ((TextView)view).getText().toString();

	                  // The first eight branches match English labels and open the calculator
	                  // classes without a suffix.
	                  if ("Arithmetic Mean".equals(selectedItem)) {

	                	  Intent media_aritmetica = new Intent(Menu_Iniziale.this, MediaAritmetica.class);
	                	  startActivity(media_aritmetica);

	                  }

	                  else if ("Weighted Arithmetic Mean".equals(selectedItem)) {

	                	  Intent media_aritmetica_ponderata = new Intent(Menu_Iniziale.this, MediaAritmeticaPonderata.class);
	                	  startActivity(media_aritmetica_ponderata);

	                  }


	                  else if ("Geometric Mean".equals(selectedItem)) {

	                	  Intent media_geometrica = new Intent(Menu_Iniziale.this, MediaGeometrica.class);
	                	  startActivity(media_geometrica);

	                  }

	                  else if ("Weighted Geometric Mean".equals(selectedItem)) {

	                	  Intent media_geometrica_ponderata = new Intent(Menu_Iniziale.this, MediaGeometricaPonderata.class);
	                	  startActivity(media_geometrica_ponderata);

	                  }


	                  else if ("Quadratic Mean".equals(selectedItem)) {

	                	  Intent media_quadratica = new Intent(Menu_Iniziale.this, MediaQuadratica.class);
	                	  startActivity(media_quadratica);

	                  }

	                  else if ("Weighted Quadratic Mean".equals(selectedItem)) {

	                	  Intent media_quadratica_ponderata = new Intent(Menu_Iniziale.this, MediaQuadraticaPonderata.class);
	                	  startActivity(media_quadratica_ponderata);

	                  }

	                  else if ("Harmonic Mean".equals(selectedItem)) {

	                	  Intent media_armonica = new Intent(Menu_Iniziale.this, MediaArmonica.class);
	                	  startActivity(media_armonica);

	                  }

	                  else if ("Weighted Harmonic Mean".equals(selectedItem)) {

	                	  Intent media_armonica_ponderata = new Intent(Menu_Iniziale.this, MediaArmonicaPonderata.class);
	                	  startActivity(media_armonica_ponderata);

	                  }

                    else if ("Media Aritmetica Semplice".equals(selectedItem)) {

                        Intent media_aritmetica1 = new Intent(Menu_Iniziale.this, MediaAritmetica1.class);
                        startActivity(media_aritmetica1);

                    }

                    else if ("Media Aritmetica Ponderata".equals(selectedItem)) {

                        Intent media_aritmetica_ponderata1 = new Intent(Menu_Iniziale.this, MediaAritmeticaPonderata1.class);
                        startActivity(media_aritmetica_ponderata1);

                    }


                    else if ("Media Geometrica Semplice".equals(selectedItem)) {

                        Intent media_geometrica1 = new Intent(Menu_Iniziale.this, MediaGeometrica1.class);
                        startActivity(media_geometrica1);

                    }

                    else if ("Media Geometrica Ponderata".equals(selectedItem)) {

                        Intent media_geometrica_ponderata1 = new Intent(Menu_Iniziale.this, MediaGeometricaPonderata1.class);
                        startActivity(media_geometrica_ponderata1);

                    }


                    else if ("Media Quadratica Semplice".equals(selectedItem)) {

                        Intent media_quadratica1 = new Intent(Menu_Iniziale.this, MediaQuadratica1.class);
                        startActivity(media_quadratica1);

                    }

                    else if ("Media Quadratica Ponderata".equals(selectedItem)) {

                        Intent media_quadratica_ponderata1 = new Intent(Menu_Iniziale.this, MediaQuadraticaPonderata1.class);
                        startActivity(media_quadratica_ponderata1);

                    }

                    else if ("Media Armonica Semplice".equals(selectedItem)) {

                        Intent media_armonica1 = new Intent(Menu_Iniziale.this, MediaArmonica1.class);
                        startActivity(media_armonica1);

                    }

                    else if ("Media Armonica Ponderata".equals(selectedItem)) {

                        Intent media_armonica_ponderata1 = new Intent(Menu_Iniziale.this, MediaArmonicaPonderata1.class);
                        startActivity(media_armonica_ponderata1);

                    }


	                  else {

                          // Reached by any row whose text matches none of the sixteen labels; the
                          // SIM country is read again here, so "it" opens Pub1 and any other code
                          // opens Pub.
                          countryIso = "it";
                          TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                          String countryCode = tm.getSimCountryIso();
                          if (countryCode.equals(countryIso)) {
                              Intent menu = new Intent(Menu_Iniziale.this, Pub1.class);
                              startActivity(menu);
                          }
                          else{

	                	  Intent menu = new Intent(Menu_Iniziale.this, Pub.class);
	                	  startActivity(menu);

	                  }}

	               }



	});

	}


	@Override
	protected void onStart() {
		super.onStart();
        // Starts EasyTracker's tracking of this screen each time it becomes visible; onStop below
        // reports the matching stop.
        EasyTracker.getInstance(this).activityStart(this);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		super.finish();
        EasyTracker.getInstance(this).activityStop(this);
    }

	@Override
    public void onStop() {
        // Reports the stop to EasyTracker whenever the screen leaves view, so a return through
        // onStart starts a new visible period.
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
}

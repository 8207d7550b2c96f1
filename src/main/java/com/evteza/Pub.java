package com.evteza;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * App page for non-Italian SIMs. The rate button opens the store listing, and the menu button goes
 * back to the main menu.
 */
public class Pub extends Activity {

	String selectedItem;
	Button rateButton, menuButton;
	String countryIso;
	Context context;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pub);

		rateButton = (Button) findViewById(R.id.button3);
		menuButton = (Button) findViewById(R.id.button4);



		rateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the store listing for package com.statisticaladvanced.
				Intent browse= new Intent(Intent.ACTION_VIEW, 
		                  Uri.parse("market://details?id=com.statisticaladvanced"));
		try {
			startActivity(browse);
		} catch (ActivityNotFoundException e) {
			// No app handles market:// links, so nothing opens.
		}
				
			}
			});

		menuButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				  // Goes back to the Menu_Iniziale below, clearing this page; the menu is created
				  // anew, which also requests a new interstitial.
				  Intent menu  = new Intent(Pub.this, Menu_Iniziale.class);
	              menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	              startActivity(menu);

				
			}
			});

	}

}

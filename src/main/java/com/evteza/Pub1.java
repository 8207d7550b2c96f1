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
 * Same as Pub but with the pub1 layout, reached only when the SIM country is "it".
 */
public class Pub1 extends Activity {

	String selectedItem;
	Button rateButton, menuButton;
	String countryIso;
    Context context;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pub1);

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
				  Intent menu  = new Intent(Pub1.this, Menu_Iniziale.class);
	              menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	              startActivity(menu);

				
			}
			});

	}

}

/*
 * Works out the geometric mean of numbers typed one at a time, with Italian messages, as the n-th
 * root of their product shown to three decimals. The first page offers a store link, opened by
 * openWebURL, and a button that loads the calculator layout. Its add listener grows the shared
 * count and product, and its calculate listener reads them. Both values reset together each time
 * the calculator opens.
 */
package com.evteza;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

@SuppressLint("UseValueOf") public final class MediaGeometrica1 extends Activity 
{
	Button marketButton,add,openButton;
	/**
	 * How many numbers the add button has accepted since the calculator opened.
	 */
	int contatore;
	/**
	 * Product of the accepted numbers, kept as a float.
	 */
	float prodotto;
	EditText numero;
	TextView lista,risultato;
	String label,resultText,listText;
	Context context;
	ImageButton start;
	double mean;
	// apre una pagina in un web browser
	public void openWebURL( String inURL ) {
		// The URI is viewed by whatever app handles its scheme; when no app does, nothing
		// opens.
		Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( inURL ) );
		try {
			startActivity(browse);
		} catch (ActivityNotFoundException e) {
			// No app handles market:// links, so nothing opens.
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	context = this;
    	setContentView(R.layout.pub1);
    	marketButton = (Button) findViewById(R.id.button3);
    	openButton = (Button) findViewById(R.id.button4);
    	marketButton.setOnClickListener(new View.OnClickListener() {
    		@Override public void onClick(View v) {
    			// A missing handler for the URI is caught inside openWebURL, so on such a device
    			// the click just does nothing.
    			openWebURL( "market://details?id=com.statisticaladvanced" );
    		}
    	});
		openButton.setOnClickListener(new View.OnClickListener() {
	    	@Override
	    	public void onClick(View v) {
	    		// After this call the first page's buttons are gone; every findViewById below
	    		// resolves against the calculator layout.
	    		setContentView(R.layout.media_geometrica);
		    	//Ritorna all’id associato alla vista specificata dal dato id di risorsa
		    	contatore = 0;
				prodotto = 0;
				numero = (EditText) findViewById(R.id.numero_mg);
				add = (Button) findViewById(R.id.aggiungi_mg);
				start = (ImageButton) findViewById(R.id.calcolare_media_mg);
				lista = (TextView) findViewById(R.id.stringa_numeri_mg);
				risultato = (TextView) findViewById(R.id.stringa_risultato_mg);
				
				add.setOnClickListener(new View.OnClickListener() {
			    	@Override
			    	public void onClick(View v) {
			    		 // matches needs the whole text to be non-digits, so any text with a digit
			    		 // goes on to parsing.
			    		 if(((numero.getText().toString()).matches("[^0-9]*"))){
			    			 AlertDialog alert = new AlertDialog.Builder(context).create();
			    			 alert.setTitle("Avviso");
			    			 alert.setMessage("Attenzione! Devi inserire prima un numero nel campo indicato!");
			    		     alert.setButton("Ok",new DialogInterface.OnClickListener() {
			    				public void onClick(DialogInterface dialog,int which) {
			    				}
			    			});
			    			alert.show();
			    		
			    		 }else{
			    		//Per ogni volta vado ad incrementare di 1 unita' il valore del contatore
			    		contatore += 1;						
			    		float valore_numero = Float.parseFloat(numero.getText().toString());
			    		// il primo numero inizializza il prodotto
			    		if (contatore == 1){
			    		prodotto  += valore_numero;
			    		}
			    		else{
			    		prodotto *= valore_numero;			    			
			    		}
						listText = lista.getText().toString();
						if(valore_numero < 0){
							// A negative entry is listed in parentheses, as "(-5) x ".
							lista.setText(listText+"("+numero.getText().toString()+")"+" x ");
			    		}else{			
							lista.setText(listText+numero.getText().toString()+" x ");	
			    		}        				
						numero.setText("");
						numero = (EditText) findViewById(R.id.numero_mg);
			    	}  
			    	}	
			    });
				
				start.setOnClickListener(new View.OnClickListener() {
			    	@Override
			    	public void onClick(View v) {
			    		 // Only the untouched label counts as empty; one add changes the text, so
			    		 // this check stops matching.
			    		 if(((lista.getText().toString()).equals("Numeri Inseriti:"))){
			    			 AlertDialog alert = new AlertDialog.Builder(context).create();
			    			 alert.setTitle("Avviso");
			    			 alert.setMessage("Attenzione! Devi inserire prima un numero nel campo indicato altrimenti non può essere effettuato il calcolo della media!");
			    		     alert.setButton("Ok",new DialogInterface.OnClickListener() {
			    				public void onClick(DialogInterface dialog,int which) {
			    				}
			    			});
			    			alert.show();			    		
			    		 }else{
					   	double prodotto_mg = new Double(prodotto);
					   	// With the count as a double, 1/contatore_mg is not integer division. For
					   	// example, 1, 2 and 4 give product 8, count 3 and pow(8, 1/3), shown as
					   	// 2.000.
					   	double contatore_mg = new Double(contatore);
					   	mean = Math.pow(prodotto_mg,1/contatore_mg);
					   	// String.format follows the default locale, so the separator may be a
					   	// comma.
					   	resultText = String.format("%.3f", mean);
					   	risultato.setText("Il risultato è "+resultText);
		    	       }				
				}
		    });
		
			}
		});
    }
}

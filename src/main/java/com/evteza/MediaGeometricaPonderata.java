/*
 * Computes a weighted geometric mean from pairs of a number and its frequency, entered one pair at
 * a time. It multiplies each number raised to its frequency, then takes the root whose order is
 * the frequency total. onCreate shows a store-link page first, and the open button loads the
 * calculator layout and attaches the add and calculate listeners. These share prodotto, contatore
 * and count, which the open button resets together.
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

@SuppressLint("UseValueOf") public final class MediaGeometricaPonderata extends Activity 
{
	Button marketButton,add,openButton;
	/**
	 * contatore is the sum of the frequencies entered, used as the root's order; prodotto is the
	 * running product of number^frequency.
	 */
	float contatore,prodotto;
	EditText numero,freq;
	TextView lista,risultato;
	String label,resultText,listText;
	Context context;
	ImageButton start;
	double mean;
	/**
	 * Pairs accepted so far; it decides which pair is the first.
	 */
	int count;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	// Richiama il metodo della superclasse e all'Activity passa un oggetto di tipo Bundle
    	super.onCreate(savedInstanceState);
    	context = this;
    	setContentView(R.layout.pub1);
    	marketButton = (Button) findViewById(R.id.button3);
    	openButton = (Button) findViewById(R.id.button4);
		marketButton.setOnClickListener(new View.OnClickListener() {
	    	@Override
	    	public void onClick(View v) {
	    		Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse("market://details?id=com.statisticaladvanced"));
	    		try {
	    			startActivity(browse);
	    		} catch (ActivityNotFoundException e) {
	    			// No app handles market:// links, so nothing opens.
	    		}
			}
	    });
		openButton.setOnClickListener(new View.OnClickListener() {
	    	@Override
	    	public void onClick(View v) {
	    		setContentView(R.layout.media_geometrica_ponderata);
		    	//Ritorna all’id associato alla vista specificata dal dato id di risorsa
		    	contatore = 0;
				prodotto = 0;
				count = 0;
				numero = (EditText) findViewById(R.id.numero_medg);
				freq = (EditText) findViewById(R.id.freq_medg);
				add = (Button) findViewById(R.id.aggiungi_medg);
				start = (ImageButton) findViewById(R.id.calcolare_media_medg);
				lista = (TextView) findViewById(R.id.stringa_numeri_medg);
				risultato = (TextView) findViewById(R.id.stringa_risultato_medg);
				
				add.setOnClickListener(new View.OnClickListener() {
			    	@Override
			    	public void onClick(View v) {
			    		// Both fields must contain a digit; otherwise only the warning is shown
			    		// and nothing is added.
			    		if((numero.getText().toString()).matches("[^0-9]*") || (freq.getText().toString().matches("[^0-9]*"))){	
			    			 AlertDialog alert = new AlertDialog.Builder(context).create();
			    			 alert.setTitle("Warning");
			    			 alert.setMessage("Attention! You must first enter a number and its frequency in order to calculate the weighted geometric mean!");
			    		     alert.setButton("Ok",new DialogInterface.OnClickListener() {
			    				public void onClick(DialogInterface dialog,int which) {
			    				}
			    			});
			    			alert.show();    		
			    		 }else{
			    		//Per ogni volta vado ad incrementare di 1 unita' il valore del contatore
			    		count += 1;	
			    		float valore_freq = Float.parseFloat(freq.getText().toString());
			    		// Frequencies are floats, so fractional weights such as 0.5 are accepted
			    		// and added to the total.
			    		contatore+=valore_freq;
			    		float valore_numero = Float.parseFloat(numero.getText().toString());
			    		// il primo numero inizializza il prodotto
			    		if (count == 1){
			    		// The first pair sets the product from 0; for example, 2 with frequency 3
			    		// gives 0 + 8 = 8.
			    		prodotto += Math.pow(valore_numero,valore_freq);
			    		}
			    		else{
						// prodotto is a float, so each double power is narrowed. Past about 3.4e38
						// it becomes Infinity, and so does the mean.
						prodotto *= Math.pow(valore_numero,valore_freq);			    			
			    		}
						listText = lista.getText().toString();
						// Each pair is listed as "(number*frequency) + ".
						lista.setText(listText+"("+numero.getText().toString()+"*"+freq.getText().toString()+")"+" + ");
					    numero.setText("");
						freq.setText("");
						freq= (EditText) findViewById(R.id.freq_medg);
						numero = (EditText) findViewById(R.id.numero_medg);
			    	}
			    	}	
			    });
				
				start.setOnClickListener(new View.OnClickListener() {
			    	@Override
			    	public void onClick(View v) {
			    		 // The list text matches this label only before any pair is appended,
			    		 // which marks an empty input.
			    		 if(((lista.getText().toString()).equals("Numeri Inseriti:"))){
			    			 AlertDialog alert = new AlertDialog.Builder(context).create();
			    			 alert.setTitle("Warning");
			    			 alert.setMessage("Attention! You must first enter a number and a frequency in the respective fields otherwise can not be carried out the calculation of the average!");
			    		     alert.setButton("Ok",new DialogInterface.OnClickListener() {
			    				public void onClick(DialogInterface dialog,int which) {
			    				}
			    			});
			    			alert.show();			    		
			    		 }else{
			    			// For example, pairs (2, 3) and (4, 1) give prodotto 8 * 4 = 32 and
			    			// contatore 4, so pow(32, 0.25) is about 2.378. If every frequency is
			    			// 0, 1/contatore is float Infinity.
			    			mean = Math.pow(prodotto,1/contatore);
						   	// Formatted to three decimals in the default locale.
						   	resultText = String.format("%.3f", mean);
						   	risultato.setText("The result is "+resultText);
		    	       }				
				}
		    });
		
			}
		});
    }
}

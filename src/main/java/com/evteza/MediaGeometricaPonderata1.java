/*
 * Takes pairs of a number and a frequency and reports, in Italian, their weighted geometric mean.
 * Each number raised to its frequency is multiplied into a running product. The product's root, of
 * order equal to the summed frequencies, is shown to three decimals. A first page offers a store
 * link and a button that loads the calculator layout. That button resets the shared totals and
 * wires the add listener, which updates them, and the calculate listener, which only reads them.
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

@SuppressLint("UseValueOf") public final class MediaGeometricaPonderata1 extends Activity 
{
	Button marketButton,add,openButton;
	/**
	 * Summed frequencies (contatore) and running product of powers (prodotto), both floats.
	 */
	float contatore,prodotto;
	EditText numero,freq;
	TextView lista,risultato;
	String label,resultText,listText;
	Context context;
	ImageButton start;
	double mean;
	/**
	 * Number of accepted pairs, used only to spot the first one.
	 */
	int count;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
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
	    		// Swapping the content view drops the first page; the views found next belong to
	    		// the calculator layout.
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
			    		// A field holding no digit, empty included, blocks the pair and shows the
			    		// warning.
			    		if((numero.getText().toString()).matches("[^0-9]*") || (freq.getText().toString().matches("[^0-9]*"))){	
			    			 AlertDialog alert = new AlertDialog.Builder(context).create();
			    			 alert.setTitle("Avviso");
			    			 alert.setMessage("Attenzione! Devi prima inserire un numero e la sua frequenza per poter calcolare la media aritmetica ponderata!");
			    		     alert.setButton("Ok",new DialogInterface.OnClickListener() {
			    				public void onClick(DialogInterface dialog,int which) {
			    				}
			    			});
			    			alert.show();        		
			    		 }else{
			    		//Per ogni volta vado ad incrementare di 1 unita' il valore del contatore
			    		count += 1;	
			    		float valore_freq = Float.parseFloat(freq.getText().toString());
			    		// Each frequency adds to the total that becomes the order of the final
			    		// root, so fractional frequencies count fractionally.
			    		contatore+=valore_freq;
			    		float valore_numero = Float.parseFloat(numero.getText().toString());
			    		// il primo numero inizializza il prodotto
			    		if (count == 1){
			    		// With count at 1 the power is added to 0, starting the product, and later
			    		// powers multiply into it. For example, 3 with frequency 2 then 9 with
			    		// frequency 1 give 9 * 9 = 81.
			    		prodotto += Math.pow(valore_numero,valore_freq);
			    		}
			    		else{
						prodotto *= Math.pow(valore_numero,valore_freq);			    			
			    		}
						listText = lista.getText().toString();
						// Pairs are appended as "(number*frequency) + " after whatever the list
						// already shows.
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
			    		 // Until an add appends text, the list still equals this label, which
			    		 // signals that no pairs have been entered.
			    		 if(((lista.getText().toString()).equals("Numeri Inseriti:"))){
			    			 AlertDialog alert = new AlertDialog.Builder(context).create();
			    			 alert.setTitle("Avviso");
			    			 alert.setMessage("Attenzione! Devi inserire prima un numero e una frequneza nei rispettivi campi altrimenti non può essere effettuato il calcolo della media!");
			    		     alert.setButton("Ok",new DialogInterface.OnClickListener() {
			    				public void onClick(DialogInterface dialog,int which) {
			    				}
			    			});
			    			alert.show();			    		
			    		 }else{
			    			// 1/contatore is float division: with 81 and a frequency total of 3,
			    			// pow(81, 1/3) is about 4.327. A negative product with a non-integer
			    			// exponent gives NaN.
			    			mean = Math.pow(prodotto,1/contatore);
						   	resultText = String.format("%.3f", mean);
						   	risultato.setText("Il risultato è "+resultText);
		    	       }				
				}
		    });
		
			}
		});
    }
}

/*
 * Collects numbers one at a time and shows their geometric mean to three decimals. The geometric
 * mean is the n-th root of the numbers' product. onCreate first shows a page with two buttons: one
 * opens a store listing through a market: URI, and the other loads the calculator layout and wires
 * up its add and calculate buttons. Those two listeners share contatore and prodotto, so a result
 * needs at least one add first.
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

@SuppressLint("UseValueOf") public final class MediaGeometrica extends Activity 
{
	Button marketButton,add,openButton;
	/**
	 * Numbers accepted since the calculator layout was shown; the open button resets it to 0.
	 */
	int contatore;
	float prodotto;
	EditText numero;
	TextView lista,risultato;
	String label,resultText,listText;
	Context context;
	ImageButton start;
	double mean;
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
	    		// Replaces the whole content view, so the lookups below find views of the
	    		// calculator layout and the first page's buttons disappear.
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
			    		 // Text with no digit at all, such as an empty field or a lone minus sign,
			    		 // only shows this warning and leaves the state unchanged.
			    		 if(((numero.getText().toString()).matches("[^0-9]*"))){
			    			 AlertDialog alert = new AlertDialog.Builder(context).create();
			    			 alert.setTitle("Warning");
			    			 alert.setMessage("Attention! You must first enter a number in the field specified!");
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
			    		// Adding to the 0 left by the reset sets the product to the first number;
			    		// multiplying would keep it at 0.
			    		prodotto  += valore_numero;
			    		}
			    		else{
			    		prodotto *= valore_numero;			    			
			    		}
						listText = lista.getText().toString();
						// Negatives go in parentheses, so -3 is listed as "(-3) x ".
						if(valore_numero < 0){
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
			    		 // The list equals this label only until the first add appends to it,
			    		 // which is how an empty list is detected.
			    		 if(((lista.getText().toString()).equals("Numeri Inseriti:"))){
			    			 AlertDialog alert = new AlertDialog.Builder(context).create();
			    			 alert.setTitle("Warning");
			    			 alert.setMessage("Attention! You must first enter a number in the field indicated otherwise can not be carried out the calculation of the average!");
			    		     alert.setButton("Ok",new DialogInterface.OnClickListener() {
			    				public void onClick(DialogInterface dialog,int which) {
			    				}
			    			});
			    			alert.show();			    		
			    		 }else{
					   	double prodotto_mg = new Double(prodotto);
					   	// As a double, the count makes 1/contatore_mg a floating division. For
					   	// example, adding 2 and 8 gives product 16 and count 2, and pow(16, 0.5) =
					   	// 4.0 is shown as 4.000.
					   	double contatore_mg = new Double(contatore);
					   	// A negative product with two or more numbers gives a fractional exponent,
					   	// for which Math.pow returns NaN.
					   	mean = Math.pow(prodotto_mg,1/contatore_mg);
					   	resultText = String.format("%.3f", mean);
					   	risultato.setText("The result is "+resultText);
		    	       }				
				}
		    });
		
			}
		});
    }
}

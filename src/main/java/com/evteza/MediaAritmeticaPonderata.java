package com.evteza;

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

/**
 * Opens on the pub1 screen. The start button swaps in the weighted-mean layout inside this same
 * activity; somma collects value times frequency and contatore the frequencies.
 */
public final class MediaAritmeticaPonderata extends Activity {

    Button rateButton;
    Button startButton;
    
    public void onCreate(Bundle savedInstanceState) {
  	  super.onCreate(savedInstanceState);
  	  // Kept for the alert builders inside the anonymous listeners, where this refers to the
  	  // listener.
  	  context = this;
  	  setContentView(R.layout.pub1);
  	  
  	  rateButton = (Button) findViewById(R.id.button3);
  	  startButton = (Button) findViewById(R.id.button4);
  	  
  	  rateButton.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {
    	  Intent browse = new Intent( Intent.ACTION_VIEW , 
  			       Uri.parse( "market://details?id=com.statisticaladvanced" ) ); 
  		   try {
  		   	startActivity(browse);
  		   } catch (ActivityNotFoundException e) {
  		   	// No app handles market:// links, so nothing opens.
  		   }
		  }
	  });
	  
	  startButton.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {
			  // The lookups below must follow this call, because findViewById only resolves ids in
			  // the layout now set.
			  setContentView(R.layout.media_aritmetica_ponderata);
    			//mettiamo a zero contatore e somma
    			contatore = 0; somma = 0;
    			
    			//implementiamo le variabili globali
    			numero = (EditText) findViewById(R.id.numero_m);
    			freq = (EditText) findViewById(R.id.freq_m);
    			add = (Button) findViewById(R.id.aggiungi_m);
    			start = (ImageButton) findViewById(R.id.calcolare_media_m);
    			lista = (TextView) findViewById(R.id.stringa_numeri_m);
    			risultato = (TextView) findViewById(R.id.stringa_risultato_m);
    			
    			//funzione click sul pulsante ok
    			add.setOnClickListener(new View.OnClickListener() {
    				// Both value and frequency must hold a digit; any other text goes straight to
    				// Float.parseFloat.
    				public void onClick(View v) {	    					
	    				//cosa succede se l'utente non inserisce nessun numero (errore)
	    				if(numero.getText().toString().matches("[^0-9]*") || freq.getText().toString().matches("[^0-9]*")){
	    					//apriamo una nuova finestra in cui avvisiamo l'utente
	    					AlertDialog alert=new AlertDialog.Builder(context).create();
	    					alert.setTitle("Warning");
	    					alert.setMessage("Attention! You must first enter a number and its frequency in order to calculate the weighted arithmetic mean!");
	    					// The handler is empty, so Ok just dismisses the dialog.
	    					alert.setButton("Ok", new DialogInterface.OnClickListener() {
	    				    		public void onClick(DialogInterface dialog, int id) {}
	    				    });
	    		    		alert.show();
	    				}else {
	    					float valore_freq = Float.parseFloat(freq.getText().toString());
	    					// Frequencies add up as floats, so fractional weights count too.
	    					contatore = contatore + valore_freq;
	    					
	    					//trasformaimo la variabile da stringa a float
	    					float valore_numero = Float.parseFloat(numero.getText().toString());
	    					//sommiamo il numero in input per la sua frequenza al valore attuale contenuto nella variabile somma
	    					somma = somma + (valore_numero * valore_freq);
	    					
	    					//ottieniamo la stringa in oggetto e lo salviamo in una variabile (primalista)
	    					primalista = lista.getText().toString();
	    					// Every entry shows as "(value*freq) + ", for example "(2*3) + ".
	    					lista.setText(primalista + "(" + numero.getText().toString() + "*" + freq.getText().toString() + ")" + " + ");
	    					
	    					//svuotiamo le caselle del numero e della frequenza
	    					numero.setText("");
	    					freq.setText("");
			    		
	    					//ricreiamo le associazioni
	    					freq = (EditText) findViewById(R.id.freq_m);
	    					numero = (EditText) findViewById(R.id.numero_m);
	    				}
    				}
    			});
    			
    			start.setOnClickListener(new View.OnClickListener() {
    				// Relies on the list still holding exactly the layout's starting text "Numeri
    				// Inseriti:".
    				public void onClick(View v) {
	    				//cosa succede se ancora nessun numero è stato inserito
	    				if(lista.getText().toString().equals("Numeri Inseriti:")){
	    					//apriamo una nuova finestra con un messaggio d'errore
	    					AlertDialog alert=new AlertDialog.Builder(context).create();
	    					alert.setTitle("Warning");
	    					alert.setMessage("Attention! You must first enter a number and a frequency in the respective fields otherwise can not be carried out the calculation of the average!");
	    					alert.setButton("Ok", new DialogInterface.OnClickListener() {
	    				    		public void onClick(DialogInterface dialog, int id) {}
	    				    });
	    		    		alert.show();
	    				}else {
	    					// Example: 2 with frequency 3 and 5 with frequency 1 give somma 11 and
	    					// contatore 4, so 2.75. If the frequencies total 0, float division
	    					// yields NaN or Infinity rather than throwing.
	    					average = somma/contatore;
	    					risultato.setText("The result is " + average);
	    				}
    				}
    			});
		  }
  	  });
    }

	//definiamo le variabili globali
	EditText numero;
	EditText freq;
    TextView lista;
    TextView risultato;
    float somma;
    float average;
    /**
     * Float because it sums frequencies, not a count of entries.
     */
    float contatore;
    String primalista;
    String secondalista;
    Button add;
    ImageButton start;
    
    Context context;
    
}

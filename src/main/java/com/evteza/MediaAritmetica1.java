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
 * Opens on the pub1 screen. The start button swaps in the calculator layout inside this same
 * activity, with Italian messages, so all calculator state lives in the fields below.
 */
public final class MediaAritmetica1 extends Activity {

    Button rateButton;
    Button startButton;
    
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Kept for the alert builders inside the anonymous listeners, where this refers to the
      // listener rather than the activity.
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
			  // The lookups below must follow this call, because findViewById only searches the
			  // layout currently set.
			  setContentView(R.layout.media_aritmetica);
			  //mettiamo a zero contatore e somma
    			contatore = 0; somma = 0;
    		
    			//implementiamo le variabili globali
    			numero = (EditText) findViewById(R.id.numero);
    			add = (Button) findViewById(R.id.aggiungi);
    			start = (ImageButton) findViewById(R.id.calcolare_media);
    			lista = (TextView) findViewById(R.id.stringa_numeri);
    			risultato = (TextView) findViewById(R.id.stringa_risultato);
    		
    			//funzione click sul pulsante ok
    			add.setOnClickListener(new View.OnClickListener() {
    				// A field with no digit (empty, or a lone sign or point) is rejected; any other
    				// text goes straight to Float.parseFloat.
    				public void onClick(View v) {	    					
	    				//cosa succede se l'utente non inserisce nessun numero (errore)
	    				if(numero.getText().toString().matches("[^0-9]*")){
	    					//apriamo una nuova finestra in cui avvisiamo l'utente
	    					AlertDialog alert=new AlertDialog.Builder(context).create();
	    					alert.setTitle("Avviso");
	    					alert.setMessage("Attenzione! Devi inserire prima un numero nel campo indicato!");
	    					// The handler is empty, so Ok only closes the dialog.
	    					alert.setButton("Ok", new DialogInterface.OnClickListener() {
	    				    		public void onClick(DialogInterface dialog, int id) {}
	    				    });
	    		    		alert.show();
	    				}else {
	    					contatore++;
	    					
	    					//trasformaimo la variabile da stringa a float
	    					float valore_numero = Float.parseFloat(numero.getText().toString());
	    					//sommiamo il numero in input al valore attuale contenuto nella variabile somma
	    					somma = somma + valore_numero;
	    					
	    					//ottieniamo la stringa in oggetto e lo salviamo in una variabile (primalista)
	    					primalista = lista.getText().toString();
	    					// Negative values are shown in parentheses, so the list reads "3 +
	    					// (-2) + ".
	    					if(valore_numero < 0){
    							lista.setText(primalista + "(" + numero.getText().toString() + ")" + " + ");
	    					}else {
	    						lista.setText(primalista + numero.getText().toString() + " + ");
	    					}
	    					
	    					//svuotiamo la casella del numero
	    					numero.setText("");
			    		
	    					//ricreiamo le associazioni
	    					numero = (EditText) findViewById(R.id.numero);
	    				}
    				}
    			});
    		
    			start.setOnClickListener(new View.OnClickListener() {
    				// Depends on the list still matching the layout's starting text "Numeri
    				// Inseriti:". Every add appends " + ", so once past here contatore is at least
    				// 1.
    				public void onClick(View v) {
	    				//cosa succede se ancora nessun numero è stato inserito
	    				if(lista.getText().toString().equals("Numeri Inseriti:")){
	    					//apriamo una nuova finestra con un messaggio d'errore
	    					AlertDialog alert=new AlertDialog.Builder(context).create();
	    					alert.setTitle("Avviso");
	    					alert.setMessage("Attenzione! Devi inserire prima un numero nel campo indicato altrimenti non può essere effettuato il calcolo della media!");
	    					alert.setButton("Ok", new DialogInterface.OnClickListener() {
	    				    		public void onClick(DialogInterface dialog, int id) {}
	    				    });
	    		    		alert.show();
	    				}else {
	    					// Example: entries 2, 4 and -3 give somma 3 and contatore 3, shown as
	    					// "Il risultato è 1.0".
	    					average = somma/contatore;
	    					risultato.setText("Il risultato è " + average);
	    				}
    				}
    			});
		  }
	  });
	    }

	//definiamo le variabili globali
	EditText numero;
    TextView lista;
    TextView risultato;
    float somma;
    float average;
    int contatore;
    String primalista;
    String secondalista;
    Button add;
    ImageButton start;
    
    Context context;
}

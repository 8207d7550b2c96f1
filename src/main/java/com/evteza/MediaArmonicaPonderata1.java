/*
 * Presents a start screen where one button requests the rating page and another loads a weighted
 * harmonic-mean calculator with Italian messages. Loading the calculator resets the frequency
 * total and the weighted reciprocal sum, then binds the value and frequency inputs of the new
 * layout. Each accepted value-frequency pair adds its frequency to the total and f/x to the sum,
 * and is appended to the shown list. Computing divides the total by the sum. State lives in
 * activity fields shared by all handlers until the calculator is reopened.
 */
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

public final class MediaArmonicaPonderata1 extends Activity
{
    /**
     * Needed by the dialogs created inside anonymous listeners, where this does not refer to the
     * activity.
     */
    Context context;
    Button rateButton;
    Button calculatorButton;
    TextView risultato, lista;
    ImageButton start;
    Button add;
    EditText numero, freq;
    String previousList;
    /**
     * Sum of the frequencies entered so far; as a float it also accepts fractional weights.
     */
    float contatore;
    /**
     * Sum of frequency/value over every accepted pair.
     */
    float somma;
    float mean;
    String note;
    
    
        
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub1);
        context = this;
     
        rateButton = (Button) this.findViewById(R.id.button3);
        calculatorButton=(Button) this.findViewById(R.id.button4);
        // Fires an ACTION_VIEW intent on a market URI to show the rating page.
        rateButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			final Intent browser=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.statisticaladvanced"));
			try {
				startActivity(browser);
			} catch (ActivityNotFoundException e) {
				// No app handles market:// links, so nothing opens.
			}
			
		}
        	
        });
        calculatorButton.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View v) {
				// Setting the layout first matters because the following findViewById calls only
				// see views of the current layout; zeroed totals drop any earlier calculation.
				setContentView(R.layout.media_armonica_ponderata);
				contatore=0;
				somma = 0;
				numero = (EditText) findViewById(R.id.numero_map);
				freq = (EditText) findViewById(R.id.freq_map);
				add = (Button) findViewById(R.id.aggiungi_map);
				start = (ImageButton) findViewById(R.id.calcolare_media_map);
				lista = (TextView) findViewById(R.id.stringa_numeri_map);
				risultato = (TextView) findViewById(R.id.stringa_risultato_map);
				add.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						// A field whose text contains no digit, empty included, matches the
						// pattern, so the warning shows unless both fields have at least one
						// digit.
						if(numero.getText().toString().matches("[^0-9]*") || freq.getText().toString().matches("[^0-9]*"))
						{
							AlertDialog alert=new AlertDialog.Builder(context).create();
							alert.setTitle("Avviso");
							alert.setMessage("Attenzione! Devi prima inserire un numero e la sua frequenza per poter calcolare la media aritmetica ponderata!");
							alert.setButton("Ok",new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									
								}
							});		
							alert.show();
						}
						else
						{
							float valore_freq = Float.parseFloat(freq.getText().toString());
							contatore = contatore + valore_freq;
							float valore_numero = Float.parseFloat(numero.getText().toString());
							// Example: entering (2, f=3) and then (4, f=1) leaves contatore 4 and
							// somma 1.5 + 0.25 = 1.75.
							somma = somma + (valore_freq/valore_numero);
							previousList = lista.getText().toString();
							// The pair is listed as "(value*frequency) + ", e.g. "(4*1) + ".
							lista.setText(previousList +"(" + numero.getText().toString()+"*"+freq.getText().toString()+")"+" + ");
							// Emptying both inputs makes room for the next pair.
							numero.setText("");
							freq.setText("");
							freq = (EditText) findViewById(R.id.freq_map);
							numero = (EditText) findViewById(R.id.numero_map);
						}
					}
				});
				start.setOnClickListener(new View.OnClickListener(){

					public void onClick(View v) {
						// Only an exact match with this label warns; each accepted pair lengthens
						// the list text, so after one pair the mean is computed.
						if(lista.getText().toString().equals("Numeri Inseriti:"))
						{
							AlertDialog alert=new AlertDialog.Builder(context).create();
							alert.setTitle("Avviso");
							alert.setMessage("Attenzione! Devi inserire prima un numero e una frequneza nei rispettivi campi altrimenti non può essere effettuato il calcolo della media!");
							alert.setButton("Ok",new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									
								}
							});		
							alert.show();
							
						}
						else
						{
							// Σf / Σ(f/x) gives the weighted harmonic mean; the example pairs
							// yield 4 / 1.75 ≈ 2.2857.
							mean = contatore/somma;
							risultato.setText("Il risultato è " + mean);
						}
					}
				});
			}
        	
        });
        
    }
    
    

   
}

/*
 * Shows a start screen with a rating button and a button that loads a weighted harmonic-mean
 * calculator. Opening the calculator zeroes the frequency total and the weighted reciprocal sum
 * and binds the value and frequency fields of the new layout. An add handler folds each
 * value-frequency pair into those totals and echoes it to a list. A compute handler divides the
 * frequency total by the weighted sum. All handlers share the activity fields, so a result
 * reflects every pair since the calculator was last opened.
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

public final class MediaArmonicaPonderata extends Activity
{
    /**
     * Activity reference for dialogs built inside anonymous listeners, where this is the listener.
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
     * Total of all entered frequencies, kept as a float so fractional weights add as parsed; it is
     * the numerator of the mean.
     */
    float contatore;
    /**
     * Running sum of f/x over all entered value-frequency pairs.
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
        // Opens the rating page through an ACTION_VIEW intent on a market URI.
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
				// The layout must be set before the lookups below, because findViewById only
				// searches the current layout; the resets start each opening with empty totals.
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
						// Warns when either field holds no digit, an empty field included; a pair
						// is added only when both contain at least one digit.
						if(numero.getText().toString().matches("[^0-9]*") || freq.getText().toString().matches("[^0-9]*"))
						{
							AlertDialog alert=new AlertDialog.Builder(context).create();
							alert.setTitle("Warning");
							alert.setMessage("Attention! You must first enter a number and its frequency in order to calculate the weighted harmonic mean!");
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
							// Example: pairs (2, f=3) and (4, f=1) give contatore 3 + 1 = 4 and
							// somma 1.5 + 0.25 = 1.75.
							somma = somma + (valore_freq/valore_numero);
							previousList = lista.getText().toString();
							// Each pair is echoed as "(value*frequency) + ", for instance "(2*3) +
							// ".
							lista.setText(previousList +"(" + numero.getText().toString()+"*"+freq.getText().toString()+")"+" + ");
							// Both fields are cleared so the next pair can be typed directly.
							numero.setText("");
							freq.setText("");
							freq = (EditText) findViewById(R.id.freq_map);
							numero = (EditText) findViewById(R.id.numero_map);
						}
					}
				});
				start.setOnClickListener(new View.OnClickListener(){

					public void onClick(View v) {
						// Warns only while the list text is exactly this label; every accepted
						// pair appends to it, so one pair is enough to pass.
						if(lista.getText().toString().equals("Numeri Inseriti:"))
						{
							AlertDialog alert=new AlertDialog.Builder(context).create();
							alert.setTitle("Warning");
							alert.setMessage("Attention! You must first enter a number and a frequency in the respective fields otherwise can not be carried out the calculation of the average!");
							alert.setButton("Ok",new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									
								}
							});		
							alert.show();
							
						}
						else
						{
							// Weighted harmonic mean Σf / Σ(f/x): for the example pairs this is 4
							// / 1.75 ≈ 2.2857.
							mean = contatore/somma;
							risultato.setText("The result is " + mean);
						}
					}
				});
			}
        	
        });
        
    }
    
    

   
}

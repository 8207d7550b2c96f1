/*
 * Opens on a start screen whose two buttons either request the rating page or load a harmonic-mean
 * calculator, with Italian messages. Loading the calculator resets the value count and the
 * reciprocal sum and looks up the fields of the new layout. It then wires an add handler that
 * updates those totals and extends the shown list of numbers. A compute handler divides the count
 * by the sum. The activity fields carry state between the handlers until the calculator is opened
 * again.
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

public final class MediaArmonica1 extends Activity
{
    /**
     * Activity reference used to build dialogs from inside the anonymous listeners.
     */
    Context context;
    Button rateButton;
    Button calculatorButton;
    TextView risultato, lista;
    ImageButton start;
    Button add;
    EditText numero;
    String previousList;
    /**
     * Count of accepted values, used as the numerator of the mean.
     */
    int contatore;
    /**
     * Sum of 1/x over every accepted value.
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
        // Launches an ACTION_VIEW intent on a market URI to show the rating page.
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
				// The layout swap comes first, since the lookups below only resolve views of the
				// current layout; the zeroed totals discard any earlier calculation.
				setContentView(R.layout.media_armonica);
				contatore=0;
				somma = 0;
				numero = (EditText) findViewById(R.id.numero_ma);
				add = (Button) findViewById(R.id.aggiungi_ma);
				start = (ImageButton) findViewById(R.id.calcolare_media_ma);
				lista = (TextView) findViewById(R.id.stringa_numeri_ma);
				risultato = (TextView) findViewById(R.id.stringa_risultato_ma);
				add.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						// Only text with no digit at all, the empty field included, matches this
						// pattern and raises the warning instead of adding a value.
						if(numero.getText().toString().matches("[^0-9]*"))
						{
							AlertDialog alert=new AlertDialog.Builder(context).create();
							alert.setTitle("Avviso");
							alert.setMessage("Attenzione! Devi inserire prima un numero nel campo indicato!");
							alert.setButton("Ok",new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									
								}
							});		
							alert.show();
						}
						else
						{
							contatore++;
							float valore_numero = Float.parseFloat(numero.getText().toString());
							// Example: entering 2 and then 4 leaves contatore 2 and somma 0.5 +
							// 0.25 = 0.75.
							somma = somma + (1/valore_numero);
							previousList = lista.getText().toString();
							// Parentheses keep a negative entry readable in the sum, so -3 is
							// listed as "(-3) + ".
							if(valore_numero < 0)
								lista.setText(previousList+"(" +numero.getText().toString()+")"+" + ");
							else
								lista.setText(previousList + numero.getText().toString()+" + ");
							numero.setText("");
							numero = (EditText) findViewById(R.id.numero_ma);
						}
					}
				});
				start.setOnClickListener(new View.OnClickListener(){

					public void onClick(View v) {
						// The warning shows only while the list still equals this label exactly;
						// any accepted entry lengthens the text, so the mean can then be computed.
						if(lista.getText().toString().equals("Numeri Inseriti:"))
						{
							AlertDialog alert=new AlertDialog.Builder(context).create();
							alert.setTitle("Avviso");
							alert.setMessage("Attenzione! Devi inserire prima un numero nel campo indicato altrimenti non può essere effettuato il calcolo della media!");
							alert.setButton("Ok",new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									
								}
							});		
							alert.show();
							
						}
						else
						{
							// n / Σ(1/x) gives the harmonic mean: with 2 and 4, 2 / 0.75 ≈ 2.6667;
							// the int count is widened to float first.
							mean = contatore/somma;
							risultato.setText("Il risultato è " + mean);
						}
					}
				});
			}
        	
        });
        
    }
    
    

   
}

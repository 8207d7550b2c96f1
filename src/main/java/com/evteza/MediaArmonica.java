/*
 * Shows a start screen with a rating button and a button that swaps in a harmonic-mean calculator.
 * Opening the calculator zeroes the running count and reciprocal sum, binds the views of the new
 * layout, and attaches two handlers. One folds each entered number into those totals and appends
 * it to a visible list. The other divides the count by the sum to show the mean. Both handlers
 * share the activity fields, so a result covers every entry added since the calculator was last
 * opened.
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

public final class MediaArmonica extends Activity
{
    /**
     * Keeps the activity so the anonymous listeners, where this refers to the listener, can build
     * dialogs.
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
     * How many values have been added since the calculator opened; it is the numerator of the
     * mean.
     */
    int contatore;
    /**
     * Running sum of the reciprocals 1/x of the added values.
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
        // Asks the system to view the rating page through an ACTION_VIEW intent on a market URI.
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
				// This has to run before the lookups below, because findViewById only finds views
				// in the current layout; the resets make each opening start an empty calculation.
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
						// The pattern matches only text without any digit, including an empty
						// field, so only that case warns and adds nothing.
						if(numero.getText().toString().matches("[^0-9]*"))
						{
							AlertDialog alert=new AlertDialog.Builder(context).create();
							alert.setTitle("Warning");
							alert.setMessage("Attention! You must first enter a number in the field specified!");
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
							// Example: adding 2 then 4 gives contatore 2 and somma 0.5 + 0.25 =
							// 0.75.
							somma = somma + (1/valore_numero);
							previousList = lista.getText().toString();
							// A negative value is wrapped in parentheses, so -3 shows as "(-3) + "
							// and does not run into the previous plus sign.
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
						// Warns only while the list text is exactly this label; every accepted
						// entry appends to it, so one entry is enough to pass.
						if(lista.getText().toString().equals("Numeri Inseriti:"))
						{
							AlertDialog alert=new AlertDialog.Builder(context).create();
							alert.setTitle("Warning");
							alert.setMessage("Attention! You must first enter a number in the field indicated otherwise can not be carried out the calculation of the average!");
							alert.setButton("Ok",new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									
								}
							});		
							alert.show();
							
						}
						else
						{
							// Harmonic mean n / Σ(1/x): for 2 and 4 this is 2 / 0.75 ≈ 2.6667,
							// with the int count promoted to float for the division.
							mean = contatore/somma;
							risultato.setText("The result is " + mean);
						}
					}
				});
			}
        	
        });
        
    }
    
    

   
}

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
 * Weighted root mean square with Italian messages. Each value squared and multiplied by its
 * frequency goes into sum, and the frequencies go into counter; the result is sqrt(sum / counter).
 * For example, 3 with frequency 0.5 and 1 with frequency 1.5 give sum 9*0.5 + 1*1.5 = 6 and
 * counter 2, so the result is sqrt(3) ≈ 1.7321.
 */
public final class MediaQuadraticaPonderata1 extends Activity {
	/**
	 * Dichiarazione delle variabili di tipo widget
	 * (offrono una interfaccia grafica)
	 */
	Button addButton;
	Button marketButton;
	Button openButton;
	ImageButton calcButton;
	EditText numberInput;
	EditText frequencyInput;
	TextView numbersView;
	TextView resultView;
	/**
	 * Altre dichiarazioni
	 */
	Context context;
	String text;
	String listText;
	/**
	 * Holds the total weight, not an entry count, so it is a float to accept decimal frequencies.
	 */
	float counter;
	float sum;
	double result;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Views button3 and button4 come from this layout, so the lookups below depend on it being
		// set first.
		setContentView(R.layout.pub1);
		// Contesto usato per le finestre di dialogo
		context = this;

		marketButton = (Button) findViewById(R.id.button3);
		openButton = (Button) findViewById(R.id.button4);

		marketButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="
								+ "com.statisticaladvanced"));
				try {
					startActivity(marketIntent);
				} catch (ActivityNotFoundException e) {
					// No app handles market:// links, so nothing opens.
				}
			}
		});

		openButton.setOnClickListener(new View.OnClickListener() {
			// Each open swaps in the weighted layout, fetches its widgets afresh and zeroes
			// counter and sum, so earlier entries are lost.
			public void onClick(View view) {
				// Inflate the media_quadratica_ponderata layout
				setContentView(R.layout.media_quadratica_ponderata);
				// Assegna il valore iniziale alla variabile counter
				counter = 0;
				// Assegna il valore iniziale alla variabile sum
				sum = 0;
				// Trova tutti i widget nel layout
				numberInput = (EditText) findViewById(R.id.numero_mqp);
				frequencyInput = (EditText) findViewById(R.id.freq_mqp);
				addButton = (Button) findViewById(R.id.aggiungi_mqp);
				calcButton = (ImageButton) findViewById(R.id.calcolare_media_mqp);
				numbersView = (TextView) findViewById(R.id.stringa_numeri_mqp);
				resultView = (TextView) findViewById(R.id.stringa_risultato_mqp);
				// Assegna il click listener al widget "addButton"
				addButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Controlla che l'utente abbia inserito numero e frequenza
						if (numberInput.getText().toString().matches("[^0-9]*")
								|| frequencyInput.getText().toString().matches(
										"[^0-9]*")) {
							// Apre una finestra di dialogo di warning
							AlertDialog alert = new AlertDialog.Builder(context)
									.create();
							alert.setTitle("Avviso");
							alert
									.setMessage("Attenzione! Devi prima inserire un numero e la sua frequenza per poter calcolare la media aritmetica ponderata!");
							// Aggiunge il button di ok
							alert.setButton("Ok",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									});
							alert.show();
						} else {
							// Trova il valore della frequenza (può essere un
							// valore decimale)
							float valore_freq = Float.parseFloat(frequencyInput
									.getText().toString());
							// Aggiunge il valore della frequenza alla variabile
							// counter
							counter += valore_freq;
							// Converte la stringa in numero
							float valore_numero = Float
									.parseFloat(numberInput.getText()
											.toString());
							// Calcola il quadrato del numero moltiplicato per la
							// sua frequenza della variabile valore_numero
							// e aggiunge il tutto alla variabile sum
							sum += (Math.pow(valore_numero, 2) * valore_freq);
							listText = numbersView.getText().toString();
							// Every entry appears as "(value*frequency) + ", which already
							// brackets negative values.
							numbersView.setText(listText + "("
									+ numberInput.getText().toString() + "*"
									+ frequencyInput.getText().toString() + ")"
									+ " + ");
							// Svuota i campi "numberInput" e "frequencyInput"
							numberInput.setText("");
							// Clearing both fields together readies the next value-frequency pair.
							// The running record stays in the list text, sum and counter.
							frequencyInput.setText("");
							// Trova il nuovo valore di numberInput
							frequencyInput = (EditText) findViewById(R.id.freq_mqp);
							numberInput = (EditText) findViewById(R.id.numero_mqp);
						}
					}
				});
				// Assegna il click listener al widget "calcButton"
				calcButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Nothing counts as entered only while the list text equals this exact
						// string. Each add appends to it, so the division below then runs.
						if (numbersView.getText().toString().equals(
								"Numeri Inseriti:")) {
							// Apre una finestra di dialogo di warning
							AlertDialog alert = new AlertDialog.Builder(context)
									.create();
							alert.setTitle("Avviso");
							alert
									.setMessage("Attenzione! Devi inserire prima un numero e una frequneza nei rispettivi campi altrimenti non pu\u00f2 essere effettuato il calcolo della media!");
							// Aggiunge il button di ok
							alert.setButton("Ok",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									});
							alert.show();
						} else {
							// Calcola la media quadratica
							result = Math.sqrt(sum / counter);
							// Imposta il nuovo testo del resultView
							resultView.setText("Il risultato \u00e8 " + result);
						}
					}
				});
			}
		});
	}
}

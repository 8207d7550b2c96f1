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
 * Weighted root mean square. Each value is squared, multiplied by its frequency and added to sum,
 * while the frequencies add up in counter. The result is sqrt(sum / counter). For example, 2 with
 * frequency 3 and 5 with frequency 1 give sum 4*3 + 25 = 37 and counter 4, so the result is
 * sqrt(9.25) ≈ 3.0414.
 */
public final class MediaQuadraticaPonderata extends Activity {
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
	 * This is a float rather than a plain count because frequencies may be decimal, such as 0.5.
	 */
	float counter;
	float sum;
	double result;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The market and open buttons belong to this first layout, so it must be set before they
		// are looked up.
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
			// Opening re-inflates the weighted layout and restarts counter and sum at zero,
			// discarding earlier entries. All widgets are looked up again.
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
							alert.setTitle("Warning");
							alert
									.setMessage("Attention! You must first enter a number and its frequency in order to calculate the root mean square weighted!");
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
							// Each entry is written as "(value*frequency) + ", so negative values
							// need no separate parentheses here.
							numbersView.setText(listText + "("
									+ numberInput.getText().toString() + "*"
									+ frequencyInput.getText().toString() + ")"
									+ " + ");
							// Svuota i campi "numberInput" e "frequencyInput"
							numberInput.setText("");
							// Both fields are cleared together so the next pair starts empty. The
							// running record lives in the list text, sum and counter.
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
						// The list is treated as empty only while its text equals this exact
						// string. Any add appends to it, so the guard then passes.
						if (numbersView.getText().toString().equals(
								"Numeri Inseriti:")) {
							// Apre una finestra di dialogo di warning
							AlertDialog alert = new AlertDialog.Builder(context)
									.create();
							alert.setTitle("Warning");
							alert
									.setMessage("Attention! You must first enter a number and a frequency in the respective fields otherwise can not be carried out the calculation of the average!");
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

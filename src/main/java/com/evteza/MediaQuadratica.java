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
 * Root-mean-square calculator. It starts on a two-button screen and swaps in the input layout when
 * opened. The result is sqrt(sum of squares / count). For inputs 3 and 4, sum is 25 and counter is
 * 2, giving sqrt(12.5) ≈ 3.5355.
 */
public final class MediaQuadratica extends Activity {
	/**
	 * Dichiarazione delle variabili di tipo widget
	 * (offrono una interfaccia grafica)
	 */
	Button addButton;
	Button marketButton;
	Button openButton;
	ImageButton calcButton;
	EditText numberInput;
	TextView numbersView;
	TextView resultView;
	/**
	 * Altre dichiarazioni
	 */
	Context context;
	String text;
	String listText;
	int counter;
	/**
	 * Math.pow returns a double; the compound += narrows it back to float.
	 */
	float sum;
	double result;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The market and open buttons live in this first layout, so they must be looked up after
		// it is set.
		setContentView(R.layout.pub1);
		// Contesto usato per le finestre di dialogo
		context = this;

		marketButton = (Button) findViewById(R.id.button3);
		openButton = (Button) findViewById(R.id.button4);

		marketButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Opens the details page for the fixed id through an ACTION_VIEW intent on a
				// market: URI.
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
			// Each open re-inflates the input layout and resets counter and sum. Widgets must be
			// looked up again here, and earlier entries are discarded.
			public void onClick(View view) {
				// Inflate the media_quadratica layout
				setContentView(R.layout.media_quadratica);
				// Assegna il valore iniziale alla variabile counter
				counter = 0;
				// Assegna il valore iniziale alla variabile sum
				sum = 0;
				// Trova tutti i widget nel layout
				numberInput = (EditText) findViewById(R.id.numero_mq);
				addButton = (Button) findViewById(R.id.aggiungi_mq);
				calcButton = (ImageButton) findViewById(R.id.calcolare_media_mq);
				numbersView = (TextView) findViewById(R.id.stringa_numeri_mq);
				resultView = (TextView) findViewById(R.id.stringa_risultato_mq);
				// Assegna il click listener al widget "addButton"
				addButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Controlla che l'utente abbia inserito un numero
						if (numberInput.getText().toString().matches("[^0-9]*")) {
							// Apre una finestra di dialogo di warning
							AlertDialog alert = new AlertDialog.Builder(context)
									.create();
							alert.setTitle("Warning");
							alert
									.setMessage("Attention! You must first enter a number in the field specified!");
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
							// Aggiunge 1 ala variabile counter
							counter++;
							// Converte la stringa in numero
							float valore_numero = Float
									.parseFloat(numberInput.getText()
											.toString());
							// Calcola il quadrato della variabile valore_numero
							// e aggiunge il tutto alla variabile sum
							sum += Math.pow(valore_numero, 2);
							listText = numbersView.getText().toString();
							// Negative inputs are shown in parentheses so the list reads "3 + (-2)
							// + " rather than "3 + -2 + ".
							if (valore_numero < 0) {
								numbersView.setText(listText + "("
										+ numberInput.getText().toString()
										+ ")" + " + ");
							} else {
								numbersView.setText(listText
										+ numberInput.getText().toString()
										+ " + ");
							}
							// Svuota il campo "numberInput"
							numberInput.setText("");

							// Trova il nuovo valore di numberInput
							numberInput = (EditText) findViewById(R.id.numero_mq);
						}
					}
				});
				// Assegna il click listener al widget "calcButton"
				calcButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// The list counts as empty only while its text equals this exact string.
						// Every add appends the entry and " + ", so after one entry the comparison
						// fails and the mean is computed from sum and counter.
						if (numbersView.getText().toString().equals(
								"Numeri Inseriti:")) {
							// Apre una finestra di dialogo di warning
							AlertDialog alert = new AlertDialog.Builder(context)
									.create();
							alert.setTitle("Warning");
							alert
									.setMessage("Attention! You must first enter a number in the field indicated otherwise can not be carried out the calculation of the average!");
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
							resultView.setText("The result is " + result);
						}
					}
				});
			}
		});
	}
}

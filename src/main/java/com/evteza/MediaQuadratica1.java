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
 * Root-mean-square calculator with Italian messages. The first layout offers only a store link and
 * an open button. The result is sqrt(sum of squares / counter). For example, inputs 1, 2 and 2
 * give sum 9 and counter 3, so the result is sqrt(3) ≈ 1.7321.
 */
public final class MediaQuadratica1 extends Activity {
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
	 * Squares arrive as double from Math.pow and are narrowed to float by +=.
	 */
	float sum;
	double result;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Views button3 and button4 exist in this layout, so the lookups below depend on it being
		// set first.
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
			// Reopening swaps the layout again, so all input widgets are fetched fresh and counter
			// and sum restart at zero.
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
							alert.setTitle("Avviso");
							alert
									.setMessage("Attenzione! Devi inserire prima un numero nel campo indicato!");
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
							// Parenthesising negatives keeps the list readable: entering -5 after
							// 2 yields "2 + (-5) + ".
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
						// Only this exact list text means nothing was added. Each add appends the
						// entry and " + ", so any later text passes and the division by counter
						// runs.
						if (numbersView.getText().toString().equals(
								"Numeri Inseriti:")) {
							// Apre una finestra di dialogo di warning
							AlertDialog alert = new AlertDialog.Builder(context)
									.create();
							alert.setTitle("Avviso");
							alert
									.setMessage("Attenzione! Devi inserire prima un numero nel campo indicato altrimenti non pu\u00f2 essere effettuato il calcolo della media!");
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

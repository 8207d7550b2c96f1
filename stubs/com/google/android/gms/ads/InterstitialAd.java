// Stand-in for the ad service's InterstitialAd (Google Mobile Ads), which can't be had here. No ad
// is served and nothing leaves the machine: every load fails with no fill, reported to the
// listener later on the main thread, as a real load would report it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

	private static final int ERROR_CODE_NO_FILL = 3;

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	/**
	 * The id is dropped, so a load with no id set goes ahead here, where the real InterstitialAd
	 * throws IllegalStateException.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
				}
			}
		});
	}

	/** Nothing is ever loaded, so there is nothing to show. */
	public void show() {
	}
}

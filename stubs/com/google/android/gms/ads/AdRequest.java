// Stand-in for the ad service's AdRequest (Google Mobile Ads), which can't be had here: a request
// that carries nothing, built by its Builder.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

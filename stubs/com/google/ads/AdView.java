package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/** Stand-in for the AdMob SDK's banner view: it asks no ad server. */
public class AdView extends View {
	private final String adUnitId;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.d("AdView", "Load " + adUnitId);
	}
}

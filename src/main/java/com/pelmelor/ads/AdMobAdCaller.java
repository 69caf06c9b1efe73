/*
 * Shows and hides one top-centred banner ad over the Unity player activity, through static entry
 * points that share one lazily created instance. displayAds creates that instance if needed and
 * asks it to build a fresh banner, while hideAds acts only if an instance exists. Both post their
 * view changes to the activity's UI thread, where the container layout is added once and then
 * reused.
 */
package com.pelmelor.ads;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.unity3d.player.UnityPlayer;

public class AdMobAdCaller {
	/**
	 * Created on the first displayAds call; hideAds relies on it staying null until then.
	 */
	private static AdMobAdCaller instance;
	private static String  AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
	/**
	 * Attached to the activity once, then only emptied and refilled, never removed.
	 */
	private LinearLayout layout;
	private AdView adView;
	
	public  static void displayAds(){
		if(instance == null)
			instance = new AdMobAdCaller();
		instance.showAd();
		Log.d("AdMobCaller", "Called");
		
	}
	
	public  static void hideAds(){
		Log.d("AdMobCaller", "Hide");
		// Nothing to hide if no ad was ever shown
		if(instance != null)
			instance.hideAd();
		
	}
	 private void hideAd() {
	        try {
	            // View changes must happen on the UI thread, so the work runs inside this
	            // Runnable.
	            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	                public void run() {
	                    adView.setVisibility(View.GONE);
	                    // The empty layout stays attached, so the next showAd refills it instead
	                    // of adding a second container.
	                    layout.removeAllViews();
	                }
	            });
	        } catch (Exception e) {
	        }
	    }
	 private void showAd() {
	        try {
	            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	                public void run() {
	                    // The container layout is created only once, on the first call
	                    if (adView == null) {
	                        layout = new LinearLayout(UnityPlayer.currentActivity);
	                        LinearLayout.LayoutParams layoutParams =
	                            new LinearLayout.LayoutParams(
	                                ViewGroup.LayoutParams.MATCH_PARENT,
	                                ViewGroup.LayoutParams.WRAP_CONTENT
	                            );
	                        layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
	                        UnityPlayer.currentActivity.addContentView(layout, layoutParams);
	                        // Draws the banner above the content view's other children.
	                        layout.bringToFront();
	                        UnityPlayer.currentActivity.findViewById(android.R.id.content).requestLayout();
	                    }

	                    // Each call builds a new AdView in place of any earlier one.
	                    layout.removeAllViews();
	                    adView = new AdView(UnityPlayer.currentActivity, AdSize.BANNER, AD_UNIT_ID);
	                    layout.addView(adView);
	                    // A plain AdRequest with no targeting or test options.
	                    adView.loadAd(new AdRequest());
	                }
	            });
	        } catch (Exception e) {
	        }
	    }
}

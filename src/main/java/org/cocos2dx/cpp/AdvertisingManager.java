/*
 * Places AdMob banner and interstitial ads over the activity's content, keeping one banner view
 * and one interstitial object in static fields shared by every method. createBannerAd and
 * createInterstitialAd must run first, because the getters, display and request methods read those
 * fields. The display, request and show methods post their work to the UI thread. The interstitial
 * reloads itself whenever it is closed, so one ad is normally ready.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdvertisingManager {
	public static final String admob_full="ADMOB_INTERSTITIAL_UNIT_ID";
	public static final String admob_banner="ADMOB_BANNER_UNIT_ID";
	
    static public enum PositionV {
        TOP,VERCENTER,BOTTOM
    }
    static public enum PositionH {
        LEFT,HORCENTER,RIGHT
    }
    /**
     * Both fields stay null until the matching create method runs; a later create call replaces
     * the earlier object.
     */
    private static AdView adView;
    private static InterstitialAd interstitialAd;

    /**
     * Reads the unit id from the live banner, so it is only valid after createBannerAd.
     */
    public static String getBannerID(){
        return adView.getAdUnitId();
    }

    public static String getFullID(){
        return interstitialAd.getAdUnitId();
    }
    /**
     * Wraps the ad in its own full-screen RelativeLayout added on top of the existing content, so
     * alignment rules are relative to the whole screen. For example, TOP with RIGHT adds
     * ALIGN_PARENT_TOP and ALIGN_PARENT_RIGHT, pinning the banner to the top-right corner.
     */
    private static void createLayout(AdView ad,AppActivity app,PositionV pV,PositionH pH){
        RelativeLayout relLayout = new RelativeLayout(app);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        switch (pV){
            case TOP:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case VERCENTER:
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
            case BOTTOM:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            default:
                break;
        }
        switch (pH){
            case LEFT:
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case HORCENTER:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case RIGHT:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            default:
                break;
        }
        relLayout.addView(ad,params);
        app.addContentView(relLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * Creates the view and adds it to the layout directly instead of posting through runOnUiThread
     * like the other methods, so the caller must already be on the UI thread. The load starts
     * before the view is attached, and a new call adds another layout without removing the old
     * one.
     */
    public static void createBannerAd(AppActivity activity, PositionV pV_bannerAd, PositionH pH_bannerAd){
            adView = new AdView(activity);
            Log.e("ADS Banner", "set id admob Banner = " + admob_banner + "banner");
            adView.setAdUnitId(admob_banner);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.refreshDrawableState();
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
            createLayout(adView,activity, pV_bannerAd, pH_bannerAd);

    }
    public static void createInterstitialAd(AppActivity activity){
        Log.e("Tao ful","bat dau trong ham full");
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(admob_full);
        Log.e("ADS","set id admob full = "+admob_full+"interstitialAd ="+interstitialAd);
        // The listener drives the reload cycle: after a close, a fresh request is queued, so a
        // later showInterstitialAd normally finds a loaded ad.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
            @Override
            public void onAdFailedToLoad(int error) {
                super.onAdFailedToLoad(error);
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // preload the next interstitial once the current one is dismissed
                requestInterstitialAd(activity);
            }
        });
        requestInterstitialAd(activity);
    }
    /**
     * INVISIBLE hides the banner but keeps its space in the overlay layout. Any exception,
     * including one from a banner that was never created, is caught and printed instead of
     * propagating.
     */
    public static void displayBanner(final boolean isDisplay, final AppActivity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isDisplay) {
                        adView.setVisibility(View.VISIBLE);
                    }else{
                        adView.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    public static void requestInterstitialAd(final AppActivity activity){
        // The request is built on the calling thread; only loadAd is posted to the UI thread.
        final AdRequest adRequest = new AdRequest.Builder().build();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    interstitialAd.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
    public static void showInterstitialAd( final AppActivity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    // If no ad is ready yet, nothing is shown and a load is started instead, so a
                    // later call can succeed.
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                        Log.e("quang cao","show quang cao full admob");
                    }else{
                        requestInterstitialAd(activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

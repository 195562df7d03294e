/*
 * Sets up the activity and then asks AdvertisingManager for a banner at the bottom centre and an
 * interstitial ad.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdvertisingManager.createBannerAd(this, AdvertisingManager.PositionV.BOTTOM, AdvertisingManager.PositionH.HORCENTER);
        AdvertisingManager.createInterstitialAd(this);
    }
}

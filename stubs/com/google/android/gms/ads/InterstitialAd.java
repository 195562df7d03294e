// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a load answers later on
// the main looper, and a shown ad, with nobody to dismiss it, closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    /**
     * The context is unused in this stub.
     */
    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load succeeds and the request is ignored, whereas the SDK can also report
     * onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}

// Stand-in for the Google Mobile Ads SDK, which no registry here serves: with no ad server, a
// loaded banner is one solid colour, full width and as high as its AdSize.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize = AdSize.SMART_BANNER;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The request is ignored. The SDK's loadAd fetches asynchronously and reports to an
     * AdListener.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}

/*
 * Robolectric tests of AdvertisingManager's banner placement, banner visibility and interstitial
 * flow. Each test runs on a fresh AppActivity whose onCreate has already made its own
 * bottom-centre banner and interstitial. Placement is checked through the layout rules of the
 * newest banner, and visibility through its View state. Interstitial shows are counted from log
 * lines, using the helpers in AppActivityTest.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppActivityTest.assertRules;
import static org.cocos2dx.cpp.AppActivityTest.newestBanner;
import static org.cocos2dx.cpp.AppActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingManagerTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts from its own
     * freshly created activity.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Test
    public void bannerPlacementAddsALayerWithItsRules() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The count is taken first because onCreate has already added a layer. The two calls below
        // must then add exactly two more, one layer per placement.
        int layers = content.getChildCount();
        AdvertisingManager.createBannerAd(activity, AdvertisingManager.PositionV.TOP, AdvertisingManager.PositionH.LEFT);
        assertRules(newestBanner(activity), RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT);
        assertEquals(AdvertisingManager.admob_banner, ((AdView) newestBanner(activity)).getAdUnitId());
        AdvertisingManager.createBannerAd(activity, AdvertisingManager.PositionV.VERCENTER, AdvertisingManager.PositionH.RIGHT);
        assertRules(newestBanner(activity), RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_RIGHT);
        assertEquals(layers + 2, content.getChildCount());
    }

    @Test
    public void displayBannerHidesAndShowsTheNewestBanner() {
        AdvertisingManager.displayBanner(false, activity);
        assertEquals(View.INVISIBLE, newestBanner(activity).getVisibility());
        AdvertisingManager.displayBanner(true, activity);
        assertEquals(View.VISIBLE, newestBanner(activity).getVisibility());
    }

    @Test
    public void interstitialShowsOnlyOnceLoadedAndPreloadsTheNext() {
        // A load answers only when the main looper runs, so this show finds nothing loaded and
        // logs no show.
        AdvertisingManager.createInterstitialAd(activity);
        AdvertisingManager.showInterstitialAd(activity);
        assertEquals(0, shows());
        shadowOf(Looper.getMainLooper()).idle();
        AdvertisingManager.showInterstitialAd(activity);
        assertEquals(1, shows());
        // Reaching 2 needs a fresh load after the first show. The stub closes a shown ad at once,
        // and this idle lets the load started then complete.
        shadowOf(Looper.getMainLooper()).idle();
        AdvertisingManager.showInterstitialAd(activity);
        assertEquals(2, shows());
    }
}

/*
 * Holds the helpers that both test classes share, and checks what AppActivity's startup leaves
 * behind. That is a full-screen layer holding a banner pinned bottom-centre, ID getters that
 * return the admob fields, and an interstitial that can be shown once the main looper has run.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    static View newestBanner(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes each banner is the first child of its own layer, and that this layer is the last
        // child added to the content view. The cast fails if that last child is not a ViewGroup.
        return ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
    }

    static void assertRules(View banner, int vertical, int horizontal) {
        // getRules() is indexed by the rule verb. A boolean rule that is set holds
        // RelativeLayout.TRUE (-1), and an unset one holds 0.
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[vertical]);
        assertEquals(RelativeLayout.TRUE, rules[horizontal]);
    }

    static int shows() {
        int n = 0;
        // A show counts only when both the tag and the exact message match.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("quang cao")) {
            if (item.msg.equals("show quang cao full admob")) n++;
        }
        return n;
    }

    @Test
    public void startPlacesBannerAtBottomCentreAndShowsInterstitial() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        View banner = newestBanner(activity);
        ViewGroup.LayoutParams layer = ((View) banner.getParent()).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.height);
        assertRules(banner, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
        assertEquals(AdvertisingManager.admob_banner, AdvertisingManager.getBannerID());
        assertEquals(AdvertisingManager.admob_full, AdvertisingManager.getFullID());

        // Without running the main looper, the posted load has not answered yet, so the show below
        // would count 0.
        shadowOf(Looper.getMainLooper()).idle();
        AdvertisingManager.showInterstitialAd(activity);
        assertEquals(1, shows());
    }
}

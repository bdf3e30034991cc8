/*
 * Shows or hides a banner ad view found in the given activity by id. Each change is posted through
 * a Handler, so it runs later on the thread whose looper the handler was created on, not inside
 * the caller's stack.
 */
package ee.briretor.astrologyquiz_free;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Advertisement {
    private AdView adView;
    /**
     * Bound to the looper of the thread that builds this object; both public methods post here, so
     * view changes run on that thread in posting order.
     */
    private final Handler adsHandler = new Handler();

    final Runnable unshowAdsRunnable = new Runnable() {
        public void run() {
            unshowAds();
        }
    };

    final Runnable showAdsRunnable = new Runnable() {
        public void run() {
            showAds();
        }
    };

    public Advertisement(Activity activity, int adViewId) {
        adView = activity.findViewById(adViewId);
    }

    private void showAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setVisibility(View.VISIBLE);
        adView.setEnabled(true);
    }

    private void unshowAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setVisibility(View.GONE);
        adView.setEnabled(false);
    }

    public void showAdvertisement() {
        adsHandler.post(showAdsRunnable);
    }

    public void hideAdvertisement() {
        adsHandler.post(unshowAdsRunnable);
    }
}

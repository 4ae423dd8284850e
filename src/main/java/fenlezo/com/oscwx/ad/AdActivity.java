/*
 * Activity base for screens that may show an ad before acting. The app has no ad service here:
 * showAd closes at once through onAdClosed, a banner slot stays empty and hidden, and
 * requestExport goes straight to exportVideo.
 */
package fenlezo.com.oscwx.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fenlezo.com.oscwx.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    protected Context mContext = this;

    protected void showAd() {
        onAdClosed();
    }

    protected void onAdClosed() {
    }

    protected void showBannerAd(FrameLayout bannerView, View parent) {
        bannerView.removeAllViews();
        bannerView.setVisibility(View.GONE);
    }

    protected void requestExport() {
        exportVideo();
    }

    protected void exportVideo() {
    }
}

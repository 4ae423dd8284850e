/*
 * Fragment base for screens that may show an ad before acting. The app has no ad service here,
 * so every ad request ends at once: showAd goes on to onFirstShow, requestPendingAction to
 * dispatchPendingAction, and showFeed leaves the feed slot empty and hidden.
 */
package fenlezo.com.oscwx.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import fenlezo.com.oscwx.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        onFirstShow();
    }

    protected void showFeed(FrameLayout container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    protected void requestPendingAction() {
        dispatchPendingAction();
    }

    protected void dispatchPendingAction() {
    }

    protected void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Fills Page2Fragment's pager, btnList and flFeed fields from the given root view, each through
 * Utils.findRequiredViewAsType with its view id, a description of the field and the expected class.
 */
package fenlezo.com.oscwx.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class Page2Fragment_ViewBinding implements Unbinder {

    @UiThread
    public Page2Fragment_ViewBinding(Page2Fragment target, View source) {
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
        target.btnList = Utils.findRequiredViewAsType(source, R.id.btn_list, "field 'btnList'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

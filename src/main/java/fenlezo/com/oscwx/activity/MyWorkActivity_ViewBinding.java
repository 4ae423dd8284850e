/*
 * Connects MyWorkActivity's four @BindView fields, including the empty view, to the layout. Each
 * field gets the result of Utils.findRequiredViewAsType, given the root view, its resource id, a label and the expected
 * class.
 */
package fenlezo.com.oscwx.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyWorkActivity_ViewBinding implements Unbinder {
  @UiThread
  public MyWorkActivity_ViewBinding(MyWorkActivity activity, View view) {
    activity.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
    activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    activity.bannerView = Utils.findRequiredViewAsType(view, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
    activity.empty_view = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'empty_view'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}

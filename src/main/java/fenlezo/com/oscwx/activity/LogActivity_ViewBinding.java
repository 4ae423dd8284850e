/*
 * Connects LogActivity's seven @BindView fields to the inflated layout. The constructor assigns
 * each field the result of Utils.findRequiredViewAsType, given the root view, the matching resource id, a label naming the
 * field and the expected widget class. LogActivity's init uses these fields, so they must be
 * assigned first.
 */
package fenlezo.com.oscwx.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LogActivity_ViewBinding implements Unbinder {
  @UiThread
  public LogActivity_ViewBinding(LogActivity activity, View view) {
    activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    activity.et_title = Utils.findRequiredViewAsType(view, R.id.title, "field 'et_title'", EditText.class);
    activity.et_content = Utils.findRequiredViewAsType(view, R.id.content, "field 'et_content'", EditText.class);
    activity.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
    activity.add = Utils.findRequiredViewAsType(view, R.id.add, "field 'add'", ImageView.class);
    activity.bannerView = Utils.findRequiredViewAsType(view, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
    activity.et_weather = Utils.findRequiredViewAsType(view, R.id.weather, "field 'et_weather'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}

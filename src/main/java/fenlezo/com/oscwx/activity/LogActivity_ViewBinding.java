/*
 * Connects LogActivity's seven @BindView fields to the inflated layout. The constructor assigns
 * each field the result of c.c, given the root view, the matching resource id, a label naming the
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
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LogActivity_ViewBinding implements Unbinder {
  @UiThread
  public LogActivity_ViewBinding(LogActivity activity, View view) {
    activity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    activity.et_title = c.c(view, R.id.title, "field 'et_title'", EditText.class);
    activity.et_content = c.c(view, R.id.content, "field 'et_content'", EditText.class);
    activity.time = c.c(view, R.id.time, "field 'time'", TextView.class);
    activity.add = c.c(view, R.id.add, "field 'add'", ImageView.class);
    activity.bannerView = c.c(view, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
    activity.et_weather = c.c(view, R.id.weather, "field 'et_weather'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}

/*
 * Binds click handling for DialogAdd from a root view. It looks up eleven views by id, keeps a
 * reference to each and attaches a debouncing listener that passes the clicked view to the
 * target's onClick. One switch in DialogAdd therefore handles every bound view. unbind removes
 * those listeners and drops all references, and it may run only once per binding.
 */
package fenlezo.com.oscwx.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import fenlezo.com.oscwx.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogAdd_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also serves as the marker that the bindings are already cleared.
   */
  private DialogAdd target;

  private View viewAddCancel;

  private View viewImg1;

  private View viewImg2;

  private View viewImg3;

  private View viewAddName;

  private View viewAddCount;

  private View viewAddTotal;

  private View viewAddBuyTime;

  private View viewAddPassTime;

  private View viewAddExpireTime;

  private View viewAdd;

  /**
   * Uses the dialog window's decor view as the root, so the dialog's content must already be set,
   * or the id lookups below will not find the views.
   */
  @UiThread
  public DialogAdd_ViewBinding(DialogAdd target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogAdd_ViewBinding(final DialogAdd target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source. The description string names the
    // method being bound in that error.
    view = Utils.findRequiredView(source, R.id.add_cancel, "method 'onClick'");
    viewAddCancel = view;
    // DebouncingOnClickListener drops repeat clicks until it enables itself again. A double tap on
    // add or a date field therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so the target can tell the sources apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "method 'onClick'");
    viewImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "method 'onClick'");
    viewImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "method 'onClick'");
    viewImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_name, "method 'onClick'");
    viewAddName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_count, "method 'onClick'");
    viewAddCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_total, "method 'onClick'");
    viewAddTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_buyTime, "method 'onClick'");
    viewAddBuyTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_passTime, "method 'onClick'");
    viewAddPassTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_expireTime, "method 'onClick'");
    viewAddExpireTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the lookups above, this one uses the R.id constant that matches one of
    // the case labels in DialogAdd.onClick.
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails fast here instead of calling setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is cleared before its reference is dropped, so the views no longer hold
    // listeners that point back to the target.
    viewAddCancel.setOnClickListener(null);
    viewAddCancel = null;
    viewImg1.setOnClickListener(null);
    viewImg1 = null;
    viewImg2.setOnClickListener(null);
    viewImg2 = null;
    viewImg3.setOnClickListener(null);
    viewImg3 = null;
    viewAddName.setOnClickListener(null);
    viewAddName = null;
    viewAddCount.setOnClickListener(null);
    viewAddCount = null;
    viewAddTotal.setOnClickListener(null);
    viewAddTotal = null;
    viewAddBuyTime.setOnClickListener(null);
    viewAddBuyTime = null;
    viewAddPassTime.setOnClickListener(null);
    viewAddPassTime = null;
    viewAddExpireTime.setOnClickListener(null);
    viewAddExpireTime = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}

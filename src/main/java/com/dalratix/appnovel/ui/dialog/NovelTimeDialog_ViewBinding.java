/*
 * Looks up NovelTimeDialog's content layout and its cancel and confirm text views by id and stores
 * them in the dialog's fields. Clicks on either button go to the dialog's one onClick method,
 * which receives the clicked view. The two button views are also kept here so that unbind can
 * remove their listeners. The constructor does all the wiring, and unbind undoes it once.
 */
package com.dalratix.appnovel.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class NovelTimeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NovelTimeDialog target;

  /**
   * Kept so unbind can detach the listener, because the dialog's own field is cleared first.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public NovelTimeDialog_ViewBinding(NovelTimeDialog target) {
    // The dialog itself is passed as the view tree to search, so it must be a View subclass.
    this(target, target);
  }

  @UiThread
  public NovelTimeDialog_ViewBinding(final NovelTimeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no ll_content or if that view is not a LinearLayout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener lets one click through and drops repeat clicks that arrive before
    // the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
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
    NovelTimeDialog target = this.target;
    // Fails fast on a second call instead of dereferencing the listener fields that were nulled
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Detaching drops the anonymous listeners, which hold the dialog through the captured target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

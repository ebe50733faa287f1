/*
 * Finds the title field and the two buttons in the dialog and stores them in its fields. Both
 * buttons send their clicks to the dialog's single onClick, which tells them apart by id. unbind
 * reverses this: it nulls the fields and removes the click listeners. It may run only once.
 */
package com.dalratix.appnovel.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class AttachImageDialog_ViewBinding implements Unbinder {
  private AttachImageDialog target;

  private View closeView;

  private View confirmView;

  @UiThread
  public AttachImageDialog_ViewBinding(AttachImageDialog target) {
    // The dialog itself is the view root the ids are searched from.
    this(target, target);
  }

  @UiThread
  public AttachImageDialog_ViewBinding(final AttachImageDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an id is missing or has the wrong type, naming the field
    // in the message.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after another one, so a
    // double tap on confirm does not report the title twice.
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
    AttachImageDialog target = this.target;
    // Clearing target first makes a second unbind fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.ivClose = null;
    target.tvConfirm = null;

    // Removing the listeners drops their references to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

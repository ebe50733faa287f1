/*
 * Binds NovelDescActivity's description field, counter and confirm button by id from a root view,
 * and sends confirm clicks to NovelDescActivity.onClick through a debouncing listener. unbind
 * clears the three fields and the listener, and throws IllegalStateException if called again.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class NovelDescActivity_ViewBinding implements Unbinder {
  private NovelDescActivity target;

  private View tvConfirmView;

  @UiThread
  public NovelDescActivity_ViewBinding(NovelDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelDescActivity_ViewBinding(final NovelDescActivity target, View source) {
    this.target = target;

    View view;
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The confirm view is first fetched without a cast, so it can take the click listener and be
    // kept for unbind. It is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    NovelDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesc = null;
    target.tvCount = null;
    target.tvConfirm = null;

    // The anonymous listener captures the activity, so removing it drops that reference.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

/*
 * Finds five views under the activity's decor view and stores each in its activity field. Four of
 * them get a debounced listener that forwards to SettingsActivity.onClick. tvOff is stored only,
 * with no listener. The per-view fields let unbind detach exactly the listeners attached here. The
 * binding is single-use, because unbind clears target first.
 */
package com.dalratix.appuser.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.dalratix.appuser.R;

/**
 * Binds the settings rows and the logout button; the tappable ones route their clicks to onClick.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View tvAccountView;

  private View tvAboutView;

  private View tvClearView;

  private View tvOutView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view is the lookup root, so the content view must be set first or the lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming this field and method, if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClick'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", SuperTextView.class);
    // This is kept separately because unbind nulls the activity field before it removes this
    // listener.
    tvAccountView = view;
    // The anonymous listener captures the final target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", SuperTextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", SuperTextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a field lookup, with no listener, since tv_off is not in the activity's @OnClick list.
    target.tvOff = Utils.findRequiredViewAsType(source, R.id.tv_off, "field 'tvOff'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onClick'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    tvOutView = view;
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
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above reject any later call.
    this.target = null;

    target.tvAccount = null;
    target.tvAbout = null;
    target.tvClear = null;
    target.tvOff = null;
    target.tvOut = null;

    // Detaching each listener drops its reference to the activity, so the views no longer keep it
    // alive.
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
  }
}

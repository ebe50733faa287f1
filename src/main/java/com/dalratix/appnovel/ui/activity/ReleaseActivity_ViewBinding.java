/*
 * Attaches ten of ReleaseActivity's views to its fields. The confirm button and the timing row
 * also forward taps to its onClick, and unbind detaches everything. Views without a handler are
 * found and cast in a single call. The two clickable views are fetched, cast, remembered here and
 * given a debouncing listener, so unbind can remove those two listeners after nulling the fields.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.dalratix.appnovel.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  /**
   * Held only so unbind can detach the confirm listener.
   */
  private View viewTvConfirm;

  private View viewTvTiming;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // Searching from the decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the given type, with
    // this text naming the field.
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    // The confirm view is fetched untyped first so the same object can be cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLatest = Utils.findRequiredViewAsType(source, R.id.rl_latest, "field 'rlLatest'", RelativeLayout.class);
    // The switch is bound without a listener; any reaction to it is left to the activity.
    target.sbRelease = Utils.findRequiredViewAsType(source, R.id.sb_release, "field 'sbRelease'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_timing, "field 'tvTiming' and method 'onClick'");
    // castView checks against SuperTextView here rather than TextView.
    target.tvTiming = Utils.castView(view, R.id.tv_timing, "field 'tvTiming'", SuperTextView.class);
    viewTvTiming = view;
    // Debouncing stops a quick second tap on the timing row from reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTiming = Utils.findRequiredViewAsType(source, R.id.ll_timing, "field 'llTiming'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivity target = this.target;
    // target is nulled on the first call, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBook = null;
    target.tvChapter = null;
    target.tvRelease = null;
    target.tvCount = null;
    target.tvVolume = null;
    target.tvConfirm = null;
    target.rlLatest = null;
    target.sbRelease = null;
    target.tvTiming = null;
    target.llTiming = null;

    // Only these two views got listeners, so only they need detaching.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvTiming.setOnClickListener(null);
    viewTvTiming = null;
  }
}

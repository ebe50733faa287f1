/*
 * Connects CreateActivity's annotated fields and its onClick handler to the views in the layout.
 * The constructor looks up each required view from the source root, assigns it to the matching
 * activity field, and attaches a debounced listener that forwards to target.onClick. Every view
 * that gets a listener is also kept here so unbind can detach it. unbind clears the activity's
 * fields and listeners and can run only once.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.dalratix.appnovel.R;
import com.dalratix.libservice.component.common.BarView;

public class CreateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. unbind checks it to reject a second call.
   */
  private CreateActivity target;

  /**
   * These fields exist only so unbind can remove listeners. They include rl_tag and rl_desc, which
   * have no field on the activity.
   */
  private View viewIvPoster;

  private View viewTvType;

  private View viewTvOrigin;

  private View viewTvSex;

  private View viewTvEssay;

  private View viewRlDesc;

  private View viewTvConfirm;

  private View viewRlTag;

  @UiThread
  public CreateActivity_ViewBinding(CreateActivity target) {
    // With no explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateActivity_ViewBinding(final CreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_poster, "field 'ivPoster' and method 'onClick'");
    target.ivPoster = Utils.castView(view, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    viewIvPoster = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick. All eight
    // clickable views share the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNovel = Utils.findRequiredViewAsType(source, R.id.et_novel, "field 'etNovel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", SuperTextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", SuperTextView.class);
    viewTvSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'onClick'");
    target.tvOrigin = Utils.castView(view, R.id.tv_origin, "field 'tvOrigin'", SuperTextView.class);
    viewTvOrigin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_essay, "field 'tvEssay' and method 'onClick'");
    target.tvEssay = Utils.castView(view, R.id.tv_essay, "field 'tvEssay'", SuperTextView.class);
    viewTvEssay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // rl_tag and rl_desc are only click targets. No activity field receives them.
    view = Utils.findRequiredView(source, R.id.rl_tag, "method 'onClick'");
    viewRlTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_desc, "method 'onClick'");
    viewRlDesc = view;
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
    CreateActivity target = this.target;
    // A second unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbinding.
    target.ivPoster = null;
    target.etNovel = null;
    target.tvType = null;
    target.tvSex = null;
    target.tvOrigin = null;
    target.tvTag = null;
    target.tvEssay = null;
    target.tvDesc = null;
    target.tvConfirm = null;
    target.tvTip = null;
    target.barView = null;

    // Removing each listener drops the anonymous classes that reference target, and then the
    // stored views are released.
    viewIvPoster.setOnClickListener(null);
    viewIvPoster = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvSex.setOnClickListener(null);
    viewTvSex = null;
    viewTvOrigin.setOnClickListener(null);
    viewTvOrigin = null;
    viewTvEssay.setOnClickListener(null);
    viewTvEssay = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewRlTag.setOnClickListener(null);
    viewRlTag = null;
    viewRlDesc.setOnClickListener(null);
    viewRlDesc = null;
  }
}

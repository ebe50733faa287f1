/*
 * Sets each profile view field of InfoActivity, looking the view up by id in the activity's
 * window. Seven rows get a debouncing listener that passes the clicked view to the activity's
 * single onClick. The views holding those listeners are kept in fields here. unbind, which may run
 * only once, nulls the activity's fields and then uses the kept views to remove the listeners.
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
import com.dalratix.libservice.component.user.HeaderView;
import com.dalratix.appuser.R;

/**
 * Binds the profile rows; the editable rows and the head row route their clicks to onClick. The
 * header view gets no listener here (InfoActivity sets its own).
 */
public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  /**
   * Each kept view field below belongs to one clickable row, so unbind can reach it after the
   * activity's own field is cleared.
   */
  private View tvHeadView;

  private View tvNameView;

  private View tvWechatView;

  private View tvQqView;

  private View tvGenderView;

  private View stvDescView;

  private View stvAddressView;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // The activity's decor view is the root of its whole window, so ids anywhere in the content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // Only looked up and cast, so no click reaches onClick from here.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", HeaderView.class);
    // findRequiredView and castView are separate steps so the same view can both fill the field
    // and get the listener.
    view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onClick'");
    target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", SuperTextView.class);
    tvHeadView = view;
    // The debouncing listener drops repeat clicks until the main thread's next pass, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", SuperTextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id row is display-only and gets no listener.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onClick'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", SuperTextView.class);
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onClick'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", SuperTextView.class);
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvDesc and tvAddress are plain text views without listeners, apart from the clickable
    // stvDesc and stvAddress rows bound below.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onClick'");
    target.tvGender = Utils.castView(view, R.id.tv_gender, "field 'tvGender'", SuperTextView.class);
    tvGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if stv_desc is missing or is not a SuperTextView.
    view = Utils.findRequiredView(source, R.id.stv_desc, "field 'stvDesc' and method 'onClick'");
    target.stvDesc = Utils.castView(view, R.id.stv_desc, "field 'stvDesc'", SuperTextView.class);
    stvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_address, "field 'stvAddress' and method 'onClick'");
    target.stvAddress = Utils.castView(view, R.id.stv_address, "field 'stvAddress'", SuperTextView.class);
    stvAddressView = view;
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
    InfoActivity target = this.target;
    // A second call throws here, before any of the nulled listener fields can be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven activity fields are cleared, including the ones that had no listener.
    target.ivHeader = null;
    target.tvHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tvWechat = null;
    target.tvQq = null;
    target.tvDesc = null;
    target.tvAddress = null;
    target.tvGender = null;
    target.stvDesc = null;
    target.stvAddress = null;

    // Removing each listener drops the anonymous class, which holds the activity through the
    // captured target.
    tvHeadView.setOnClickListener(null);
    tvHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    tvGenderView.setOnClickListener(null);
    tvGenderView = null;
    stvDescView.setOnClickListener(null);
    stvDescView = null;
    stvAddressView.setOnClickListener(null);
    stvAddressView = null;
  }
}

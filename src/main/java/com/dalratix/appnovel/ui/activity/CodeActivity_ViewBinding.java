/*
 * Attaches CodeActivity's chapter-editor views to its fields by id and funnels every click to the
 * single onClick, which must tell views apart by id. Views needing both a field and a click are
 * found with findRequiredView and then cast. Views needing only a field use
 * findRequiredViewAsType, and three icons get only a click. Each clicked view is also kept here so
 * unbind can detach its listener after nulling the activity's fields.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

/**
 * Binds the chapter editor's eighteen fields and routes its twelve clickable views to onClick.
 * unbind clears every field and detaches every listener set here.
 */
public class CodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that to reject a second call.
   */
  private CodeActivity target;

  /**
   * These twelve references exist only to detach listeners in unbind; for iv_img, iv_layout and
   * iv_tip they are the only references at all.
   */
  private View ivBackView;
  private View ivDeleteView;
  private View tvPublishView;
  private View tvVolumeView;
  private View tvRiskView;
  private View rlAddView;
  private View llAddedView;
  private View tvBlockView;
  private View tvRejectView;
  private View ivImgView;
  private View ivLayoutView;
  private View ivTipView;

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target) {
    // Resolves views from the window's decor view, which needs the activity's layout set already;
    // a missing required view throws with the description string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split because the view is needed both as a field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All twelve listeners call the same target.onClick; the debouncing base filters a tap
    // arriving before the last one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only views: lookup and cast happen in one call, and a wrong type fails with the field
    // named.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", RelativeLayout.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // tv_volume both fills a field and takes clicks, like the three views above.
    view = Utils.findRequiredView(source, R.id.tv_volume, "field 'tvVolume' and method 'onClick'");
    target.tvVolume = Utils.castView(view, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    tvVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_risk, "field 'tvRisk' and method 'onClick'");
    target.tvRisk = Utils.castView(view, R.id.tv_risk, "field 'tvRisk'", TextView.class);
    tvRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_add and ll_added are layouts, cast to RelativeLayout and LinearLayout; a layout file
    // declaring them as other types would throw here.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClick'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_added, "field 'llAdded' and method 'onClick'");
    target.llAdded = Utils.castView(view, R.id.ll_added, "field 'llAdded'", LinearLayout.class);
    llAddedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_word and tv_saving get no listener, so unbind only nulls them.
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvSaving = Utils.findRequiredViewAsType(source, R.id.tv_saving, "field 'tvSaving'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onClick'");
    target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", TextView.class);
    tvBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_reject is the last view that needs both a field and a click.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onClick'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No activity field exists for iv_img, so the description names only the method and no cast is
    // made.
    view = Utils.findRequiredView(source, R.id.iv_img, "method 'onClick'");
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout, "method 'onClick'");
    ivLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_tip, like iv_img and iv_layout, is reachable afterwards only through ivTipView.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    ivTipView = view;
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
    CodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a failure below still leaves the binding marked cleared.
    this.target = null;

    // All eighteen fields are nulled so the activity stops holding views after unbind.
    target.ivBack = null;
    target.ivDelete = null;
    target.tvPublish = null;
    target.llTop = null;
    target.llContent = null;
    target.etContent = null;
    target.llTools = null;
    target.scContent = null;
    target.etTitle = null;
    target.tvCount = null;
    target.tvVolume = null;
    target.tvRisk = null;
    target.rlAdd = null;
    target.llAdded = null;
    target.tvWord = null;
    target.tvSaving = null;
    target.tvBlock = null;
    target.tvReject = null;

    // Each listener removal is followed by dropping the view reference, twelve times over, so no
    // view keeps a listener that calls into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    tvVolumeView.setOnClickListener(null);
    tvVolumeView = null;
    tvRiskView.setOnClickListener(null);
    tvRiskView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    llAddedView.setOnClickListener(null);
    llAddedView = null;
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    ivLayoutView.setOnClickListener(null);
    ivLayoutView = null;
    // The three click-only icons lose their listener here like the rest.
    ivTipView.setOnClickListener(null);
    ivTipView = null;
  }
}

/*
 * Wraps the inflated home_activity_home layout, whose root is a RelativeLayout. It gives typed
 * access to one FrameLayout, five ImageViews, four LinearLayouts and four TextViews, fourteen
 * children in all. Inflation always happens detached and passes through bind, which resolves every
 * child once, up front. A binding therefore exists only when all fourteen children are present;
 * otherwise bind throws NullPointerException with the resource name of the first absent one.
 * getRoot returns the same RelativeLayout that bind received.
 */
package com.dalratix.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.apphome.R;

public final class HomeActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivNovel;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llNovel;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNovel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHome,
      @NonNull ImageView ivData, @NonNull ImageView ivDot, @NonNull ImageView ivMine,
      @NonNull ImageView ivMsg, @NonNull ImageView ivNovel, @NonNull LinearLayout llData,
      @NonNull LinearLayout llMine, @NonNull LinearLayout llMsg, @NonNull LinearLayout llNovel,
      @NonNull TextView tvData, @NonNull TextView tvMine, @NonNull TextView tvMsg,
      @NonNull TextView tvNovel) {
    this.rootView = rootView;
    this.flHome = flHome;
    this.ivData = ivData;
    this.ivDot = ivDot;
    this.ivMine = ivMine;
    this.ivMsg = ivMsg;
    this.ivNovel = ivNovel;
    this.llData = llData;
    this.llMine = llMine;
    this.llMsg = llMsg;
    this.llNovel = llNovel;
    this.tvData = tvData;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
    this.tvNovel = tvNovel;
  }

  /**
   * Returns the view bind was given, typed as the layout's root class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is requested, because bind needs the
    // inflated root rather than the parent that inflate would otherwise return. addView below does
    // the attaching instead. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and stop at the first miss. If iv_dot and tv_msg were both absent,
    // only iv_dot would be reported, and once it was restored the next bind would report tv_msg.
    missingId: {
      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.iv_data;
      ImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_novel;
      ImageView ivNovel = ViewBindings.findChildViewById(rootView, id);
      if (ivNovel == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_novel;
      LinearLayout llNovel = ViewBindings.findChildViewById(rootView, id);
      if (llNovel == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_novel;
      TextView tvNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvNovel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root view is not a RelativeLayout.
      return new HomeActivityHomeBinding((RelativeLayout) rootView, flHome, ivData, ivDot, ivMine,
          ivMsg, ivNovel, llData, llMine, llMsg, llNovel, tvData, tvMine, tvMsg, tvNovel);
    }
    // Turns the failing id into its full resource name for the message. id is always assigned
    // here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_item_sub layout, whose root is a RelativeLayout holding five TextViews, to public
 * final fields. inflate produces the view tree and routes it through bind. bind validates each
 * child id in a fixed order and either builds a complete binding or throws naming the first
 * missing id. The binding is only usable through these factory methods, because the constructor is
 * private.
 */
package com.dalratix.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.apphome.R;

public final class HomeItemSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  private HomeItemSubBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChapter,
      @NonNull TextView tvCount, @NonNull TextView tvPrice, @NonNull TextView tvSub,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvChapter = tvChapter;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; a caller that needs a parent
    // uses the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root is always the layout root, which
    // bind expects. Attaching with a null parent is not possible.
    View root = inflater.inflate(R.layout.home_item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one reported in the exception.
    int id;
    missingId: {
      // Lookups run tv_chapter, tv_count, tv_price, tv_sub, tv_time. If, say, both tv_count and
      // tv_sub are missing, only tv_count is reported.
      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Unlike the other item bindings, this root is cast to RelativeLayout. A layout whose root
      // is a different type throws ClassCastException here.
      return new HomeItemSubBinding((RelativeLayout) rootView, tvChapter, tvCount, tvPrice, tvSub,
          tvTime);
    }
    // Reached only through a break, so id is always one of the five looked-up ids. getResourceName
    // gives its package:id/name form, for example ending in id/tv_price when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

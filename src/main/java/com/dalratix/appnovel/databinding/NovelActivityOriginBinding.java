/*
 * Holds typed references for the novel_activity_origin layout: three TextViews, tvConfirm, tvInner
 * and tvOut, under a LinearLayout root. inflate produces the tree and defers to bind, which finds
 * each view by id. bind returns a holder only when every view is present, and otherwise throws
 * NullPointerException with the missing view's resource name.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;

public final class NovelActivityOriginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInner;

  @NonNull
  public final TextView tvOut;

  private NovelActivityOriginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvInner, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvInner = tvInner;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching through addView means a null parent is
    // fine unless attaching is requested.
    View root = inflater.inflate(R.layout.novel_activity_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityOriginBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error report. tv_confirm is checked first, so if it and tv_out
    // are both missing, the message names tv_confirm.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_inner;
      TextView tvInner = ViewBindings.findChildViewById(rootView, id);
      if (tvInner == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      // The LinearLayout cast requires bind to receive the layout's root, not one of its children.
      return new NovelActivityOriginBinding((LinearLayout) rootView, tvConfirm, tvInner, tvOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_item_read layout, a LinearLayout root with four TextViews, to typed public
 * fields. inflate builds the view tree and hands its root to bind. bind checks every required
 * child by id before building the instance. A binding therefore never exists with a null field,
 * and a layout that lacks any of the four ids fails at bind time with a NullPointerException.
 */
package com.dalratix.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.apphome.R;

public final class HomeItemReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TextView tvUv;

  private HomeItemReadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAverage,
      @NonNull TextView tvChapter, @NonNull TextView tvPv, @NonNull TextView tvUv) {
    this.rootView = rootView;
    this.tvAverage = tvAverage;
    this.tvChapter = tvChapter;
    this.tvPv = tvPv;
    this.tvUv = tvUv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent. The root is left detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the attach step stays under this method's control
    // and bind always receives the layout root itself. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.home_item_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemReadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one reported in the exception.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several views are missing. tv_average is
      // checked first, so it wins whenever it is absent.
      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_pv;
      TextView tvPv = ViewBindings.findChildViewById(rootView, id);
      if (tvPv == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      TextView tvUv = ViewBindings.findChildViewById(rootView, id);
      if (tvUv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new HomeItemReadBinding((LinearLayout) rootView, tvAverage, tvChapter, tvPv, tvUv);
    }
    // For example, if tv_average and tv_chapter are found but tv_pv is not, id still holds
    // R.id.tv_pv. getResourceName turns it into the package-qualified form package:id/tv_pv for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

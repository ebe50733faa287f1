/*
 * Holds typed references for the novel_activity_platform layout, the largest set here: a BarView,
 * three ImageViews, two RelativeLayouts and a TextView under a LinearLayout root. The inflate
 * overloads produce the view tree and hand it to bind. bind resolves seven ids one after another
 * and constructs the holder only once all are found. A holder is immutable and tied to the tree it
 * was bound from, so a replaced tree needs a new holder.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;
import com.dalratix.libservice.component.common.BarView;

public final class NovelActivityPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvConfirm;

  private NovelActivityPlatformBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull ImageView ivOne, @NonNull ImageView ivPoster, @NonNull ImageView ivTwo,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivOne = ivOne;
    this.ivPoster = ivPoster;
    this.ivTwo = ivTwo;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching. The following addView does that when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_activity_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityPlatformBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups follow in a fixed order, from barView to tv_confirm; the first null breaks
      // out with id still holding that view's id.
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // rl_one and rl_two are expected to be RelativeLayouts. A view of another type under either
      // id fails with ClassCastException at the assignment, not with the missing-view error.
      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All seven views are non-null at this point, matching the @NonNull contract on every field.
      return new NovelActivityPlatformBinding((LinearLayout) rootView, barView, ivOne, ivPoster,
          ivTwo, rlOne, rlTwo, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

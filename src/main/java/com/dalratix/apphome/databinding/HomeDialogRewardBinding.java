/*
 * Binds the reward dialog layout, a LinearLayout root holding five TextViews, to typed final
 * fields. The inflate overloads create the tree, optionally add it to a parent, and pass the root
 * to bind. bind looks up tv_all, tv_blade, tv_month, tv_rec and tv_reward in that order, and it
 * stops at the first missing one with an exception naming its id.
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

public final class HomeDialogRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBlade;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final TextView tvReward;

  private HomeDialogRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvBlade, @NonNull TextView tvMonth, @NonNull TextView tvRec,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvBlade = tvBlade;
    this.tvMonth = tvMonth;
    this.tvRec = tvRec;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root are not turned into container params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.home_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup assigns to the shared id first, so that a break leaves the id of the view that
      // failed.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_blade;
      TextView tvBlade = ViewBindings.findChildViewById(rootView, id);
      if (tvBlade == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_rec;
      TextView tvRec = ViewBindings.findChildViewById(rootView, id);
      if (tvRec == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups. A root of another type
      // therefore throws ClassCastException only once every child has been found.
      return new HomeDialogRewardBinding((LinearLayout) rootView, tvAll, tvBlade, tvMonth, tvRec,
          tvReward);
    }
    // For example, if tv_month is missing, tv_all and tv_blade are already bound, id holds
    // R.id.tv_month, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

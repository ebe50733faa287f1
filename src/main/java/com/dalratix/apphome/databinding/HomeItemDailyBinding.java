/*
 * Binds the daily item layout, a LinearLayout root with five TextViews, to typed final fields.
 * Either inflate overload builds the tree and passes it to bind, and bind can also take a tree
 * that was inflated elsewhere. bind checks tv_date, tv_update_miss, tv_update_num, tv_update_word
 * and tv_week in that order, and it throws on the first one absent.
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

public final class HomeItemDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUpdateMiss;

  @NonNull
  public final TextView tvUpdateNum;

  @NonNull
  public final TextView tvUpdateWord;

  @NonNull
  public final TextView tvWeek;

  /**
   * Only bind reaches this, with all five children found, so every field is non-null.
   */
  private HomeItemDailyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvUpdateMiss, @NonNull TextView tvUpdateNum,
      @NonNull TextView tvUpdateWord, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvUpdateMiss = tvUpdateMiss;
    this.tvUpdateNum = tvUpdateNum;
    this.tvUpdateWord = tvUpdateWord;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view only on request keeps the returned view the layout
    // root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_item_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDailyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Each found view is cast to TextView on assignment, so a view of another class under one of
      // these ids throws ClassCastException instead of breaking out.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_update_miss;
      TextView tvUpdateMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMiss == null) {
        break missingId;
      }

      id = R.id.tv_update_num;
      TextView tvUpdateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNum == null) {
        break missingId;
      }

      id = R.id.tv_update_word;
      TextView tvUpdateWord = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateWord == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after every lookup has passed.
      return new HomeItemDailyBinding((LinearLayout) rootView, tvDate, tvUpdateMiss, tvUpdateNum,
          tvUpdateWord, tvWeek);
    }
    // For example, if tv_update_num is missing, tv_date and tv_update_miss are bound, id holds
    // R.id.tv_update_num, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

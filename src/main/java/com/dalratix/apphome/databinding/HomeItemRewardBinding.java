/*
 * Gives typed access to the six TextViews of the home_item_reward layout under a LinearLayout
 * root. Callers go through inflate, which inflates and then delegates to bind, or call bind on an
 * existing root. bind looks up all six children in a fixed order and throws a NullPointerException
 * naming the first absent id. The constructor is private, so every instance passed that check and
 * its fields are non-null.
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

public final class HomeItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  private HomeItemRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvCount, @NonNull TextView tvItem, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvItem = tvItem;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, so the root carries no layout params from a parent
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent but still
    // returns the layout root itself, which bind needs. A true attachToParent with a null parent
    // cannot be honoured by the addView call below.
    View root = inflater.inflate(R.layout.home_item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one reported in the exception.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so at any break id names exactly the view that
      // was not found. Lookups after the first failure are skipped.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The six views are passed in constructor order, which must match the field assignments. The
      // cast to LinearLayout requires that root type in the layout.
      return new HomeItemRewardBinding((LinearLayout) rootView, tvAll, tvCount, tvItem, tvPrice,
          tvTime, tvUser);
    }
    // For example, with all views present except tv_time, the fifth check breaks out. The message
    // then ends with the resource name of R.id.tv_time in package:id/tv_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the income item layout, a RelativeLayout root, to typed fields for two LinearLayouts,
 * three TextViews and a plain View. inflate builds the tree, optionally attaches it, and delegates
 * to bind. bind checks ll_count, ll_item, tv_all, tv_count, tv_option and view_line in that order,
 * and it throws an exception naming the first id it cannot find.
 */
package com.dalratix.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.apphome.R;

public final class HomeItemIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOption;

  /**
   * This is typed as View, so a view of any class under view_line satisfies bind. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private HomeItemIncomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llItem, @NonNull TextView tvAll, @NonNull TextView tvCount,
      @NonNull TextView tvOption, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llCount = llCount;
    this.llItem = llItem;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvOption = tvOption;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the return is always the layout root. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.home_item_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemIncomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ll_count;
      // The generic lookup result is cast to LinearLayout on assignment, so a view of another
      // class under ll_count throws ClassCastException instead of reaching the missing-id path.
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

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

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the target type is View, no class check applies here, and only absence stops the
      // binding.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only after every child has been found.
      return new HomeItemIncomeBinding((RelativeLayout) rootView, llCount, llItem, tvAll, tvCount,
          tvOption, viewLine);
    }
    // For example, if ll_count, ll_item and tv_all exist but tv_count does not, id is
    // R.id.tv_count here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

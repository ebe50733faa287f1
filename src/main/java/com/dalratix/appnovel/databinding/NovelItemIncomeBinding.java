/*
 * Binds three text views of the novel_item_income layout under a LinearLayout root. The inflate
 * overloads create the view tree and defer to bind. bind looks up tv_income, tv_novel and tv_view
 * in that order and throws on the first one that is absent. Otherwise it returns an instance whose
 * final fields keep those views for the binding's lifetime.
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

public final class NovelItemIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNovel;

  @NonNull
  public final TextView tvView;

  private NovelItemIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIncome,
      @NonNull TextView tvNovel, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.tvIncome = tvIncome;
    this.tvNovel = tvNovel;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. Only the if below does, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemIncomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Example: if only tv_view is missing, the first two lookups pass, id is set to R.id.tv_view,
    // and the break leaves the block, so the message names tv_view.
    missingId: {
      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_novel;
      TextView tvNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvNovel == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new NovelItemIncomeBinding((LinearLayout) rootView, tvIncome, tvNovel, tvView);
    }
    // Turns the id left over from the failed lookup into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

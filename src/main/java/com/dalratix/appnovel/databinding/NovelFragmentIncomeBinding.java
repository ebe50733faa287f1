/*
 * Wraps the views of the novel_fragment_income layout, rooted at a MyRefreshLayout and containing
 * a custom IncomeView. Both inflate overloads inflate the layout and pass the root to bind, which
 * looks up ll_content, tv_time and view_income in that order and constructs the binding only after
 * all three are found. A missing id stops the lookups and is reported by resource name in a
 * NullPointerException.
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
import com.dalratix.appnovel.component.IncomeView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class NovelFragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the root itself, so mFreshView and getRoot() refer to the same view.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final IncomeView viewIncome;

  private NovelFragmentIncomeBinding(@NonNull MyRefreshLayout rootView,
      @NonNull LinearLayout llContent, @NonNull MyRefreshLayout mFreshView,
      @NonNull TextView tvTime, @NonNull IncomeView viewIncome) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.mFreshView = mFreshView;
    this.tvTime = tvTime;
    this.viewIncome = viewIncome;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, with id still set to the view that was not found.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This needs no null check, but a root of any other class fails here with
      // ClassCastException.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_income;
      IncomeView viewIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewIncome == null) {
        break missingId;
      }

      return new NovelFragmentIncomeBinding((MyRefreshLayout) rootView, llContent, mFreshView, tvTime, viewIncome);
    }
    // Reached only through a break, so id always names the failed lookup, giving a message ending
    // in a name of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the novel_view_income layout and gathers its two MyRecyclerView lists and eight
 * TextViews into one holder, so callers use fields instead of looking up each view by id. Both
 * inflate overloads end in bind. bind looks up every child in a fixed order and either returns a
 * fully populated instance or throws naming the first view it could not find, so a half-filled
 * binding is never returned.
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
import com.dalratix.libbase.widget.recycler.MyRecyclerView;

public final class NovelViewIncomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView rvCoin;

  @NonNull
  public final MyRecyclerView rvDetail;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so that every instance comes out of bind, after each view has been checked for null.
   */
  private NovelViewIncomeBinding(@NonNull LinearLayout rootView, @NonNull MyRecyclerView rvCoin,
      @NonNull MyRecyclerView rvDetail, @NonNull TextView tvAfter, @NonNull TextView tvLast,
      @NonNull TextView tvNext, @NonNull TextView tvPre, @NonNull TextView tvStatus,
      @NonNull TextView tvTax, @NonNull TextView tvTime, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvCoin = rvCoin;
    this.rvDetail = rvDetail;
    this.tvAfter = tvAfter;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvStatus = tvStatus;
    this.tvTax = tvTax;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelViewIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelViewIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself afterwards; passing
    // parent still lets the root's XML layout params be built for that container. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.novel_view_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelViewIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id holds exactly the view that was not
    // found. The checks run from rv_coin to tv_total, and that order decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.rv_coin;
      MyRecyclerView rvCoin = ViewBindings.findChildViewById(rootView, id);
      if (rvCoin == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      MyRecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new NovelViewIncomeBinding((LinearLayout) rootView, rvCoin, rvDetail, tvAfter, tvLast,
          tvNext, tvPre, tvStatus, tvTax, tvTime, tvTotal);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing tv_tax is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated home_activity_daily layout, whose root is a MyRefreshLayout, and exposes a
 * MyRecyclerView and six TextViews found beneath it. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, then pass it to bind. bind fills the fields in a fixed
 * order and stops at the first child it cannot find. It then throws a NullPointerException
 * carrying that view's resource name, so a partly filled binding is never returned.
 */
package com.dalratix.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.apphome.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class HomeActivityDailyBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind takes it from rootView itself rather
   * than looking it up as a child.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateChapter;

  @NonNull
  public final TextView tvUpdateDay;

  @NonNull
  public final TextView tvUpdateMiss;

  @NonNull
  public final TextView tvUpdateWord;

  private HomeActivityDailyBinding(@NonNull MyRefreshLayout rootView,
      @NonNull MyRefreshLayout mFreshView, @NonNull MyRecyclerView rvList,
      @NonNull TextView tvEmpty, @NonNull TextView tvTime, @NonNull TextView tvUpdateChapter,
      @NonNull TextView tvUpdateDay, @NonNull TextView tvUpdateMiss,
      @NonNull TextView tvUpdateWord) {
    this.rootView = rootView;
    this.mFreshView = mFreshView;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvTime = tvTime;
    this.tvUpdateChapter = tvUpdateChapter;
    this.tvUpdateDay = tvUpdateDay;
    this.tvUpdateMiss = tvUpdateMiss;
    this.tvUpdateWord = tvUpdateWord;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. If attachToParent is true,
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_activity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDailyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order. If both tv_time and tv_update_day are absent, the break
    // happens at tv_time, and tv_time is the name given in the exception.
    missingId: {
      // Taken by cast rather than by lookup, so this throws ClassCastException before any child
      // search if the root is not a MyRefreshLayout.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update_chapter;
      TextView tvUpdateChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateChapter == null) {
        break missingId;
      }

      id = R.id.tv_update_day;
      TextView tvUpdateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDay == null) {
        break missingId;
      }

      id = R.id.tv_update_miss;
      TextView tvUpdateMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMiss == null) {
        break missingId;
      }

      id = R.id.tv_update_word;
      TextView tvUpdateWord = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateWord == null) {
        break missingId;
      }

      return new HomeActivityDailyBinding((MyRefreshLayout) rootView, mFreshView, rvList, tvEmpty,
          tvTime, tvUpdateChapter, tvUpdateDay, tvUpdateMiss, tvUpdateWord);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

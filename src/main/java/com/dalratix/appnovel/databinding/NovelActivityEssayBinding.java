/*
 * Holds typed references for the novel_activity_essay layout, whose root is a MyRefreshLayout
 * containing a MyRecyclerView. bind reuses the root as the refresh view and only has to look up
 * the list by id, so one missing view is the only way it can fail on a lookup.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class NovelActivityEssayBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  private NovelActivityEssayBinding(@NonNull MyRefreshLayout rootView,
      @NonNull MyRefreshLayout mFreshView, @NonNull MyRecyclerView rvList) {
    this.rootView = rootView;
    this.mFreshView = mFreshView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it after the
    // non-attaching inflation.
    View root = inflater.inflate(R.layout.novel_activity_essay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityEssayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the refresh view.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      // Only rv_list is searched. If it is absent, id already holds R.id.rv_list when the block is
      // left, and the exception names it.
      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView is cast a second time here, so getRoot() and mFreshView return the same
      // MyRefreshLayout instance.
      return new NovelActivityEssayBinding((MyRefreshLayout) rootView, mFreshView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

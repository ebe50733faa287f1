/*
 * Binds the novel_fragment_draft layout: a MyRefreshLayout root containing a LinearLayout, a
 * MyRecyclerView and a TextView. inflate creates the tree, optionally attaches it, and calls bind.
 * bind resolves those three children in order and returns a binding whose fields are all non-null.
 * The root also appears as the public field mFreshView, the same instance getRoot returns.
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
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class NovelFragmentDraftBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Refers to the root view rather than a child; bind assigns it from its cast of the root.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvDraft;

  private NovelFragmentDraftBinding(@NonNull MyRefreshLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull MyRefreshLayout mFreshView,
      @NonNull MyRecyclerView rvList, @NonNull TextView tvDraft) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.mFreshView = mFreshView;
    this.rvList = rvList;
    this.tvDraft = tvDraft;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_fragment_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentDraftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Cast before the rv_list lookup, so a root that is not a MyRefreshLayout fails with
      // ClassCastException even when every child exists.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      return new NovelFragmentDraftBinding((MyRefreshLayout) rootView, llEmpty, mFreshView, rvList,
          tvDraft);
    }
    // Reached only through a break, with id holding the first of ll_empty, rv_list or tv_draft
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

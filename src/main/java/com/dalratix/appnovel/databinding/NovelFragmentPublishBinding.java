/*
 * Binds the novel_fragment_publish layout, whose root is a MyRefreshLayout, to final fields for
 * ll_empty, rv_list and tv_draft. inflate builds the view tree and delegates to bind; bind can
 * also be called on a root inflated elsewhere. bind checks the ids in field order and creates the
 * instance only when all three children exist; otherwise it throws a NullPointerException carrying
 * the missing id's resource name.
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

public final class NovelFragmentPublishBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Not a separate child: bind assigns the root view here as well.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvDraft;

  private NovelFragmentPublishBinding(@NonNull MyRefreshLayout rootView,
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
  public static NovelFragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens below and requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novel_fragment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentPublishBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so at a break it names the view that came back null;
    // with ll_empty present but rv_list absent, id is R.id.rv_list and tv_draft is never looked
    // up.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Cast of the root rather than a search; a root that is not a MyRefreshLayout throws
      // ClassCastException.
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

      return new NovelFragmentPublishBinding((MyRefreshLayout) rootView, llEmpty, mFreshView,
          rvList, tvDraft);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // read off directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the novel_fragment_data layout, whose root is a MyRefreshLayout, exposing two
 * LinearLayouts, two texts and a DataView alongside the root. inflate builds the tree and calls
 * bind, which looks up five children by id in a fixed order and throws on the first one missing.
 * The refresh layout is exposed twice, as the private root behind getRoot and as the public field
 * mFreshView, and both point at the same object.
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
import com.dalratix.appnovel.component.DataView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class NovelFragmentDataBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same object as the root. It is never looked up by id, so it cannot be the cause of a
   * missing-view error.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNovel;

  @NonNull
  public final DataView viewData;

  private NovelFragmentDataBinding(@NonNull MyRefreshLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull MyRefreshLayout mFreshView, @NonNull TextView tvCreate, @NonNull TextView tvNovel,
      @NonNull DataView viewData) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.mFreshView = mFreshView;
    this.tvCreate = tvCreate;
    this.tvNovel = tvNovel;
    this.viewData = viewData;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookup order is ll_content, ll_empty, tv_create, tv_novel, view_data. For example, when only
    // view_data is absent, four lookups succeed and the message names view_data.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it is cast instead of looked up. A root of
      // another type throws ClassCastException here, before the remaining lookups run.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_novel;
      TextView tvNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvNovel == null) {
        break missingId;
      }

      id = R.id.view_data;
      DataView viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }

      return new NovelFragmentDataBinding((MyRefreshLayout) rootView, llContent, llEmpty, mFreshView,
          tvCreate, tvNovel, viewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

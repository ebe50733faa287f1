/*
 * Holds typed references to the views of the novel_fragment_home layout, whose root is a
 * MyRefreshLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind resolves each required
 * child by id and reaches the private constructor only when every lookup succeeds, so a returned
 * binding never holds a null view. The first id that cannot be found stops the lookups, and bind
 * throws a NullPointerException naming that resource.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class NovelFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEssay;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Not found by id: bind casts the root itself to this type, so this field and getRoot() return
   * one instance.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvTitle;

  private NovelFragmentHomeBinding(@NonNull MyRefreshLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEssay, @NonNull LinearLayout llEmpty, @NonNull MyRefreshLayout mFreshView,
      @NonNull MyRecyclerView rvList, @NonNull TextView tvCreate, @NonNull TextView tvEditor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivEssay = ivEssay;
    this.llEmpty = llEmpty;
    this.mFreshView = mFreshView;
    this.rvList = rvList;
    this.tvCreate = tvCreate;
    this.tvEditor = tvEditor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params during inflation, so the root's own
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so parent still
    // supplies layout params; if attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.novel_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order; if only tv_create and tv_title were absent, id would hold R.id.tv_create and
    // tv_title would never be searched.
    missingId: {
      id = R.id.iv_add;
      // The lookup's result type is inferred from the variable, so a view that has this id but
      // another class fails with ClassCastException rather than returning null.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_essay;
      ImageView ivEssay = ViewBindings.findChildViewById(rootView, id);
      if (ivEssay == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; a root of any other class throws ClassCastException
      // here.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NovelFragmentHomeBinding((MyRefreshLayout) rootView, ivAdd, ivEssay, llEmpty,
          mFreshView, rvList, tvCreate, tvEditor, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

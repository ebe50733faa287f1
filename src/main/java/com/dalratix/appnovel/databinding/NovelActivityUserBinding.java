/*
 * Binds the novel_activity_user layout: a LinearLayout root with etKey, ivDelete and rvList as
 * children. bind finds the three by id in that order, builds the binding only when all exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;

public final class NovelActivityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MyRecyclerView rvList;

  private NovelActivityUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull ImageView ivDelete, @NonNull MyRecyclerView rvList) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.ivDelete = ivDelete;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root is inflated detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes layout params here; attaching happens below and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityUserBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id at the failed lookup; with iv_delete and rv_list both
    // missing, only iv_delete is reported, since it is checked first.
    missingId: {
      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new NovelActivityUserBinding((LinearLayout) rootView, etKey, ivDelete, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

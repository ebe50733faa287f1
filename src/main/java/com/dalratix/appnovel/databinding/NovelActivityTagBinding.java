/*
 * Binds the novel_activity_tag layout, whose root is a MyRefreshLayout holding etKey, llSelected,
 * two TagCloud views and tvConfirm. bind looks up the children by id in order, takes mFreshView
 * from the root itself, and throws naming the first missing id, so a returned binding has every
 * field set.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.component.tags.TagCloud;

public final class NovelActivityTagBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final TagCloud tagAll;

  @NonNull
  public final TagCloud tagSelect;

  @NonNull
  public final TextView tvConfirm;

  private NovelActivityTagBinding(@NonNull MyRefreshLayout rootView, @NonNull EditText etKey,
      @NonNull LinearLayout llSelected, @NonNull MyRefreshLayout mFreshView,
      @NonNull TagCloud tagAll, @NonNull TagCloud tagSelect, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.llSelected = llSelected;
    this.mFreshView = mFreshView;
    this.tagAll = tagAll;
    this.tagSelect = tagSelect;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params; the
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_activity_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityTagBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      // mFreshView is the root itself, not a child: findChildViewById searches only below
      // rootView, so the root is cast instead, and getRoot and mFreshView return the same object.
      // A root that is not a MyRefreshLayout throws ClassCastException here, after etKey and
      // llSelected were already found.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.tag_all;
      TagCloud tagAll = ViewBindings.findChildViewById(rootView, id);
      if (tagAll == null) {
        break missingId;
      }

      id = R.id.tag_select;
      TagCloud tagSelect = ViewBindings.findChildViewById(rootView, id);
      if (tagSelect == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new NovelActivityTagBinding((MyRefreshLayout) rootView, etKey, llSelected, mFreshView,
          tagAll, tagSelect, tvConfirm);
    }
    // Only reached through a break; with tag_all missing, id is R.id.tag_all and the message ends
    // in id/tag_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

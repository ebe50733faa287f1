/*
 * Ties the views of novel_activity_attach to typed fields: a LinearLayout root holding an
 * EditText, an ImageView and a MyRecyclerView. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It either builds the binding from all three views or throws,
 * so an instance never holds a null view. A view inflated elsewhere can be passed to bind
 * directly.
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

public final class NovelActivityAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MyRecyclerView rvList;

  private NovelActivityAttachBinding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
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
  public static NovelActivityAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so that inflate returns the layout root rather than the
    // parent; a given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.novel_activity_attach, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityAttachBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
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

      // The root itself is never looked up by id; it must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new NovelActivityAttachBinding((LinearLayout) rootView, etKey, ivDelete, rvList);
    }
    // Reached only through a break, with id still holding the view that was missing; for example,
    // a layout without iv_delete yields a message ending in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

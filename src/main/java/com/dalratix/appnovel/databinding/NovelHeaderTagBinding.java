/*
 * Binds the novel_header_tag layout, a LinearLayout root with children ll_create, tv_create and
 * tv_tag. inflate produces the views and always delegates to bind. bind looks the children up in
 * that order and returns an instance only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class NovelHeaderTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTag;

  private NovelHeaderTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCreate,
      @NonNull TextView tvCreate, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llCreate = llCreate;
    this.tvCreate = tvCreate;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so placing getRoot() into a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent, if given, only supplies layout params until the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_header_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderTagBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so the code after this block always reports the
    // view that failed; if ll_create is missing, tv_create and tv_tag are not searched.
    missingId: {
      id = R.id.ll_create;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NovelHeaderTagBinding((LinearLayout) rootView, llCreate, tvCreate, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

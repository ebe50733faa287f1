/*
 * Wraps the root of the novel_activity_preview layout, a ConstraintLayout with no child views
 * kept, so inflate only inflates and bind only checks and casts the root.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalratix.appnovel.R;

public final class NovelActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NovelActivityPreviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build layout params from parent's
    // type; attaching is done by hand below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.novel_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityPreviewBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is rejected here; a root that is not a
    // ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NovelActivityPreviewBinding((ConstraintLayout) rootView);
  }
}

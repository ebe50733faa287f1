/*
 * Wraps the novel_item_empty layout, whose ConstraintLayout root has no bound child views, so the
 * binding exposes only that root through getRoot. Both inflate overloads end in bind, which only
 * checks and casts the root.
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

public final class NovelItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NovelItemEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id to report, so a null root is rejected here by
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new NovelItemEmptyBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps the novel_activity_manage layout, whose ConstraintLayout root is the only view it exposes.
 * inflate builds the tree and passes it to bind. bind performs no child lookups, so it never fails
 * on a missing id.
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

public final class NovelActivityManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NovelActivityManageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityManageBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind checks. A root that is not
    // a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NovelActivityManageBinding((ConstraintLayout) rootView);
  }
}

/*
 * Typed holder for the msg_home_header layout, giving access only to its ConstraintLayout root.
 * The inflate overloads build the tree and pass it to bind, which wraps it without searching for
 * children.
 */
package com.dalratix.appmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalratix.appmsg.R;

public final class MsgHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MsgHomeHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root view. A true flag needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.msg_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgHomeHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the sole check and throws ClassCastException unless the root is a
    // ConstraintLayout.
    return new MsgHomeHeaderBinding((ConstraintLayout) rootView);
  }
}

/*
 * Typed holder for the msg_activity_notice layout that exposes only its MyRefreshLayout root.
 * inflate builds the tree and passes the root to bind, which wraps it without looking up any child
 * views.
 */
package com.dalratix.appmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalratix.appmsg.R;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class MsgActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  private MsgActivityNoticeBinding(@NonNull MyRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is given to the inflater as false so that it returns the layout root, not the
    // parent. The manual addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityNoticeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root's type is checked, by this cast, which throws ClassCastException for any other
    // view class.
    return new MsgActivityNoticeBinding((MyRefreshLayout) rootView);
  }
}

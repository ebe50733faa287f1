/*
 * Typed holder for the msg_fragment_home layout, whose root is a MyRefreshLayout containing a
 * MyRecyclerView. inflate creates the tree and delegates to bind. bind either returns a binding
 * with both fields set or throws, naming the missing id.
 */
package com.dalratix.appmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appmsg.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class MsgFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  /**
   * This is the same object as the private root, assigned from a cast in bind rather than found by
   * id.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  private MsgFragmentHomeBinding(@NonNull MyRefreshLayout rootView,
      @NonNull MyRefreshLayout mFreshView, @NonNull MyRecyclerView rvList) {
    this.rootView = rootView;
    this.mFreshView = mFreshView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root instead of the parent.
    // Attaching is done afterwards and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.msg_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentHomeBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the id that is missing.
    int id;
    missingId: {
      // If the root is not a MyRefreshLayout, the cast fails with ClassCastException before any
      // lookup.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      // This is the only required child. If it is absent, id is left as R.id.rv_list, and that
      // name appears in the thrown message.
      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new MsgFragmentHomeBinding((MyRefreshLayout) rootView, mFreshView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

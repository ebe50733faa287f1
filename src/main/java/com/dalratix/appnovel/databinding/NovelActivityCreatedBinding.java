/*
 * Holds typed references to the views of the novel_activity_created layout. The inflate overloads
 * inflate that layout and pass the root to bind. bind finds three TextViews by id among the root's
 * descendants and builds the holder, and it can also wrap a view inflated elsewhere. All fields
 * are final, so a holder always points at the one view tree it was bound to.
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

public final class NovelActivityCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvWrite;

  private NovelActivityCreatedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDone,
      @NonNull TextView tvHome, @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.tvDone = tvDone;
    this.tvHome = tvHome;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout parameters. Attaching is
    // done by addView below, so a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.novel_activity_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCreatedBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so breaking out leaves id on the first missing view. With
    // tv_done and tv_home present but tv_write absent, the message names tv_write.
    missingId: {
      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      return new NovelActivityCreatedBinding((LinearLayout) rootView, tvDone, tvHome, tvWrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

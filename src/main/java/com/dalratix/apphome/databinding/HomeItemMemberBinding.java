/*
 * Keeps direct references to the three TextViews of the home_item_member layout, whose root is a
 * LinearLayout. An instance comes either from inflate, which inflates the layout and passes the
 * root to bind, or from bind on a view that is already inflated. bind looks up each child by id
 * and either returns a binding with every field set or throws, so all public fields are non-null
 * once an instance exists.
 */
package com.dalratix.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.apphome.R;

public final class HomeItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TextView tvUv;

  private HomeItemMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapter,
      @NonNull TextView tvPv, @NonNull TextView tvUv) {
    this.rootView = rootView;
    this.tvChapter = tvChapter;
    this.tvPv = tvPv;
    this.tvUv = tvUv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_pv;
      TextView tvPv = ViewBindings.findChildViewById(rootView, id);
      if (tvPv == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      TextView tvUv = ViewBindings.findChildViewById(rootView, id);
      if (tvUv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      return new HomeItemMemberBinding((LinearLayout) rootView, tvChapter, tvPv, tvUv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated home_activity_about layout, whose root is a LinearLayout, and hands out typed
 * references to two TextViews and three SuperTextViews found under it. Both inflate overloads end
 * in bind, and callers may also call bind directly on a view they already have. bind looks up each
 * child once, then either returns a binding with every field set or throws an exception naming the
 * first absent view.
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

import com.allen.library.SuperTextView;
import com.dalratix.apphome.R;

public final class HomeActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvAgree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvPrivacy;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final SuperTextView tvWork;

  private HomeActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tvAgree,
      @NonNull TextView tvName, @NonNull SuperTextView tvPrivacy, @NonNull TextView tvVersion,
      @NonNull SuperTextView tvWork) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root rather
    // than the parent, and attaching is then done by hand. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.tv_agree;
      SuperTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      SuperTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_work;
      SuperTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new HomeActivityAboutBinding((LinearLayout) rootView, tvAgree, tvName, tvPrivacy,
          tvVersion, tvWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

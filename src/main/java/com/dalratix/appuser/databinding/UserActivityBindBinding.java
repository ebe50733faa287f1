/*
 * Holds typed references to the views of the user_activity_bind layout: a LinearLayout root
 * holding two EditTexts, a nested LinearLayout, a RelativeLayout and four TextViews. inflate
 * builds the layout and passes it to bind, which looks up the eight children by id in a fixed
 * order. bind either returns a binding with every view set or throws naming the first missing id.
 */
package com.dalratix.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appuser.R;

public final class UserActivityBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etId;

  /**
   * This is a nested container found by its id, separate from the root LinearLayout held in
   * rootView.
   */
  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvId;

  private UserActivityBindBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etId, @NonNull LinearLayout llBind, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvCode, @NonNull TextView tvCount, @NonNull TextView tvDone,
      @NonNull TextView tvId) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etId = etId;
    this.llBind = llBind;
    this.rlInfo = rlInfo;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvDone = tvDone;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false. A true attachToParent is handled by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every search, so after a break it names the first view that came back
    // null, and later views are never searched.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      // The container is looked up like any leaf view. Its own children, such as the ones looked
      // up below, are still found from the root because the lookup searches descendants.
      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new UserActivityBindBinding((LinearLayout) rootView, etCode, etId, llBind, rlInfo,
          tvCode, tvCount, tvDone, tvId);
    }
    // Example: if et_code and et_id exist but ll_bind does not, id holds R.id.ll_bind, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

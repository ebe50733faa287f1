/*
 * Holds typed references to the views of the user_fragment_mine layout, whose root is a
 * MyRefreshLayout. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * then pass the root to bind. bind looks up each required child by ID and constructs the binding
 * only when every lookup succeeds. The root view is also exposed as mFreshView, so getRoot and
 * mFreshView return the same object. A missing child stops binding with a NullPointerException
 * naming that ID's resource.
 */
package com.dalratix.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.dalratix.appuser.R;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.component.user.HeaderView;

public final class UserFragmentMineBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final HeaderView ivHeader;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final SuperTextView tvBank;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final SuperTextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvReader;

  @NonNull
  public final SuperTextView tvSetting;

  private UserFragmentMineBinding(@NonNull MyRefreshLayout rootView, @NonNull HeaderView ivHeader,
      @NonNull ImageView ivInfo, @NonNull LinearLayout llInfo, @NonNull MyRefreshLayout mFreshView,
      @NonNull SuperTextView tvBank, @NonNull TextView tvId, @NonNull SuperTextView tvLevel,
      @NonNull TextView tvName, @NonNull SuperTextView tvReader, @NonNull SuperTextView tvSetting) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivInfo = ivInfo;
    this.llInfo = llInfo;
    this.mFreshView = mFreshView;
    this.tvBank = tvBank;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvReader = tvReader;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's root and not the
    // parent. The parent is still passed so the root can get LayoutParams from it.
    View root = inflater.inflate(R.layout.user_fragment_mine, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView would throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, which is reported if its view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, carrying the ID
    // that was being searched in id. Only a fully successful run reaches the return statement.
    missingId: {
      id = R.id.iv_header;
      HeaderView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The root is cast directly, so bind throws ClassCastException if it is given any view that
      // is not a MyRefreshLayout.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.tv_bank;
      SuperTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      SuperTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reader;
      SuperTextView tvReader = ViewBindings.findChildViewById(rootView, id);
      if (tvReader == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      SuperTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      return new UserFragmentMineBinding((MyRefreshLayout) rootView, ivHeader, ivInfo, llInfo,
          mFreshView, tvBank, tvId, tvLevel, tvName, tvReader, tvSetting);
    }
    // getResourceName turns the numeric ID into its readable "package:type/entry" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the six child views of the novel_activity_edit layout, whose root is a
 * RelativeLayout. The children include a MagicIndicator and a ViewPager alongside ImageViews and a
 * TextView. The inflate overloads produce the view tree and defer to bind. bind looks up each
 * child by id in a fixed order and either returns a fully populated holder or throws, naming the
 * first view it could not find.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalratix.appnovel.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NovelActivityEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final MagicIndicator tabEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpEdit;

  private NovelActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNew, @NonNull ImageView ivVolume, @NonNull MagicIndicator tabEdit,
      @NonNull TextView tvTitle, @NonNull ViewPager vpEdit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNew = ivNew;
    this.ivVolume = ivVolume;
    this.tabEdit = tabEdit;
    this.tvTitle = tvTitle;
    this.vpEdit = vpEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the parent's layout parameters on the root without attaching it.
    // The addView call below does the attaching when requested.
    View root = inflater.inflate(R.layout.novel_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup. Each break skips the
    // constructor and falls to the error path with id still set to the view that was missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // tabEdit is resolved by the same generic lookup as the platform widgets. The view with id
      // tab_edit must therefore really be a MagicIndicator, or the assignment fails with
      // ClassCastException.
      id = R.id.tab_edit;
      MagicIndicator tabEdit = ViewBindings.findChildViewById(rootView, id);
      if (tabEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_edit;
      ViewPager vpEdit = ViewBindings.findChildViewById(rootView, id);
      if (vpEdit == null) {
        break missingId;
      }

      return new NovelActivityEditBinding((RelativeLayout) rootView, ivBack, ivNew, ivVolume,
          tabEdit, tvTitle, vpEdit);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

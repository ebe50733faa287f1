/*
 * Binds the novel_item_novel layout to final fields: one poster image, three RelativeLayout
 * containers and fifteen text views. inflate builds the tree and passes its root to bind. bind
 * resolves each child by id in field order and stops with an exception at the first absent one.
 * The root serves twice, as both rootView and rlContent, so bind never searches for an rl_content
 * id. Callers get either a binding with every field set or an exception.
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

import com.dalratix.appnovel.R;

public final class NovelItemNovelBinding implements ViewBinding {
  /**
   * Holds the same object as rlContent, so getRoot() and rlContent return the identical view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Not found by id: bind assigns the root view itself here, so layout changes made through
   * rlContent affect the whole item.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The root arrives twice from bind, as the first argument and as rlContent. Both fields
   * therefore reference one view.
   */
  private NovelItemNovelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPoster,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlFront, @NonNull TextView tvApply, @NonNull TextView tvBack,
      @NonNull TextView tvChannel, @NonNull TextView tvCollect, @NonNull TextView tvEdit,
      @NonNull TextView tvEnd, @NonNull TextView tvLatest, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvPlatform, @NonNull TextView tvRec,
      @NonNull TextView tvReview, @NonNull TextView tvSetting, @NonNull TextView tvState,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.rlBack = rlBack;
    this.rlContent = rlContent;
    this.rlFront = rlFront;
    this.tvApply = tvApply;
    this.tvBack = tvBack;
    this.tvChannel = tvChannel;
    this.tvCollect = tvCollect;
    this.tvEdit = tvEdit;
    this.tvEnd = tvEnd;
    this.tvLatest = tvLatest;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPlatform = tvPlatform;
    this.tvRec = tvRec;
    this.tvReview = tvReview;
    this.tvSetting = tvSetting;
    this.tvState = tvState;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides later where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the if below, and parent only supplies layout params. Passing
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.novel_item_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemNovelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups follow field order, so only the earliest missing id is reported. For example, if
    // both tv_edit and tv_name are absent, the exception names tv_edit, because its lookup runs
    // first and ends the block.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Assigned between the rl_back and rl_front lookups. A root that is not a RelativeLayout
      // throws ClassCastException here, after those two lookups have already passed.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_front;
      RelativeLayout rlFront = ViewBindings.findChildViewById(rootView, id);
      if (rlFront == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_rec;
      TextView tvRec = ViewBindings.findChildViewById(rootView, id);
      if (tvRec == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // rlContent is passed both as the root and as the rlContent field, matching the cast above.
      // All eighteen lookups succeeded to reach this point.
      return new NovelItemNovelBinding(rlContent, ivPoster, rlBack, rlContent, rlFront, tvApply,
          tvBack, tvChannel, tvCollect, tvEdit, tvEnd, tvLatest, tvMore, tvName, tvPlatform, tvRec,
          tvReview, tvSetting, tvState, tvUpdate);
    }
    // Gives the resource name of the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps novel_activity_code, a layout rooted in a RelativeLayout, onto twenty-one public view
 * fields: EditTexts, ImageViews, nested layouts, a ScrollView and TextViews. inflate always
 * inflates detached, optionally adds the root to the parent, then hands it to bind. bind resolves
 * each id in turn and stops at the first one that is absent. The private constructor runs only
 * once all twenty-one views are found, so every field of a returned binding is non-null.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;

public final class NovelActivityCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llAdded;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as RelativeLayout, unlike the ll fields typed LinearLayout; the lookup in bind
   * assigns to this type, so the view with id ll_tools must be a RelativeLayout or binding fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTools;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * The scrolling container is bound by its own id like any other child; bind does not look inside
   * it separately.
   */
  @NonNull
  public final ScrollView scContent;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private NovelActivityCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivImg, @NonNull ImageView ivLayout, @NonNull ImageView ivTip,
      @NonNull LinearLayout llAdded, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llTools, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlAdd,
      @NonNull ScrollView scContent, @NonNull TextView tvBlock, @NonNull TextView tvCount,
      @NonNull TextView tvPublish, @NonNull TextView tvReject, @NonNull TextView tvRisk,
      @NonNull TextView tvSaving, @NonNull TextView tvVolume, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivLayout = ivLayout;
    this.ivTip = ivTip;
    this.llAdded = llAdded;
    this.llContent = llContent;
    this.llTools = llTools;
    this.llTop = llTop;
    this.rlAdd = rlAdd;
    this.scContent = scContent;
    this.tvBlock = tvBlock;
    this.tvCount = tvCount;
    this.tvPublish = tvPublish;
    this.tvReject = tvReject;
    this.tvRisk = tvRisk;
    this.tvSaving = tvSaving;
    this.tvVolume = tvVolume;
    this.tvWord = tvWord;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers can use the root's layout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root RelativeLayout itself, which bind
    // needs; attaching, when requested, happens just after.
    View root = inflater.inflate(R.layout.novel_activity_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id, and the first null ends the block. For example, if
    // both tv_risk and tv_word are missing, only tv_risk is reported, because it is checked
    // earlier.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_layout;
      ImageView ivLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_added;
      LinearLayout llAdded = ViewBindings.findChildViewById(rootView, id);
      if (llAdded == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      // The generic lookup is inferred as RelativeLayout here, so a view of another type under
      // ll_tools throws at this assignment rather than returning null.
      RelativeLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_saving;
      TextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; a layout whose root is another ViewGroup passes
      // every child check and then fails this cast.
      return new NovelActivityCodeBinding((RelativeLayout) rootView, etContent, etTitle, ivBack,
          ivDelete, ivImg, ivLayout, ivTip, llAdded, llContent, llTools, llTop, rlAdd, scContent,
          tvBlock, tvCount, tvPublish, tvReject, tvRisk, tvSaving, tvVolume, tvWord);
    }
    // Only reached through a break, so id names exactly the first missing view, given as its full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the novel_activity_word layout into one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Both inflate overloads build the layout
 * and hand its root to bind. bind looks up eight children by id in a fixed order and creates the
 * object only when every one is found. The root must be a RelativeLayout, since bind casts it to
 * that type, and getRoot returns that same view.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalratix.appnovel.component.WordEditText;

public final class NovelActivityWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WordEditText etWord;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llTools;

  @NonNull
  public final ScrollView scContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, after every field has been checked as non-null.
   */
  private NovelActivityWordBinding(@NonNull RelativeLayout rootView, @NonNull WordEditText etWord,
      @NonNull ImageView ivBook, @NonNull ImageView ivUser, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llTools, @NonNull ScrollView scContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.ivBook = ivBook;
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.llTools = llTools;
    this.scContent = scContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the layout's
    // attributes. Attaching is left false here, so the view joins the parent only through addView
    // below, and only when the caller asks.
    View root = inflater.inflate(R.layout.novel_activity_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path with id still
    // holding the id that was not found. For example, if et_word is present but iv_book is not, id
    // equals R.id.iv_book when the break lands below.
    missingId: {
      id = R.id.et_word;
      WordEditText etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      RelativeLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new NovelActivityWordBinding((RelativeLayout) rootView, etWord, ivBook, ivUser,
          llContent, llTools, scContent, tvCancel, tvConfirm);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of novel_item_attach: a LinearLayout root holding two
 * ImageViews, a LinearLayout ll_added, a RelativeLayout rl_add and two TextViews. Both inflate
 * overloads route through bind. bind resolves six child ids in a fixed order and only then calls
 * the private constructor, so every public field of a returned binding is non-null. If an id
 * cannot be found, the remaining lookups are skipped and a NullPointerException names the missing
 * resource.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;

public final class NovelItemAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAdded;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private NovelItemAttachBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttach,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llAdded, @NonNull RelativeLayout rlAdd,
      @NonNull TextView tvContent, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivAttach = ivAttach;
    this.ivDelete = ivDelete;
    this.llAdded = llAdded;
    this.rlAdd = rlAdd;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the binding, not the inflater, decides whether to call
    // addView; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemAttachBinding bind(@NonNull View rootView) {
    int id;
    // The order below fixes which id gets reported when several are missing: with both rl_add and
    // tv_desc absent, the break happens at rl_add after four lookups, and tv_content and tv_desc
    // are never searched.
    missingId: {
      id = R.id.iv_attach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_added;
      LinearLayout llAdded = ViewBindings.findChildViewById(rootView, id);
      if (llAdded == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NovelItemAttachBinding((LinearLayout) rootView, ivAttach, ivDelete, llAdded,
          rlAdd, tvContent, tvDesc);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps novel_activity_create, rooted in a LinearLayout, onto thirteen view fields. These include a
 * BarView from libservice and four SuperTextView rows from com.allen.library, alongside plain
 * TextViews, an EditText, an ImageView and two LinearLayouts. inflate always inflates detached,
 * attaches by hand when asked and delegates to bind. bind checks the ids in a fixed order and
 * throws on the first missing one rather than returning a partial binding.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.dalratix.appnovel.R;
import com.dalratix.libservice.component.common.BarView;

public final class NovelActivityCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final EditText etNovel;

  @NonNull
  public final ImageView ivPoster;

  /**
   * rl_desc and rl_tag are bound as LinearLayout, so the views under those ids must be
   * LinearLayouts, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlDesc;

  @NonNull
  public final LinearLayout rlTag;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  /**
   * The four SuperTextView fields need that class or a subclass under their ids; a plain TextView
   * there would fail the typed assignment in bind.
   */
  @NonNull
  public final SuperTextView tvEssay;

  @NonNull
  public final SuperTextView tvOrigin;

  @NonNull
  public final SuperTextView tvSex;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final SuperTextView tvType;

  /**
   * Private; bind is the only caller, and it passes a view for every parameter only after all
   * thirteen lookups succeed.
   */
  private NovelActivityCreateBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull EditText etNovel, @NonNull ImageView ivPoster, @NonNull LinearLayout rlDesc,
      @NonNull LinearLayout rlTag, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull SuperTextView tvEssay, @NonNull SuperTextView tvOrigin,
      @NonNull SuperTextView tvSex, @NonNull TextView tvTag, @NonNull TextView tvTip,
      @NonNull SuperTextView tvType) {
    this.rootView = rootView;
    this.barView = barView;
    this.etNovel = etNovel;
    this.ivPoster = ivPoster;
    this.rlDesc = rlDesc;
    this.rlTag = rlTag;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvEssay = tvEssay;
    this.tvOrigin = tvOrigin;
    this.tvSex = tvSex;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes root the LinearLayout from the layout rather than the parent, which
    // is what bind casts and searches.
    View root = inflater.inflate(R.layout.novel_activity_create, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCreateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go in alphabetical order of id, starting with barView, the only camel-case id; with
    // both et_novel and tv_tip absent, the exception names et_novel, since it is checked first.
    missingId: {
      id = R.id.barView;
      // BarView is a custom view class, so the layout must declare that type under barView for
      // this typed lookup to succeed.
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_novel;
      EditText etNovel = ViewBindings.findChildViewById(rootView, id);
      if (etNovel == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      LinearLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      LinearLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_essay;
      SuperTextView tvEssay = ViewBindings.findChildViewById(rootView, id);
      if (tvEssay == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      SuperTextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      SuperTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      SuperTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast even when all thirteen children
      // were found.
      return new NovelActivityCreateBinding((LinearLayout) rootView, barView, etNovel, ivPoster,
          rlDesc, rlTag, tvConfirm, tvDesc, tvEssay, tvOrigin, tvSex, tvTag, tvTip, tvType);
    }
    // id still holds the failed lookup, so, for example, a layout lacking tv_type reports a name
    // ending in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

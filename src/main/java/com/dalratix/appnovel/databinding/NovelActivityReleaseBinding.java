/*
 * Holds typed references to the ten child views of the novel_activity_release layout under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind, which looks up each
 * child by id in a fixed order and only then creates the instance through the private constructor,
 * so every instance has all fields non-null. The first id not found stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.dalratix.appnovel.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class NovelActivityReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTiming;

  @NonNull
  public final RelativeLayout rlLatest;

  @NonNull
  public final SwitchButton sbRelease;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final SuperTextView tvTiming;

  @NonNull
  public final TextView tvVolume;

  private NovelActivityReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTiming, @NonNull RelativeLayout rlLatest,
      @NonNull SwitchButton sbRelease, @NonNull TextView tvBook, @NonNull TextView tvChapter,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvRelease,
      @NonNull SuperTextView tvTiming, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.llTiming = llTiming;
    this.rlLatest = rlLatest;
    this.sbRelease = sbRelease;
    this.tvBook = tvBook;
    this.tvChapter = tvChapter;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvRelease = tvRelease;
    this.tvTiming = tvTiming;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater derive layout params from parent's
    // type; the addView below then needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novel_activity_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityReleaseBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each break leaves this labeled block and skips the constructor call, landing on the error
    // path below; checks run in field order, so with both tv_book and tv_volume absent only
    // tv_book is reported.
    missingId: {
      id = R.id.ll_timing;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is not present.
      LinearLayout llTiming = ViewBindings.findChildViewById(rootView, id);
      if (llTiming == null) {
        break missingId;
      }

      id = R.id.rl_latest;
      RelativeLayout rlLatest = ViewBindings.findChildViewById(rootView, id);
      if (rlLatest == null) {
        break missingId;
      }

      id = R.id.sb_release;
      SwitchButton sbRelease = ViewBindings.findChildViewById(rootView, id);
      if (sbRelease == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      SuperTextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      return new NovelActivityReleaseBinding((LinearLayout) rootView, llTiming, rlLatest, sbRelease,
          tvBook, tvChapter, tvConfirm, tvCount, tvRelease, tvTiming, tvVolume);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_chapter yields a
    // message ending in id/tv_chapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

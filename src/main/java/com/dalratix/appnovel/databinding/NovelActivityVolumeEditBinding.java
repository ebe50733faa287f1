/*
 * Binds the six children of the novel_activity_volume_edit layout under a LinearLayout root:
 * barView, etDesc, etName, tvChapter, tvCount and tvSave. inflate produces the tree and defers to
 * bind, which resolves each id in that order and constructs the binding only when all six were
 * found. A missing view ends binding with a NullPointerException carrying the resource name of the
 * first absent id.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;
import com.dalratix.libservice.component.common.BarView;

public final class NovelActivityVolumeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  private NovelActivityVolumeEditBinding(@NonNull LinearLayout rootView,
      @NonNull BarView barView, @NonNull EditText etDesc, @NonNull EditText etName,
      @NonNull TextView tvChapter, @NonNull TextView tvCount, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.barView = barView;
    this.etDesc = etDesc;
    this.etName = etName;
    this.tvChapter = tvChapter;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityVolumeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no container, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityVolumeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach false, the inflater derives layout params from parent; the
    // addView below then needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_activity_volume_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityVolumeEditBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block, skipping the constructor; id keeps the failed
    // lookup, so with et_name and tv_save both absent the error names et_name.
    missingId: {
      id = R.id.barView;
      // Lookup covers only views below rootView; the root can never match its own id here.
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new NovelActivityVolumeEditBinding((LinearLayout) rootView, barView, etDesc, etName,
          tvChapter, tvCount, tvSave);
    }
    // getResourceName returns the package:type/entry form, e.g. ending in id/tv_save when tv_save
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

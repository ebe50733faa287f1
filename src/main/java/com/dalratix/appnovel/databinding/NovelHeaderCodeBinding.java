/*
 * Holds references to the views of novel_header_code: a LinearLayout containing a plain EditText
 * et_chapter, a custom MyEditText et_content, a View line_content and a TextView tv_volume. Both
 * inflate overloads inflate the layout and hand its root to bind. bind resolves the four children
 * in that order and builds the binding only after every one is found. The first absent id aborts
 * with a NullPointerException naming that resource.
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
import com.dalratix.appnovel.component.MyEditText;

public final class NovelHeaderCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChapter;

  @NonNull
  public final MyEditText etContent;

  /**
   * Typed only as View, so any subclass-specific method needs a cast by the caller.
   */
  @NonNull
  public final View lineContent;

  @NonNull
  public final TextView tvVolume;

  private NovelHeaderCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etChapter,
      @NonNull MyEditText etContent, @NonNull View lineContent, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.etChapter = etChapter;
    this.etContent = etContent;
    this.lineContent = lineContent;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.novel_header_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failing lookup; for example, when et_chapter and et_content
    // resolve but line_content does not, id is R.id.line_content and tv_volume is not searched.
    missingId: {
      id = R.id.et_chapter;
      EditText etChapter = ViewBindings.findChildViewById(rootView, id);
      if (etChapter == null) {
        break missingId;
      }

      id = R.id.et_content;
      MyEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line_content;
      View lineContent = ViewBindings.findChildViewById(rootView, id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new NovelHeaderCodeBinding((LinearLayout) rootView, etChapter, etContent,
          lineContent, tvVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

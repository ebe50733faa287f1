/*
 * Binds the novel_item_option layout: its RelativeLayout root, which is also exposed as rlType,
 * and one text view, tv_type. inflate creates the tree and hands it to bind. bind casts the root,
 * looks up tv_type, and either builds the binding or throws, naming tv_type.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;

public final class NovelItemOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as the root returned by getRoot. bind does not look it up by id.
   */
  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvType;

  private NovelItemOptionBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlType,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rlType = rlType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The if below does that, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.novel_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // tv_type is checked.
      RelativeLayout rlType = (RelativeLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new NovelItemOptionBinding((RelativeLayout) rootView, rlType, tvType);
    }
    // The only break follows the tv_type lookup, so id always holds R.id.tv_type when this point
    // is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

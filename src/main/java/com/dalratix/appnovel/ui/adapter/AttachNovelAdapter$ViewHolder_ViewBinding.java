/*
 * Assigns the poster, title and author views of AttachNovelAdapter.ViewHolder by id from an item
 * view, and nulls them on unbind. Each lookup throws if the id is absent or has the wrong type.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class AttachNovelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private AttachNovelAdapter.ViewHolder target;

  @UiThread
  public AttachNovelAdapter$ViewHolder_ViewBinding(AttachNovelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in a failed-lookup message.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachNovelAdapter.ViewHolder target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvAuthor = null;
  }
}

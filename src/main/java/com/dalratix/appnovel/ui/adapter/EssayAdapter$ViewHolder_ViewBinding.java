/*
 * Assigns the poster, tag, title and time views of EssayAdapter.ViewHolder by id from an item
 * view, and nulls them on unbind. The poster must be a MyImageView, or the typed lookup throws.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.MyImageView;

public class EssayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated call detectable.
   */
  private EssayAdapter.ViewHolder target;

  @UiThread
  public EssayAdapter$ViewHolder_ViewBinding(EssayAdapter.ViewHolder target, View source) {
    this.target = target;

    // On failure the quoted field name appears in the exception message.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", MyImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssayAdapter.ViewHolder target = this.target;
    // Rejects a second unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTag = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}

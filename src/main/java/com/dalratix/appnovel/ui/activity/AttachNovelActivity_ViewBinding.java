/*
 * Looks up the activity's three views by id in a root view, assigns them to its fields, and sends
 * delete-icon taps to its onClick; unbind undoes all of this once.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;

public class AttachNovelActivity_ViewBinding implements Unbinder {
  private AttachNovelActivity target;

  private View deleteView;

  @UiThread
  public AttachNovelActivity_ViewBinding(AttachNovelActivity target) {
    // The window's decor view is the root, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachNovelActivity_ViewBinding(final AttachNovelActivity target, View source) {
    this.target = target;

    View view;
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    // DebouncingOnClickListener drops clicks arriving before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachNovelActivity target = this.target;
    // Target doubles as the bound flag; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.ivDelete = null;
    target.rvList = null;

    // Removing the listener drops the anonymous class that holds the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

/*
 * Binds TagsActivity's view fields to views found under a source view, sends clicks on the confirm
 * view to the activity's onClick, and undoes both in unbind. Each constructor looks up the
 * required views by id and writes them straight into the activity's package-visible fields, so the
 * layout must already be in place. The stored activity reference also marks the binding as live:
 * unbind clears it first, so a second unbind call throws.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.component.tags.TagCloud;

public class TagsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind reads it and then clears it to reject a repeated call.
   */
  private TagsActivity activity;

  /**
   * Kept so unbind can detach the click listener it set on the confirm view.
   */
  private View clickView;

  @UiThread
  public TagsActivity_ViewBinding(TagsActivity target) {
    // Uses the window's decor view as the search root, so every bound view must be in the
    // activity's own window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagsActivity_ViewBinding(final TagsActivity target, View source) {
    this.activity = target;

    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tagAll = Utils.findRequiredViewAsType(source, R.id.tag_all, "field 'tagAll'", TagCloud.class);
    target.tagSelect = Utils.findRequiredViewAsType(source, R.id.tag_select, "field 'tagSelect'", TagCloud.class);
    int viewId = R.id.tv_confirm;
    // Fetched as a plain View so the same instance is both cast into tvConfirm and given the click
    // listener.
    View view = Utils.findRequiredView(source, viewId, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, viewId, "field 'tvConfirm'", TextView.class);
    this.clickView = view;
    // The debouncing listener filters repeated fast taps so a burst on confirm doesn't each reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsActivity target = this.activity;
    // A second unbind finds the reference already null and throws instead of clearing the fields
    // again.
    if (target == null){
      throw  new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.etKey = null;
    target.tagAll = null;
    target.tagSelect = null;
    target.tvConfirm = null;
    target.mFreshView = null;

    // Removing the listener drops the anonymous listener's hold on the target activity.
    this.clickView.setOnClickListener(null);
    this.clickView = null;

  }
}

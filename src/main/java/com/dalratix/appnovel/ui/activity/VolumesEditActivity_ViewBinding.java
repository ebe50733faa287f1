/*
 * Connects VolumesEditActivity's name, description, save, counter, chapter and title-bar view
 * fields to views found under a source view, and routes save clicks to the activity's onClick. The
 * activity reads these fields in loadData, initListener and onClick, so binding has to happen
 * before those run. unbind clears the fields, detaches the save listener, and throws if it is
 * called twice.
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
import com.dalratix.libservice.component.common.BarView;

public class VolumesEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  private VolumesEditActivity activity;

  /**
   * The save view, held only so unbind can remove its listener.
   */
  private View clickView;

  @UiThread
  public VolumesEditActivity_ViewBinding(VolumesEditActivity target) {
    // Uses the decor view as the root so views anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolumesEditActivity_ViewBinding(final VolumesEditActivity target, View source) {
    this.activity = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    int viewId = R.id.tv_save;
    // Looked up as a plain View so one lookup serves both the tvSave field and the click listener.
    View view = Utils.findRequiredView(source, viewId, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, viewId, "field 'tvSave'", TextView.class);
    this.clickView = view;
    // Debounced so a quick double tap on save doesn't reach onClick twice and send two add or edit
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.barView =  Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumesEditActivity target = this.activity;
    // Stops a second unbind from touching fields that are already cleared.
    if (target == null){
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity=null;
    target.etName = null;
    target.etDesc = null;
    target.tvSave = null;
    target.tvCount = null;
    target.tvChapter = null;
    target.barView = null;

    // Without removing the listener, the save view would keep a reference to the activity through
    // the anonymous listener.
    this.clickView.setOnClickListener(null);
    this.clickView = null;
  }
}

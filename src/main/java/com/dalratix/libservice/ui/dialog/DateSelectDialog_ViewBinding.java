/*
 * Butter Knife binding for DateSelectDialog. The constructor looks up ll_content in the source
 * view and stores it in the dialog's llContent field, and unbind clears that field again. The
 * one-argument constructor uses the dialog itself as the view root. A second unbind call throws
 * because target is already null.
 */
package com.dalratix.libservice.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

public class DateSelectDialog_ViewBinding implements Unbinder {
    private DateSelectDialog target;

    @UiThread
    public DateSelectDialog_ViewBinding(DateSelectDialog target) {
        this(target, target);
    }

    @UiThread
    public DateSelectDialog_ViewBinding(DateSelectDialog target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DateSelectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
    }
}

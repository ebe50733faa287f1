/*
 * Binds the logo text view of a WelcomeActivity and releases it on unbind; building with only the
 * activity looks the view up from its window decor view, and a layout without that id throws while
 * binding.
 */
package com.dalratix.libservice.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity activity = this.target;
        if (activity == null) {
            // Unbind is one-shot: the first call sets target to null, so a second call throws
            // here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.tvLogo = null;
        }
    }

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;
        target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    }
}

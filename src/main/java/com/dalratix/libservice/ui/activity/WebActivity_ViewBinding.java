/*
 * Binds the content layout view of a WebActivity in the ButterKnife pattern and clears it again on
 * unbind. Building with only the activity looks the view up from the window decor view, and a
 * layout without that id throws while binding.
 */
package com.dalratix.libservice.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity activity = this.target;
        if (activity == null) {
            // Unbind is one-shot: the first call sets target to null, so any later call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.mContentLayout = null;
        }
    }

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    }
}

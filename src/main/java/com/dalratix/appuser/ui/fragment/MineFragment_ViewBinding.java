/*
 * Connects MineFragment's annotated view fields and its click handler to an inflated layout, and
 * later undoes that. The constructor looks up each id in the source view. If a required view is
 * missing or has the wrong type, it fails at once. The five clickable views get a debouncing
 * listener that forwards to target.onClick. Those views are kept in fields so unbind can detach
 * their listeners, clear the fragment's view fields, and refuse a second call.
 */
package com.dalratix.appuser.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.dalratix.appuser.R;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.component.user.HeaderView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. A null value here marks the bindings as already cleared.
     */
    private MineFragment target;

    /**
     * This field and the four below it are kept only so unbind can remove the click listeners from
     * these views.
     */
    private View levelView;

    private View bankView;

    private View readerView;

    private View settingView;

    private View infoView;

    /**
     * Must run on the UI thread. source is the root view that the ids are searched under.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not the given class.
        // The quoted text names the field in that error.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", HeaderView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        // Clickable views are first found as plain Views and then cast. The same instance serves
        // as the typed field, the listener host and the stored reference.
        view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onClick'");
        target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", SuperTextView.class);
        levelView = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still being
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onClick'");
        target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", SuperTextView.class);
        bankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reader, "field 'tvReader' and method 'onClick'");
        target.tvReader = Utils.castView(view, R.id.tv_reader, "field 'tvReader'", SuperTextView.class);
        readerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", SuperTextView.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The refresh layout gets a field only, with no click listener.
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        // ll_info is bound only for its listener; MineFragment has no field for it.
        view = Utils.findRequiredView(source, R.id.ll_info, "method 'onClick'");
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields drops the fragment's references to the old view hierarchy.
        target.ivHeader = null;
        target.tvName = null;
        target.tvId = null;
        target.tvLevel = null;
        target.tvBank = null;
        target.tvReader = null;
        target.tvSetting = null;
        target.mFreshView = null;

        // Each listener is removed before its view reference is dropped, so a detached view can no
        // longer call into the fragment.
        levelView.setOnClickListener(null);
        levelView = null;
        bankView.setOnClickListener(null);
        bankView = null;
        readerView.setOnClickListener(null);
        readerView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        infoView.setOnClickListener(null);
        infoView = null;
    }
}

/*
 * Connects RewardSelectDialog to its layout. The constructor finds the five option views, stores
 * each in its single field and in mViews, and attaches a click listener that forwards to the
 * dialog's onClick. unbind undoes this: it nulls the dialog's fields, removes those listeners, and
 * can run only once.
 */
package com.dalratix.apphome.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.apphome.R;

public class RewardSelectDialog_ViewBinding implements Unbinder {
    private RewardSelectDialog target;

    /**
     * Holds its own reference to each clickable view, so unbind can detach the listener after the
     * dialog's fields are cleared.
     */
    private View tvAllView;
    private View tvMonthView;
    private View tvRecView;
    private View tvRewardView;
    private View tvBladeView;

    @UiThread
    public RewardSelectDialog_ViewBinding(RewardSelectDialog target) {
        // Uses the target itself as the source in which the views are searched.
        this(target, target);
    }

    @UiThread
    public RewardSelectDialog_ViewBinding(final RewardSelectDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // TextView; the quoted text names the field and method in those errors.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a rapid double tap does not report twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        tvMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rec, "field 'tvRec' and method 'onClick'");
        target.tvRec = Utils.castView(view, R.id.tv_rec, "field 'tvRec'", TextView.class);
        tvRecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'onClick'");
        target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
        tvRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_blade, "field 'tvBlade' and method 'onClick'");
        target.tvBlade = Utils.castView(view, R.id.tv_blade, "field 'tvBlade'", TextView.class);
        tvBladeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The views are looked up again for the list, giving the same instances as the single
        // fields. The order all, month, rec, blade, reward is what setCurrent's indexes rely on.
        // listFilteringNull drops nulls, but each lookup here throws instead of returning null, so
        // the list always holds five views.
        target.mViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_rec, "field 'mViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_blade, "field 'mViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mViews'", TextView.class));
    }

    @CallSuper
    @Override
    public void unbind() {
        RewardSelectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail at the check above.
        this.target = null;

        target.tvAll = null;
        target.tvMonth = null;
        target.tvRec = null;
        target.tvReward = null;
        target.tvBlade = null;
        target.mViews = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold the dialog.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvMonthView.setOnClickListener(null);
        tvMonthView = null;
        tvRecView.setOnClickListener(null);
        tvRecView = null;
        tvRewardView.setOnClickListener(null);
        tvRewardView = null;
        tvBladeView.setOnClickListener(null);
        tvBladeView = null;
    }
}

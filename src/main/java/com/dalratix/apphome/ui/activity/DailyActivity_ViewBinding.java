/*
 * Attaches DailyActivity's view fields to its layout. The constructor finds the time label, the
 * four update counters, the list, the empty label and the refresh layout by id and stores them in
 * the activity. Only the time label gets a click listener; it forwards to the activity's onClick
 * through a debouncing wrapper and is remembered in timeView so that unbind can remove it. unbind
 * nulls every field it set and refuses to run twice.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.apphome.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public class DailyActivity_ViewBinding implements Unbinder {
    private DailyActivity target;

    private View timeView;

    @UiThread
    public DailyActivity_ViewBinding(DailyActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyActivity_ViewBinding(final DailyActivity target, View source) {
        this.target = target;

        View view;
        // The time label is found once as a plain View, so the same reference serves both the
        // field cast and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUpdateChapter = Utils.findRequiredViewAsType(source, R.id.tv_update_chapter, "field 'tvUpdateChapter'", TextView.class);
        target.tvUpdateWord = Utils.findRequiredViewAsType(source, R.id.tv_update_word, "field 'tvUpdateWord'", TextView.class);
        target.tvUpdateDay = Utils.findRequiredViewAsType(source, R.id.tv_update_day, "field 'tvUpdateDay'", TextView.class);
        target.tvUpdateMiss = Utils.findRequiredViewAsType(source, R.id.tv_update_miss, "field 'tvUpdateMiss'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyActivity target = this.target;
        // A cleared target means an earlier unbind already ran, so a second call throws here
        // rather than failing on the nulled timeView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvUpdateChapter = null;
        target.tvUpdateWord = null;
        target.tvUpdateDay = null;
        target.tvUpdateMiss = null;
        target.rvList = null;
        target.tvEmpty = null;
        target.mFreshView = null;

        timeView.setOnClickListener(null);
        timeView = null;
    }
}

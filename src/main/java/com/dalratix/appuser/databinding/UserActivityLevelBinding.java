/*
 * Binds the views of the user_activity_level layout: one ProgressBar and five TextViews, under a
 * LinearLayout root. The inflate overloads inflate the layout and hand its root to bind, which
 * finds each required view by id and builds the binding through the private constructor. The
 * fields are final and set once, so callers read the views through this object instead of
 * repeating findViewById. Construction fails with an exception if any of the six views is missing.
 */
package com.dalratix.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appuser.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class UserActivityLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvYear;

    private UserActivityLevelBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar pbProgress, @NonNull TextView tvInfo, @NonNull TextView tvLevel,
            @NonNull TextView tvProgress, @NonNull TextView tvTotal, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.pbProgress = pbProgress;
        this.tvInfo = tvInfo;
        this.tvLevel = tvLevel;
        this.tvProgress = tvProgress;
        this.tvTotal = tvTotal;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's root, not the parent;
        // when attachToParent is true, addView attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.user_activity_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityLevelBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run in field order and stop at the first missing view. If tv_progress is absent,
        // pbProgress, tv_info and tv_level are found, then id is R.id.tv_progress when the break
        // jumps out, and tv_total and tv_year are never searched.
        missingId: {
            id = R.id.pbProgress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null views; the cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new UserActivityLevelBinding((LinearLayout) rootView, pbProgress, tvInfo,
                    tvLevel, tvProgress, tvTotal, tvYear);
        }
        // The message carries the resource name of whichever id was set last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

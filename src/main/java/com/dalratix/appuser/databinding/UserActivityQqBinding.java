/*
 * Binds the user_activity_qq layout: an EditText plus cancel and confirm TextViews inside a
 * LinearLayout root. inflate builds the view tree and forwards its root to bind, which looks up
 * each view by id and only then calls the private constructor. The result keeps final references
 * to all three views, and a layout lacking any of them makes bind throw instead of returning a
 * partial binding.
 */
package com.dalratix.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appuser.R;

/**
 * Only bind constructs this class, so every instance holds three views that bind has already
 * checked for null.
 */
public final class UserActivityQqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etQq;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private UserActivityQqBinding(@NonNull LinearLayout rootView, @NonNull EditText etQq,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etQq = etQq;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityQqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityQqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root rather than the parent;
        // attachment happens afterwards through addView, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.user_activity_qq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityQqBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // The search goes et_qq, tv_cancel, tv_confirm. If tv_cancel is missing, id is
        // R.id.tv_cancel when the break runs, and tv_confirm is never searched.
        missingId: {
            id = R.id.et_qq;
            EditText etQq = ViewBindings.findChildViewById(rootView, id);
            if (etQq == null) {
                break missingId;
            }

            // tv_cancel and tv_confirm are id names used by other layouts too; each lookup
            // searches only under this rootView, so those layouts do not interfere.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Runs only after all three lookups have succeeded; the cast requires a LinearLayout
            // root.
            return new UserActivityQqBinding((LinearLayout) rootView, etQq, tvCancel, tvConfirm);
        }
        // The id left in the variable by the failed step becomes the resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

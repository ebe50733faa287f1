/*
 * Binds the user_dialog_gender layout, which holds four TextViews under a LinearLayout root. The
 * inflate overloads inflate the layout and give its root to bind. bind finds each of the four
 * views by id and only then calls the private constructor, so a returned binding holds all four as
 * final non-null references. The first view that cannot be found raises an exception carrying its
 * resource name.
 */
package com.dalratix.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appuser.R;

/**
 * Only bind creates instances, since the constructor is private.
 */
public final class UserDialogGenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOption;

    /**
     * Looked up under its own id, tv_option_third, separate from tv_option; the two fields are
     * never the same view unless the layout gives both ids to one view, which findChildViewById
     * cannot do.
     */
    @NonNull
    public final TextView tvOptionThird;

    @NonNull
    public final TextView tvOther;

    private UserDialogGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvOption, @NonNull TextView tvOptionThird, @NonNull TextView tvOther) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOption = tvOption;
        this.tvOptionThird = tvOptionThird;
        this.tvOther = tvOther;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDialogGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root, not the parent; addView
        // then attaches it, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.user_dialog_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDialogGenderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Four lookups run in order: tv_cancel, tv_option, tv_option_third, tv_other. If
        // tv_option_third is missing, the first two succeed, id is R.id.tv_option_third at the
        // break, and tv_other is not searched.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tv_option_third;
            TextView tvOptionThird = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionThird == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; rootView must be a LinearLayout for
            // the cast to pass.
            return new UserDialogGenderBinding((LinearLayout) rootView, tvCancel, tvOption,
                    tvOptionThird, tvOther);
        }
        // Turns the last id set before the break into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the user_activity_settings layout: four SuperTextViews and one TextView under a
 * LinearLayout root. The inflate overloads turn the layout into a view tree and pass its root to
 * bind. bind resolves each of the five views by id and constructs the binding only once all of
 * them are found, so callers can use every field without checking for null. Any missing view ends
 * construction with an exception that names it.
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

import com.allen.library.SuperTextView;
import com.dalratix.appuser.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and the views it holds
 * never change afterwards.
 */
public final class UserActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView tvAbout;

    @NonNull
    public final SuperTextView tvAccount;

    @NonNull
    public final SuperTextView tvClear;

    @NonNull
    public final SuperTextView tvOff;

    /**
     * tvOut is a plain TextView, unlike the four SuperTextView fields above, and bind looks it up
     * with that type.
     */
    @NonNull
    public final TextView tvOut;

    private UserActivitySettingsBinding(@NonNull LinearLayout rootView,
            @NonNull SuperTextView tvAbout, @NonNull SuperTextView tvAccount,
            @NonNull SuperTextView tvClear, @NonNull SuperTextView tvOff, @NonNull TextView tvOut) {
        this.rootView = rootView;
        this.tvAbout = tvAbout;
        this.tvAccount = tvAccount;
        this.tvClear = tvClear;
        this.tvOff = tvOff;
        this.tvOut = tvOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; the parent, if given,
        // still supplies layout params. Attachment is then done by addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.user_activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivitySettingsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Five lookups run in order: tv_about, tv_account, tv_clear, tv_off, tv_out. If tv_clear
        // is absent, the first two succeed, id equals R.id.tv_clear at the break, and tv_off and
        // tv_out are skipped.
        missingId: {
            id = R.id.tv_about;
            SuperTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_account;
            SuperTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            SuperTextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_off;
            SuperTextView tvOff = ViewBindings.findChildViewById(rootView, id);
            if (tvOff == null) {
                break missingId;
            }

            id = R.id.tv_out;
            TextView tvOut = ViewBindings.findChildViewById(rootView, id);
            if (tvOut == null) {
                break missingId;
            }

            // Reached only with all five views found; rootView must be a LinearLayout or the cast
            // throws ClassCastException.
            return new UserActivitySettingsBinding((LinearLayout) rootView, tvAbout, tvAccount,
                    tvClear, tvOff, tvOut);
        }
        // Converts the failed id to its resource name, so the message points at the layout entry
        // instead of a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the user_activity_info layout to typed fields. The two inflate overloads
 * build the view tree from the layout resource and pass its root to bind; callers that already
 * have the tree can call bind directly. bind looks up eleven required child views by id and passes
 * them, with the root cast to LinearLayout, to the private constructor. An instance holds nothing
 * but these final references, so a returned binding always has every view present, and a missing
 * view stops construction with an exception.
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
import com.dalratix.libservice.component.user.HeaderView;

/**
 * Only bind creates instances, because the constructor is private; the fields are final, so a
 * binding refers to the same views for its whole life.
 */
public final class UserActivityInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderView ivHeader;

    @NonNull
    public final SuperTextView stvAddress;

    @NonNull
    public final SuperTextView stvDesc;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final SuperTextView tvGender;

    @NonNull
    public final SuperTextView tvHead;

    @NonNull
    public final SuperTextView tvId;

    @NonNull
    public final SuperTextView tvName;

    @NonNull
    public final SuperTextView tvQq;

    @NonNull
    public final SuperTextView tvWechat;

    /**
     * Does no checks of its own, since bind has already rejected every null before calling it.
     */
    private UserActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull HeaderView ivHeader,
            @NonNull SuperTextView stvAddress, @NonNull SuperTextView stvDesc,
            @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull SuperTextView tvGender,
            @NonNull SuperTextView tvHead, @NonNull SuperTextView tvId,
            @NonNull SuperTextView tvName, @NonNull SuperTextView tvQq,
            @NonNull SuperTextView tvWechat) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.stvAddress = stvAddress;
        this.stvDesc = stvDesc;
        this.tvAddress = tvAddress;
        this.tvDesc = tvDesc;
        this.tvGender = tvGender;
        this.tvHead = tvHead;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvQq = tvQq;
        this.tvWechat = tvWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is attached nowhere and gets no layout params
        // from a container; the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, because with true the
        // inflater returns the parent instead of the inflated layout, and bind needs the layout's
        // own root. The parent still supplies layout params, and addView attaches the root
        // afterwards, so a non-null parent is required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.user_activity_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Each step sets id before its lookup and breaks out of this block on the first null. For
        // example, if iv_header through tv_gender are found but tv_head is not, id holds
        // R.id.tv_head, the last four ids are never searched, and control goes straight to the
        // throw below.
        missingId: {
            id = R.id.iv_header;
            HeaderView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.stv_address;
            SuperTextView stvAddress = ViewBindings.findChildViewById(rootView, id);
            if (stvAddress == null) {
                break missingId;
            }

            id = R.id.stv_desc;
            SuperTextView stvDesc = ViewBindings.findChildViewById(rootView, id);
            if (stvDesc == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            SuperTextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_head;
            SuperTextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_id;
            SuperTextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            SuperTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            SuperTextView tvQq = ViewBindings.findChildViewById(rootView, id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            SuperTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new UserActivityInfoBinding((LinearLayout) rootView, ivHeader, stvAddress,
                    stvDesc, tvAddress, tvDesc, tvGender, tvHead, tvId, tvName, tvQq, tvWechat);
        }
        // getResourceName turns the int id into its package:type/entry name, so the exception
        // message names the missing layout entry instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

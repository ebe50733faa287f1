/*
 * Binds the user_activity_wechat layout: an EditText and two TextViews in a LinearLayout root.
 * inflate creates the view tree from the layout and passes its root to bind, which locates each
 * view by id and constructs the binding through the private constructor. The three view fields and
 * the root are final. Because bind refuses to return when any view is missing, a binding never
 * holds a null view.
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
 * Created only by bind; the references are fixed once the constructor has run.
 */
public final class UserActivityWechatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etWechat;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private UserActivityWechatBinding(@NonNull LinearLayout rootView, @NonNull EditText etWechat,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etWechat = etWechat;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityWechatBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root unattached, and the caller must place
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes it return the layout root rather than the parent;
        // when attachToParent is true, addView attaches the root, and parent must then not be
        // null.
        View root = inflater.inflate(R.layout.user_activity_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityWechatBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups go et_wechat, tv_cancel, tv_confirm, and the first one that returns null ends
        // the block with id holding that view's id.
        missingId: {
            id = R.id.et_wechat;
            EditText etWechat = ViewBindings.findChildViewById(rootView, id);
            if (etWechat == null) {
                break missingId;
            }

            // Searched only under this rootView, so other layouts that reuse the tv_cancel and
            // tv_confirm names do not affect the result.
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

            // Runs only when all three views were found; a root that is not a LinearLayout fails
            // the cast.
            return new UserActivityWechatBinding((LinearLayout) rootView, etWechat, tvCancel,
                    tvConfirm);
        }
        // The exception message names the failed id by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

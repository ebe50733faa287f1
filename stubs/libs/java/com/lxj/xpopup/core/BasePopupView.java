// Stand-in for XPopup (not served by any registry here): only the members the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup drawn in the activity's own window: {@link #show()} lays this full-screen view (the
 * shadow) over {@code android.R.id.content}, with the implementation layout in a container placed
 * by the subclass. A tap on the shadow outside the container dismisses it unless turned off.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = Color.argb(0x7f, 0, 0, 0);

    public PopupInfo popupInfo;
    /** Holds the inflated implementation layout. */
    protected final FrameLayout popupContainer;
    private boolean created;
    private boolean shown;

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContainer = new FrameLayout(context);
        // Taps inside the content must not reach the shadow below it.
        popupContainer.setClickable(true);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (info().isDismissOnTouchOutside == null || info().isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout put into the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the implementation layout is inflated and before the first onShow. */
    protected void onCreate() {
    }

    /** Called each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Called each time the popup has been taken off screen. */
    protected void onDismiss() {
    }

    /** The root view of the inflated implementation layout, or null before the first show. */
    public View getPopupImplView() {
        return popupContainer.getChildCount() > 0 ? popupContainer.getChildAt(0) : null;
    }

    public boolean isShow() {
        return shown;
    }

    public BasePopupView show() {
        if (shown) {
            return this;
        }
        ViewGroup content = activityOf(getContext()).findViewById(android.R.id.content);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(info().hasShadowBg == null || info().hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        XPopupCallback callback = info().xPopupCallback;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, true);
            }
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        shown = true;
        if (info().customAnimator != null) {
            info().customAnimator.initAnimator();
            info().customAnimator.animateShow();
        }
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!shown) {
            return;
        }
        shown = false;
        if (info().customAnimator != null) {
            info().customAnimator.animateDismiss();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (info().xPopupCallback != null) {
            info().xPopupCallback.onDismiss(this);
        }
        if (info().isDestroyOnDismiss) {
            // A later show() inflates the layout and runs onCreate again.
            popupContainer.removeAllViews();
            created = false;
        }
    }

    PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context");
    }
}

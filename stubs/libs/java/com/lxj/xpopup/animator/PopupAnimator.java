// Stand-in for XPopup (not served by any registry here): only the members the app calls.
package com.lxj.xpopup.animator;

import android.view.View;

/** Animates a popup's view when it is shown and dismissed. */
public abstract class PopupAnimator {
    public View targetView;

    public PopupAnimator(View target) {
        this.targetView = target;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}

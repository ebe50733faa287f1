// Stand-in for XPopup (not served by any registry here): only the members the app calls.
package com.lxj.xpopup.animator;

import android.view.View;

/** No animation: the target simply appears and disappears. */
public class EmptyAnimator extends PopupAnimator {

    public EmptyAnimator(View target) {
        super(target);
    }

    @Override
    public void initAnimator() {
    }

    @Override
    public void animateShow() {
        targetView.setAlpha(1f);
    }

    @Override
    public void animateDismiss() {
    }
}

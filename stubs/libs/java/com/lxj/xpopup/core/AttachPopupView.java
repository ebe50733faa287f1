// Stand-in for XPopup (not served by any registry here): only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup placed next to the anchor set with {@code atView}: below it unless another
 * {@link PopupPosition} is asked for, kept inside the screen.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = info().atView;
        if (anchor == null) {
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        int ax = at[0] - self[0];
        int ay = at[1] - self[1];
        int w = popupContainer.getMeasuredWidth();
        int h = popupContainer.getMeasuredHeight();
        PopupPosition position = info().popupPosition == null ? PopupPosition.Bottom : info().popupPosition;
        int x;
        int y;
        switch (position) {
            case Top:
                x = ax;
                y = ay - h;
                break;
            case Left:
                x = ax - w;
                y = ay;
                break;
            case Right:
                x = ax + anchor.getWidth();
                y = ay;
                break;
            default:
                x = ax;
                y = ay + anchor.getHeight();
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        popupContainer.layout(x, y, x + w, y + h);
    }
}

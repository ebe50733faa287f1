// Stand-in for XPopup (not served by any registry here): only the members the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** Entry point: a {@link Builder} collects the options and hands them to a popup view. */
public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupType(PopupType popupType) {
            info.popupType = popupType;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            info.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder hasNavigationBar(boolean hasNavigationBar) {
            info.hasNavigationBar = hasNavigationBar;
            return this;
        }

        /**
         * In this stub the flag is only stored, and none of these popup classes reads it. XPopup
         * itself moves the popup up above the soft keyboard when this is true.
         */
        public Builder moveUpToKeyboard(Boolean moveUp) {
            info.isMoveUpToKeyboard = moveUp;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The anchor an attach-type popup is placed next to. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            info.xPopupCallback = callback;
            return this;
        }

        public Builder customAnimator(PopupAnimator animator) {
            info.customAnimator = animator;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        /** Gives the options to {@code popupView}; a type not set is taken from the view's kind. */
        public BasePopupView asCustom(BasePopupView popupView) {
            if (info.popupType == null) {
                if (popupView instanceof CenterPopupView) {
                    info.popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    info.popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView || info.atView != null) {
                    info.popupType = PopupType.AttachView;
                }
            }
            popupView.popupInfo = info;
            return popupView;
        }
    }
}

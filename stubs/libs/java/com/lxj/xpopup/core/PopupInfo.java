// Stand-in for XPopup (not served by any registry here): only the members the app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options of one popup, as set on the builder. */
public class PopupInfo {
    public PopupType popupType;
    public Boolean isDismissOnTouchOutside = true;
    public boolean hasNavigationBar = true;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean hasShadowBg = true;
    public View atView;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public PopupAnimator customAnimator;
    public boolean isDestroyOnDismiss;
}

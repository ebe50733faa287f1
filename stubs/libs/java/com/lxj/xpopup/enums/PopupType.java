// Stand-in for XPopup (not served by any registry here): only the members the app calls.
package com.lxj.xpopup.enums;

/** How a popup is placed. */
public enum PopupType {
    Center, Bottom, AttachView
}

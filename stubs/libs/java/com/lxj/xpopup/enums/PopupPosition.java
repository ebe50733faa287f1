// Stand-in for XPopup (not served by any registry here): only the members the app calls.
package com.lxj.xpopup.enums;

/** Which side of its anchor an attach popup goes to. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}

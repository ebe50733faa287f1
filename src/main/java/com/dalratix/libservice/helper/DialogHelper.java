/*
 * Shows XPopup dialogs with fixed sets of builder options. Each method builds a new XPopup.Builder
 * and shows the given or newly created dialog at once. The bottom, center and anchored variants
 * differ only in which options they pin. The default and anchored shortcuts delegate to the
 * option-taking methods with preset values. No state is kept between calls.
 */
package com.dalratix.libservice.helper;

import android.content.Context;
import android.view.View;

import com.dalratix.libbase.base.dialog.BaseBottomDialog;
import com.dalratix.libbase.base.dialog.BaseCenterDialog;
import com.dalratix.libbase.base.dialog.BaseTopDialog;
import com.dalratix.libservice.ui.dialog.CommonDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class DialogHelper {

    /**
     * Turns on the navigation bar and shadow and keeps the dialog from moving up when the keyboard
     * opens; only dismissal on an outside touch is left to the caller.
     */
    public static void showBottomDialog(Context context, boolean isDismissOut, BaseBottomDialog baseBottomDialog) {
        new XPopup.Builder(context)
                .popupType(PopupType.Bottom)
                .dismissOnTouchOutside(isDismissOut)
                .hasNavigationBar(true)
                .moveUpToKeyboard(false)
                .hasShadowBg(true)
                .asCustom(baseBottomDialog).show();
    }

    /**
     * @param context            上下文
     * @param hasNavigationBar   是否有导航栏
     * @param isDismissOutSide   是否点击外部取消
     * @param hasShadowBg        是否有阴影
     * @param baseBottomDialog   需要显示的对应 BottomDialog
     */
    public static void showBottomDialogWithOptions(Context context,
                                                   boolean hasNavigationBar,
                                                   boolean isDismissOutSide,
                                                   boolean hasShadowBg,
                                                   BaseBottomDialog baseBottomDialog
    ) {
        // Unlike showBottomDialog, this does not set moveUpToKeyboard, so the builder's default
        // applies.
        new XPopup.Builder(context)
                .popupType(PopupType.Bottom)
                .dismissOnTouchOutside(isDismissOutSide)
                .hasNavigationBar(hasNavigationBar)
                .hasShadowBg(hasShadowBg)
                .asCustom(baseBottomDialog).show();
    }

    /**
     * Always dismissed by touching outside, with the navigation bar and shadow turned on.
     */
    public static void showCenterDialog(Context context, BaseCenterDialog baseCenterDialog) {

        new XPopup.Builder(context)
                .popupType(PopupType.Center)
                .dismissOnTouchOutside(true)
                .hasNavigationBar(true)
                .hasShadowBg(true)
                .asCustom(baseCenterDialog).show();


    }

    /**
     * All three CommonDialog methods set hasNavigationBar to false; this one uses the
     * four-argument CommonDialog constructor, so the button names and tip are left to that
     * constructor.
     */
    public static void showCommonDialog(Context context, String title, String content, CommonDialog.OnCommonListener listener) {
        new XPopup.Builder(context)
                .hasNavigationBar(false)
                .asCustom(new CommonDialog(context, title, content, listener)).show();
    }

    /**
     * Same as showCommonDialogWithTip with showTip fixed to false.
     */
    public static void showCommonDialogWithButtons(Context context, String title, String content, String cancelName, String oKName, CommonDialog.OnCommonListener listener) {
        new XPopup.Builder(context)
                .hasNavigationBar(false)
                .asCustom(new CommonDialog(context, title, content, cancelName, oKName, false, listener)).show();
    }

    public static void showCommonDialogWithTip(Context context, String title, String content, String cancelName, String oKName, boolean showTip, CommonDialog.OnCommonListener listener) {
        new XPopup.Builder(context)
                .hasNavigationBar(false)
                .asCustom(new CommonDialog(context, title, content, cancelName, oKName, showTip, listener)).show();
    }

    /**
     * Places the popup below anchorView; simpleCallback may be null, as showPopupAtView passes.
     */
    public static void showPopupAtViewWithCallback(Context context,
                                                   View anchorView,
                                                   BaseTopDialog anchorTopDialog,
                                                   SimpleCallback simpleCallback) {

        new XPopup.Builder(context)
                .atView(anchorView)
                .popupPosition(PopupPosition.Bottom)// 弹窗位置
                .setPopupCallback(simpleCallback)
                .asCustom(anchorTopDialog).show();
    }


    /**
     * Passes true for the navigation bar, dismissal on an outside touch and the shadow, in that
     * parameter order.
     */
    public static void showDefaultBottomDialog(Context context, BaseBottomDialog baseBottomDialog) {
        showBottomDialogWithOptions(context,
                true,
                true,
                true,
                baseBottomDialog);
    }

    public static void showPopupAtView(Context context,
                                       View anchorView,
                                       BaseTopDialog anchorTopDialog) {

        showPopupAtViewWithCallback(context,
                anchorView,
                anchorTopDialog,
                null);
    }


}

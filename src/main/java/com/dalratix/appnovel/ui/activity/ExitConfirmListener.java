/*
 * Confirm handler for leaving a timed draft unsaved: posts event 3, then event 7 with false, and
 * finishes the activity.
 */
package com.dalratix.appnovel.ui.activity;

import com.dalratix.libservice.ui.dialog.CommonDialog;

import event.EventBus2;
import event.EventMessage;

class ExitConfirmListener implements CommonDialog.OnCommonListener{
    final CodeActivity activity;

    @Override
    public void onConfirm() {
        EventBus2.post(new EventMessage<>(3));
        EventBus2.post(new EventMessage<>(7, false));
        activity.finish();
    }

    @Override
    public void onCancel() {
    }

    /**
     * Holds the activity so confirm can finish it; cancel keeps the user editing.
     */
    ExitConfirmListener(CodeActivity novelActivity) {
        super();
        activity = novelActivity;
    }
}

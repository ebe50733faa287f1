/*
 * Dialog callback that, on confirm, shows a deleting indicator and asks the edit activity's
 * presenter to delete that activity's current volume; cancel does nothing.
 */
package com.dalratix.appnovel.ui.activity;

import com.dalratix.libservice.ui.dialog.CommonDialog;

class VolumeDeleteConfirmListener implements CommonDialog.OnCommonListener {
  private final VolumesEditActivity activity;

  VolumeDeleteConfirmListener(VolumesEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    activity.showLoading("正在删除中...");
    // Reads activity.volume at confirm time, so it must be non-null here.
    activity.getPresenter().deleteVolume(activity.volume.getVolumeId());
  }

  @Override
  public void onCancel() {

  }
}

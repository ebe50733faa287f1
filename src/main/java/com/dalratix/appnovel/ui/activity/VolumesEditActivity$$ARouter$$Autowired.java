/*
 * Copies the launch intent's extras into VolumesEditActivity's volume, novelId and showDelete
 * fields when the router injects it. novelId and showDelete keep their current values when the
 * extra is missing, while volume becomes null.
 */
package com.dalratix.appnovel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalratix.appnovel.server.entity.Volume;

public class VolumesEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VolumesEditActivity volumesEditActivity = (VolumesEditActivity)target;
    // Read as a Parcelable under "volume"; a missing extra leaves the field null, which the
    // activity treats as create mode.
    volumesEditActivity.volume = (Volume)volumesEditActivity.getIntent().getParcelableExtra("volume");
    // Checks for a null extras bundle first because getExtras returns null when the intent carries
    // no extras; the field's own value then serves as the default.
    volumesEditActivity.novelId = (volumesEditActivity.getIntent().getExtras() == null) ? volumesEditActivity.novelId : volumesEditActivity.getIntent().getExtras().getString("novel_id", volumesEditActivity.novelId);
    // getBooleanExtra handles missing extras itself, so no null check is needed.
    volumesEditActivity.showDelete = volumesEditActivity.getIntent().getBooleanExtra("show_delete", volumesEditActivity.showDelete);
  }
}

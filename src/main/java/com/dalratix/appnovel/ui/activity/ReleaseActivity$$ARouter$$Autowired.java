package com.dalratix.appnovel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the draft_id extra into the activity's field.
 */
public class ReleaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReleaseActivity substitute = (ReleaseActivity)target;
    // Without extras, or without the key, the field keeps its current value.
    substitute.draftId = substitute.getIntent().getExtras() == null ? substitute.draftId : substitute.getIntent().getExtras().getString("draft_id", substitute.draftId);
  }
}

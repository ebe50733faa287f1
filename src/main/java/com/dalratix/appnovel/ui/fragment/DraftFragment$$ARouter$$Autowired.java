package com.dalratix.appnovel.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the novel_id argument into the fragment's field.
 */
public class DraftFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DraftFragment substitute = (DraftFragment)target;
    // Without arguments, or without the key, the field keeps its current value.
    substitute.novelId = substitute.getArguments() == null ? substitute.novelId : substitute.getArguments().getString("novel_id", substitute.novelId);
  }
}

/*
 * Copies the hasPhone extra of the launching intent into a BindPhoneActivity. getBooleanExtra is
 * given the field's current value as its default, so when the extra is absent the field keeps what
 * it held.
 */
package com.dalratix.libservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.hasPhone = substitute.getIntent().getBooleanExtra("hasPhone", substitute.hasPhone);
  }
}

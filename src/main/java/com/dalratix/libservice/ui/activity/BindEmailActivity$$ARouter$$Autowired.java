/*
 * Copies the boolean extras hasEmail and hasPsw from a BindEmailActivity's launching Intent into
 * its fields. Each field's current value is the default when its extra is missing, so a field
 * stays false unless the caller supplies it.
 */
package com.dalratix.libservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindEmailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindEmailActivity substitute = (BindEmailActivity)target;
    substitute.hasEmail = substitute.getIntent().getBooleanExtra("hasEmail", substitute.hasEmail);
    substitute.hasPsw = substitute.getIntent().getBooleanExtra("hasPsw", substitute.hasPsw);
  }
}

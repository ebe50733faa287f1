/*
 * Copies ValidMailActivity's route extras from its launching Intent into the matching fields,
 * reading each by its key and keeping the field's current value when that extra is missing.
 */
package com.dalratix.libservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ValidMailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other object.
    ValidMailActivity substitute = (ValidMailActivity)target;
    substitute.fromAccount = substitute.getIntent().getBooleanExtra("from_account", substitute.fromAccount);
    // String extras are read through getExtras(), which can return null, so this check leaves the
    // field unchanged instead of failing; getBooleanExtra falls back to the default on its own.
    substitute.email = substitute.getIntent().getExtras() == null ? substitute.email : substitute.getIntent().getExtras().getString("email", substitute.email);
    substitute.reset = substitute.getIntent().getExtras() == null ? substitute.reset : substitute.getIntent().getExtras().getString("reset", substitute.reset);
    substitute.isPsw = substitute.getIntent().getBooleanExtra("is_psw", substitute.isPsw);
    substitute.hasPsw = substitute.getIntent().getBooleanExtra("has_psw", substitute.hasPsw);
    substitute.hasPhone = substitute.getIntent().getBooleanExtra("has_phone", substitute.hasPhone);
  }
}

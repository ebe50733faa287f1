/*
 * Copies ValidPhoneActivity's route extras from its Intent into fields under the keys
 * from_account, phone, reset, real_phone, has_psw, has_email and is_forget. A field keeps its
 * current value when its key is absent.
 */
package com.dalratix.libservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ValidPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails with ClassCastException for any other target type.
    ValidPhoneActivity substitute = (ValidPhoneActivity)target;
    substitute.fromAccount = substitute.getIntent().getBooleanExtra("from_account", substitute.fromAccount);
    // getExtras() can be null, so the three string fields are read only behind this check; the
    // boolean reads fall back to their defaults on their own.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.reset = substitute.getIntent().getExtras() == null ? substitute.reset : substitute.getIntent().getExtras().getString("reset", substitute.reset);
    substitute.realPhone = substitute.getIntent().getExtras() == null ? substitute.realPhone : substitute.getIntent().getExtras().getString("real_phone", substitute.realPhone);
    substitute.hasPsw = substitute.getIntent().getBooleanExtra("has_psw", substitute.hasPsw);
    substitute.hasEmail = substitute.getIntent().getBooleanExtra("has_email", substitute.hasEmail);
    substitute.isForget = substitute.getIntent().getBooleanExtra("is_forget", substitute.isForget);
  }
}

/*
 * Fills PassWordActivity's four route parameters from its launching Intent when inject is called
 * with that activity. Any extra absent from the Intent leaves the field's current value as its
 * default. The string extras go through getExtras with a null check, while getBooleanExtra already
 * falls back to the default when there are no extras.
 */
package com.dalratix.libservice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PassWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PassWordActivity substitute = (PassWordActivity)target;
    substitute.isPhone = substitute.getIntent().getBooleanExtra("isPhone", substitute.isPhone);
    substitute.account = substitute.getIntent().getExtras() == null ? substitute.account : substitute.getIntent().getExtras().getString("account", substitute.account);
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
    substitute.fromAccount = substitute.getIntent().getBooleanExtra("from_account", substitute.fromAccount);
  }
}

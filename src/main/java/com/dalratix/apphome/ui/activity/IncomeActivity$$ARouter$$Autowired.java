/*
 * Fills IncomeActivity's novelId, novelName and month from the starting intent's extras, under the
 * keys novel_id, novel_name and month. inject casts the given object to IncomeActivity, so it must
 * be passed that activity.
 */
package com.dalratix.apphome.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IncomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IncomeActivity substitute = (IncomeActivity)target;
    // When there are no extras or a key is missing, each field keeps its current value, because
    // getString falls back to that value as its default.
    substitute.novelId = substitute.getIntent().getExtras() == null ? substitute.novelId : substitute.getIntent().getExtras().getString("novel_id", substitute.novelId);
    substitute.novelName = substitute.getIntent().getExtras() == null ? substitute.novelName : substitute.getIntent().getExtras().getString("novel_name", substitute.novelName);
    substitute.month = substitute.getIntent().getExtras() == null ? substitute.month : substitute.getIntent().getExtras().getString("month", substitute.month);
  }
}

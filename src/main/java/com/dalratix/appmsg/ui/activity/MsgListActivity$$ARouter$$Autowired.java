/*
 * Copies the "channel_id" and "channel_name" extras from the starting Intent into the matching
 * fields of MsgListActivity, keeping each field's current value when the extra is absent.
 */
package com.dalratix.appmsg.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgListActivity substitute = (MsgListActivity)target;
    // If the Intent has no extras, the field is left as it is; if the extras lack the key,
    // getString returns the field's current value as the default.
    substitute.channelId = substitute.getIntent().getExtras() == null ? substitute.channelId : substitute.getIntent().getExtras().getString("channel_id", substitute.channelId);
    substitute.channelName = substitute.getIntent().getExtras() == null ? substitute.channelName : substitute.getIntent().getExtras().getString("channel_name", substitute.channelName);
  }
}

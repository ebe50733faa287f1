/*
 * Copies the novel_id and novel_name string extras from an EditActivity's launching intent into
 * its novelId and novelName fields. Each field keeps its current value when the intent has no
 * extras bundle or lacks that key.
 */
package com.dalratix.appnovel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EditActivity substitute = (EditActivity)target;
        // The null check on getExtras comes first because calling getString on a missing bundle
        // would throw. The field's own value doubles as the default.
        substitute.novelId = substitute.getIntent().getExtras() == null ? substitute.novelId : substitute.getIntent().getExtras().getString("novel_id", substitute.novelId);
        substitute.novelName = substitute.getIntent().getExtras() == null ? substitute.novelName : substitute.getIntent().getExtras().getString("novel_name", substitute.novelName);

    }
}

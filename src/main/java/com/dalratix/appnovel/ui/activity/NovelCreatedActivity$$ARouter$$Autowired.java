/*
 * Fills a NovelCreatedActivity's novelId from the int extra novel_id and its novelName from the
 * string extra novel_name. Each field keeps its current value when the key or the extras bundle is
 * absent.
 */
package com.dalratix.appnovel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NovelCreatedActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NovelCreatedActivity substitute = (NovelCreatedActivity)target;
        // getIntExtra needs no null check here, because it returns the default when the intent
        // carries no extras.
        substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
        substitute.novelName = substitute.getIntent().getExtras() == null ? substitute.novelName : substitute.getIntent().getExtras().getString("novel_name", substitute.novelName);

    }
}

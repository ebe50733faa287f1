/*
 * Copies intent extras into the six string fields of an AttachImageActivity when inject is called
 * with it. A field keeps its current value when the intent has no extras bundle or lacks the key,
 * because the field itself is the default passed to getString. The keys must match the names in
 * the activity's @Autowired annotations; renaming only one side leaves the field unfilled.
 */
package com.dalratix.appnovel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttachImageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is anything other than an
        // AttachImageActivity.
        AttachImageActivity substitute = (AttachImageActivity)target;
        // Example: extras holding only "content" fill paragraphContent, and the other five fields
        // keep whatever they held before.
        substitute.paragraphContent = substitute.getIntent().getExtras() == null ? substitute.paragraphContent : substitute.getIntent().getExtras().getString("content", substitute.paragraphContent);
        substitute.draftId = substitute.getIntent().getExtras() == null ? substitute.draftId : substitute.getIntent().getExtras().getString("draft_id", substitute.draftId);
        substitute.chapterId = substitute.getIntent().getExtras() == null ? substitute.chapterId : substitute.getIntent().getExtras().getString("chapter_id", substitute.chapterId);
        substitute.novelId = substitute.getIntent().getExtras() == null ? substitute.novelId : substitute.getIntent().getExtras().getString("novel_id", substitute.novelId);
        substitute.volumeId = substitute.getIntent().getExtras() == null ? substitute.volumeId : substitute.getIntent().getExtras().getString("volume_id", substitute.volumeId);
        substitute.chapter = substitute.getIntent().getExtras() == null ? substitute.chapter : substitute.getIntent().getExtras().getString("chapter", substitute.chapter);
    }
}

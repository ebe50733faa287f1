/*
 * Copies launch extras from CodeActivity's intent into that activity's fields when inject is
 * called with the activity as target. String fields are read from the extras bundle under their
 * keys. Each keeps its current value when the bundle is null or lacks the key. wordCount, isTiming
 * and isMachine use the intent's typed getters with the same fallback. Some keys differ from the
 * field names: "shield" fills blockReason and "refuse" fills rejectReason.
 */
package com.dalratix.appnovel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a CodeActivity; any other object throws ClassCastException
    // here, before any field is written.
    CodeActivity substitute = (CodeActivity)target;
    substitute.novelId = substitute.getIntent().getExtras() == null ? substitute.novelId : substitute.getIntent().getExtras().getString("novel_id", substitute.novelId);
    substitute.draftId = substitute.getIntent().getExtras() == null ? substitute.draftId : substitute.getIntent().getExtras().getString("draft_id", substitute.draftId);
    substitute.wordCount = substitute.getIntent().getIntExtra("wordCount", substitute.wordCount);
    substitute.risk = substitute.getIntent().getExtras() == null ? substitute.risk : substitute.getIntent().getExtras().getString("risk", substitute.risk);
    substitute.blockReason = substitute.getIntent().getExtras() == null ? substitute.blockReason : substitute.getIntent().getExtras().getString("shield", substitute.blockReason);
    substitute.rejectReason = substitute.getIntent().getExtras() == null ? substitute.rejectReason : substitute.getIntent().getExtras().getString("refuse", substitute.rejectReason);
    substitute.chapterId = substitute.getIntent().getExtras() == null ? substitute.chapterId : substitute.getIntent().getExtras().getString("chapter_id", substitute.chapterId);
    substitute.isTiming = substitute.getIntent().getBooleanExtra("is_timing", substitute.isTiming);
    substitute.isMachine = substitute.getIntent().getBooleanExtra("machine", substitute.isMachine);
  }
}

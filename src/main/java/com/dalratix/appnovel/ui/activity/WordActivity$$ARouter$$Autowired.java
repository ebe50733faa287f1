/*
 * Fills WordActivity's content, draftId, chapterId, novelId, volumeId and chapter fields from the
 * launch intent's extras when the router injects it. Each field is read as a string with its
 * current value as the default, so a field keeps whatever it held when the intent has no extras or
 * lacks that key. WordActivity's save path uses chapterId to choose between updating a draft and
 * updating a chapter.
 */
package com.dalratix.appnovel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordActivity wordActivity = (WordActivity)target;
    // getExtras returns null when no extras were set, so each line checks it before calling
    // getString.
    wordActivity.content = (wordActivity.getIntent().getExtras() == null) ? wordActivity.content : wordActivity.getIntent().getExtras().getString("content", wordActivity.content);
    wordActivity.draftId = (wordActivity.getIntent().getExtras() == null) ? wordActivity.draftId : wordActivity.getIntent().getExtras().getString("draft_id", wordActivity.draftId);
    // Example: an intent with only draft_id leaves chapterId null, and the activity later saves
    // through updateDraftWord.
    wordActivity.chapterId = (wordActivity.getIntent().getExtras() == null) ? wordActivity.chapterId : wordActivity.getIntent().getExtras().getString("chapter_id", wordActivity.chapterId);
    wordActivity.novelId = (wordActivity.getIntent().getExtras() == null) ? wordActivity.novelId : wordActivity.getIntent().getExtras().getString("novel_id", wordActivity.novelId);
    wordActivity.volumeId = (wordActivity.getIntent().getExtras() == null) ? wordActivity.volumeId : wordActivity.getIntent().getExtras().getString("volume_id", wordActivity.volumeId);
    // chapter and content are passed unchanged to whichever update call onClick makes.
    wordActivity.chapter = (wordActivity.getIntent().getExtras() == null) ? wordActivity.chapter : wordActivity.getIntent().getExtras().getString("chapter", wordActivity.chapter);
  }
}

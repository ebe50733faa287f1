/*
 * Editor for the word list of a chapter or draft, mixing plain text with book and user attachments
 * held in a WordEditText. On load it rebuilds the editor from the words stored in
 * AttachmentDraftManager, starting a new line whenever the paragraph index changes. Attachments
 * arrive as events with code 4 or 5 and are added to the editor, and each kind is capped at three.
 * Confirm collects the editor's word list and saves it through the presenter, as a draft update
 * when chapterId is empty and as a chapter update otherwise; a successful save closes the screen
 * after 250 ms.
 */
package com.dalratix.appnovel.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.component.WordEditText;
import com.dalratix.appnovel.server.entity.AttachItem;
import com.dalratix.appnovel.server.entity.AttachWord;
import com.dalratix.appnovel.ui.contract.WordContract;
import com.dalratix.appnovel.ui.presenter.WordPresenter;
import com.dalratix.appnovel.util.StatusBarUtils;
import com.dalratix.libbase.base.activity.BasePresenterActivity;

import app.draft.AttachmentDraftManager;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmField;

@Route(path = "/novel/word")
public class WordActivity extends BasePresenterActivity<WordPresenter> implements WordContract.IView {
    @BindView(4439)
    LinearLayout llContent;
    @BindView(4787)
    TextView tvCancel;
    @BindView(4792)
    TextView tvConfirm;

    @BindView(4315)
    WordEditText etWord;

    /**
     * Empty or null selects the draft save path in onClick.
     */
    @Autowired(name = "chapter_id")
    @JvmField
    String chapterId;
    @Autowired(name = "draft_id")
    @JvmField
    String draftId;
    @Autowired(name = "volume_id")
    @JvmField
    String volumeId;
    @Autowired(name = "chapter")
    @JvmField
    String chapter;
    @Autowired(name = "content")
    @JvmField
    String content;
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    @BindView(4646)
    ScrollView scContent;

    @BindView(4445)
    RelativeLayout llTools;
    @BindView(4386)
    ImageView ivBook;
    @BindView(4409)
    ImageView ivUser;

    /**
     * Set to the last attachment rebuilt in loadData.
     */
    private AttachItem pendingAttach;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void setup() {
        super.setup();
        // A white status bar with dark icons, so the icons stay readable on it.
        StatusBarUtils.setStatusBarColor(getWindow(), ContextCompat.getColor(this, R.color.color_white));
        StatusBarUtils.setStatusBarDark(this, true);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The words come from AttachmentDraftManager's shared instance, so this screen shows
        // whatever was stored there before it opened.
        List<AttachWord> words = AttachmentDraftManager.getInstance().getWords();
        // Starts at "1" so a first word with index "1" adds no newline, while a first word with
        // index "2" starts on a new line.
        String preIndex = "1";
        if (!words.isEmpty()) {
            for (int i = 0; i < words.size(); i++) {
                AttachWord w = words.get(i);
                // a new paragraph starts on its own line
                if (!TextUtils.equals(preIndex, w.getParagraphIndex())) {
                    // Example: indexes "1", "1", "2" put the first two words on one line and the
                    // third after a newline.
                    etWord.getEditableText().insert(etWord.length(), "\n");
                }
                if (w.isPlainText()) {
                    etWord.getEditableText().insert(etWord.length(), w.getContent());
                } else {
                    // Non-text words become attachments; the third argument is true only when
                    // getSendDoorType equals "1".
                    pendingAttach = new AttachItem(w.getContent(), w.getTargetId(), TextUtils.equals(w.getSendDoorType(), "1"));
                    etWord.addAttach(pendingAttach);
                }
                // Tracks the index for attachments too, so an attachment can also open a new
                // paragraph.
                preIndex = w.getParagraphIndex();
            }
        }
    }

    private void finishSelf() {
        finish();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The editor's own attach actions apply the same three-item limits as the toolbar icons in
        // onClick.
        etWord.setOnAttachListener(new WordEditText.OnAttachListener() {
            @Override
            public void onAttachBook() {
                // false counts book attachments, so this checks the books already in the editor.
                if (isAttachLimitReached(etWord.getAttaches(), false)) {
                    ToastUtils.showShort("最多推荐3本书籍");
                    return;
                }

                ARouter.getInstance()
                        .build("/novel/attach_novel")
                        .navigation();
            }

            @Override
            public void onAttachUser() {
                if (isAttachLimitReached(etWord.getAttaches(), true)) {
                    ToastUtils.showShort("最多@3名用户");
                    return;
                }

                ARouter.getInstance()
                        .build("/novel/attach_user")
                        .navigation();
            }

            @Override
            public void onDone(boolean hasText) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_word;
    }

    @Override
    protected void initView() {
        // Adds 5 dp of extra space between lines, converted to pixels for the device.
        etWord.setLineSpacing(SizeUtils.dp2px(5f), 1.0f);
        // The confirm button is shown in its selected state from the start.
        tvConfirm.setSelected(true);
    }

    @OnClick({4787, 4792, 4409, 4386})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // Taken before the request so the saved list matches the editor at the moment of the
            // tap.
            ArrayList<AttachWord> params = etWord.getWordList();
            showLoading("正在保存...");
            // Without a chapterId the text belongs to a draft, which needs the draft, volume and
            // novel ids; otherwise the chapter id identifies the target.
            if (TextUtils.isEmpty(chapterId)) {
                getPresenter().updateDraftWord(draftId, volumeId, novelId, chapter, content, params);
            } else {
                getPresenter().updateChapterWord(chapterId, chapter, content, params);
            }
        } else if (id == R.id.iv_user) {
            if (isAttachLimitReached(etWord.getAttaches(), true)) {
                ToastUtils.showShort("最多@3名用户");
                return;
            }

            ARouter.getInstance()
                    .build("/novel/attach_user")
                    .navigation();
        } else if (id == R.id.iv_book) {
            if (isAttachLimitReached(etWord.getAttaches(), false)) {
                ToastUtils.showShort("最多关联3本书籍");
                return;
            }

            ARouter.getInstance()
                    .build("/novel/attach_novel")
                    .navigation();
        }
    }

    @Override
    public void onError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onAttachSucc() {
        // Delays the close by 250 ms instead of finishing at once.
        tvConfirm.postDelayed(this::finishSelf, 250);
    }

    @Override
    protected void handleEvent(EventMessage event) {
        super.handleEvent(event);
        int code = event.getCode();
        // Only an AttachItem payload is added; any other payload under these codes is ignored.
        if (code == 4 || code == 5) {
            // Any exception while adding is swallowed, so a failed add leaves the editor as it was
            // and the screen open.
            try {
                if (event.getData() instanceof AttachItem) {
                    AttachItem attach = (AttachItem) event.getData();
                    etWord.addAttach(attach);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Counts attachments of one kind, users when isUser is true and books otherwise, and returns
     * true once three or more exist. Example: two users and three books give true for a book check
     * and false for a user check. A null or empty list gives false.
     */
    private boolean isAttachLimitReached(List<AttachItem> attaches, boolean isUser) {
        boolean reached = false;
        if (attaches != null && attaches.size() > 0) {
            int matchingCount = 0;
            for (int i = 0; i < attaches.size(); i++) {
                if (isUser ? attaches.get(i).isUser() : !attaches.get(i).isUser()) {
                    matchingCount++;
                }
            }
            if (matchingCount >= 3) {
                reached = true;
            }
        }
        return reached;
    }
}

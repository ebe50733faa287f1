/*
 * Chapter editor screen that edits a title and body, either for a published chapter (chapterId
 * set) or for a draft (draftId set, or neither for a new one). loadData picks what to load through
 * the presenter, and the presenter's callbacks (onDraft, onLatestVolume, onCraftSucc, onUpdate,
 * onDeleteSucc) fill fields, navigate or finish. A 30-second timer autosaves drafts. A text
 * watcher keeps the word count, Enter indentation and the modified flag. Back handling saves,
 * warns or deletes. volume must be known before publishing, draftId is replaced by each create or
 * save result, and attach words and the modified flag live in the AttachmentDraftManager
 * singleton.
 */
package com.dalratix.appnovel.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.AttachWord;
import com.dalratix.appnovel.server.entity.Draft;
import com.dalratix.appnovel.server.entity.Volume;
import com.dalratix.appnovel.ui.contract.CodeContract;
import com.dalratix.appnovel.ui.dialog.NovelTipDialog;
import com.dalratix.appnovel.ui.presenter.ChapterEditPresenter;
import com.dalratix.appnovel.util.StatusBarUtils;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.server.ServerConfig;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.ui.dialog.CommonDialog;
import com.jakewharton.rxbinding4.widget.RxTextView;

import app.draft.AttachmentDraftManager;
import app.text.TextFormatter;
import crypto.CipherUtil;
import event.EventBus2;
import event.EventMessage;
import click.ClickGuard;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmField;

/**
 * 写书-章节编辑页
 */
@Route(path = "/novel/code")
public class CodeActivity extends BasePresenterActivity<ChapterEditPresenter> implements CodeContract.IView {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.tv_publish)
    TextView tvPublish;
    @BindView(R2.id.ll_top)
    LinearLayout llTop;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(4445)
    RelativeLayout llTools;
    @BindView(R2.id.sc_content)
    ScrollView scContent;
    @BindView(R2.id.et_title)
    EditText etTitle;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_volume)
    TextView tvVolume;
    @BindView(R2.id.tv_risk)
    TextView tvRisk;
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;
    @Autowired(name = "draft_id")
    @JvmField
    String draftId;
    /**
     * Used only by the publish check for chapter edits, where the new text may not fall more than
     * 500 below it; 0 disables that check.
     */
    @Autowired(name = "wordCount")
    @JvmField
    int wordCount; // 原字数
    @Autowired(name = "risk")
    @JvmField
    String risk;
    @Autowired(name = "shield")
    @JvmField
    String blockReason;
    @Autowired(name = "refuse")
    @JvmField
    String rejectReason;
    /**
     * When non-empty the screen edits a published chapter: no autosave, the button reads "完成", the
     * volume cannot change and back exits without saving.
     */
    @Autowired(name = "chapter_id")
    @JvmField
    String chapterId;
    /**
     * A timed draft is not autosaved and asks for confirmation before saving or leaving;
     * onCraftSucc clears it once a release succeeds.
     */
    @Autowired(name = "is_timing")
    @JvmField
    boolean isTiming;
    /**
     * Only switches the label and dialog style used to show risk.
     */
    @Autowired(name = "machine")
    @JvmField
    boolean isMachine;
    @BindView(R2.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R2.id.ll_added)
    LinearLayout llAdded;
    @BindView(4876)
    TextView tvWord;
    @BindView(R2.id.tv_saving)
    TextView tvSaving;
    @BindView(R2.id.tv_block)
    TextView tvBlock;
    @BindView(R2.id.tv_reject)
    TextView tvReject;

    /**
     * Stays null until onLatestVolume or a Volume event arrives; the publish, image and attach
     * actions refuse to continue while it is null.
     */
    private Volume volume;
    // 页面是否已暂停
    private boolean paused;
    private Animation slideInAnim;  // 下移出现动画
    private Animation slideOutAnim;  // 上移消失动画
    // 是否自动首行缩进（默认开启，加载草稿后关闭）
    private boolean autoIndentEnabled = true;

    /**
     * Replaces an ASCII space only at index 0 or 1 with U+3000; later characters are untouched.
     * For example, "  " becomes two ideographic spaces, the indent string this class inserts and
     * strips before counting words, and "a b" becomes "a", U+3000, "b" because its space sits at
     * index 1.
     */
    public static String toIdeographicIndent(String src) {
        char[] chars = src.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ' ' && (i == 0 || i == 1)) {
                chars[i] = '\u3000';
            }
        }
        return new String(chars);
    }

    private void initAnimations() {
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
    }

    /**
     * Rebuilds the attach-word text first, then chooses a bottom panel. With the keyboard up only
     * rlAdd is hidden and llAdded keeps its current visibility.
     */
    private void refreshAddPanel() {
        refreshAttachWords();

        // 键盘弹出时隐藏添加入口
        if (KeyboardUtils.isSoftInputVisible(this)) {
            rlAdd.setVisibility(View.GONE);
            return;
        }

        if (!AttachmentDraftManager.getInstance().getWords().isEmpty()) {
            // 有锦囊时显示锦囊列表
            llAdded.setVisibility(View.VISIBLE);
            rlAdd.setVisibility(View.GONE);
        } else {
            // 无锦囊时显示添加入口
            llAdded.setVisibility(View.GONE);
            rlAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Start index and inserted length of the last edit, carried from onTextChanged to
     * afterTextChanged; -1 means no edit is pending.
     */
    int changeStart = -1;
    int changeCount = -1;

    /**
     * Ticks every 30 seconds and is delivered on the main thread, composed with bindToLifecycle.
     * The first qualifying tick creates a draft with all four flags false. onCraftSucc then stores
     * the new draftId, so later ticks call saveDraft instead.
     */
    private void startAutoSave() {
        Observable.interval(30, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            // The threshold is strictly more than 20 words after stripping the
                            // indent string and newlines, so 20 words do not autosave but 21 do.
                            // Chapter edits are never autosaved.
                            if (!paused && TextFormatter.countWords(etContent.getText().toString().replace(toIdeographicIndent("  "), "").replace("\n", "")) > 20 && TextUtils.isEmpty(chapterId)) {
                                tvSaving.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(draftId)) {
                                    getPresenter().createDraft(volume.getVolumeId(), novelId, etTitle.getText().toString().trim(), etContent.getText().toString(), false, false, false, false);
                                } else if (!isTiming) {
                                    getPresenter().saveDraft(draftId, volume.getVolumeId(), novelId, etTitle.getText().toString().trim(), etContent.getText().toString());
                                }
                            }
                        },
                        error -> onAutoSaveError(error));
    }

    // 编辑器焦点变化：獲得焦點時自動首行縮進（僅新內容）
    private void onEditFocusChanged(View view, boolean hasFocus) {
        // Only a brand-new, empty editor with no draft and auto indent still enabled gets the
        // indent; the cursor then goes after the two ideographic spaces.
        if (hasFocus && autoIndentEnabled && TextUtils.isEmpty(draftId) && TextUtils.isEmpty(etContent.getText().toString())) {
            etContent.setText(toIdeographicIndent("  "));
            etContent.setSelection(etContent.getText().length());
        }
    }

    // 键盘弹出时隐藏添加入口；收起后按是否有锦囊恢复显示
    private void onKeyboardChanged(int height) {
        // Height 0 is treated as the keyboard closing. The panel choice repeats refreshAddPanel's
        // rule without rebuilding the attach-word text.
        if (height == 0) {
            // 键盘收起：释放正文焦點，并按是否有锦囊恢復顯示
            etContent.clearFocus();
            if (!AttachmentDraftManager.getInstance().getWords().isEmpty()) {
                llAdded.setVisibility(View.VISIBLE);
                rlAdd.setVisibility(View.GONE);
            } else {
                llAdded.setVisibility(View.GONE);
                rlAdd.setVisibility(View.VISIBLE);
            }
        } else {
            // 键盘弹出：隐藏底部工具/添加区域
            rlAdd.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isImmersionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_code;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void setup() {
        super.setup();
        StatusBarUtils.setStatusBarColor(getWindow(), ContextCompat.getColor(this, R.color.color_white));
        StatusBarUtils.setStatusBarDark(this, true);
    }

    /**
     * Clearing the shared manager first stops attach words and the modified flag from an earlier
     * editing session leaking into this one.
     */
    @Override
    protected void loadData() {
        super.loadData();
        AttachmentDraftManager.getInstance().clearAll();
        AttachmentDraftManager.getInstance().setModified(false);
        // Chapter edits load through loadChapterDraft and start no timer. Drafts load by id, and a
        // new chapter loads the novel's latest volume. Both draft paths start autosave.
        if (!TextUtils.isEmpty(chapterId)) {
            tvPublish.setText("完成");
            ivDelete.setVisibility(View.GONE);
            getPresenter().loadChapterDraft(chapterId);
        } else {
            if (!TextUtils.isEmpty(draftId)) {
                getPresenter().loadDraft(draftId);
            } else {
                getPresenter().loadLatestVolume(novelId);
            }
            startAutoSave();
        }
        // The risk entry shows only when risk text was passed; machine review only changes its
        // label here.
        if (!TextUtils.isEmpty(risk)) {
            tvRisk.setVisibility(View.VISIBLE);
            if (isMachine) {
                tvRisk.setText("机审拒绝原因");
            }
        }
        if (!TextUtils.isEmpty(rejectReason))
            tvReject.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(blockReason))
            tvBlock.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        super.initListener();
        // beforeTextChanged resets the pending edit so that afterTextChanged acts only on the
        // change just reported by onTextChanged.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                changeStart = -1;
                changeCount = -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeStart = start;
                changeCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int start = changeStart;
                int count = changeCount;

                // 回車自動首行縮進
                if (count == 1 && s.charAt(start) == '\n') {
                    s.insert(start + 1, "\n" + toIdeographicIndent("  "));
                }
                changeStart = -1;
                changeCount = -1;

                // Runs after any insert above, so the count includes the new text.
                int wc = TextFormatter.countWords(etContent.getText().toString().replace(toIdeographicIndent("  "), "").replace("\n", ""));
                tvCount.setText(wc + "字");
                // A change that replaces the whole text leaves before the modified flag is set.
                // This covers setText, where start is 0 and count is the full length. Loading a
                // chapter therefore does not mark it modified.
                if (start == 0 && count == s.toString().length()) {
                    return;
                }
                // Only chapter edits set the modified flag; handleBack reads it before letting the
                // user leave.
                if (!TextUtils.isEmpty(chapterId)) {
                    AttachmentDraftManager.getInstance().setModified(true);
                }
            }
        });

        etContent.setOnFocusChangeListener((view, hasFocus) -> onEditFocusChanged(view, hasFocus));

        // 监听键盘打开和关闭
        KeyboardUtils.registerSoftInputChangedListener(this, height -> onKeyboardChanged(height));

        // Both text streams must have emitted before this fires. The button is selected only with
        // a non-empty title and body, a known volume and at least 20 words.
        Observable.combineLatest(RxTextView.textChanges(etTitle), RxTextView.textChanges(etContent), (title, content) -> !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content))
                .subscribe(aBoolean -> {
                    int wc = TextFormatter.countWords(etContent.getText().toString().replace(toIdeographicIndent("  "), "").replace("\n", ""));
                    tvPublish.setSelected(aBoolean && volume != null && wc >= 20);
                });
    }

    @Override
    protected void initView() {
        etContent.setLineSpacing(SizeUtils.dp2px(5), 1);
        initAnimations();
    }

    /**
     * A message with code 6 carrying a Volume replaces the current volume, for example one chosen
     * on the volume select screen.
     */
    @Override
    protected void handleEvent(EventMessage message) {
        if (message.getCode() == 6 && message.getData() instanceof Volume) {
            volume = (Volume) message.getData();
            tvVolume.setText(volume.getTitle());
        }
    }

    @OnClick({R2.id.iv_back, R2.id.iv_delete, R2.id.tv_publish, R2.id.iv_img, R2.id.iv_layout, R2.id.rl_add, R2.id.ll_added, R2.id.tv_volume, R2.id.tv_risk, R2.id.iv_tip, R2.id.tv_reject, R2.id.tv_block})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            handleBack();
        } else if (id == R.id.iv_delete) {
            // Deletion needs a saved draft; with no draftId the button does nothing.
            if (!TextUtils.isEmpty(draftId)) {
                DialogHelper.showCommonDialog(this, "章节删除后无法恢复，是否确认删除？ ！", "", new CommonDialog.OnCommonListener() {
                    @Override
                    public void onConfirm() {
                        showLoading("删除草稿...");
                        getPresenter().deleteDraft(draftId);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        } else if (id == R.id.tv_publish) {
            // Repeated taps are dropped by ClickGuard with a 500 ms allowance.
            if (!ClickGuard.getInstance().isAllowed(500)) {
                return;
            }
            // Unlike the other checks, this counts characters left after stripping the indent and
            // newlines, not TextFormatter words. For example, 19 characters show the range toast.
            int currentWordCount = etContent.getText().toString().replace(toIdeographicIndent("  "), "").replace("\n", "").length();
            if (currentWordCount < 20) {
                ToastUtils.showShort("章节内容在20字~20000字之间");
                return;
            }
            if (volume == null) {
                ToastUtils.showShort("请选择分卷");
                return;
            }

            if (!TextUtils.isEmpty(chapterId)) {
                // For example, with an original count of 3000, a new count of 2400 (a drop of 600)
                // is refused, while 2600 is sent.
                if (wordCount > 0 && wordCount - currentWordCount > 500) {
                    DialogHelper.showCommonDialogWithButtons(this, "提交失败", "章节修改字数不可低于最小值\n（最小值=原字数-500字）", "", "我知道了", new CommonDialog.OnCommonListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    return;
                }
                // 直接修改
                showLoading("修改章节...");
                getPresenter().updateChapter(chapterId, etTitle.getText().toString().trim(), TextFormatter.formatContent(etContent.getText().toString()));
            } else {
                // The four createDraft flags differ by caller: publish passes the first as true,
                // exit the second, attach word the third and image the fourth.
                if (TextUtils.isEmpty(draftId)) {
                    showLoading("保存草稿...");
                    getPresenter().createDraft(volume.getVolumeId(), novelId, etTitle.getText().toString().trim(), TextFormatter.formatContent(etContent.getText().toString()), true, false, false, false);
                } else {
                    // A timed draft is confirmed first, because the dialog warns that saving
                    // resets its scheduled time; both branches send the same update.
                    if (isTiming) {
                        DialogHelper.showCommonDialogWithButtons(this, "修改定时发布章节，将重置发布时间，确定修改？", "", "取消", "确定", new CommonDialog.OnCommonListener() {
                            @Override
                            public void onConfirm() {
                                showLoading("保存草稿...");
                                getPresenter().updateDraft(draftId, volume.getVolumeId(), novelId, etTitle.getText().toString().trim(), TextFormatter.formatContent(etContent.getText().toString()), false, true);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        showLoading("保存草稿...");
                        getPresenter().updateDraft(draftId, volume.getVolumeId(), novelId, etTitle.getText().toString().trim(), TextFormatter.formatContent(etContent.getText().toString()), false, true);
                    }
                }
            }
        } else if (id == R.id.iv_img) {
            // 配图
            if (TextFormatter.countWords(etContent.getText().toString().replace(toIdeographicIndent("  "), "").replace("\n", "")) < 20) {
                ToastUtils.showShort("请先输入内容,20-20000字");
                return;
            }
            if (volume == null) {
                ToastUtils.showShort("请先选择分卷");
                return;
            }
            if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                ToastUtils.showShort("请先输入标题");
                return;
            }
            // The image screen gets either chapter_id or draft_id. With neither, a draft is
            // created with the image flag, and onCraftSucc opens the screen once a draftId exists.
            if (!TextUtils.isEmpty(chapterId)) {
                ARouter.getInstance().build("/novel/attach_image")
                        .withString("chapter_id", chapterId)
                        .withString("content", TextFormatter.formatContent(etContent.getText().toString()))
                        .withString("novel_id", novelId)
                        .withString("volume_id", String.valueOf(volume.getVolumeId()))
                        .withString("chapter", etTitle.getText().toString())
                        .navigation();
            } else {
                if (!TextUtils.isEmpty(draftId)) {
                    ARouter.getInstance().build("/novel/attach_image")
                            .withString("draft_id", draftId)
                            .withString("content", TextFormatter.formatContent(etContent.getText().toString()))
                            .withString("novel_id", novelId)
                            .withString("volume_id", String.valueOf(volume.getVolumeId()))
                            .withString("chapter", etTitle.getText().toString())
                            .navigation();
                } else {
                    showLoading("保存草稿...");
                    getPresenter().createDraft(volume.getVolumeId(), novelId, etTitle.getText().toString().trim(), etContent.getText().toString(), false, false, false, true);
                }
            }
        } else if (id == R.id.rl_add || id == R.id.ll_added) {
            // 锦囊
            if (TextFormatter.countWords(etContent.getText().toString().replace(toIdeographicIndent("  "), "").replace("\n", "")) < 20) {
                ToastUtils.showShort("请先输入内容,20-20000字");
                return;
            }
            if (volume == null) {
                ToastUtils.showShort("请先选择分卷");
                return;
            }
            if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                ToastUtils.showShort("请先输入标题");
                return;
            }

            // Same pattern as images, but the attach word screen is passed both ids, either of
            // which may be empty.
            if (TextUtils.isEmpty(chapterId) && TextUtils.isEmpty(draftId)) {
                showLoading("保存草稿...");
                getPresenter().createDraft(volume.getVolumeId(), novelId, etTitle.getText().toString().trim(), etContent.getText().toString(), false, false, true, false);
            } else {
                ARouter.getInstance().build("/novel/word")
                        .withString("draft_id", draftId)
                        .withString("chapter_id", chapterId)
                        .withString("content", TextFormatter.formatContent(etContent.getText().toString()))
                        .withString("novel_id", novelId)
                        .withString("volume_id", String.valueOf(volume.getVolumeId()))
                        .withString("chapter", etTitle.getText().toString())
                        .navigation();
            }
        } else if (id == R.id.iv_layout) {
            // 首行缩进
            String formatted = TextFormatter.indentParagraph(etContent.getText().toString());
            etContent.setText(formatted);
            etContent.setSelection(formatted.length());
        } else if (id == R.id.tv_volume) {
            if (TextUtils.isEmpty(chapterId)) {
                ARouter.getInstance()
                        .build("/novel/volume/select")
                        .withString("novel_id", novelId)
                        .navigation();
            } else {
                DialogHelper.showCommonDialog(this, "已发布章节，无法修改分卷", "", null);
            }
        } else if (id == R.id.tv_risk) {
            if (!TextUtils.isEmpty(risk)) {
                if (isMachine) {
                    DialogHelper.showCommonDialogWithTip(this, "机审拒绝原因", risk, "", "我知道了", true, new CommonDialog.OnCommonListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    DialogHelper.showCommonDialogWithButtons(this, "违规内容", risk, "", "我知道了", new CommonDialog.OnCommonListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        } else if (id == R.id.iv_tip) {
            DialogHelper.showCenterDialog(this, new NovelTipDialog(this));
        } else if (id == R.id.tv_block) {
            DialogHelper.showCommonDialogWithButtons(this, "屏蔽原因", blockReason, "", "我知道了", new CommonDialog.OnCommonListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.tv_reject) {
            DialogHelper.showCommonDialogWithButtons(this, "驳回原因", rejectReason, "", "我知道了", new CommonDialog.OnCommonListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * The word count is taken once, before any delayed work, and passed on to exitWithSave.
     */
    private void handleBack() {
        int wc = TextFormatter.countWords(etContent.getText().toString().replace(toIdeographicIndent("  "), "").replace("\n", ""));
        // Published chapters never save on back: they exit directly, or after confirmation when
        // the modified flag is set, posting event 3 and then 7 with true.
        if (!TextUtils.isEmpty(chapterId)) {
            if (AttachmentDraftManager.getInstance().isModified()) {
                DialogHelper.showCommonDialog(this, "内容尚未保存，是否确定退出？", "", new CommonDialog.OnCommonListener() {
                    @Override
                    public void onConfirm() {
                        EventBus2.post(new EventMessage<>(3));
                        EventBus2.post(new EventMessage<>(7, true));
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                EventBus2.post(new EventMessage<>(3));
                EventBus2.post(new EventMessage<>(7, true));
                finish();
            }
            return;
        }
        // Any content moves on to exitWithSave, which still finishes without saving below 20
        // words; for example, 5 words leave at once.
        if (wc > 0) {
            // 延迟 250ms 后执行退出保存
            tvPublish.postDelayed(() -> exitWithSave(wc), 250);
        } else {
            // Empty content with no draft just closes. Empty content with an existing draft offers
            // to delete it.
            if (TextUtils.isEmpty(draftId))
                finish();
            else {
                DialogHelper.showCommonDialog(this, "内容为空，将不会保留草稿，是否确定退出？", "", new CommonDialog.OnCommonListener() {
                    @Override
                    public void onConfirm() {
                        showLoading("删除草稿...");
                        getPresenter().deleteDraft(draftId);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
    }

    /**
     * A timed draft is never saved here; its dialog's confirm path only posts events and finishes.
     * Otherwise 20 or more words update the draft with its first flag true, or create one with the
     * exit flag. Below 20 the screen closes and an existing draft stays as last saved.
     */
    private void exitWithSave(int wc) {
        if (!TextUtils.isEmpty(draftId)) {
            if (isTiming) {
                DialogHelper.showCommonDialogWithButtons(this, "定时发布章节尚未同步，是否直接退出？", "", "取消", "退出", new ExitConfirmListener(this));
            } else {
                if (wc >= 20) {
                    showLoading("保存草稿...");
                    getPresenter().updateDraft(draftId, volume.getVolumeId(), novelId, etTitle.getText().toString().trim(), TextFormatter.formatContent(etContent.getText().toString()), true, false);
                } else {
                    finish();
                }
            }
        } else {
            if (wc >= 20) {
                showLoading("保存草稿...");
                getPresenter().createDraft(volume.getVolumeId(), novelId, etTitle.getText().toString().trim(), etContent.getText().toString(), false, true, false, false);
            } else {
                finish();
            }
        }
    }

    /**
     * Walks the words in the same order as joinAttachWords so span offsets match the joined text.
     * When a paragraph changes, the leading newline counts toward that word's span. For example,
     * "ab"(p1), "cd"(p1), "ef"(p2) join to "abcd\nef" and the third span covers indexes 4 to 7.
     */
    private void refreshAttachWords() {
        List<AttachWord> words = AttachmentDraftManager.getInstance().getWords();
        if (words.size() > 0) {
            final String content = joinAttachWords(words);
            SpannableString spannableString = new SpannableString(content);
            String currentPara = words.get(0).getParagraphIndex();
            int clickStart = 0;
            for (int j = 0; j < words.size(); j++) {
                final AttachWord word = words.get(j);
                String wordStr = word.getFormatContent();
                if (!TextUtils.equals(word.getParagraphIndex(), currentPara)) {
                    currentPara = word.getParagraphIndex();
                    wordStr = "\n" + wordStr;
                }

                int clickEnd = clickStart + wordStr.length();
                // Plain-text words get no color or clickable span; the clickable span draws no
                // underline.
                if (!word.isPlainText()) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style)), clickStart, clickEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    }, clickStart, clickEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                clickStart = clickEnd;
            }
            tvWord.setText(spannableString);
        } else {
            tvWord.setText("");
        }
    }

    /**
     * Counts tokens separated by StringTokenizer's default whitespace delimiters, so "a b  c"
     * gives 3; null or empty gives 0.
     */
    public int countWords(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        StringTokenizer st = new StringTokenizer(s);
        return st.countTokens();
    }

    /**
     * A newline is added whenever the paragraph index differs from the previous word's. Returning
     * to an earlier index therefore also starts a new line. Null or empty input gives "".
     */
    public String joinAttachWords(List<AttachWord> words) {
        StringBuilder sb = new StringBuilder();
        if (words == null || words.isEmpty()) {
            return "";
        }
        String currentPara = words.get(0).getParagraphIndex();
        for (int j = 0; j < words.size(); j++) {
            AttachWord word = words.get(j);
            if (!TextUtils.equals(word.getParagraphIndex(), currentPara)) {
                sb.append("\n");
                currentPara = word.getParagraphIndex();
            }
            sb.append(word.getFormatContent());
        }
        return sb.toString();
    }


    /**
     * Acts only on a real state change, so repeated calls do not replay the animation; hiding
     * animates before GONE and showing sets VISIBLE before animating.
     */
    public void setTopBarHidden(boolean hidden) {
        if (hidden && llTop.getVisibility() == View.VISIBLE) {
            llTop.startAnimation(slideOutAnim);
            llTop.setVisibility(View.GONE);
        } else if (!hidden && llTop.getVisibility() == View.GONE) {
            llTop.setVisibility(View.VISIBLE);
            llTop.startAnimation(slideInAnim);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Refreshing here makes the panel show the shared manager's current words after returning from
     * another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        refreshAddPanel();
    }

    /**
     * The saving tip is hidden 1.5 seconds after the error toast.
     */
    @Override
    public void onCraftError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
        tvSaving.postDelayed(this::hideSavingTip, 1500);
    }

    /**
     * The returned id replaces draftId, so later autosaves and exits update this draft instead of
     * creating another.
     */
    @Override
    public void onCraftSucc(boolean finish, boolean release, boolean word, boolean img, String draftId) {
        this.draftId = draftId;
        dismissLoading();
        // A release opens the release screen and leaves this one open. finish posts events and
        // closes, with the second event saying whether a chapter was edited. Otherwise editing
        // continues and any pending image or attach word screen opens.
        if (release) {
            if (isTiming) {
                isTiming = false;
            }
            ARouter.getInstance().build("/novel/release").withString("draft_id", draftId).navigation();
        } else if (finish) {
            EventBus2.post(new EventMessage<>(3));
            EventBus2.post(new EventMessage<>(7, !TextUtils.isEmpty(chapterId)));
            finish();
        } else {
            tvSaving.postDelayed(this::hideSavingTipLater, 1500);
            if (img) {
                ARouter.getInstance().build("/novel/attach_image")
                        .withString("draft_id", draftId)
                        .withString("content", TextFormatter.formatContent(etContent.getText().toString()))
                        .withString("novel_id", novelId)
                        .withString("volume_id", String.valueOf(volume.getVolumeId()))
                        .withString("chapter", etTitle.getText().toString())
                        .navigation();
            }
            if (word) {
                ARouter.getInstance().build("/novel/word")
                        .withString("draft_id", draftId)
                        .withString("chapter_id", chapterId)
                        .withString("content", TextFormatter.formatContent(etContent.getText().toString()))
                        .withString("novel_id", novelId)
                        .withString("volume_id", String.valueOf(volume.getVolumeId()))
                        .withString("chapter", etTitle.getText().toString())
                        .navigation();
            }
        }
    }

    @Override
    public void onDeleteSucc() {
        dismissLoading();
        finish();
        EventBus2.post(new EventMessage<>(3));
    }

    /**
     * A null draft is ignored. Content is decrypted with the server key, then re-indented. The
     * full setText does not set the modified flag, and only non-chapter drafts get focus and the
     * cursor at the end.
     */
    @Override
    public void onDraft(Draft draft) {
        if (draft != null) {
            tvPublish.setSelected(true);
            tvPublish.setText(draft.isChapter() ? "完成" : "发布"); // 已发布章节展示为“完成”，否则为“发布”
            this.draftId = String.valueOf(draft.getDraftId());
            if (!TextUtils.isEmpty(draft.getChapterName()))
                etTitle.setText(draft.getChapterName());
            if (!TextUtils.isEmpty(draft.getContent())) {
                try {
                    String indented = TextFormatter.indentParagraph(CipherUtil.decrypt(draft.getContent(), ServerConfig.get().getKey()));
                    etContent.setText(indented);
                    if (!draft.isChapter()) {
                        etContent.setSelection(indented.length());
                        etContent.requestFocus();
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            refreshAddPanel();
            // 已有草稿加载完成后停止自动首行缩进
            autoIndentEnabled = false;
            getPresenter().loadVolumeById(novelId, draft.getVolumeId());
        }
    }

    @Override
    public void onError(String message) {
        dismissLoading();
        ToastUtils.showShort(message);
    }

    /**
     * The back key is consumed and sent to handleBack, so it cannot close the screen before the
     * save or discard logic runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBack();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLatestVolume(Volume volume) {
        // Counts characters of the formatted text without newlines, at least 20, together with a
        // non-empty title; this matches the publish check rather than TextFormatter words.
        String content = TextFormatter.formatContent(etContent.getText().toString());
        tvPublish.setSelected(!TextUtils.isEmpty(etTitle.getText().toString()) && content.replaceAll("\n", "").length() >= 20);
        this.volume = volume;
        tvVolume.setText(volume.getTitle());
    }

    @Override
    public void onUpdate() {
        dismissLoading();
        finish();
        EventBus2.post(new EventMessage<>(3));
    }

    /**
     * Declared to throw Throwable so it can serve as the RxJava error consumer in startAutoSave;
     * it only shows the message, and the timer subscription ends after an error.
     */
    private static void onAutoSaveError(Throwable error) throws Throwable {
        ToastUtils.showShort(error.getMessage());
    }

    private void hideSavingTip() {
        tvSaving.setVisibility(View.GONE);
    }

    private void hideSavingTipLater() {
        tvSaving.setVisibility(View.GONE);
    }
}

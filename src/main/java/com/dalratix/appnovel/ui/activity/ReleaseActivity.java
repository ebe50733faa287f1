/*
 * Shows a loaded draft chapter and publishes it either now or at a chosen time. loadData asks the
 * presenter for the draft by draftId, and onDraft fills the labels and stores the Draft that the
 * confirm click later reads. Confirm decrypts the stored content and passes it to the presenter
 * with the volume, book, chapter name and, only while the timing switch is on, the chosen time.
 * Success arrives in onPublishSucc, which posts two bus events and returns to the book's edit
 * page; failure arrives in onError. draft and releaseTime are the state shared between these
 * callbacks.
 */
package com.dalratix.appnovel.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.Draft;
import com.dalratix.appnovel.ui.contract.ReleaseContract;
import com.dalratix.appnovel.ui.dialog.NovelTimeDialog;
import com.dalratix.appnovel.ui.presenter.DraftPublishPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.server.ServerConfig;
import com.dalratix.libservice.helper.DialogHelper;
import com.kyleduo.switchbutton.SwitchButton;

import crypto.CipherUtil;
import event.EventBus2;
import event.EventMessage;

import java.io.UnsupportedEncodingException;

import kotlin.jvm.JvmField;

/**
 * 写书-发布章节：立即发布或定时发布
 */
@Route(path = "/novel/release")
public class ReleaseActivity extends BasePresenterActivity<DraftPublishPresenter> implements ReleaseContract.IView {

    @BindView(R2.id.tv_book)
    TextView tvBook;
    @BindView(R2.id.tv_chapter)
    TextView tvChapter;
    @BindView(R2.id.tv_release)
    TextView tvRelease;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_volume)
    TextView tvVolume;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.rl_latest)
    RelativeLayout rlLatest;
    @BindView(R2.id.sb_release)
    SwitchButton sbRelease;
    @BindView(R2.id.tv_timing)
    SuperTextView tvTiming;
    @BindView(R2.id.ll_timing)
    LinearLayout llTiming;

    @Autowired(name = "draft_id")
    @JvmField
    String draftId;

    private Draft draft;
    /**
     * The chosen release time, "yyyy-MM-dd HH:mm:ss"; sent only while the timing switch is on.
     */
    private String releaseTime;

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_release;
    }

    @Override
    protected void initView() {
        tvTiming.setRightString("请选择");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The switch only shows or hides the timing row. Turning it off keeps releaseTime, but
        // confirm then sends null, so the stored time is ignored.
        sbRelease.setOnCheckedChangeListener((buttonView, isChecked) -> llTiming.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // draftId is filled from the "draft_id" extra; the reply comes back through onDraft or
        // onError.
        getPresenter().loadDraftDetail(draftId);
    }

    @OnClick({R2.id.tv_confirm, R2.id.tv_timing})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_timing) {
            // The current releaseTime is handed in so the dialog reopens at the last pick. The
            // picked value comes back through onTimeSelect.
            DialogHelper.showDefaultBottomDialog(this, new NovelTimeDialog(this, releaseTime, this::onTimeSelect));
        } else if (id == R.id.tv_confirm) {
            // Nothing is published until onDraft has stored a draft, which keeps the later draft
            // reads in this branch and in onPublishSucc non-null.
            if (draft == null) {
                return;
            }
            boolean timing = sbRelease.isChecked();
            // A timed publish with no chosen time stops here with a toast, and no request is made.
            if (timing && TextUtils.isEmpty(releaseTime)) {
                ToastUtils.showShort("请选择发布时间");
                return;
            }
            showLoading("发布中...");
            // The draft comes back encrypted; ReleaseModel encrypts the plain text again for sending.
            getPresenter().publishDraft(draftId, draft.getVolumeId(), String.valueOf(draft.getBookId()), draft.getChapterName(),
                    plainContent(draft.getContent()), timing ? releaseTime : null);
        }
    }

    private void onTimeSelect(String time) {
        releaseTime = time;
        tvTiming.setRightString(time);
    }

    /**
     * Returns the input unchanged when it is empty or when decrypting throws
     * UnsupportedEncodingException, so a failed decrypt sends the stored text as it is. Otherwise
     * it decrypts with the key from ServerConfig.
     */
    private static String plainContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        try {
            return CipherUtil.decrypt(content, ServerConfig.get().getKey());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return content;
        }
    }

    /**
     * A timed draft opens with its switch on and its time kept.
     */
    @Override
    public void onDraft(Draft it) {
        this.draft = it;
        tvBook.setText(it.getBookName());
        tvVolume.setText(it.getTitle());
        tvChapter.setText(it.getChapterName());
        tvCount.setText(it.getWordCount() + "字");
        if (!TextUtils.isEmpty(it.getLatestChapterName())) {
            tvRelease.setText("最新章节：" + it.getLatestChapterName());
            rlLatest.setVisibility(View.VISIBLE);
        } else {
            rlLatest.setVisibility(View.GONE);
        }
        // Both conditions are needed: a timed draft without a schedule time leaves the switch and
        // the time label as they were.
        if (it.isTiming() && !TextUtils.isEmpty(it.getScheduleTime())) {
            onTimeSelect(it.getScheduleTime());
            sbRelease.setChecked(true);
        }
        // Marks the confirm button selected only once a draft is held, matching the null check in
        // onClick.
        tvConfirm.setSelected(true);
    }

    /**
     * Published now: the chapter list is shown; timed: the draft list. The workspace comes back to
     * the top, which closes the editor of the draft that no longer exists.
     */
    @Override
    public void onPublishSucc(boolean publishedNow) {
        dismissLoading();
        ToastUtils.showShort(publishedNow ? "发布成功" : "定时发布设置成功");
        // Code 3 carries no payload, and code 7 carries whether the chapter was published now, so
        // listeners can tell the two outcomes apart.
        EventBus2.post(new EventMessage<>(3));
        EventBus2.post(new EventMessage<>(7, publishedNow));
        // CLEAR_TOP with SINGLE_TOP reuses an edit page already in the stack instead of stacking a
        // new one. finish then closes this screen as well.
        ARouter.getInstance().build("/novel/edit")
                .withString("novel_id", String.valueOf(draft.getBookId()))
                .withString("novel_name", draft.getBookName())
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this);
        finish();
    }

    @Override
    public void onError(String msg) {
        // The loading shown by the confirm click is dismissed on both failure and success, so it
        // never stays up.
        dismissLoading();
        ToastUtils.showShort(msg);
    }
}

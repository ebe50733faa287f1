/*
 * Runs the screen for creating a novel or editing an existing one. All form data lives in the
 * shared draft held by NovelDraftManager. loadData resets that draft and then either loads a novel
 * through the presenter, when novel_id is given, or records the publish platform. The sub-screens
 * opened through ARouter edit the same draft, and onResume redraws the form from it. A cover goes
 * through four steps: Matisse picks the image, UCrop crops it to 3:4, Luban compresses it, and
 * UploadManager uploads it. The confirm button creates or updates the novel depending on whether
 * novelId is set.
 */
package com.dalratix.appnovel.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.server.entity.NovelFrame;
import com.dalratix.appnovel.ui.contract.CreateContract;
import com.dalratix.appnovel.ui.presenter.NovelCreatePresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.base.application.BaseApplication;
import com.dalratix.libbase.util.image.ImageLoader;
import com.dalratix.libservice.component.common.BarView;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.helper.ServerConfigHelper;
import com.dalratix.libservice.helper.UploadManager;
import com.dalratix.libservice.ui.dialog.CommonDialog;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.draft.NovelDraftManager;
import engine.GlideEngine;
import event.EventBus2;
import event.EventMessage;
import app.image.ImageFormatChecker;
import app.storage.CachePaths;

import java.io.File;
import java.util.List;

import kotlin.jvm.JvmField;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

@Route(path = "/novel/create")
public class CreateActivity extends BasePresenterActivity<NovelCreatePresenter> implements CreateContract.IView {

    /**
     * The pick result leads straight into a crop request, and onActivityResult uses these two
     * codes to tell the two steps apart.
     */
    private static final int REQUEST_PICK_IMAGE = 1003;
    private static final int REQUEST_CROP_IMAGE = 1004;

    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.et_novel)
    EditText etNovel;

    @BindView(R.id.tv_type)
    SuperTextView tvType;
    @BindView(R.id.tv_sex)
    SuperTextView tvSex;
    @BindView(R.id.tv_origin)
    SuperTextView tvOrigin;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_essay)
    SuperTextView tvEssay;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.barView)
    BarView barView;

    /**
     * Only onNovel sets this. In edit mode, confirm reloads the novel instead of submitting while
     * this is still null.
     */
    private NovelFrame novelFrame;
    /**
     * Holds the paths from the last pick. Only the first entry is ever cropped.
     */
    private List<String> selectedImagePaths;
    /**
     * Evaluated once at class load from the application's external files directory. The cropped
     * file keeps the picked file's name inside this directory.
     */
    public static final String CROP_DIR_PATH = BaseApplication.getInstance().getExternalFilesDir("") + "/crop";

    /**
     * A non-empty value switches the whole screen to edit mode: loadData loads the novel, confirm
     * updates it, the essay row is locked, and back asks before discarding changes.
     */
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    /**
     * Defaults to "1". It is read only when novelId is empty: it is stored in the draft and passed
     * to the track route.
     */
    @Autowired(name = "platform")
    @JvmField
    String platform = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_create;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The draft is reset before either branch writes to it, so the loaded novel or the
        // platform lands on a fresh draft.
        NovelDraftManager.getInstance().reset();
        if (!TextUtils.isEmpty(novelId)) {
            getPresenter().loadNovel(novelId);
            // The button label is compared as text elsewhere against the under-review label, so
            // only that exact label locks the form.
            tvConfirm.setText("保存");
        } else if (!TextUtils.isEmpty(platform)) {
            NovelDraftManager.getInstance().setPublishPlatform(platform);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        etNovel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the trimmed name in the draft. The button is enabled only when
                // the trimmed name has at least one character and the draft reports complete. For
                // example, "  " trims to "", which disables it.
                NovelDraftManager.getInstance().setName(s.toString().trim());
                NovelFrame novelFrame = NovelDraftManager.getInstance().getNovel();
                if (s.toString().trim().length() >= 1 && novelFrame != null && novelFrame.isComplete()) {
                    setConfirmButtonState(true);
                } else {
                    setConfirmButtonState(false);
                }
            }
        });
        //顶部按钮监听
        barView.setLeftListener(this::onBarLeftClick);
    }

    @Override
    protected void initView() {
        // showUploadedImage later reads the image base URL from this same helper when it builds
        // the cover address.
        ServerConfigHelper.getInstance().fetchOssConfig();
        // The button starts disabled until renderNovel or the text watcher enables it.
        setConfirmButtonState(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pick or crop results fall through and are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                selectedImagePaths = Matisse.obtainPathResult(data);
                if (selectedImagePaths != null && !selectedImagePaths.isEmpty()) {
                    // A true result stops the flow before cropping starts.
                    if (ImageFormatChecker.rejectUnsupportedImages(selectedImagePaths, false)) {
                        return;
                    }
                    // The picker allows only one selection, so the first path is the whole result.
                    File picture = new File(selectedImagePaths.get(0));
                    String pictureName = picture.getName();
                    UCrop.Options options = new UCrop.Options();
                    options.setHideBottomControls(true);
                    options.setStatusBarColor(ContextCompat.getColor(CreateActivity.this, R.color.color_bar_night));
                    options.setToolbarColor(ContextCompat.getColor(CreateActivity.this, R.color.color_bar_night));
                    options.setToolbarWidgetColor(ContextCompat.getColor(CreateActivity.this, R.color.color_white));
                    // The crop writes into CROP_DIR_PATH under the picked file's name. The 300:400
                    // ratio is 3:4 portrait, and the output is capped at 1500x1600.
                    UCrop.of(Uri.fromFile(picture), Uri.fromFile(new File(CROP_DIR_PATH, pictureName)))
                            .withAspectRatio(300, 400)
                            .withOptions(options)
                            .withMaxResultSize(1500, 1600)
                            .start(this, REQUEST_CROP_IMAGE);
                }
            } else if (requestCode == REQUEST_CROP_IMAGE) {
                // The cropped URI becomes a File for Luban. Luban writes into the image cache
                // directory, leaves files under 100 KB uncompressed, and skips empty paths through
                // isNotEmpty.
                Uri resultUri = UCrop.getOutput(data);
                File file = UriUtils.uri2File(resultUri);
                Luban.with(CreateActivity.this)
                        .load(file.getAbsolutePath())
                        .ignoreBy(100)
                        .setTargetDir(CachePaths.getImageDir())
                        .filter(CreateActivity::isNotEmpty)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The compressed file is uploaded with type 0. The success
                                // callback moves to the UI thread before touching ivPoster.
                                UploadManager.getInstance().upload(BaseApplication.getInstance(), 0, file, new UploadManager.OnUploadListener() {

                                    @Override
                                    public void onSuccess(int type, String localFilePath, String remoteFileUrl) {
                                        runOnUiThread(() -> showUploadedImage(remoteFileUrl));
                                    }

                                    @Override
                                    public void onProgress(int type, long currentSize, long totalSize) {
                                    }

                                    @Override
                                    public void onFailure(int type) {
                                        ToastUtils.showShort("上传失败，请重新上传");
                                    }

                                    private void showUploadedImage(String imagePath) {
                                        // The cover is stored as the image base URL with the
                                        // remote path appended. For example, base "B/" and path
                                        // "c.jpg" give "B/c.jpg". The same string is then loaded
                                        // into the poster view.
                                        NovelDraftManager.getInstance().setCover(ServerConfigHelper.getInstance().getImageBaseUrl() + imagePath);
                                        ImageLoader.with(CreateActivity.this).load(ServerConfigHelper.getInstance().getImageBaseUrl() + imagePath).into(ivPoster);
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShort("压缩失败，请重新上传");
                            }
                        }).launch();


            }
        }
    }

    @OnClick({R.id.iv_poster, R.id.tv_type, R.id.tv_origin, R.id.rl_tag, R.id.tv_essay, R.id.rl_desc, R.id.tv_confirm, R.id.tv_sex})
    public void onClick(View view) {
        int viewId = view.getId();
        // While the label reads the under-review text, every click only shows a notice dialog and
        // returns, so no field can be edited.
        if (TextUtils.equals(tvConfirm.getText(), "审核中")) {
            DialogHelper.showCommonDialog(CreateActivity.this, "审核过程中，信息无法修改", "", new CommonDialog.OnCommonListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        if (viewId == R.id.iv_poster) {
            // Requests storage and media-image access. The picker opens from the subscribe
            // callback, and errors go to onPermissionError.
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES).subscribe(b -> {
                openImagePicker(b);
            }, CreateActivity::onPermissionError);
        } else if (viewId == R.id.tv_type) {
            // A classification needs a book type first, so an empty book type sends the user to
            // the sex screen instead.
            if (TextUtils.isEmpty(NovelDraftManager.getInstance().getNovel().getBookType())) {
                ARouter.getInstance().build("/novel/sex").navigation();
                return;
            }
            ARouter.getInstance().build("/novel/classify").navigation();
        } else if (viewId == R.id.tv_origin) {
            ARouter.getInstance().build("/novel/origin").navigation();
        } else if (viewId == R.id.rl_tag) {
            ARouter.getInstance().build("/novel/tag").navigation();
        } else if (viewId == R.id.tv_essay) {
            // A track can be chosen only while creating. In edit mode a dialog explains that it
            // cannot change after creation.
            if (TextUtils.isEmpty(novelId)) {
                ARouter.getInstance().build("/novel/novel_track").withString("platform", platform).navigation();
            } else {
                DialogHelper.showCommonDialog(CreateActivity.this, "作品创建后，无法修改征文", "", new CommonDialog.OnCommonListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }

                });
            }
        } else if (viewId == R.id.rl_desc) {
            ARouter.getInstance().build("/novel/desc").navigation();
        } else if (viewId == R.id.tv_confirm) {
            // onCreateSucc or onError will dismiss this loading indicator.
            if (TextUtils.isEmpty(novelId)) {
                showLoading("作品创建中...");
                getPresenter().createNovel(NovelDraftManager.getInstance().getNovel());
            } else {
                // If the loaded novel has not arrived yet, this requests it again and returns
                // without submitting, so the user has to tap once more.
                if (novelFrame == null) {
                    getPresenter().loadNovel(novelId);
                    return;
                }
                // showModifyTip decides whether a confirmation dialog comes first. Confirming runs
                // the same update as the direct branch.
                if (novelFrame.showModifyTip()) {
                    DialogHelper.showCommonDialog(CreateActivity.this, "提交资料后，会在两个工作日内审核完成。审核过程中无法修改资料", "", new CommonDialog.OnCommonListener() {
                        @Override
                        public void onConfirm() {
                            showLoading("作品修改中...");
                            getPresenter().updateNovel(NovelDraftManager.getInstance()
                                    .getNovel());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    showLoading("作品修改中...");
                    getPresenter().updateNovel(NovelDraftManager.getInstance()
                            .getNovel());
                }
            }
        } else if (viewId == R.id.tv_sex) {
            ARouter.getInstance().build("/novel/sex").navigation();
        }
    }

    @Override
    public void onCreateSucc(int novelId, String novelName) {
        dismissLoading();
        ARouter.getInstance().build("/novel/created").withInt("novel_id", novelId).withString("novel_name", novelName).navigation();
    }

    @Override
    public void onError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackRequested();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNovel(NovelFrame appBook) {
        this.novelFrame = appBook;
        NovelDraftManager.getInstance().setNovel(appBook);
        renderNovel(appBook);
    }

    @Override
    protected void onResume() {
        // Redraws from the draft on every resume, which picks up changes made in the ARouter
        // sub-screens.
        super.onResume();
        renderNovel(NovelDraftManager.getInstance().getNovel());
    }


    @Override
    public void onUpdateSucc() {
        dismissLoading();
        if (NovelDraftManager.getInstance().getNovel() != null && NovelDraftManager
                .getInstance().getNovel().isRejected()) {
            getPresenter().loadNovel(novelId);
            return;
        }

        EventBus2.post(new EventMessage<>(1));
        finish();
    }

    /**
     * An empty field shows a placeholder in text_999 grey, and a filled one shows its value in
     * text_title. For sex, emptiness is checked on getBookType while the display text comes from
     * getBookTypeString.
     */
    private void renderNovel(NovelFrame novel) {
        tvDesc.setText(TextUtils.isEmpty(novel.getDesc()) ? "未输入" : novel.getDesc());
        tvDesc.setTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(
                        novel.getDesc()) ? R.color.text_999
                : R.color.text_title));
        tvType.setRightString(TextUtils.isEmpty(novel.getTypeName()) ? "未选择" : novel.getTypeName());
        tvType.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(
                        novel.getTypeName()) ? R.color.text_999
                : R.color.text_title));
        tvSex.setRightString(TextUtils.isEmpty(novel.getBookType()) ? "未选择" : novel.getBookTypeString());
        tvSex.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(
                        novel.getBookType()) ? R.color.text_999
                : R.color.text_title));

        tvOrigin.setRightString(novel.stationString());
        if (novel.getTagList() == null || novel.getTagList().isEmpty()) {
            tvTag.setText("未选择");
            tvTag.setTextColor(ContextCompat.getColor(this, R.color.text_999));
        } else {
            tvTag.setText(novel.getListString());
            tvTag.setTextColor(ContextCompat.getColor(this, R.color.text_title));
        }
        // The name is written back only when non-empty. setText fires the text watcher, which
        // stores the name again and re-evaluates the button. The cursor is then moved to the end.
        if (!TextUtils.isEmpty(novel.getName())) {
            etNovel.setText(novel.getName());
            etNovel.setSelection(novel.getName().length());
        }

        if (!TextUtils.isEmpty(novel.getCover())) {
            ImageLoader.with(this).load(novel.getCover()).into(ivPoster);
        }

        // 作品审核失败
        if (novel.isRejected()) {
            tvTip.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(novel.getRefuseReason())) {
                tvTip.setText("审核未通过，" + novel.getRefuseReason() + "，请重新提交资料");
            }

        } else {
            tvTip.setVisibility(View.GONE);
        }
        // 征文
        if (novel.getTrackId() == -1) {
            tvEssay.setRightString("不参加");
        } else {
            tvEssay.setRightString(novel.getTrackName());
        }

        // 审核中
        if (novel.isReview()) {
            tvConfirm.setText("审核中");
            tvConfirm.setAlpha(0.4F);
        }
        setConfirmButtonState(novel.isComplete());
    }

    /**
     * Opens a single-selection JPEG/PNG picker whose result comes back under REQUEST_PICK_IMAGE.
     */
    private void openImagePicker(Boolean permissionGranted) throws Throwable {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(1)
                .theme(R.style.Matisse_Custom)
                .imageEngine(new GlideEngine())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .showSingleMediaType(true)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .forResult(REQUEST_PICK_IMAGE);
    }

    private static void onPermissionError(Throwable throwable) throws Throwable {
    }

    private void onBarLeftClick(View v) {
        onBackRequested();
    }

    /**
     * The exit confirmation appears only in edit mode when the draft reports changes. Create mode
     * always exits directly.
     */
    private void onBackRequested() {
        if (!TextUtils.isEmpty(novelId) && NovelDraftManager.getInstance().isModified()) {
            DialogHelper.showCommonDialog(this, "内容已做修改，是否确定退出？", "", new CommonDialog.OnCommonListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Filter passed to Luban so that null or empty paths are skipped.
     */
    private static boolean isNotEmpty(String path) {
        return !TextUtils.isEmpty(path);
    }

    /**
     * Alpha is 1 only when enabled and not under review. Enabled while under review still gives
     * 0.4, and disabled always gives 0.4.
     */
    private void setConfirmButtonState(boolean isEnable) {
        tvConfirm.setEnabled(isEnable);
        tvConfirm.setAlpha((isEnable && !TextUtils.equals("审核中", tvConfirm.getText()
                .toString())) ? 1 : 0.4F);
    }
}

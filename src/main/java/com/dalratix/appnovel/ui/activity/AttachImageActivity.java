/*
 * Lets the user attach up to five images to paragraphs of chapter text and save them. loadData
 * splits the passed content into non-blank lines and restores images from AttachmentDraftManager,
 * handing both to AttachImageAdapter. Tapping an add slot stores the row in clickedPosition,
 * requests storage permissions and opens Matisse. The picked file then goes through UCrop, Luban
 * compression and UploadManager; on upload success an AttachImage with paragraph index + 1 is
 * placed at row index. Confirm sends the adapter's images to the presenter through the chapter or
 * the draft call, and onAttachSucc closes the screen.
 */
package com.dalratix.appnovel.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.AttachImage;
import com.dalratix.appnovel.ui.adapter.AttachImageAdapter;
import com.dalratix.appnovel.ui.contract.AttachImgContract;
import com.dalratix.appnovel.ui.dialog.AttachImageDialog;
import com.dalratix.appnovel.ui.presenter.AttachImgPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.base.application.BaseApplication;
import com.dalratix.libbase.widget.decoration.VerticalDeco;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.helper.ServerConfigHelper;
import com.dalratix.libservice.helper.UploadManager;
import app.draft.AttachmentDraftManager;
import engine.GlideEngine;
import app.image.ImageFormatChecker;
import app.storage.CachePaths;
import app.text.TextFormatter;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmField;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 正文附图
 */
@Route(path = "/novel/attach_image")
public class AttachImageActivity extends BasePresenterActivity< AttachImgPresenter > implements AttachImgContract.IView {

    /**
     * Request codes that onActivityResult uses to tell the picker result from the crop result; the
     * two values must differ.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1001;
    private static final int REQUEST_CODE_CROP_IMAGE = 1002;

    /**
     * These six fields are filled from intent extras of the same names by the injector in this
     * package, which assigns them directly, so they must stay non-private.
     */
    @Autowired(name = "content")
    @JvmField
    String paragraphContent;
    @Autowired(name = "draft_id")
    @JvmField
    String draftId;
    @Autowired(name = "chapter_id")
    @JvmField
    String chapterId;
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;
    @Autowired(name = "volume_id")
    @JvmField
    String volumeId;
    @Autowired(name = "chapter")
    @JvmField
    String chapter;

    /**
     * UCrop output folder; each crop is written under the picked file's own name, so two picks
     * with the same file name share one output path.
     */
    String cropDirectory = BaseApplication.getInstance().getExternalFilesDir("") + "/crop";
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    private AttachImageAdapter imageAdapter;
    private AttachImage uploadedImage;
    /**
     * -1 until an add slot is tapped. The upload reports back with this row, which decides the
     * paragraph the image attaches to.
     */
    private int clickedPosition = -1;
    /**
     * Holds only non-blank lines of paragraphContent, so adapter rows skip blank lines: "a\n\nb"
     * yields two rows, with "b" at row 1.
     */
    private List<String> paragraphLines;
    private List<String> selectedImagePaths;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    private void closeActivity() {
        this.finish();
    }

    private static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Errors from the permission request are swallowed, so a failed request opens no picker and
     * shows no message.
     */
    private static void ignoreError(Throwable throwable) {
        // 忽略权限申请异常
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_image;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Uses imageAdapter, which is created in initView; if this runs before initView it throws
        // NullPointerException.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    @Override
    protected void initView() {
        imageAdapter = new AttachImageAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(imageAdapter);
        rvList.addItemDecoration(new VerticalDeco(22, 0));
        // Only these three child view ids are delivered to onItemChildClick.
        imageAdapter.addChildClickViewIds(R.id.rl_add, R.id.tv_desc, R.id.iv_delete);
        setConfirmEnabled(true);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Recreated on each load so that a second loadData does not append the lines twice.
        paragraphLines = new ArrayList<>();
        // The same helper later supplies getImageBaseUrl, which is prefixed to every uploaded
        // image's URL.
        ServerConfigHelper.getInstance().fetchOssConfig();
        // 加载草稿箱中的图片
        java.util.List<AttachImage> images = AttachmentDraftManager.getInstance().getImages();
        if (images != null && !images.isEmpty()) {
            AttachImage attachImage;
            for (int i = 0; i < images.size(); i++) {
                attachImage = images.get(i);
                // Stored paragraph indexes start at 1 and adapter rows at 0, so paragraphIndex 3
                // lands on row 2; the upload path adds the 1 back.
                imageAdapter.putAttachImage(attachImage.getParagraphIndex() - 1, attachImage);
            }
        }
        if (!TextUtils.isEmpty(paragraphContent)) {
            // Splits on "\n" only; trailing empty pieces are dropped by split, and blank or
            // whitespace-only lines are skipped below by the trim check.
            List<String> paragraphs = Arrays.asList(paragraphContent.split("\n"));
            for (int i = 0; i < paragraphs.size(); i++) {
                String paragraph = paragraphs.get(i);
                if (!TextUtils.isEmpty(paragraph.trim())) {
                    // Adds the untrimmed original line, so its own leading whitespace survives,
                    // after the string returned by TextFormatter.replaceLeadingSpaces("  ").
                    this.paragraphLines.add(TextFormatter.replaceLeadingSpaces("  ") + paragraphs.get(i));
                }
            }
            // The adapter gets text rows only when content was passed; with empty content it gets
            // none, though any draft images were already put.
            imageAdapter.setList(paragraphLines);
        }
    }

    private void onItemChildClick(BaseQuickAdapter< ?, ? > adapter, View view, int position) {
        if (view.getId() == R.id.rl_add) {
            // 添加图片
            if (imageAdapter.getAttachImages().size() >= 5) {
                ToastUtils.showShort("最多上传5张图片");
                return;
            }
            // Saved before the asynchronous permission, pick, crop and upload chain, which reads
            // this field when the upload starts.
            clickedPosition = position;
            requestPermissionsAndPick();
        } else if (view.getId() == R.id.tv_desc) {
            // 添加图片描述
            AttachImage attachImage = imageAdapter.getAttachImage(position);
            // The description dialog opens only for rows that already hold an image; its callback
            // writes the edited image back through updateImageAt.
            if (attachImage != null) {
                DialogHelper.showCenterDialog(this,
                  new AttachImageDialog(this, attachImage, position, (index, image) -> updateImageAt(index, image)));
            }
        } else if (view.getId() == R.id.iv_delete) {
            // 删除已添加的图片
            imageAdapter.removeAttachImage(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. No loading indicator is shown before the crop
        // branch, so none is left on screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                selectedImagePaths = Matisse.obtainPathResult(data);
                if (selectedImagePaths != null && !selectedImagePaths.isEmpty()) {
                    // 检查图片格式
                    if (ImageFormatChecker.rejectUnsupportedImages(selectedImagePaths, false)) {
                        return;
                    }
                    // Only the first path is used, matching maxSelectable(1) in openMatisse.
                    File file = new File(selectedImagePaths.get(0));
                    String filename = file.getName();
                    UCrop.Options options = new UCrop.Options();
                    options.setHideBottomControls(true);
                    options.setStatusBarColor(ContextCompat.getColor(this, R.color.color_bar_night));
                    options.setToolbarColor(ContextCompat.getColor(this, R.color.color_bar_night));
                    options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.color_white));
                    options.setFreeStyleCropEnabled(true);
                    // The crop result is limited to 1500 by 3500 pixels, with free-style cropping
                    // and the bottom controls hidden.
                    UCrop.of(Uri.fromFile(file), Uri.fromFile(new File(cropDirectory, filename)))
                      .withOptions(options)
                      .withMaxResultSize(1500, 3500)
                      .start(this, REQUEST_CODE_CROP_IMAGE);
                }
            } else if (requestCode == REQUEST_CODE_CROP_IMAGE) {
                // This indicator is dismissed on compression error, upload failure or upload
                // success, each through runOnUiThread.
                showLoading("正在上传...");
                Uri uri = UCrop.getOutput(data);
                File file = UriUtils.uri2File(uri);
                // Luban leaves files at or below 100 KB uncompressed, writes output to
                // CachePaths.getImageDir(), and the filter passes only non-empty paths.
                Luban.with(this).load(file.getAbsolutePath())
                  .ignoreBy(100).setTargetDir(CachePaths.getImageDir())
                  .filter((path) -> {
                      return AttachImageActivity.isNotEmpty(path);
                  }).setCompressListener(new OnCompressListener() {
                      @Override
                      public void onError(Throwable throwable) {

                          ToastUtils.showShort("压缩失败，请重新上传");
                          runOnUiThread(() -> hideProgress());
                      }

                      private void hideProgress() {

                          dismissLoading();
                      }

                      @Override
                      public void onStart() {

                      }

                      @Override
                      public void onSuccess(File file) {

                          // clickedPosition is passed as the index that the callbacks return; the
                          // callbacks post UI work with runOnUiThread.
                          UploadManager.getInstance().upload(BaseApplication.getInstance(),
                            clickedPosition,
                            file,
                            new UploadManager.OnUploadListener() {

                                @Override
                                public void onFailure(int index) {
                                    ToastUtils.showShort("上传失败，请重新上传");
                                    runOnUiThread(() -> hideProgress());
                                }

                                @Override
                                public void onProgress(int index,
                                                       long currentSize,
                                                       long totalSize) {
                                }

                                @Override
                                public void onSuccess(int index,
                                                      String filePath,
                                                      String imageUrl) {

                                    // Example: clickedPosition 2 gives paragraph index 3, and the
                                    // URL is the configured image base URL followed by the
                                    // returned imageUrl.
                                    uploadedImage = new AttachImage(index + 1,
                                      ServerConfigHelper.getInstance().getImageBaseUrl() + imageUrl,
                                      filePath);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            dismissLoading();
                                            // Each upload overwrites uploadedImage, and the new
                                            // image replaces whatever row index held.
                                            imageAdapter.updateAttachImage(index, uploadedImage);
                                        }
                                    });
                                }

                                private void hideProgress() {

                                    dismissLoading();
                                }
                            });
                      }
                  }).launch();
            }
        }
    }

    /**
     * Callback target for AttachImageDialog; replaces the image at the dialog's row with the
     * edited one.
     */
    private void updateImageAt(int position, AttachImage image) {
        imageAdapter.updateAttachImage(position, image);
    }

    @OnClick({ R2.id.tv_cancel, R2.id.tv_confirm })
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            closeActivity();
        } else if (id == R.id.tv_confirm) {
            showLoading("保存插图...");
            // A non-empty chapterId selects the chapter save; otherwise the draft save uses
            // draftId, volumeId and novelId. Both send the raw paragraphContent with the adapter's
            // images.
            if (!TextUtils.isEmpty(chapterId)) {
                getPresenter().updateChapterAttach(chapterId,
                  chapter,
                  paragraphContent,
                  imageAdapter.getAttachImages());
            } else {
                getPresenter().updateDraftAttach(draftId,
                  volumeId,
                  novelId,
                  chapter,
                  paragraphContent,
                  imageAdapter.getAttachImages());
            }
        }
    }

    @Override
    public void onAttachSucc() {
        // Finishes the screen 250 ms after the save succeeds, posted through the confirm button's
        // view.
        tvConfirm.postDelayed(() -> closeActivity(), 250);
    }

    @Override
    public void onError(@Nullable String msg) {
        // Dismisses the loading shown by confirm, then shows the presenter's message.
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    private void requestPermissionsAndPick() {
        // Asks for the three storage and media permissions together; openMatisse is called with
        // the combined grant result.
        new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE",
          "android.permission.READ_EXTERNAL_STORAGE",
          "android.permission.READ_MEDIA_IMAGES")
          .subscribe(granted -> openMatisse(granted), error -> ignoreError(error));
    }

    private void setConfirmEnabled(boolean enable) {
        tvConfirm.setEnabled(enable);
        tvConfirm.setSelected(enable);
    }

    private void openMatisse(Boolean granted) throws Throwable {
        // Allows picking one JPEG or PNG, with thumbnails loaded by GlideEngine; the result
        // returns to onActivityResult under REQUEST_CODE_PICK_IMAGE.
        Matisse.from(this)
          .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
          .countable(true)
          .maxSelectable(1)
          .theme(R.style.Matisse_Custom)
          .imageEngine(new GlideEngine())
          .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
          .showSingleMediaType(true)
          .restrictOrientation( - 1)
          .thumbnailScale(0.85f)
          .forResult(REQUEST_CODE_PICK_IMAGE);
    }
}

/*
 * Redraws from the author in UserSession in onResume and again in onUpdateSucc, so values changed
 * there by the editor screens it opens show when the user comes back. Gender is picked in a bottom
 * dialog and goes straight to updateSex. The avatar steps are chained through onActivityResult:
 * the picker returns with REQUEST_PICK_IMAGE and the crop screen with REQUEST_CROP. From there,
 * Luban compression and the UploadManager upload run with callbacks that post their view work back
 * to the UI thread. initView asks ServerConfigHelper for its storage config, and the upload
 * callback later reads the image base URL from the same helper.
 */
package com.dalratix.appuser.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dalratix.appuser.R;
import com.dalratix.appuser.ui.contract.InfoContract;
import com.dalratix.appuser.ui.dialog.GenderDialog;
import com.dalratix.appuser.ui.presenter.InfoPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.base.application.BaseApplication;
import com.dalratix.libservice.component.user.HeaderView;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.helper.ServerConfigHelper;
import com.dalratix.libservice.helper.UploadManager;
import com.dalratix.libservice.server.entity.user.Author;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import engine.GlideEngine;

import app.image.ImageFormatChecker;
import app.storage.CachePaths;

import app.state.UserSession;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Profile screen. It shows the cached author, opens an editor per field, and runs the avatar flow:
 * pick, square crop, compress, upload, then updatePhoto.
 */
@Route(path = "/user/info")
public class InfoActivity extends BasePresenterActivity<InfoPresenter> implements InfoContract.IView {

    @BindView(4331)
    HeaderView ivHeader;
    @BindView(4702)
    SuperTextView tvHead;
    @BindView(4708)
    SuperTextView tvName;
    @BindView(4703)
    SuperTextView tvId;
    @BindView(4737)
    SuperTextView tvWechat;
    @BindView(4722)
    SuperTextView tvQq;
    @BindView(4696)
    TextView tvDesc;
    @BindView(4686)
    TextView tvAddress;
    @BindView(4701)
    SuperTextView tvGender;
    /**
     * stvDesc and stvAddress show only the 未输入 placeholder; the actual notes and address go into
     * tvDesc and tvAddress.
     */
    @BindView(4619)
    SuperTextView stvDesc;
    @BindView(4618)
    SuperTextView stvAddress;

    /**
     * These request codes tell onActivityResult which avatar step has returned.
     */
    private static final int REQUEST_PICK_IMAGE = 1001;
    private static final int REQUEST_CROP = 1002;
    /**
     * Paths from the last pick. The picker allows one file, and only the first path is used.
     */
    private List<String> selectedPaths;
    /**
     * Each crop is written here under the picked file's own name, so picking a file with the same
     * name again reuses the same output path.
     */
    String cropDirectory = BaseApplication.getInstance().getExternalFilesDir("") + "/crop";

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_info;
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initView() {
        // Fetched during setup, which is before any avatar upload can be started by a tap.
        ServerConfigHelper.getInstance().fetchOssConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so edits made on the name, description, address,
        // QQ or WeChat screens show on return.
        populateAuthor(UserSession.getInstance().getAuthor());

    }

    private void populateAuthor(Author author) {
        // With no cached author, the rows keep their layout defaults.
        if (author == null) {
            return;
        }

        ivHeader.bindUser(author.getPhoto(), null, null, false);
        tvName.setRightString(author.getPenName());
        tvGender.setRightString(author.getGender());
        stvDesc.setRightString(TextUtils.isEmpty(author.getNotes()) ? "未输入" : "");
        tvDesc.setText(TextUtils.isEmpty(author.getNotes()) ? "" : author.getNotes());
        stvAddress.setRightString(TextUtils.isEmpty(author.getAddress()) ? "未输入" : "");
        tvAddress.setText(!TextUtils.isEmpty(author.getAddress()) ? author.getAddress() : "");
        // WeChat and QQ put either the value or 未输入 into the right text, and grey it with text_999
        // when it is empty.
        tvWechat.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(author.getWechat()) ? R.color.text_999 : R.color.text_title));
        tvWechat.setRightString(TextUtils.isEmpty(author.getWechat()) ? "未输入" : author.getWechat());
        tvQq.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(author.getQq()) ? R.color.text_999 : R.color.text_title));
        tvQq.setRightString(!TextUtils.isEmpty(author.getQq()) ? author.getQq() : "未输入");
        tvId.setRightString(String.valueOf(author.getAuthorId()));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The header image and the tv_head row both start the same permission-then-pick path.
        ivHeader.setOnHeaderClickListener(new HeaderView.OnHeaderClickListener() {
            @Override
            public void onHeadClick() {
                requestStoragePermission();
            }
        });
    }


    private void requestStoragePermission() {

        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the whole set of permissions and openMatisse
        // receives it; request errors go to onPermissionError.
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES")
                .subscribe(this::openMatisse, InfoActivity::onPermissionError);
    }


    @OnClick({4708, 4701, 4619, 4618, 4722, 4737, 4702})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_name) {
            ARouter.getInstance().build("/user/name").navigation();
        } else if (id == R.id.tv_gender) {
            // The dialog needs the current sex value, so nothing opens without a cached author.
            Author author = UserSession.getInstance().getAuthor();
            if (author != null) {
                DialogHelper.showDefaultBottomDialog(this, new GenderDialog(this, author.getSex(), this::onGenderSelected));
            }
        } else if (id == R.id.stv_desc) {
            ARouter.getInstance().build("/user/desc").navigation();
        } else if (id == R.id.stv_address) {
            ARouter.getInstance().build("/user/address").navigation();
        } else if (id == R.id.tv_qq) {
            ARouter.getInstance().build("/user/qq").navigation();
        } else if (id == R.id.tv_wechat) {
            ARouter.getInstance().build("/user/wechat").navigation();
        } else if (id == R.id.tv_head) {
            requestStoragePermission();
        }
    }

    /**
     * Maps the clicked option's view id to the code passed to updateSex: tv_option gives 1,
     * tv_other gives 2 and tv_option_third gives 0. Any other id sends nothing.
     */
    private void onGenderSelected(int type) {
        if (type == R.id.tv_option) {
            getPresenter().updateSex("1");
        } else if (type == R.id.tv_other) {
            getPresenter().updateSex("2");

        } else if (type == R.id.tv_option_third) {
            getPresenter().updateSex("0");
        }
    }

    private void openMatisse(Boolean granted) throws Throwable {
        // Opens a picker for a single JPEG or PNG; the result comes back to onActivityResult with
        // REQUEST_PICK_IMAGE.
        Matisse.from(InfoActivity.this)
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

    private static void onPermissionError(Throwable e) throws Throwable {
        // 权限请求出错时不做处理
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result from either step is ignored and leaves the avatar unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                selectedPaths = Matisse.obtainPathResult(data);
                if (selectedPaths != null && !selectedPaths.isEmpty()) {

                    // A true result from rejectUnsupportedImages ends the flow before cropping.
                    if (ImageFormatChecker.rejectUnsupportedImages(selectedPaths, false)) {
                        return;
                    }
                    File file = new File(selectedPaths.get(0));
                    String fileName = file.getName();
                    UCrop.Options options = new UCrop.Options();
                    options.setHideBottomControls(true);  // 是否显示底部工具栏
                    options.setStatusBarColor(ContextCompat.getColor(this, R.color.color_bar_night));
                    options.setToolbarColor(ContextCompat.getColor(this, R.color.color_bar_night));
                    options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.color_white));
                    // The crop directory must exist before UCrop writes to it; the result of
                    // mkdirs is not checked, and an existing directory is fine.
                    new File(cropDirectory).mkdirs();
                    // Forces a 1:1 crop with the output capped at 1500 by 3500 pixels. Because the
                    // crop is square, the effective cap is 1500 pixels per side.
                    UCrop.of(Uri.fromFile(file), Uri.fromFile(new File(cropDirectory, fileName)))
                            .withOptions(options)
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(1500, 3500)
                            .start(this, REQUEST_CROP);
                }
            } else if (requestCode == REQUEST_CROP) {
                // The loading dialog opened here is closed by the upload success callback, the
                // upload failure callback or the compression error callback.
                showLoading("正在上传...");
                // UCrop.getOutput returns the destination URI passed to UCrop.of. Luban then
                // leaves files of 100 KB or less uncompressed and writes any others to the image
                // cache directory.
                File output = UriUtils.uri2File(UCrop.getOutput(data));
                // 压缩后的文件
                Luban.with(this)
                        .load(output.getAbsolutePath())                                     // 传入要压缩的图片
                        .ignoreBy(100)                                  // 忽略不压缩图片的大小
                        .setTargetDir(CachePaths.getImageDir())                        // 设置压缩后文件存储位置
                        .filter(InfoActivity::isNotEmpty)
                        .setCompressListener(new OnCompressListener() { //设置回调

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Uploads the compressed file as position 0 using the application
                                // context. Every callback path that touches views goes through
                                // runOnUiThread.
                                UploadManager.getInstance().upload(BaseApplication.getInstance(), 0, file,
                                        new UploadManager.OnUploadListener() {
                                            @Override
                                            public void onSuccess(int position, String uploadPath, String imageUrl) {
                                                // The photo URL is a plain join of the image base
                                                // URL and the returned relative path, so the
                                                // separator must come from one of the two parts.
                                                final String url = ServerConfigHelper.getInstance().getImageBaseUrl() + imageUrl;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dismissLoading();
                                                        getPresenter().updatePhoto(url);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFailure(int position) {
                                                ToastUtils.showShort("上传失败，请重新上传");
                                                runOnUiThread(() -> hideLoading());
                                            }

                                            @Override
                                            public void onProgress(int position, long currentSize, long totalSize) {

                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShort("压缩失败，请重新上传");
                                runOnUiThread(() -> hideLoading());
                            }

                            // Shared by the failure paths to close the loading dialog on the UI
                            // thread.
                            private void hideLoading() {
                                dismissLoading();
                            }
                        }).launch();
            }
        }
    }

    /**
     * Luban filter that skips compression for an empty path; an absolute path from the crop output
     * is never empty.
     */
    private static boolean isNotEmpty(String path) {
        return !TextUtils.isEmpty(path);
    }

    /**
     * Redraws from UserSession rather than from a response value, so the screen shows whatever the
     * session holds at this point.
     */
    @Override
    public void onUpdateSucc() {
        populateAuthor(UserSession.getInstance().getAuthor());
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }
}

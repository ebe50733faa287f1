/*
 * Each row tap does one of three things. It opens another screen by router path, wipes the
 * internal and external caches and refreshes the size label, or asks the presenter to log out. The
 * presenter reports back through onLogout or onError. The stack is cleared only inside the
 * navigation callback, after the login route has been reached.
 */
package com.dalratix.appuser.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appuser.R;
import com.dalratix.appuser.R2;
import com.dalratix.appuser.ui.contract.SettingsContract;
import com.dalratix.appuser.ui.presenter.SettingsPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;

import app.state.ActivityStack;

/**
 * Settings: account security, about, clearing the cache, and logout, which returns to the email
 * login with every other screen closed.
 */
@Route(path = "/user/setting")
public class SettingsActivity extends BasePresenterActivity<SettingsPresenter> implements SettingsContract.IView {

    @BindView(R2.id.tv_account)
    SuperTextView tvAccount;
    @BindView(R2.id.tv_about)
    SuperTextView tvAbout;
    @BindView(R2.id.tv_clear)
    SuperTextView tvClear;
    @BindView(R2.id.tv_off)
    SuperTextView tvOff;
    @BindView(R2.id.tv_out)
    TextView tvOut;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_settings;
    }

    @Override
    protected void initView() {
        // The size label is filled once on entry and again after each clear.
        showCacheSize();
    }

    /**
     * The cache row shows the size of the app's cache directories.
     */
    private void showCacheSize() {
        // Byte total of the internal cache directory.
        long size = FileUtils.getLength(getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable, so that part is
        // added only when present.
        if (getExternalCacheDir() != null) {
            size += FileUtils.getLength(getExternalCacheDir());
        }
        // Formats with one decimal place and a fitting unit; for example, 1536 bytes shows as
        // 1.5KB.
        tvClear.setRightString(ConvertUtils.byte2FitMemorySize(size, 1));
    }

    @OnClick({R2.id.tv_account, R2.id.tv_about, R2.id.tv_clear, R2.id.tv_out})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_account) {
            ARouter.getInstance().build("/user/account").navigation();
        } else if (id == R.id.tv_about) {
            ARouter.getInstance().build("/home/about").navigation();
        } else if (id == R.id.tv_clear) {
            // Both caches are cleaned before measuring again, so the label shows what remains
            // rather than the old size.
            CleanUtils.cleanInternalCache();
            CleanUtils.cleanExternalCache();
            showCacheSize();
        } else if (id == R.id.tv_out) {
            // Only starts logout; navigation waits for onLogout.
            getPresenter().logout();
        }
    }

    @Override
    public void onLogout() {
        // The token is already cleared; once the login page is reached every earlier screen is
        // finished, as MineFragment does for a user who is not logged in.
        ARouter.getInstance().build("/service/login_email")
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        ActivityStack.getInstance().finishAllActivities();
                    }
                });
    }

    @Override
    public void onError(String msg) {
        // Failures, including logout, show as a short toast and keep the user here.
        ToastUtils.showShort(msg);
    }
}

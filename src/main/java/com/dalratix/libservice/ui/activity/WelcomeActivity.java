/*
 * Launch screen that records the status bar height, shows a first-run dialog when saved state asks
 * for it, and then routes after a delay to the home screen or the email login screen. loadData
 * drives the flow: on first run the dialog's confirm starts analytics and continues, and its
 * cancel closes the screen; otherwise it continues at once. Logged-in users first go through the
 * presenter's checkAuthor, whose onLogin callback schedules the same delayed navigation as the
 * logged-out path. A network listener reruns loadData on reconnect, and onDestroy removes both the
 * pending navigation and that listener.
 */
package com.dalratix.libservice.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import app.state.AppConfig;
import app.state.AppStatePrefs;
import app.state.UserSession;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.base.dialog.BaseCenterDialog;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.ui.contract.WelcomeContract;
import com.dalratix.libservice.ui.dialog.WelcomeDialog;
import com.dalratix.libservice.ui.presenter.WelcomePresenter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

@Route(path = "/service/welcome")
public class WelcomeActivity extends BasePresenterActivity<WelcomePresenter> implements WelcomeContract.IView, NetworkUtils.OnNetworkStatusChangedListener {

    @BindView(R2.id.tv_logo)
    TextView tvLogo;
    /**
     * Kept as one instance so removeCallbacks can cancel exactly the posted navigation before it
     * is posted again or when the screen is destroyed.
     */
    Runnable navigateRunnable = () -> navigateHome();
    /**
     * Set once the first-run dialog is shown; onConnected then stops rerunning loadData, so the
     * dialog is not shown a second time.
     */
    private boolean firstRunDialogShown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    private void initAnalytics() {
        AppStatePrefs.getInstance().setChannel("100");
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY",
                "100", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        UMConfigure.setLogEnabled(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    private void navigateHome(){
        // The route is chosen from the session when the runnable fires, not when it was posted,
        // and ArrivalCallback finishes this screen after the target screen arrives.
        ARouter.getInstance().build(UserSession.getInstance().isLoggedIn() ? "/home/home" : "/service/login_email")
                .navigation(this, new ArrivalCallback(this));
    }


    private void startNextScreen() {
        boolean isLoggedIn = UserSession.getInstance().isLoggedIn();
        if (isLoggedIn) {
            getPresenter().checkAuthor();
        } else {
            // Clearing first means repeated calls leave a single pending navigation, which fires
            // 2000 ms after the latest call.
            tvLogo.removeCallbacks(navigateRunnable);
            tvLogo.postDelayed(navigateRunnable, 2000);
        }


    }

    @Override
    protected void loadData() {
        super.loadData();
        int notchHeight = ImmersionBar.getNotchHeight(this);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The larger of notch and status bar height, in pixels, is stored in dp; for example a 100
        // px notch and a 72 px status bar on a density 2.0 screen store 50.
        int maxValue = Math.max(notchHeight, statusBarHeight);
        AppConfig.getInstance().setStatusHeight(SizeUtils.px2dp(maxValue));

        if (AppStatePrefs.getInstance().isFirst()) {
            firstRunDialogShown = true;
            DialogHelper.showCenterDialog(this, new WelcomeDialog(this, new BaseCenterDialog.OnCommonListener() {
                @Override
                public void onConfirm() {
                    initAnalytics();
                    proceedToNext();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            }));
        } else {
            proceedToNext();
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    protected void initListener() {
        super.initListener();
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    @Override
    protected void initView() {
        Intent launchIntent = getIntent();
        // A launcher start into a task that already holds other screens closes this extra welcome
        // screen at once instead of running the flow again.
        if (!isTaskRoot() && launchIntent != null && launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            String action = launchIntent.getAction();
            if (action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        ImmersionBar.with(this).reset()
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarColor(R.color.color_trans)
                .init();
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // A reconnect reruns the loadData sequence unless the first-run dialog was already shown;
        // a pending delayed navigation is replaced rather than doubled.
        if (!firstRunDialogShown) {
            loadData();
        }
    }

    @Override
    public void onDisconnected() {

    }


    @Override
    public void onDestroy() {
        if (tvLogo != null) {
            tvLogo.removeCallbacks(navigateRunnable);
        }
        super.onDestroy();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
    }

    private void proceedToNext() {
        startNextScreen();
    }

    @Override
    public void onLogin() {
        tvLogo.removeCallbacks(navigateRunnable);
        tvLogo.postDelayed(navigateRunnable, 2000);
    }
}

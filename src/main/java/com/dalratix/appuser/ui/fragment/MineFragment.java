/*
 * Shows the current author's pen name, author id and avatar, and sends taps on its menu rows to
 * other screens through ARouter. The presenter's loadAuthor fetch is started from setupContent,
 * again on every onResume, and on each pull-to-refresh. Its result comes back through
 * onAuthorResult and its failure through onError, and both end the refresh spinner. Each tap first
 * checks UserSession's login state. The transparent, dark-icon status bar is applied at setup,
 * when the fragment is shown again, and on resume when the stored home index is 3.
 */
package com.dalratix.appuser.ui.fragment;

import android.view.View;
import android.widget.TextView;

import app.state.ActivityStack;
import app.state.AppStatePrefs;
import app.state.UserSession;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dalratix.appuser.R;
import com.dalratix.appuser.R2;
import com.dalratix.appuser.ui.contract.MineContract;
import com.dalratix.appuser.ui.presenter.MinePresenter;
import com.dalratix.libbase.base.fragment.BasePresenterFragment;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.component.user.HeaderView;
import com.dalratix.libservice.server.entity.user.Author;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.facade.callback.NavCallback;

/**
 * Registered with ARouter under /user/mine, so other code can build this fragment by that path
 * without a class reference.
 */
@Route(path = "/user/mine")
public class MineFragment extends BasePresenterFragment<MinePresenter> implements MineContract.IView {

    /**
     * The view fields below are assigned by MineFragment_ViewBinding and set back to null when it
     * unbinds, so they can be used only while the view is bound.
     */
    @BindView(R2.id.iv_header)
    HeaderView ivHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_level)
    SuperTextView tvLevel;
    @BindView(R2.id.tv_bank)
    SuperTextView tvBank;
    @BindView(R2.id.tv_reader)
    SuperTextView tvReader;
    @BindView(R2.id.tv_setting)
    SuperTextView tvSetting;
    /**
     * finishRefresh is called on this layout in both the success path and the error path, so a
     * pull gesture cannot leave the spinner running.
     */
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_mine;
    }

    @Override
    protected void setupContent() {
        super.setupContent();
        // Starts the first author load once the base class has set up the content.
        getPresenter().loadAuthor();
    }

    @Override
    protected void setupRefresh() {
        super.setupRefresh();
        // A pull gesture goes to onRefresh, which only reloads the author; the callbacks stop the
        // spinner.
        mFreshView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    @Override
    protected void initImmersionBar() {
        // Transparent status bar with dark icons. The same setup is repeated in onHiddenChanged
        // and onResume.
        ImmersionBar.with(this).statusBarColor(R.color.color_trans)
                .statusBarDarkFont(true).init();
    }


    /**
     * MinePresenter calls this only when both the result and its account are non-null, so account
     * can be dereferenced here without a check.
     */
    @Override
    public void onAuthorResult(Author account) {
        mFreshView.finishRefresh();
        tvName.setText(account.getPenName());
        // A fixed label is followed by the id; for example, id 1024 shows the label and then 1024.
        tvId.setText("作家ID：" + account.getAuthorId());
        ivHeader.bindUser(account.getPhoto(), null, null, false);
    }

    /**
     * ButterKnife wires this handler to five views. ll_info has no field, only this listener.
     */
    @OnClick({R2.id.tv_level, R2.id.tv_bank, R2.id.tv_reader, R2.id.tv_setting, R2.id.ll_info})
    public void onClick(View view) {
        // Users who are not logged in are sent to the login page
        if (!UserSession.getInstance().isLoggedIn()) {
            // When no one is logged in, the tap opens the email login route instead of its target.
            ARouter.getInstance().build("/service/login_email")
                    .navigation(getActivity(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // Runs only after navigation reaches the login page, and then finishes
                            // every activity that ActivityStack tracks.
                            ActivityStack.getInstance().finishAllActivities();
                        }
                    });
            // Returning here means the tapped row's own screen never opens while logged out.
            return;
        }
        // The id is matched against R.id values. An id that matches none of the five branches does
        // nothing.
        int id = view.getId();
        if (id == R.id.tv_level) {
            ARouter.getInstance().build("/user/level")
                    .navigation();
        } else if (id == R.id.tv_bank) {
            ARouter.getInstance().build("/user/bank")
                    .navigation();
        } else if (id == R.id.tv_reader) {
            ARouter.getInstance().build("/user/bind_user")
                    .navigation();
        } else if (id == R.id.tv_setting) {
            ARouter.getInstance().build("/user/setting")
                    .navigation();
        } else if (id == R.id.ll_info) {
            ARouter.getInstance().build("/user/info")
                    .navigation();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        mFreshView.finishRefresh();
        // Shows the throwable's message as a short toast after the spinner stops.
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar style only when the fragment becomes visible; hiding it changes
        // nothing.
        if (!hidden) {
            ImmersionBar.with(this).statusBarColor(R.color.color_trans)
                    .statusBarDarkFont(true).init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on screens opened from here show up when the
        // user comes back.
        getPresenter().loadAuthor();
        // The bar is restyled only when AppStatePrefs reports home index 3. Any other value leaves
        // the status bar as it is.
        if (AppStatePrefs.getInstance().getHomeIndex() == 3) {
            ImmersionBar.with(this).statusBarColor(R.color.color_trans)
                    .statusBarDarkFont(true).init();
        }
    }

    /**
     * The RefreshLayout argument is not used. The spinner is stopped later by onAuthorResult or
     * onError.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        getPresenter().loadAuthor();
    }
}

/*
 * Shows the about screen, reached through the route /home/about, and opens one of three web pages
 * when a link row is tapped. Each row's click goes through onClick, which matches the view id and
 * asks the router for the /service/web page with a url string extra. The name and version text
 * views are bound, but initView leaves them as the layout sets them.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.libbase.base.activity.BaseRxActivity;

@Route(path = "/home/about")
public class AboutActivity extends BaseRxActivity {

    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.tv_agree)
    SuperTextView tvAgree;
    @BindView(R2.id.tv_privacy)
    SuperTextView tvPrivacy;
    @BindView(R2.id.tv_work)
    SuperTextView tvWork;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_about;
    }

    @Override
    protected void initView() {
    }

    /**
     * The annotation uses R2 ids, which are constants allowed in annotations, while the body
     * compares the clicked view against R ids; both refer to the same three rows.
     */
    @OnClick({R2.id.tv_agree, R2.id.tv_privacy, R2.id.tv_work})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_agree) {
            // The three branches differ only in the page parameter of the url passed to the web
            // route.
            ARouter.getInstance().build("/service/web")
                    .withString("url", "https://api.writer.example/app-fiction/notice?pageView=2022_03_14_user")
                    .navigation();
        } else if (view.getId() == R.id.tv_privacy) {
            ARouter.getInstance().build("/service/web")
                    .withString("url", "https://api.writer.example/app-fiction/notice?pageView=2022_3_14")
                    .navigation();

        } else if (view.getId() == R.id.tv_work) {

            ARouter.getInstance().build("/service/web")
                    .withString("url", "https://api.writer.example/app-fiction/notice?pageView=2022_03_14_hw")
                    .navigation();
        }
    }
}

/*
 * Shows a web page in an AgentWeb view placed in the layout's content container and opened at the
 * url route extra. The page gets a JsBridgeProxy registered as the JavaScript object named
 * android.
 */
package com.dalratix.libservice.ui.activity;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalratix.libbase.base.activity.BaseActivity;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.component.web.JsBridgeProxy;
import com.just.agentweb.AgentWeb;

import butterknife.BindView;

/**
 * 网页：显示路由参数 url 指向的页面，页面可通过 JS 桥（android）取参数或关闭本页
 */
@Route(path = "/service/web")
public class WebActivity extends BaseActivity {

    @BindView(R2.id.contentLayout)
    LinearLayout mContentLayout;
    @Autowired
    String url;
    private AgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        // -1, -1 is MATCH_PARENT in both directions, so the web view fills the container.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContentLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridgeProxy(agentWeb, this));
    }

    @Override
    public void onBackPressed() {
        // agentWeb is null until initView has run. In that case, or when back() finds no history
        // step, the normal back handling closes the screen.
        if (agentWeb == null || !agentWeb.back()) {
            super.onBackPressed();
        }
    }
}

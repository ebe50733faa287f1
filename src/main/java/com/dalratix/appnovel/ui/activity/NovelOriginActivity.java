/*
 * Lets the user mark the draft novel as in-site or from outside. On start it reads the current
 * value from the shared draft, and on confirm it writes the choice back. selectOrigin keeps the
 * innerSelected flag and the two tabs' highlight in step.
 */
package com.dalratix.appnovel.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.NovelFrame;
import com.dalratix.libbase.base.activity.BaseRxActivity;

import app.draft.NovelDraftManager;

@Route(path = "/novel/origin")
public class NovelOriginActivity extends BaseRxActivity {

    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.tv_inner)
    TextView tvInner;
    @BindView(R2.id.tv_out)
    TextView tvOut;
    /**
     * Defaults to in-site and stays true when the draft has no novel yet.
     */
    private boolean innerSelected = true;

    @OnClick({R2.id.tv_confirm, R2.id.tv_inner, R2.id.tv_out})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_confirm) {
            // Only confirm writes to the draft; tab taps change local state alone, so closing the
            // screen any other way leaves the draft as it was.
            NovelDraftManager.getInstance().setStation(innerSelected);
            finish();
        } else if (viewId == R.id.tv_inner) {
            selectOrigin(true);
        } else if (viewId == R.id.tv_out) {
            selectOrigin(false);
        }
    }

    @Override
    protected void initView() {
        // Highlights in-site first, so one tab is lit even when the draft holds no novel.
        selectOrigin(true);
        NovelFrame novel = NovelDraftManager.getInstance().getNovel();
        if (novel != null) {
            // station "1" marks an in-site work
            innerSelected = TextUtils.equals(novel.getStation(), "1");
            selectOrigin(innerSelected);
        }
    }

    public void selectOrigin(boolean isInner) {
        this.innerSelected = isInner;
        tvInner.setSelected(isInner);
        tvOut.setSelected(!isInner);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_origin;
    }
}

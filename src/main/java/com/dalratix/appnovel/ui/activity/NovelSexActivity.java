/*
 * Lets the user pick one of two book channels for the draft novel and saves it on confirm.
 * initView reads the draft's book type, and selectBookType maps it onto the two tabs and the
 * confirm button. On confirm, the stored value comes from which tab is highlighted, not from the
 * bookType field.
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
import com.dalratix.libbase.base.activity.BaseActivity;

import app.draft.NovelDraftManager;

@Route(path = "/novel/sex")
public class NovelSexActivity extends BaseActivity {

    /**
     * Holds only the value read from the draft at start; tab taps do not update it.
     */
    private String bookType;
    @BindView(R2.id.tv_boy)
    TextView tvBoy;
    @BindView(R2.id.tv_girl)
    TextView tvGirl;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    @OnClick({R2.id.tv_confirm, R2.id.tv_boy, R2.id.tv_girl})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_confirm) {
            // Sends true when the boy tab is highlighted and false otherwise.
            NovelDraftManager.getInstance().setBookType(tvBoy.isSelected());
            finish();
        } else if (viewId == R.id.tv_boy) {
            selectBookType("1");
        } else if (viewId == R.id.tv_girl) {
            // "4" is not "1", so selectBookType highlights the girl tab.
            selectBookType("4");
        }
    }

    @Override
    protected void initView() {
        NovelFrame novel = NovelDraftManager.getInstance().getNovel();
        if (novel != null) {
            bookType = novel.getBookType();
            selectBookType(bookType);
        }
    }

    // book type "1" is the boys' channel, any other non-empty value the girls' channel
    public void selectBookType(String bookType) {
        // An empty or null type clears both tabs and disables confirm, so nothing can be saved
        // until a tab is tapped.
        if (TextUtils.isEmpty(bookType)) {
            tvBoy.setSelected(false);
            tvGirl.setSelected(false);
            setConfirmEnabled(false);
            return;
        }
        tvBoy.setSelected(TextUtils.equals(bookType, "1"));
        tvGirl.setSelected(!TextUtils.equals(bookType, "1"));
        setConfirmEnabled(true);
    }

    public void setConfirmEnabled(boolean enabled) {
        tvConfirm.setEnabled(enabled);
        // A disabled confirm button is dimmed to 40% opacity.
        tvConfirm.setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_sex;
    }
}

/*
 * Lets the user build a list of at most five tags for the draft novel from a pool the presenter
 * loads, and saves it on confirm. Tapping a tag in the pool cloud adds it to selectedTags and to
 * the selected cloud. Tapping a selected tag removes it from both at the same position. Pull to
 * refresh asks the presenter again, and onTags or onError ends the refresh. loadData seeds the
 * selection from the draft's existing tags.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.NovelFrame;
import com.dalratix.appnovel.ui.contract.TagsContract;
import com.dalratix.appnovel.ui.presenter.TagsPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.component.tags.TagCloud;
import com.dalratix.libservice.component.tags.TagView;
import com.dalratix.libservice.server.entity.novel.NovelTag;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.draft.NovelDraftManager;

@Route(path = "/novel/tag")
public class TagsActivity extends BasePresenterActivity<TagsPresenter> implements TagsContract.IView {

    @BindView(R2.id.tag_all)
    TagCloud tagAll;
    @BindView(R2.id.tag_select)
    TagCloud tagSelect;
    @BindView(4458)
    MyRefreshLayout mFreshView;
    @BindView(R2.id.et_key)
    EditText etKey;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Keeps the same order as the selected cloud, so a click position there is also an index here.
     */
    private List<NovelTag> selectedTags;


    private void setConfirmEnabled(boolean enabled) {
        tvConfirm.setEnabled(enabled);
        tvConfirm.setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Created here, and both tag listeners dereference it, so a tap before loadData has run
        // would fail.
        selectedTags = new ArrayList<>();
        getPresenter().loadTags();
        NovelFrame novel = NovelDraftManager.getInstance().getNovel();
        if (novel != null && novel.getTagList() != null && !novel.getTagList().isEmpty()) {
            List<NovelTag> tagList = novel.getTagList();
            // Copies the draft's tags into a new list, so adding or removing here does not touch
            // the draft's list until confirm.
            selectedTags.addAll(tagList);
            tagSelect.setTags(selectedTags);
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        tagAll.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, NovelTag novelTag) {
                // With nothing selected the cloud is filled via setTags; otherwise a new tag is
                // appended with addTag.
                if (selectedTags.isEmpty()) {
                    selectedTags.add(novelTag);
                    tagSelect.setTags(selectedTags);
                } else if (!selectedTags.contains(novelTag)) {
                    // at most five tags may be selected
                    if (selectedTags.size() == 5) {
                        ToastUtils.showShort("最多添加5个标签");
                        return;
                    }
                    selectedTags.add(novelTag);
                    tagSelect.addTag(novelTag);
                }
                // For example, with five tags chosen, tapping a sixth shows the toast and returns
                // before this line, leaving confirm as it was.
                setConfirmEnabled(true);
            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        tagSelect.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, NovelTag novelTag) {
                // Skips a position past the end of the list.
                if (position < selectedTags.size()) {
                    tagSelect.removeTag(position);
                    // remove(int) drops by index, matching the removeTag call just above.
                    selectedTags.remove(position);
                    if (selectedTags.isEmpty()) {
                        // Confirm is disabled only when the last tag goes; removing one of several
                        // leaves it enabled.
                        setConfirmEnabled(false);
                    }
                }
            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });

        mFreshView.setOnRefreshListener(refreshLayout -> reloadTags(refreshLayout));
    }

    @OnClick({R2.id.tv_confirm})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_confirm) {
            // Saves the selection in the order it was built, then closes.
            NovelDraftManager.getInstance().setTagList(selectedTags);
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        // Stops the refresh indicator on failure too, so the layout is not left spinning.
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    private void reloadTags(RefreshLayout refreshLayout) {
        // The refresh is ended through mFreshView in onTags or onError.
        getPresenter().loadTags();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_tag;
    }

    @Override
    public void onTags(ArrayList<NovelTag> tagList) {
        mFreshView.finishRefresh();
        // Clears first so a refresh replaces the pool instead of appending to it.
        tagAll.removeAllTags();
        tagAll.setTags(tagList);
    }
}

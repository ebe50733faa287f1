/*
 * Lets the author pick a first- and second-level category for the book being drafted. loadData
 * asks the presenter for the categories of the draft's book type, and onClassify fills the parent
 * list and reselects the draft's current choice. Parent taps swap the child list, child taps
 * enable confirm, and confirm copies both picks, ids and names, into the NovelDraftManager draft
 * before closing. The two adapters hold the selection state, and the confirm button's enabled
 * state follows whether a child is picked.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.Classify;
import com.dalratix.appnovel.server.entity.NovelFrame;
import com.dalratix.appnovel.ui.adapter.NovelOptionAdapter;
import com.dalratix.appnovel.ui.contract.ClassifyContract;
import com.dalratix.appnovel.ui.presenter.ClassifyPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;

import java.util.ArrayList;

import app.draft.NovelDraftManager;

/**
 * Category picker for the draft's book type: first-level categories in rvList, the picked one's
 * children in rvSec. Confirm writes both levels to the draft.
 */
@Route(path = "/novel/classify")
public class ClassifyActivity extends BasePresenterActivity<ClassifyPresenter> implements ClassifyContract.IView {

    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.rv_sec)
    MyRecyclerView rvSec;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    private NovelOptionAdapter parentAdapter;
    /**
     * Both levels use NovelOptionAdapter: the parent one tracks a selected parent id, the child
     * one a selected child id.
     */
    private NovelOptionAdapter childAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_classify;
    }

    @Override
    protected void initView() {
        parentAdapter = new NovelOptionAdapter(this);
        childAdapter = new NovelOptionAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(parentAdapter);
        rvSec.setLayoutManager(new LinearLayoutManager(this));
        rvSec.setAdapter(childAdapter);
        // Nothing can be picked before the categories arrive.
        setConfirmEnabled(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        parentAdapter.setOnItemClickListener(this::onParentClick);
        childAdapter.setOnItemClickListener(this::onChildClick);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The categories depend on the book type, which CreateActivity asks for first.
        getPresenter().loadClassify(NovelDraftManager.getInstance().getNovel().getBookType());
    }

    @Override
    public void onClassify(ArrayList<Classify> classifys) {
        parentAdapter.setList(classifys);
        // Shows the draft's categories as picked when they are in the list.
        NovelFrame novel = NovelDraftManager.getInstance().getNovel();
        // Set before selectParent, whose findSelectedChild check then finds the draft's child. A
        // draft at 3/31, with 31 under parent 3, opens with confirm enabled.
        childAdapter.setSelectedChildId(novel.getSecondClassify());
        for (Classify parent : classifys) {
            // If no parent matches, the child list stays empty and confirm stays disabled.
            if (parent.getClassifyId() == novel.getClassifyId()) {
                selectParent(parent);
                return;
            }
        }
    }

    @OnClick({R2.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            Classify parent = parentAdapter.findSelectedParent();
            Classify child = childAdapter.findSelectedChild();
            // A guard for both picks, so the draft never gets one level without the other.
            if (parent == null || child == null) {
                return;
            }
            NovelDraftManager.getInstance().setClassifyId(parent.getClassifyId());
            NovelDraftManager.getInstance().setClassify(parent.getClassifyName());
            NovelDraftManager.getInstance().setSecondClassify(child.getClassifyId());
            NovelDraftManager.getInstance().setSecondClassifyName(child.getClassifyName());
            finish();
        }
    }

    private void onParentClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectParent(parentAdapter.getItem(position));
    }

    private void onChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped child always belongs to the parent on show, so confirm can be enabled
        // outright.
        childAdapter.setSelectedChildId(childAdapter.getItem(position).getClassifyId());
        setConfirmEnabled(true);
    }

    /**
     * Shows the parent's children; confirm stays enabled only while a child of this parent is
     * picked.
     */
    private void selectParent(Classify parent) {
        parentAdapter.setSelectedParentId(parent.getClassifyId());
        // A parent without a childList gets an empty list, which leaves confirm disabled.
        childAdapter.setList(parent.getChildList() == null ? new ArrayList<>() : parent.getChildList());
        // The picked child id is not reset when the parent changes, so going back to its parent
        // enables confirm again.
        setConfirmEnabled(childAdapter.findSelectedChild() != null);
    }

    private void setConfirmEnabled(boolean enabled) {
        tvConfirm.setEnabled(enabled);
        // The disabled state shows at 40% opacity.
        tvConfirm.setAlpha(enabled ? 1f : 0.4f);
    }
}

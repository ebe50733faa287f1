/*
 * Home page that lists the author's novels as a horizontal card list that snaps to each card, with
 * an editor contact line and buttons that route to the essays and platform pages. The list is
 * loaded through the presenter at start, on resume while the home index is 0, when the fragment is
 * shown again, on pull-to-refresh, on event code 1 and after a successful apply; each result
 * replaces the adapter's data. Child clicks on a card flip it, open the edit or settings page, or
 * call presenter actions with the card's book id. initListener uses the adapter created in
 * initView, so initView has to run first.
 */
package com.dalratix.appnovel.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.state.AppStatePrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.Editor;
import com.dalratix.appnovel.ui.adapter.NovelAdapter;
import com.dalratix.appnovel.ui.contract.NovelContract;
import com.dalratix.appnovel.ui.presenter.NovelPresenter;
import com.dalratix.libbase.base.fragment.BasePresenterFragment;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.server.entity.novel.Novel;
import com.dalratix.libservice.ui.dialog.CommonDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

import java.util.ArrayList;

@Route(path = "/novel/home")
public class NovelFragment extends BasePresenterFragment<NovelPresenter> implements NovelContract.IView {
    @BindView(R2.id.iv_essay)
    ImageView ivEssay;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    @BindView(R2.id.tv_editor)
    TextView tvEditor;
    @BindView(R2.id.tv_create)
    TextView tvCreate;

    private NovelAdapter adapter;
    private LinearSnapHelper snapHelper;
    /**
     * Holds the last editor that had both a nickname and a QQ number; while it is null, the copy
     * action does nothing.
     */
    private Editor editor;

    @Override
    protected int getLayoutId() {
        return R.layout.novel_fragment_home;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.color_trans).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadNovels();
        // The novel list and the editor are requested separately, and each arrives through its own
        // callback, onNovels or onEditor.
        getPresenter().loadEditor();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::refreshData);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void initView() {
        adapter = new NovelAdapter(getActivity());
        adapter.addChildClickViewIds(R.id.tv_edit);
        snapHelper = new LinearSnapHelper();
        // A horizontal layout plus a LinearSnapHelper makes the list settle on a single card after
        // each fling.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(rvList);
        rvList.setAdapter(adapter);
        // Registers every card button that onItemChildClick handles; an id left out here never
        // reaches that handler.
        adapter.addChildClickViewIds(R.id.tv_more, R.id.tv_back, R.id.tv_edit, R.id.tv_setting, R.id.tv_apply, R.id.tv_rec, R.id.tv_state, R.id.tv_review);
    }

    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        // Only event code 1 reloads the list; other codes go no further than the base handler.
        if (event.getCode() == 1) {
            getPresenter().loadNovels();
        }
    }

    @Override
    public void onApplySucc(String msg) {
        // The list is reloaded so the card picks up its new state, and the message is shown in a
        // dialog whose button callbacks are empty.
        getPresenter().loadNovels();
        DialogHelper.showCommonDialog(getActivity(), msg, "", new CommonDialog.OnCommonListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
    }

    @OnClick({R2.id.iv_essay, R2.id.iv_add, R2.id.tv_create, R2.id.tv_editor})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_essay) {
            ARouter.getInstance().build("/novel/essays").navigation();
        } else if (i == R.id.iv_add || i == R.id.tv_create) {
            ARouter.getInstance().build("/novel/platform").navigation();
        } else if (i == R.id.tv_editor) {
            // Copies only when onEditor has stored an editor with a QQ number; otherwise the tap
            // is ignored.
            if (editor != null && !TextUtils.isEmpty(editor.getQq())) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("simple text", editor.getQq());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("QQ已复制");
            }
        }
    }

    @Override
    public void onEditor(Editor editor) {
        // The line is shown only when both nickname and QQ are present. For example, nickname A
        // with QQ 123 displays as 责编：A/QQ：123, while a missing QQ hides the line.
        if (!TextUtils.isEmpty(editor.getNickName()) && !TextUtils.isEmpty(editor.getQq())) {
            this.editor = editor;
            tvEditor.setText("责编：" + editor.getNickName() + "/QQ：" + editor.getQq());
            tvEditor.setVisibility(View.VISIBLE);
        } else {
            tvEditor.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible matters: it restores the status bar style and reloads the
        // list.
        if (!hidden) {
            ImmersionBar.with(this).statusBarColor(R.color.color_trans).statusBarDarkFont(true).init();
            getPresenter().loadNovels();
        }
    }

    @Override
    public void onNovels(ArrayList<Novel> novels) {
        // Flipped marks are cleared before the new data is set, so a reloaded list shows no card
        // as flipped.
        adapter.clearFlipped();
        mFreshView.finishRefresh();
        adapter.setList(novels);
        llEmpty.setVisibility(novels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Work happens only while the stored home index is 0, so resuming under another index
        // neither restyles the status bar nor reloads this list.
        if (AppStatePrefs.getInstance().getHomeIndex() == 0) {
            ImmersionBar.with(this).statusBarColor(R.color.color_trans).statusBarDarkFont(true).init();
            adapter.clearFlipped();
            getPresenter().loadNovels();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is fetched once for the apply, recommend, state and review branches, which
        // check it for null; the edit and settings branches fetch it again from the adapter.
        Novel item = this.adapter.getItem(position);
        if (view.getId() == R.id.tv_back) {
            // Back clears and more sets the flipped mark for this position.
            this.adapter.unmarkFlipped(position);
        } else if (view.getId() == R.id.tv_more) {
            this.adapter.markFlipped(position);
        } else if (view.getId() == R.id.tv_edit) {
            // The book id travels as a string extra together with the book name; settings below
            // passes only the id.
            ARouter.getInstance().build("/novel/edit").withString("novel_id", String.valueOf(this.adapter.getItem(position).getBookId())).withString("novel_name", this.adapter.getItem(position).getBookName()).navigation();
        } else if (view.getId() == R.id.tv_setting) {
            ARouter.getInstance().build("/novel/create").withString("novel_id", String.valueOf(this.adapter.getItem(position).getBookId())).navigation();
        } else if (view.getId() == R.id.tv_apply) {
            if (item != null) {
                // Sends the novel's next state together with its id as a string.
                getPresenter().signNovelContract(String.valueOf(item.getBookId()), item.getNextState());
            }
        } else if (view.getId() == R.id.tv_rec) {
            if (item != null) {
                getPresenter().recommendNovel(String.valueOf(item.getBookId()));
            }
        } else if (view.getId() == R.id.tv_state) {
            // The state and review taps show the novel's stored text as a toast, and nothing
            // happens when that text is empty.
            if (item != null && !TextUtils.isEmpty(item.getBookToast())) {
                ToastUtils.showShort(item.getBookToast());
            }
        }  else if (view.getId() == R.id.tv_review) {
            if (item != null && !TextUtils.isEmpty(item.getRecStatusString())) {
                ToastUtils.showShort(item.getRecStatusString());
            }
        }
    }

    private void refreshData(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the list; the editor line keeps its last value.
        getPresenter().loadNovels();
    }
}

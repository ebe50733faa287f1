/*
 * Shows one novel's drafts as a paged list that the presenter fills through onList or onListError.
 * The page field is shared by every path. Initial load, pull-to-refresh and event code 3 set it to
 * 1, load-more raises it, and both callbacks read it to choose between replacing and appending.
 * Tapping a draft or the new-draft button opens the editor route with the injected novelId, which
 * every load also passes to the presenter.
 */
package com.dalratix.appnovel.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.Draft;
import com.dalratix.appnovel.ui.adapter.DraftAdapter;
import com.dalratix.appnovel.ui.contract.DraftContract;
import com.dalratix.appnovel.ui.presenter.DraftListPresenter;
import com.dalratix.libbase.base.fragment.BasePresenterFragment;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

/**
 * 写书-草稿箱
 */
@Route(path = "/novel/draft")
public class DraftFragment extends BasePresenterFragment<DraftListPresenter> implements DraftContract.IView {

    /**
     * DraftModel asks for this many drafts per page; a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R2.id.tv_draft)
    TextView tvDraft;

    //书籍ID
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    private DraftAdapter adapter;
    /**
     * The last page requested, counting from 1. It must change before the request it describes,
     * because the callbacks read it when the answer comes back.
     */
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The route passes novel_id as a fragment argument.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_fragment_draft;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void initView() {
        // initListener attaches listeners to this adapter, so it depends on initView having run
        // first.
        adapter = new DraftAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    protected void initData() {
        super.initData();
        // page is still 1 here, so this answer replaces the list and sets the empty state.
        getPresenter().loadDrafts(novelId, page);
    }

    /**
     * Code 3 is posted whenever a draft is saved, published or deleted; the list starts over.
     */
    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        if (event.getCode() == 3) {
            reload();
        }
    }

    private void reload() {
        // Resetting before the request makes onList treat the answer as the first page.
        page = 1;
        getPresenter().loadDrafts(novelId, page);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    private void onLoadMore() {
        // Raised before the request. If it fails, onListError lowers it again, so a failed page 3
        // sets it back to 2 and the next load-more asks for 3 again.
        page++;
        getPresenter().loadDrafts(novelId, page);
    }

    /**
     * A timed draft opens with is_timing, so the editor guards its release time.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the typed adapter field rather than the wildcard parameter, so the item comes
        // back as a Draft.
        Draft draft = this.adapter.getItem(position);
        ARouter.getInstance().build("/novel/code")
                .withString("novel_id", novelId)
                .withString("draft_id", String.valueOf(draft.getDraftId()))
                .withBoolean("is_timing", draft.isTiming())
                .navigation();
    }

    @OnClick({R2.id.tv_draft})
    public void onClick(View view) {
        // Only tv_draft is bound to this method, but the id is still checked.
        if (view.getId() == R.id.tv_draft) {
            //新建章节
            ARouter.getInstance().build("/novel/code")
                    .withString("novel_id", novelId)
                    .navigation();
        }
    }

    /**
     * Page 1 replaces the list and decides the empty state; later pages append.
     */
    @Override
    public void onList(ArrayList<Draft> drafts) {
        mFreshView.finishRefresh();
        if (page == 1) {
            adapter.setList(drafts);
            // The empty state is decided only on page 1; a later empty page leaves it as it was.
            llEmpty.setVisibility(drafts.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            adapter.addData(drafts);
        }
        // A full page of 20 leaves load-more open and a page of 7 ends it. If the last page holds
        // exactly 20, one more request returns 0 and ends it then.
        if (drafts.size() < PAGE_SIZE) {
            adapter.setLoadMoreEnd(true);
        } else {
            adapter.finishLoadMore();
        }
    }

    /**
     * A failed later page is asked for again on the next load-more.
     */
    @Override
    public void onListError(String message) {
        mFreshView.finishRefresh();
        // A failed first page keeps the rows already shown and only shows the toast.
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.showShort(message);
    }
}

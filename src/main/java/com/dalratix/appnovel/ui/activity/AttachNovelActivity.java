/*
 * Searches books by keyword and hands the tapped one back to the screen that opened it. Pauses in
 * typing start page-1 searches, the list's load-more asks for the next page of the same key, and
 * the presenter answers through onNovels or onError. The key and page fields are shared by all
 * four paths. Page is moved before each request so the answer can tell replace from append, and a
 * failed load-more moves it back. A tap posts the book on EventBus2 and closes the screen.
 */
package com.dalratix.appnovel.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.AttachItem;
import com.dalratix.appnovel.ui.adapter.AttachNovelAdapter;
import com.dalratix.appnovel.ui.contract.NovelAttachContract;
import com.dalratix.appnovel.ui.presenter.NovelAttachPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libservice.server.entity.novel.Novel;
import com.jakewharton.rxbinding4.widget.RxTextView;

import event.EventBus2;
import event.EventMessage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 作者的话-搜索并关联书籍
 */
@Route(path = "/novel/attach_novel")
public class AttachNovelActivity extends BasePresenterActivity<NovelAttachPresenter> implements NovelAttachContract.IView {

    /**
     * NovelSearchModel asks for this many books per page; a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R2.id.et_key)
    EditText etKey;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;

    private AttachNovelAdapter adapter;
    /**
     * Last key sent; load-more reuses it so every later page belongs to the same search.
     */
    private String key;
    /**
     * One-based page of the latest request.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_attach;
    }

    @Override
    protected void initView() {
        adapter = new AttachNovelAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    /**
     * Each pause in typing searches the first page of the new key; an empty key clears the list.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // Debounce emits on RxJava's computation scheduler, so observeOn moves the search back to
        // the main thread before it touches the adapter. Typing "abc" quickly gives one search
        // after 300 ms, not three, and skipInitialValue stops an empty search on open.
        RxTextView.textChanges(etKey)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(text -> search(text.toString().trim()));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
    }

    private void search(String key) {
        this.key = key;
        // Reset before the empty check, so a cleared key also forgets the old paging.
        page = 1;
        if (TextUtils.isEmpty(key)) {
            adapter.setList(new ArrayList<>());
            return;
        }
        getPresenter().searchNovels(key, page);
    }

    private void onLoadMore() {
        page++;
        getPresenter().searchNovels(key, page);
    }

    /**
     * The book goes back to the words editor as a 《book》 mention (code 5).
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The parameter shadows the field, hence this.adapter.
        Novel novel = this.adapter.getItem(position);
        EventBus2.post(new EventMessage<>(5, new AttachItem(novel.getBookName(), String.valueOf(novel.getBookId()), false)));
        finish();
    }

    @OnClick({R2.id.iv_delete})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete) {
            // Clearing the text fires textChanges, so the debounced search with an empty key
            // empties the list.
            etKey.setText("");
        }
    }

    @Override
    public void onNovels(ArrayList<Novel> novels) {
        if (page == 1) {
            adapter.setList(novels);
        } else {
            adapter.addData(novels);
        }
        // A full page of 20 allows one more request; 7 items end the list. If the last page holds
        // exactly 20, the next request returns fewer and ends the list then.
        if (novels.size() < PAGE_SIZE) {
            adapter.setLoadMoreEnd(true);
        } else {
            adapter.finishLoadMore();
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
        // Only a failed load-more rolls page back, e.g. 3 to 2, so the retry asks for 3 again; a
        // failed first page leaves page at 1.
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}

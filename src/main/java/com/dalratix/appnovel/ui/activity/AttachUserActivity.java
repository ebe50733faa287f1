/*
 * Searches users by keyword and hands the tapped one back as a mention. Pauses in typing start
 * page-1 searches, load-more asks the presenter for the next page of the same key, and results
 * come back through onList or onError. The shared page field is set before each request so onList
 * knows whether to replace or append, and onError undoes a failed load-more step. A tap posts the
 * user's nickname and cmUserId on EventBus2 and finishes.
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
import com.dalratix.appnovel.server.entity.AttachUser;
import com.dalratix.appnovel.ui.adapter.AttachUserAdapter;
import com.dalratix.appnovel.ui.contract.NovelUserContract;
import com.dalratix.appnovel.ui.presenter.UserSearchPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import event.EventBus2;
import event.EventMessage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 作者的话-搜索并@用户
 */
@Route(path = "/novel/attach_user")
public class AttachUserActivity extends BasePresenterActivity<UserSearchPresenter> implements NovelUserContract.IView {

    /**
     * NovelUserModel asks for this many users per page; a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R2.id.et_key)
    EditText etKey;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;

    private AttachUserAdapter adapter;
    /**
     * Kept so load-more pages continue the search that filled the list.
     */
    private String key;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_user;
    }

    @Override
    protected void initView() {
        adapter = new AttachUserAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    /**
     * Each pause in typing searches the first page of the new key; an empty key clears the list.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // observeOn is needed because debounce emits off the main thread, on RxJava's computation
        // scheduler; skipInitialValue keeps the empty starting text from searching.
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
        // Page returns to 1 even for an empty key, so the next real search replaces the list.
        page = 1;
        if (TextUtils.isEmpty(key)) {
            adapter.setList(new ArrayList<>());
            return;
        }
        getPresenter().searchUsers(key, page);
    }

    private void onLoadMore() {
        // Bumped before the request so onList appends; onError takes it back on failure.
        page++;
        getPresenter().searchUsers(key, page);
    }

    /**
     * The user goes back to the words editor as an @mention (code 4).
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // this.adapter, because the adapter parameter hides the field.
        AttachUser user = this.adapter.getItem(position);
        // The third argument is true here and false for books in AttachNovelActivity.
        EventBus2.post(new EventMessage<>(4, new AttachItem(user.getNickName(), user.getCmUserId(), true)));
        finish();
    }

    @OnClick({R2.id.iv_delete})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete) {
            // The emptied text still goes through the debounced search, which clears the list.
            etKey.setText("");
        }
    }

    @Override
    public void onList(ArrayList<AttachUser> result) {
        if (page == 1) {
            adapter.setList(result);
        } else {
            adapter.addData(result);
        }
        // Example: 20 users keep load-more open, 12 mark the end.
        if (result.size() < PAGE_SIZE) {
            adapter.setLoadMoreEnd(true);
        } else {
            adapter.finishLoadMore();
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        if (page > 1) {
            // Page 1 errors only toast; load-more errors, say on page 4, go back to 3 and let the
            // list retry page 4.
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}

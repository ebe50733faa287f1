/*
 * Searches users by a key, one page at a time, through a NovelUserContract.IModel and shows the
 * matches on the NovelUserContract.IView.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.entity.AttachUser;
import com.dalratix.appnovel.ui.contract.NovelUserContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.ListResult;

import app.novel.NovelUserModel;

import io.reactivex.rxjava3.functions.Consumer;

public class UserSearchPresenter extends RxPresenter<NovelUserContract.IView, NovelUserContract.IModel> {

    public UserSearchPresenter(NovelUserContract.IView view) {
        this(view, new NovelUserModel());
    }

    public UserSearchPresenter(NovelUserContract.IView view, NovelUserContract.IModel model) {
        super(view, model);
    }

    /**
     * key and pageNo go to the model unchanged. The presenter keeps no paging state, so the caller
     * tracks pageNo and each page's data arrives in its own onList call.
     */
    public void searchUsers(String key, int pageNo) {
        getModel().searchUser(key, pageNo)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ListResult<AttachUser>>() {
                    @Override
                    public void accept(ListResult<AttachUser> result) throws Throwable {
                        // getData() is passed on without a null check, so the view may receive
                        // null.
                        getView().onList(result.getData());
                    }
                }, this::onSearchUsersError);
    }

    private void onSearchUsersError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}

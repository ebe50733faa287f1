/*
 * Loads one page of read records for a novel and reports them through onList. The data list comes
 * straight from the ListResult, and a missing result or missing data gives an empty list instead.
 * A failure goes to the view's onError.
 */
package com.dalratix.apphome.ui.presenter;

import app.model.ReadModel;

import com.dalratix.apphome.server.entity.ReadItem;
import com.dalratix.apphome.ui.contract.ReadContract;
import com.dalratix.libservice.server.impl.bean.ListResult;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class ReadPresenter extends RxPresenter<ReadContract.IView, ReadContract.IModel> {
    public ReadPresenter(ReadContract.IView view) {
        this(view, new ReadModel());
    }

    public ReadPresenter(ReadContract.IView view, ReadContract.IModel model) {
        super(view, model);
    }

    public void loadReads(String novelId, final int page) {
        getModel().readData(novelId, page).compose(bindToLifecycle()).subscribe(new Consumer<ListResult<ReadItem>>() {
            @Override
            public void accept(ListResult<ReadItem> result) throws Throwable {
                // The list is used as returned; it is not copied or filtered.
                if (result != null && result.getData() != null) {
                    getView().onList(result.getData());
                    return;
                }
                // The empty list makes every successful response reach the view, which lets a
                // pager treat a null result as the last page.
                getView().onList(new ArrayList<>());

            }
        }, e -> onLoadError(e));
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().onError(e);
    }
}

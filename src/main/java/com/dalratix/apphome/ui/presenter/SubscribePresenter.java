/*
 * Loads one page of subscribers for a novel and passes the page data to the view's onList, or
 * passes any failure to onError.
 */
package com.dalratix.apphome.ui.presenter;

import app.model.SubscribeModel;

import com.dalratix.apphome.server.result.SubResult;
import com.dalratix.apphome.ui.contract.SubscribeContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public class SubscribePresenter extends RxPresenter<SubscribeContract.IView, SubscribeContract.IModel> {
    public SubscribePresenter(SubscribeContract.IView view) {
        this(view, new SubscribeModel());
    }

    public SubscribePresenter(SubscribeContract.IView view, SubscribeContract.IModel model) {
        super(view, model);
    }

    public void loadSubscribers(String novelId, final int page) {
        getModel().subList(novelId, page).compose(bindToLifecycle()).subscribe(new Consumer<SubResult>() {
            @Override
            public void accept(SubResult result) throws Throwable {
                // The data is sent only when subscribe, pageInfo and data are all present.
                if (result.getSubscribe() != null && result.getSubscribe().getPageInfo() != null
                        && result.getSubscribe().getPageInfo().getData() != null) {
                    // If any of those is null, the view gets no call on success. This differs from
                    // the member and year presenters, which send an empty list in that case, so a
                    // view waiting for onList here would not hear back.
                    getView().onList(result.getSubscribe().getPageInfo().getData());
                }
            }
        }, e -> onLoadError(e));
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().onError(e);
    }
}

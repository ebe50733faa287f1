/*
 * Asks the model for one month's counts for a novel and gives the view either the update part of
 * the result or the error's message.
 */
package com.dalratix.apphome.ui.presenter;

import app.model.DailyModel;

import com.dalratix.apphome.server.result.UpdateResult;
import com.dalratix.apphome.ui.contract.DailyContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Loads one month's counts for a novel. The one-argument constructor uses a new DailyModel.
 */
public class DailyPresenter extends RxPresenter<DailyContract.IView,DailyContract.IModel> {
    public DailyPresenter(DailyContract.IView view) {
        this(view,new DailyModel());
    }

    public DailyPresenter(DailyContract.IView view, DailyContract.IModel model) {
        super(view, model);
    }

    public void loadDaily(String novelId,String month){
        // The subscription is composed with the presenter's lifecycle binding before it
        // subscribes, and errors go to onLoadError.
        getModel().countDaily(novelId, month).compose(bindToLifecycle()).subscribe(new Consumer<UpdateResult >() {
            @Override
            public void accept(UpdateResult  result) throws Throwable {
                // The update value is passed on unchecked, so the view must accept a null value.
                getView().onResult(result.getUpdate());
            }
        }, e -> onLoadError(e));
    }

    private void onLoadError(Throwable e) throws Throwable {
        // Only the message is sent, and it can be null for exceptions created without one.
        getView().onError(e.getMessage());
    }
}

/*
 * Requests a novel's income detail for a month and sends the detail list to the view, or passes
 * the failure on as a Throwable.
 */
package com.dalratix.apphome.ui.presenter;

import app.model.IncomeModel;

import com.dalratix.apphome.server.result.IncomeResult;
import com.dalratix.apphome.ui.contract.IncomeContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public class IncomePresenter extends RxPresenter<IncomeContract.IView, IncomeContract.IModel> {
    public IncomePresenter(IncomeContract.IView view) {
        this(view, new IncomeModel());
    }

    public IncomePresenter(IncomeContract.IView view, IncomeContract.IModel model) {
        super(view, model);
    }

    public void loadIncomeDetail(String novelId, String month) {
        getModel().incomeDetail(novelId, month).compose(bindToLifecycle()).subscribe(new Consumer<IncomeResult>() {
            @Override
            public void accept(IncomeResult result) throws Throwable {
                // When the detail is null, the view gets no call at all on success, neither a list
                // nor an error.
                if (result.getDetail() != null) {
                    getView().onList(result.getDetail());
                }

            }
        }, e -> onLoadError(e));
    }

    private void onLoadError(Throwable e) throws Throwable {
        // The whole Throwable is passed on, so the view decides how to show it.
        getView().onError(e);
    }
}

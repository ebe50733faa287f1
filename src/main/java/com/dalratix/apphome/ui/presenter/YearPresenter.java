/*
 * Loads one page of yearly data for a novel and always answers a success with onList, sending the
 * page's data or an empty list when any level is missing. A failure goes to the view's onError.
 */
package com.dalratix.apphome.ui.presenter;

import app.model.YearModel;

import com.dalratix.apphome.server.result.YearResult;
import com.dalratix.apphome.ui.contract.YearContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class YearPresenter extends RxPresenter<YearContract.IView, YearContract.IModel> {
    public YearPresenter(YearContract.IView view) {
        this(view, new YearModel());
    }

    public YearPresenter(YearContract.IView view, YearContract.IModel model) {
        super(view, model);
    }

    public void loadYears(String novelId, final int page) {
        getModel().getYear(novelId, page).compose(bindToLifecycle()).subscribe(new Consumer<YearResult>() {
            @Override
            public void accept(YearResult result) throws Throwable {
                // The nested checks go through result, year, pageInfo and then data, and any null
                // one leads to the empty list below.
                if (result != null && result.getYear() != null) {
                    if (result.getYear().getPageInfo() != null && result.getYear().getPageInfo().getData() != null) {
                        getView().onList(result.getYear().getPageInfo().getData());
                        // Returns so that the view gets exactly one onList call for each response.
                        return;
                    }
                }
                // For example, a year with a null pageInfo still produces onList with an empty
                // list, which keeps paging views from waiting on a reply that never comes.
                getView().onList(new ArrayList<>());
            }
        }, e -> onLoadError(e));
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().onError(e);
    }
}

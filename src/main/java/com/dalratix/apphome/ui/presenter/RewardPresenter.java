/*
 * Loads one month's rewards of a given type for a novel, one page at a time. From the gift part of
 * the response it first sends the four totals to the view and then the page's items. A failure
 * goes to the view's onError.
 */
package com.dalratix.apphome.ui.presenter;

import app.model.RewardModel;

import com.dalratix.apphome.server.entity.RewardItem;
import com.dalratix.apphome.server.result.RewardResult;
import com.dalratix.apphome.ui.contract.RewardContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.ListResult;

import io.reactivex.rxjava3.functions.Consumer;

public class RewardPresenter extends RxPresenter<RewardContract.IView, RewardContract.IModel> {
    public RewardPresenter(RewardContract.IView view) {
        this(view, new RewardModel());
    }

    public RewardPresenter(RewardContract.IView view, RewardContract.IModel model) {
        super(view, model);
    }

    /**
     * Month, type and page are passed to the model unchanged.
     */
    public void loadRewards(String novelId, final String month, final String type, final int page) {
        getModel().getReward(novelId, month, type, page).compose(bindToLifecycle()).subscribe(new Consumer<RewardResult>() {
            @Override
            public void accept(RewardResult result) throws Throwable {
                // A null gift produces no view call at all, neither totals nor a page.
                if (result.getGift() != null) {
                    // The totals are sent before the page and even when the page data is missing,
                    // so the summary can update while the list stays as it was.
                    getView().onCountAll(result.getGift().getTotalDay(), result.getGift().getTotalMonth(),
                            result.getGift().getTotalBlade(), result.getGift().getTotalReward());
                    ListResult<RewardItem> listResult = result.getGift().getPageInfo();
                    // A missing pageInfo or data skips onPage instead of sending an empty list.
                    if (listResult != null && listResult.getData() != null) {
                        getView().onPage(listResult.getData());
                    }
                }
            }
        }, e -> onLoadError(e));
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().onError(e);
    }
}

/*
 * Loads a month's overall income and its per-book coin list through two independent requests. Each
 * success goes to its own view callback, and each failure's message goes to onError.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.result.CoinResult;
import com.dalratix.appnovel.server.result.IncomeResult;
import com.dalratix.appnovel.ui.contract.IncomeContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.novel.IncomeModel;

public class IncomePresenter extends RxPresenter<IncomeContract.IView, IncomeContract.IModel> {

    public IncomePresenter(IncomeContract.IView view) {
        this(view, new IncomeModel());
    }

    public IncomePresenter(IncomeContract.IView view, IncomeContract.IModel model) {
        super(view, model);
    }

    /**
     * The month argument is echoed back in onResult alongside the settlement data.
     */
    public void loadOverallIncome(String month) {
        getModel().overAll(month)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<IncomeResult>() {
                    @Override
                    public void accept(IncomeResult result) throws Throwable {
                        // Without settlement data nothing reaches the view, not even an error.
                        if (result == null || result.getSettle() == null) {
                            return;
                        }
                        getView().onResult(result.getSettle(), month);
                    }
                }, this::handleOverallIncomeError);
    }

    private void handleOverallIncomeError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    /**
     * Runs separately from loadOverallIncome, and nothing here orders the two results relative to
     * each other.
     */
    public void loadCoins(String month) {
        getModel().coinList(month)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<CoinResult>() {
                    @Override
                    public void accept(CoinResult result) throws Throwable {
                        // Only the book list is forwarded; a null result or list is silently
                        // skipped.
                        if (result == null || result.getBookList() == null) {
                            return;
                        }
                        getView().onCoinResult(result.getBookList());
                    }
                }, this::handleCoinsError);
    }

    private void handleCoinsError(Throwable e) throws Throwable {
        // Shares onError with the income request, so this callback alone does not tell the view
        // which call failed.
        getView().onError(e.getMessage());
    }
}

/*
 * Fetches the author's level through LevelModel and passes each emitted LevelInfo straight to the
 * view. Unlike the account presenters, it applies no null filtering. Errors reach onError as
 * message text.
 */
package com.dalratix.appuser.ui.presenter;

import com.dalratix.appuser.server.entity.LevelInfo;
import com.dalratix.appuser.ui.contract.LevelContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import model.LevelModel;

public class LevelPresenter extends RxPresenter<LevelContract.IView, LevelContract.IModel> {

    public LevelPresenter(LevelContract.IView viewer) {
        super(viewer, new LevelModel());
    }

    public LevelPresenter(LevelContract.IView iView, LevelContract.IModel iModel) {
        super(iView, iModel);
    }


    /**
     * The subscription is bound to the presenter's lifecycle. Each emission becomes one onLevel
     * call.
     */
    public void loadLevel() {
        getModel().getLevel()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<LevelInfo>() {
                    @Override
                    public void accept(LevelInfo levelInfo) throws Throwable {
                        getView().onLevel(levelInfo);
                    }
                }, this::onLevelError);
    }

    private void onLevelError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }
}

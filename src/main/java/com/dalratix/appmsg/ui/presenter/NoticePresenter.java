/*
 * Requests notices from the model and discards both the response and any failure. getNotices
 * subscribes with an empty success consumer and a static error handler that does nothing, so the
 * view is never told the outcome.
 */
package com.dalratix.appmsg.ui.presenter;

import com.dalratix.appmsg.ui.contract.NoticeContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;

import io.reactivex.rxjava3.functions.Consumer;

import app.msg.NoticeModel;

public class NoticePresenter extends RxPresenter<NoticeContract.IView, NoticeContract.IModel> {

    public NoticePresenter(NoticeContract.IView view, NoticeContract.IModel iModel) {
        super(view, iModel);
    }

    public NoticePresenter(NoticeContract.IView view) {
        this(view, new NoticeModel());
    }

    public void getNotices() {
        getModel()
                .notices()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult result) throws Throwable {
                    }
                }, NoticePresenter::handleError);
    }

    // Errors are ignored
    private static void handleError(Throwable throwable) throws Throwable {
    }


}

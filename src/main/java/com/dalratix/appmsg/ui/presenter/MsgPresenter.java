/*
 * Fetches the message home channel list and reports it to MsgContract.IView. getMsgHome subscribes
 * to the model's msgHome stream through bindToLifecycle. It forwards the data to onMsgHome and
 * sends any failure to onError as message text.
 */
package com.dalratix.appmsg.ui.presenter;

import app.msg.MsgModel;

import com.dalratix.appmsg.server.entity.MsgChannel;
import com.dalratix.appmsg.ui.contract.MsgContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.ListResult;

import io.reactivex.rxjava3.functions.Consumer;

public class MsgPresenter extends RxPresenter<MsgContract.IView,MsgContract.IModel>{
    public MsgPresenter(MsgContract.IView view, MsgContract.IModel iModel) {
        super(view, iModel);
    }

    public MsgPresenter(MsgContract.IView view) {
        // Defaults the model to a new MsgModel.
        this(view, new MsgModel());
    }

    /**
     * 消息首页
     */
    public void getMsgHome() {
        getModel().msgHome()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ListResult<MsgChannel>>() {
                    @Override
                    public void accept(ListResult<MsgChannel> result) throws Throwable {
                        // Only the data list reaches the view; the rest of the ListResult is
                        // dropped.
                        getView().onMsgHome(result.getData());
                    }
                }, this::handleError);
    }

    private void handleError(Throwable throwable) throws Throwable {
        // Only the message string reaches the view, and getMessage returns null for an exception
        // created without one.
        getView().onError(throwable.getMessage());
    }
}

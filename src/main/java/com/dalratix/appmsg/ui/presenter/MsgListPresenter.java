/*
 * Loads one page of messages for a channel and hands the result to MsgListContract.IView.
 * getMsgList asks the model for that page and composes the stream with bindToLifecycle before
 * subscribing. It then calls onList with the item list, or onError with the failure.
 */
package com.dalratix.appmsg.ui.presenter;

import app.msg.MsgListModel;

import com.dalratix.appmsg.server.entity.MsgItem;
import com.dalratix.appmsg.ui.contract.MsgListContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.ListResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class MsgListPresenter extends RxPresenter<MsgListContract.IView, MsgListContract.IModel> {

    public MsgListPresenter(MsgListContract.IView view, MsgListContract.IModel iModel) {
        super(view, iModel);
    }

    public MsgListPresenter(MsgListContract.IView view) {
        // Without an explicit model, a new MsgListModel is used.
        this(view, new MsgListModel());
    }


    public void getMsgList(String channelId, int page) {
        getModel().getMsg(channelId,page)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ListResult<MsgItem>>() {
                    @Override
                    public void accept(ListResult<MsgItem> list) throws Throwable {
                        // A null result or a null data list becomes an empty list, so on success
                        // the view always gets a non-null list, for example [] when the page has
                        // no data.
                        if (list != null && list.getData() != null) {
                            getView().onList(list.getData());
                        } else {
                            getView().onList(new ArrayList<>());
                        }
                    }
                }, this::handleError);
    }

    private void handleError(Throwable throwable) throws Throwable {
        // Unlike MsgPresenter, this passes the whole Throwable to the view, not just its message.
        getView().onError(throwable);
    }
}

/*
 * Feeds a statistics screen with three independent requests on a DataContract.IModel: overall
 * counts and the member total for one novel, and the novel list. The count and member results are
 * passed back with the novelId they were requested for, so a view that fires requests for several
 * novels can match each answer to its novel. Each request is composed with bindToLifecycle()
 * before subscribing. Count and list failures reach onError, while member failures are dropped.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.entity.CountAll;
import com.dalratix.apphome.server.result.MemberResult;
import com.dalratix.appnovel.server.result.NovelsResult;
import com.dalratix.appnovel.ui.contract.DataContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import app.novel.DataModel;

public class DataStatisticsPresenter extends RxPresenter<DataContract.IView, DataContract.IModel> {

    public DataStatisticsPresenter(DataContract.IView view) {
        this(view, new DataModel());
    }

    public DataStatisticsPresenter(DataContract.IView view, DataContract.IModel model) {
        super(view, model);
    }

    /**
     * The novelId is passed back to the view along with the counts, and countAll is passed on
     * unchecked.
     */
    public void loadCountAll(String novelId) {
        getModel().countAll(novelId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<CountAll>() {
                    @Override
                    public void accept(CountAll countAll) throws Throwable {
                        getView().onOverAll(countAll, novelId);
                    }
                }, this::onLoadCountError);
    }

    /**
     * Reports only the member total. A null result or null member object produces no callback, and
     * because the error handler is silent, the view then hears nothing at all.
     */
    public void loadMember(String novelId) {
        getModel().member(novelId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<MemberResult>() {
                    @Override
                    public void accept(MemberResult memberResult) throws Throwable {
                        if (memberResult != null && memberResult.getMember() != null) {
                            getView().onMember(memberResult.getMember().getTotal(), novelId);
                        }
                    }
                }, DataStatisticsPresenter::onLoadMemberError);
    }

    public void loadNovels() {
        getModel().novelList()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NovelsResult>() {
                    @Override
                    public void accept(NovelsResult novelsResult) throws Throwable {
                        // A missing book list becomes a new empty ArrayList, so onNovels is never
                        // given null.
                        if (novelsResult.getBookList() != null) {
                            getView().onNovels(novelsResult.getBookList());
                        } else {
                            getView().onNovels(new ArrayList<>());
                        }
                    }
                }, this::onLoadNovelsError);
    }

    // Member count failures are ignored.
    private static void onLoadMemberError(Throwable e) throws Throwable {

    }

    private void onLoadCountError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    private void onLoadNovelsError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}

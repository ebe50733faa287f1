/*
 * Loads one page of member data for a novel and always answers a success with onList, using an
 * empty list whenever any level of the result is missing. A failure goes to the view's onError.
 */
package com.dalratix.apphome.ui.presenter;

import app.model.MemberModel;

import com.dalratix.apphome.server.result.MemberResult;
import com.dalratix.apphome.ui.contract.MemberContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class MemberPresenter extends RxPresenter<MemberContract.IView, MemberContract.IModel> {
    public MemberPresenter(MemberContract.IView view) {
        this(view, new MemberModel());
    }

    public MemberPresenter(MemberContract.IView view, MemberContract.IModel model) {
        super(view, model);
    }

    /**
     * The page number is handed to the model unchanged, and this method keeps no paging state.
     */
    public void loadMembers(String novelId, final int page) {
        getModel().memberData(novelId, page).compose(bindToLifecycle()).subscribe(new Consumer<MemberResult>() {
            @Override
            public void accept(MemberResult result) throws Throwable {
                // The checks walk result, member, pageInfo and then data, and the first null one
                // falls through to the empty list.
                if (result != null && result.getMember() != null) {
                    if (result.getMember().getPageInfo() != null &&
                            result.getMember().getPageInfo().getData() != null) {
                        getView().onList(result.getMember().getPageInfo().getData());
                        return;
                    }
                }
                // For example, a member whose pageInfo is null still produces onList with an empty
                // list, so the view can end its loading state.
                getView().onList(new ArrayList<>());
            }
        }, e -> onLoadError(e));
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().onError(e);
    }
}

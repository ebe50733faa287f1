/*
 * Drives novel management: it loads the novel list and editor data, and it submits sign and
 * recommendation requests. List and editor results go to dedicated view callbacks. The two
 * submission requests share onApplySucc, with a message chosen here. Failure handling differs per
 * request: the list reports to onError, editor errors are ignored, and submission errors are shown
 * as a toast without any view callback.
 */
package com.dalratix.appnovel.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appnovel.server.result.EditorResult;
import com.dalratix.appnovel.server.result.NovelsResult;
import com.dalratix.appnovel.ui.contract.NovelContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import app.novel.NovelModel;

public class NovelPresenter extends RxPresenter<NovelContract.IView, NovelContract.IModel> {

    public NovelPresenter(NovelContract.IView view) {
        this(view, new NovelModel());
    }

    public NovelPresenter(NovelContract.IView view, NovelContract.IModel model) {
        super(view, model);
    }

    public void loadNovels() {
        getModel().novelList()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NovelsResult>() {
                    @Override
                    public void accept(NovelsResult result) throws Throwable {
                        // A null result, a null list or an empty list all become a fresh empty
                        // ArrayList, so onNovels always receives a non-null list.
                        if (result != null
                                && result.getBookList() != null
                                && !result.getBookList().isEmpty()) {
                            getView().onNovels(result.getBookList());
                            return;
                        }
                        getView().onNovels(new ArrayList<>());
                    }
                }, this::handleNovelsError);
    }

    private void handleNovelsError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    public void loadEditor() {
        getModel().editor()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<EditorResult>() {
                    @Override
                    public void accept(EditorResult result) throws Throwable {
                        // Nothing reaches the view unless editor data is present.
                        if (result != null && result.getEditor() != null) {
                            getView().onEditor(result.getEditor());
                        }
                    }
                }, this::ignoreEditorError);
    }

    /**
     * Editor failures are swallowed, so the view gets no callback at all.
     */
    private void ignoreEditorError(Throwable throwable) throws Throwable {
        // errors are ignored
    }

    public void signNovelContract(String novelId, String type) {
        // type only selects the success message below; the model receives it unchanged.
        getModel().appSign(novelId, type)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult result) throws Throwable {
                        // Types "4" and "7" get their own submitted-and-pending messages. Any
                        // other value, including null, falls through to the generic success text.
                        if (TextUtils.equals(type, "4")) {// 签约
                            getView().onApplySucc("你的签约申请已提交，请耐心等待");
                        } else if (TextUtils.equals(type, "7")) {// 上架
                            getView().onApplySucc("你的上架申请已提交，请耐心等待");
                        } else {
                            getView().onApplySucc("操作成功");
                        }
                    }
                }, this::showSignError);
    }

    /**
     * Sign errors go straight to a toast instead of the view's onError, so the view is never told
     * the request failed.
     */
    private void showSignError(Throwable e) throws Throwable {
        ToastUtils.showShort(e.getMessage());
    }

    public void recommendNovel(String bookId) {
        getModel().rec(bookId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult result) throws Throwable {
                        // Reuses onApplySucc, so the view handles recommendation and sign success
                        // through the same callback.
                        getView().onApplySucc("你的推荐申请已提交，请耐心等待");
                    }
                }, this::showRecommendError);
    }

    private void showRecommendError(Throwable e) throws Throwable {
        ToastUtils.showShort(e.getMessage());
    }
}

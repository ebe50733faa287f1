/*
 * Deletes, edits and adds volumes through the model, each as an independent request composed with
 * bindToLifecycle. Success calls onDeleteSucc for deletion and onCreateSucc for both edit and add.
 * Every failure passes its message to onError through a per-request handler.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.ui.contract.VolumesEditContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;

import io.reactivex.rxjava3.functions.Consumer;

import app.novel.VolumesEditModel;

public class VolumesEditPresenter extends RxPresenter<VolumesEditContract.IView, VolumesEditContract.IModel> {

    public VolumesEditPresenter(VolumesEditContract.IView view) {
        this(view, new VolumesEditModel());
    }

    public VolumesEditPresenter(VolumesEditContract.IView view, VolumesEditContract.IModel model) {
        super(view, model);
    }

    /**
     * Takes the volume id as an int, unlike editVolume, which takes a String.
     */
    public void deleteVolume(int volumeId) {
        getModel().deleteVolume(volumeId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult result) throws Throwable {
                        getView().onDeleteSucc();
                    }
                }, this::handleDeleteVolumeError);
    }

    public void editVolume(String id, String name, String intro) {
        getModel().editVolume(id, name, intro)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult result) throws Throwable {
                        // Edit success reuses onCreateSucc, so this callback does not tell the
                        // view an edit from an add.
                        getView().onCreateSucc();
                    }
                }, this::handleEditVolumeError);
    }



    public void addVolume(String bookId, String title, String notes) {
        // The model takes title and notes before bookId, so the arguments are reordered from this
        // method's bookId-first signature.
        getModel().addVolume(title, notes, bookId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult result) throws Throwable {
                        getView().onCreateSucc();
                    }
                }, this::handleAddVolumeError);
    }

    /**
     * The three error handlers behave identically, and e.getMessage() may be null.
     */
    private void handleAddVolumeError(Throwable e) throws Throwable {
      getView().onError(e.getMessage());
    }

    private void handleEditVolumeError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    private void handleDeleteVolumeError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}

/*
 * Loads the volumes of one novel and hands the volume list to the view, or the error message to
 * onError on failure.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.result.VolumeResult;
import com.dalratix.appnovel.ui.contract.VolumeContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.novel.VolumeModel;

public class VolumePresenter extends RxPresenter<VolumeContract.IView, VolumeContract.IModel> {

    public VolumePresenter(VolumeContract.IView view) {
        // Defaults to VolumeModel; the second constructor accepts another model.
        this(view, new VolumeModel());
    }

    public VolumePresenter(VolumeContract.IView view, VolumeContract.IModel model) {
        super(view, model);
    }

    public void loadVolumes(String novelId) {
        // novelId goes to the model unchanged, and no result is cached here.
        getModel().getVolumes(novelId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<VolumeResult>() {
                    @Override
                    public void accept(VolumeResult result) throws Throwable {
                        // A null result or volume list ends here without any view callback.
                        if (result == null || result.getAppVolumeList() == null) {
                            return;
                        }
                        getView().onVolumes(result.getAppVolumeList());
                    }
                }, this::handleVolumesError);
    }

    private void handleVolumesError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

}

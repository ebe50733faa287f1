/*
 * Loads contest essays for a platform and flattens their track lists into one caller-supplied list
 * for display. Each essay's first track is tagged with the contest name. Except for the last
 * essay, each essay's last track is also marked to show a divider line.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.entity.Essay;
import com.dalratix.appnovel.server.entity.Track;
import com.dalratix.appnovel.ui.contract.NovelTrackContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.ListResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.novel.NovelTrackModel;

public class NovelTrackPresenter extends RxPresenter<NovelTrackContract.IView, NovelTrackContract.IModel> {

    public NovelTrackPresenter(NovelTrackContract.IView view) {
        this(view, new NovelTrackModel());
    }

    public NovelTrackPresenter(NovelTrackContract.IView view, NovelTrackContract.IModel model) {
        super(view, model);
    }

    /**
     * allTracks is cleared and refilled in place, and the same instance is then passed to
     * onTracks.
     */
    public void loadTracks(ArrayList<Track> allTracks, String platform) {
        getModel().essayList(platform)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ListResult<Essay>>() {
                    @Override
                    public void accept(ListResult<Essay> result) throws Throwable {
                        // Cleared before any check, so a null or empty result leaves allTracks
                        // empty, and the view still receives it.
                        allTracks.clear();
                        if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                Essay essay = result.getData().get(i);
                                if (essay.getList() != null && !essay.getList().isEmpty()) {
                                    List<Track> tracks = essay.getList();
                                    tracks.get(0).setContestName(essay.getContestName());
                                    // Uses the essay index, not the last non-empty essay. With
                                    // track counts 2, 3, 0, the second essay's last track still
                                    // gets a line, and the flattened list ends with one.
                                    if (i != result.getData().size() - 1) {
                                        tracks.get(tracks.size() - 1).setShowLine(true);
                                    }
                                    // essay.getList() is the same list as tracks, so the tagged
                                    // Track objects are the ones added.
                                    allTracks.addAll(essay.getList());
                                }
                            }
                        }
                        getView().onTracks(allTracks);
                    }
                }, this::handleTracksError);
    }

    private void handleTracksError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

}

package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.Track;
import com.dalratix.appnovel.ui.adapter.TrackAdapter;
import com.dalratix.appnovel.ui.contract.NovelTrackContract;
import com.dalratix.appnovel.ui.presenter.NovelTrackPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;

import java.util.ArrayList;

import app.draft.NovelDraftManager;

import kotlin.jvm.JvmField;

/**
 * Contest track picker for a new book. The tracks of the platform's open contests follow a
 * "不参加" row (trackId -1); confirm writes the picked track to the draft.
 */
@Route(path = "/novel/novel_track")
public class NovelTrackActivity extends BasePresenterActivity<NovelTrackPresenter> implements NovelTrackContract.IView {

    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    /**
     * The book's publishing platform; only its contests are listed.
     */
    @Autowired(name = "platform")
    @JvmField
    String platform = "1";

    private TrackAdapter adapter;
    /**
     * Filled in place by the presenter, which clears it on every load.
     */
    private final ArrayList<Track> tracks = new ArrayList<>();
    private int selectedTrackId;

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_essay_select;
    }

    @Override
    protected void initView() {
        adapter = new TrackAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Starts from the draft's track, -1 ("不参加") for a new draft.
        selectedTrackId = NovelDraftManager.getInstance().getNovel().getTrackId();
        adapter.setSelectedTrackId(selectedTrackId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadTracks(tracks, platform);
    }

    @OnClick({R2.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // The "不参加" row carries its name as the contest name.
            Track track = findTrack(selectedTrackId);
            if (track != null) {
                NovelDraftManager.getInstance().setTrack(track.getTrackId(),
                        track.getTrackId() == -1 ? track.getContestName() : track.getTrackName());
            }
            finish();
        }
    }

    @Override
    public void onTracks(ArrayList<Track> tracks) {
        // The presenter clears the list on each load, so the "不参加" row is put back first.
        tracks.add(0, new Track(-1, "不参加"));
        adapter.setList(tracks);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        selectedTrackId = adapter.getItem(position).getTrackId();
        adapter.setSelectedTrackId(selectedTrackId);
    }

    private Track findTrack(int trackId) {
        for (Track track : adapter.getData()) {
            if (track.getTrackId() == trackId) {
                return track;
            }
        }
        return null;
    }
}

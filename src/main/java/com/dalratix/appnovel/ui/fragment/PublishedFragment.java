/*
 * Lists a novel's published chapters grouped by volume, as one flat list of header rows, each
 * followed by its chapters while that volume is open. Each load asks the presenter for every
 * volume at once, and the answer comes back through onResult, onError or onEmpty. onResult stores
 * the volumes, opens all of them and builds the rows through showVolumes. Tapping a header flips
 * its id in openVolumes and in the adapter, then rebuilds the rows from the stored volumes without
 * a new request. Tapping a chapter or the new-chapter button opens the editor route with the
 * injected novelId.
 */
package com.dalratix.appnovel.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.result.Chapter;
import com.dalratix.appnovel.server.result.ChapterVolume;
import com.dalratix.appnovel.ui.adapter.PublishAdapter;
import com.dalratix.appnovel.ui.contract.PublishContract;
import com.dalratix.appnovel.ui.presenter.ChapterListPresenter;
import com.dalratix.libbase.base.fragment.BasePresenterFragment;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.JvmField;

/**
 * 写书-已发章节，按分卷分组
 */
@Route(path = "/novel/published")
public class PublishedFragment extends BasePresenterFragment<ChapterListPresenter> implements PublishContract.IView {

    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.tv_draft)
    TextView tvDraft;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;

    //书籍ID
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    /**
     * The adapter holds both header rows and chapter rows and keeps its own per-volume selected
     * state.
     */
    private PublishAdapter adapter;
    /**
     * The last loaded volumes; the flat list is rebuilt from them when a volume opens or closes.
     */
    private ArrayList<ChapterVolume> volumes = new ArrayList<>();
    /**
     * Ids of the volumes whose chapters are shown; the adapter marks the same headers selected.
     */
    private final Set<Integer> openVolumes = new HashSet<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The route passes novel_id as a fragment argument.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_fragment_publish;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void initView() {
        adapter = new PublishAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initData() {
        super.initData();
        // The whole list comes in one request, so there is no page counter here.
        getPresenter().loadChapters(novelId);
    }

    /**
     * Code 3 follows every save, publish or delete in the editor.
     */
    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        if (event.getCode() == 3) {
            getPresenter().loadChapters(novelId);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh starts a new load, and onResult opens every volume again, so opened and closed
        // volumes are not kept.
        getPresenter().loadChapters(novelId);
    }

    /**
     * A volume header opens or closes its chapters; a chapter opens in the editor with its review
     * state, so the editor can show the reasons and apply the shrink limit.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Header and chapter rows share the Chapter type, and isVolume tells them apart.
        Chapter chapter = this.adapter.getItem(position);
        if (chapter.isVolume()) {
            // remove returns false when the id was absent, and the id is then added. An open
            // volume 5 therefore closes and a closed one opens.
            if (!openVolumes.remove(chapter.getVolumeId())) {
                openVolumes.add(chapter.getVolumeId());
            }
            // The adapter's selected mark must flip in step with openVolumes, or the header would
            // show the wrong state.
            this.adapter.toggleVolume(chapter.getVolumeId());
            showVolumes();
        } else {
            ARouter.getInstance().build("/novel/code")
                    .withString("novel_id", novelId)
                    .withString("chapter_id", String.valueOf(chapter.getChapterId()))
                    .withInt("wordCount", chapter.getWordCount())
                    .withString("risk", chapter.getRiskContent())
                    .withString("shield", chapter.getShieldReason())
                    .withString("refuse", chapter.getRefuseReason())
                    .withBoolean("machine", chapter.isMachine())
                    .navigation();
        }
    }

    @OnClick({R2.id.tv_draft})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_draft) {
            //新建章节
            ARouter.getInstance().build("/novel/code")
                    .withString("novel_id", novelId)
                    .navigation();
        }
    }

    /**
     * Each volume becomes a header row followed, while it is open, by its chapters.
     */
    private void showVolumes() {
        ArrayList<Chapter> rows = new ArrayList<>();
        for (ChapterVolume volume : volumes) {
            // Each header is a Chapter built from the volume's title and id, so a tap on it can
            // read the volume id back.
            rows.add(new Chapter(true, volume.getTitle(), volume.getVolumeId()));
            // A volume with a null chapter list shows only its header, even when open.
            if (openVolumes.contains(volume.getVolumeId()) && volume.getList() != null) {
                rows.addAll(volume.getList());
            }
        }
        // setList replaces every row, so each open or close rebuilds the whole list.
        adapter.setList(rows);
    }

    /**
     * Every volume starts open on each load.
     */
    @Override
    public void onResult(ArrayList<ChapterVolume> result) {
        mFreshView.finishRefresh();
        // A null result is treated as no volumes, which also shows the empty view below.
        volumes = result == null ? new ArrayList<>() : result;
        // Cleared first so that ids of volumes missing from this load do not stay open.
        openVolumes.clear();
        for (ChapterVolume volume : volumes) {
            openVolumes.add(volume.getVolumeId());
            // Marks each header selected in the adapter, to match its id being added to
            // openVolumes.
            adapter.selectVolume(volume.getVolumeId());
        }
        showVolumes();
        // Only the volume count decides the empty view; volumes with no chapters still count as
        // content.
        llEmpty.setVisibility(volumes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String msg) {
        mFreshView.finishRefresh();
        // The rows from the last successful load stay on screen.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onEmpty() {
        mFreshView.finishRefresh();
        // Clears any rows from an earlier load. The stored volumes are left as they were.
        adapter.setList(new ArrayList<>());
        llEmpty.setVisibility(View.VISIBLE);
    }
}

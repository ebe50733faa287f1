/*
 * Shows statistics for one of the author's novels. The novel list is loaded through the presenter
 * on resume, on pull-to-refresh and on event code 8. Each non-empty list picks a selected novel,
 * and that novel's counts are then requested. Every presenter callback ends the refresh animation
 * before it updates the view. The novels and selectedNovel fields are shared between the list
 * callback and the selection popup, so the popup only opens once a list with a selection has
 * arrived.
 */
package com.dalratix.appnovel.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.component.DataView;
import com.dalratix.appnovel.server.entity.CountAll;
import com.dalratix.appnovel.ui.contract.DataContract;
import com.dalratix.appnovel.ui.dialog.NovelSelectDialog;
import com.dalratix.appnovel.ui.presenter.DataStatisticsPresenter;
import com.dalratix.libbase.base.fragment.BasePresenterFragment;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.server.entity.novel.Novel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/novel/data")
public class DataFragment extends BasePresenterFragment<DataStatisticsPresenter> implements DataContract.IView {
    @BindView(R2.id.tv_novel)
    TextView tvNovel;
    @BindView(R2.id.view_data)
    DataView viewData;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.tv_create)
    TextView tvCreate;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Created in initData, then cleared and refilled by onNovels, so it is non-null afterwards;
     * the same list object is passed to the selection popup.
     */
    private List<Novel> novels;
    /**
     * Null until the first non-empty list arrives; after that it is carried across reloads by
     * matching book id.
     */
    private Novel selectedNovel;


    @Override
    protected int getLayoutId() {
        return R.layout.novel_fragment_data;
    }

    @Override
    protected void initData() {
        super.initData();
        novels = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh reloads only the novel list; the counts are requested from onNovels once
        // a selection is resolved.
        mFreshView.setOnRefreshListener(this::refreshData);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onEvent(EventMessage event) {
        // Only event code 8 triggers a reload; other codes are ignored here.
        if (event.getCode() == 8) {
            getPresenter().loadNovels();
        }
    }

    @OnClick({R2.id.tv_novel, R2.id.tv_create})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_novel) {
            // The popup needs both a list and a current selection to mark, so taps before the
            // first non-empty load do nothing.
            if (novels.isEmpty() || selectedNovel == null) {
                return;
            }
            // The label stays in its selected state while the popup is open and is reset in
            // selectNovel.
            tvNovel.setSelected(true);
            DialogHelper.showPopupAtView(getActivity(), tvNovel, new NovelSelectDialog(getActivity(), novels, selectedNovel, this::selectNovel));

        } else if (i == R.id.tv_create) {
            ARouter.getInstance().build("/novel/platform").navigation();

        }
    }

    /**
     * Popup callback: it stores the choice, updates the label and requests counts for the choice's
     * book id, passed as a string.
     */
    private void selectNovel(Novel novel) {
        this.selectedNovel = novel;
        tvNovel.setSelected(false);
        tvNovel.setText(selectedNovel.getBookName());
        getPresenter().loadCountAll(String.valueOf(selectedNovel.getBookId()));
    }

    @Override
    public void onError(String msg) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onMember(int total, String novelId) {
        mFreshView.finishRefresh();
        viewData.setNovelId(total, novelId);
    }

    @Override
    public void onNovels(ArrayList<Novel> loadedNovels) {
        mFreshView.finishRefresh();
        novels.clear();
        // An empty list shows the empty layout and hides the content; a non-empty list does the
        // reverse.
        llEmpty.setVisibility(loadedNovels.isEmpty() ? View.VISIBLE : View.GONE);
        llContent.setVisibility(loadedNovels.isEmpty() ? View.GONE : View.VISIBLE);
        if (!loadedNovels.isEmpty()) {
            novels.addAll(loadedNovels);
            // Keeps the previous choice if the new list has a novel with the same book id, so a
            // refresh does not jump back to the first entry. For example, previous id 42 with new
            // ids 10, 42 selects the second entry, while new ids 10, 11 fall back to 10.
            if (selectedNovel != null) {
                int previousId = selectedNovel.getBookId();
                // Cleared first so that a failed search leaves null and triggers the fallback
                // below.
                selectedNovel = null;
                for (int i = 0; i < novels.size(); i++) {
                    if (novels.get(i).getBookId() == previousId) {
                        selectedNovel = novels.get(i);
                        break;
                    }
                }
                if (selectedNovel == null) {
                    selectedNovel = loadedNovels.get(0);
                }
            } else {
                selectedNovel = loadedNovels.get(0);
            }
            // The selection is resolved to an object from the new list before counts are
            // requested, so the label and the counts refer to the same book.
            tvNovel.setText(selectedNovel.getBookName());
            getPresenter().loadCountAll(String.valueOf(selectedNovel.getBookId()));
        }
    }

    @Override
    public void onOverAll(CountAll countAll, String novelId) {
        mFreshView.finishRefresh();
        viewData.showCountAll(countAll, novelId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list, which in turn re-requests counts for the kept selection.
        getPresenter().loadNovels();
    }

    private void refreshData(RefreshLayout refreshLayout) {
        getPresenter().loadNovels();
    }
}

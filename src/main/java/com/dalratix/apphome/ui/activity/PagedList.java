package com.dalratix.apphome.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

import java.util.List;

/**
 * The paging steps the statistics lists share.
 */
final class PagedList {
    private PagedList() {
    }

    /**
     * Page one replaces the rows and chooses between the rows (data, if the screen has such a
     * block) and the empty text; later pages append. A page shorter than pageSize is the last.
     */
    static <E> void showPage(BaseQuickAdapter<E, ?> adapter, MyRefreshLayout refresh, int page, int pageSize,
                             List<E> list, View empty, View data) {
        refresh.finishRefresh();
        if (page == 1) {
            adapter.setList(list);
            if (data != null) {
                data.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }
            empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            adapter.addData(list);
        }
        if (list.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Shows the error. A failed later page steps back, so the next load asks for it again.
     *
     * @return the page the list is on now
     */
    static int failPage(BaseQuickAdapter<?, ?> adapter, MyRefreshLayout refresh, int page, Throwable throwable) {
        refresh.finishRefresh();
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.showShort(throwable.getMessage());
        return page;
    }
}

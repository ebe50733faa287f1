/*
 * Routes both kinds of bind to one abstract method, convertPayload. A full bind passes null
 * payloads; a partial bind passes the payload list after BRVAH's own handling. It also has the
 * list helpers, load-more flags and empty-view sizing of BaseAdapter. Holders are created as plain
 * BaseViewHolder and cast to VH.
 */
package com.dalratix.libbase.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BasePayloadAdapter<E, VH extends BaseViewHolder> extends BaseQuickAdapter<E, BaseViewHolder> {
    /**
     * Used for row inflation in createBaseViewHolder(parent, layoutResId).
     */
    protected Context context;


    /**
     * Set by setLoadingMore and reset to false by every setLoadMoreEnd call.
     */
    private boolean loadingMore;
    private boolean loadMoreEnd;
    /**
     * This is non-null while a layout listener is pending, so only one is ever registered at a
     * time.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public BasePayloadAdapter(@NonNull Context context, int layoutResId, @Nullable List<E> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * 头布局测量完成后更新空布局的高度
     */
    private void updateHeaderHeightOnLayout(View emptyView, View headerView) {
        // Example: a RecyclerView of 1920 with a 320 header leaves 1600 for the empty view.
        int height = getRecyclerView().getHeight() - headerView.getHeight();
        setViewHeight(emptyView, height);
        // The listener is removed after it fires once, so later layouts don't resize the empty
        // view again.
        headerView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        globalLayoutListener = null;
    }

    /**
     * 根据头布局的高度更新空布局的高度
     */
    private void updateEmptyViewHeight() {
        // Does nothing when getEmptyLayout() is null or has no children.
        if (getEmptyLayout() == null) return;
        if (getEmptyLayout().getChildCount() <= 0) return;

        View emptyView = getEmptyLayout();
        if (getHeaderLayoutCount() > 0) {
            // A listener is already waiting for the header to be measured, so nothing more is
            // done.
            if (globalLayoutListener != null) return;
            View headerView = getHeaderLayout();
            int headerViewHeight = headerView.getHeight();
            // 头布局尚未测量，等布局完成后再更新空布局的高度
            if (headerViewHeight == 0) {
                globalLayoutListener = () -> updateHeaderHeightOnLayout(emptyView, headerView);
                headerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            } else {
                // The header is already measured, so the height can be set at once with no
                // listener.
                setViewHeight(emptyView, getRecyclerView().getHeight() - headerViewHeight);
            }
        } else {
            //直接设置全屏高度
            setViewHeight(emptyView, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Set view height.
     */
    private void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (null == lp) {
            // Views without layout params start from MATCH_PARENT both ways before the height is
            // set.
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        lp.height = height;
        view.setLayoutParams(lp);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, E item) {
        // A full bind passes null payloads, so convertPayload must tell null (bind everything)
        // apart from a payload list (partial update).
        convertPayload((VH) viewHolder, item,null);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, E item, @NotNull List<?> payloads) {
        // super.convert runs before convertPayload, and payloads is non-null on this path.
        super.convert(viewHolder, item, payloads);
        convertPayload((VH) viewHolder, item, payloads);
    }

    protected abstract void convertPayload(VH viewHolder, E item, List<?> payloads);

    /**
     * 创建BaseViewHolder
     *
     * @param view view
     * @return view holder
     */
    @NotNull
    @Override
    protected BaseViewHolder createBaseViewHolder(@NotNull View view) {
        // Always a plain BaseViewHolder, so the (VH) casts in convert only hold when VH is
        // BaseViewHolder.
        return new BaseViewHolder(view);
    }

    @NotNull
    @Override
    protected BaseViewHolder createBaseViewHolder(@NotNull ViewGroup parent, int layoutResId) {
        // The row is inflated with the stored context and not attached; the RecyclerView attaches
        // it later.
        return super.createBaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }


    public void clearItems() {
        // setList with a new empty list lets BRVAH refresh the rows and the empty view.
        setList(new ArrayList<>());
    }

    public boolean isDataEmpty() {
        return getData().isEmpty();
    }


    public void attachTo(RecyclerView recyclerView) {
        // A null RecyclerView is ignored.
        if (recyclerView != null) {
            recyclerView.setAdapter(this);
        }
    }

    /**
     * 设置加载更多完成状态。
     * 如果要结束加载更多，请使用 {@link #finishLoadMore()}。
     *
     * @param end End load more process.
     */
    public void setLoadMoreEnd(boolean end) {
        // The module is told first; the local flags then mirror the end value and clear
        // loadingMore.
        getLoadMoreModule().loadMoreEnd(end);
        loadMoreEnd = end;
        // After any call, isLoadingMore() returns false, whether end is true or false.
        loadingMore = false;
    }

    /**
     * Finish load more.
     * <p> --------------------------------------------------------------------------------------------------------
     * <p> 完成加载更多。
     */
    public void finishLoadMore() {
        // Only the module changes; loadingMore and loadMoreEnd stay as they were.
        getLoadMoreModule().loadMoreComplete();
    }

    public void resetLoadMoreEnd() {
        setLoadMoreEnd(false);
    }

    /**
     * Clear empty view which add to container
     */
    public void clearEmptyView() {
        if (getEmptyLayout() == null) return;
        if (getEmptyLayout().getChildCount() <= 0) return;
        // Only the empty layout's children are removed; the container stays.
        getEmptyLayout().removeAllViews();
    }

    public void removeItem(@IntRange(from = 0) int position) {
        getData().remove(position);
        // The notified position is offset by getHeaderLayoutCount(). Example: position 0 with getHeaderLayoutCount() = 2 gives 2.
        notifyItemRemoved(position + getHeaderLayoutCount());
        // This lets BRVAH recheck the data size after the removal.
        compatibilityDataSizeChanged(0);
    }


    public BasePayloadAdapter(@NonNull Context context, int layoutResId) {
        this(context, layoutResId, null);
        // The refresh runs once the null-data constructor has finished.
        notifyDataSetChanged();
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }


    public void setLoadingMore(boolean isLoadingMore) {
        // The module's load-more is switched together with the local flag, so false stops further
        // load requests.
        getLoadMoreModule().setEnableLoadMore(isLoadingMore);
        // Stored as the argument passed.
        this.loadingMore = isLoadingMore;
    }

    public boolean isLoadMoreEnd() {
        return loadMoreEnd;
    }
}

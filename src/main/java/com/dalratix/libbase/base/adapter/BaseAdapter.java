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

/**
 * 基类adapter
 */
public abstract class BaseAdapter<E, VH extends BaseViewHolder> extends BaseQuickAdapter<E, BaseViewHolder> {

    protected Context context;


    private boolean loadingMore;
    private boolean loadMoreEnd;


    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public BaseAdapter(@NonNull Context context,
                       int layoutResId,
                       @Nullable List<E> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Runs once from a layout listener, then removes itself and clears the field so that a later
     * update can register again. Example: 1920 − 300 = 1620.
     */
    private void updateHeaderHeightOnLayout(View emptyView, View headerView) {
        int height = l0().getHeight() - headerView.getHeight();
        setViewHeight(emptyView, height);
        headerView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        globalLayoutListener = null;
    }

    /**
     * Does nothing when Q() is null or has no children.
     */
    private void updateEmptyViewHeight() {
        if (Q() == null) return;
        if (Q().getChildCount() <= 0) return;

        View emptyView = Q();
        if (X() > 0) {
            // A listener is already pending, so the deferred update is queued and a second one is
            // not added.
            if (globalLayoutListener != null) return;
            View headerView = W();
            int headerViewHeight = headerView.getHeight();
            // 头布局尚未测量，等布局完成后再更新空布局的高度
            if (headerViewHeight == 0) {
                globalLayoutListener = () -> updateHeaderHeightOnLayout(emptyView, headerView);
                headerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            } else {
                setViewHeight(emptyView, l0().getHeight() - headerViewHeight);
            }
        } else {
            //直接设置全屏高度
            setViewHeight(emptyView, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // When the view has no LayoutParams, MATCH_PARENT is used for both width and height before
        // the height is applied.
        if (null == lp) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        lp.height = height;
        view.setLayoutParams(lp);
    }

    @Override
    protected void A(@NotNull BaseViewHolder viewHolder, E item) {
        // Unchecked cast. VH must match the holder class returned by D, or binding throws
        // ClassCastException.
        convertItem((VH) viewHolder, item);
    }

    protected abstract void convertItem(VH viewHolder, E item);


    /**
     * 创建BaseViewHolder
     *
     * @param view view
     * @return view holder
     */
    @NotNull
    @Override
    protected BaseViewHolder D(@NotNull View view) {
        return new BaseViewHolder(view);
    }

    @NotNull
    @Override
    protected BaseViewHolder E(@NotNull ViewGroup parent, int layoutResId) {
        // Inflates without attaching, so the parent's layout params apply but the list adds the
        // view itself.
        return super.D(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    public View inflateView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    public void clearItems() {
        m1(new ArrayList<>());
    }

    public boolean isDataEmpty() {
        return K().isEmpty();
    }

    /**
     * The notified start is position + X() + 1. Example: position 2 with X() = 1 gives 4. data
     * must be non-null.
     */
    public void insertData(List<? extends E> data, int position) {
        m(position, data);
        notifyItemRangeInserted(position + X() + 1, data.size());
        z(0);
    }

    public void attachTo(RecyclerView recyclerView) {
        if (l0() != null) {
            l0().setAdapter(this);
        }
    }

    /**
     * 设置加载更多完成状态。
     * 如果要结束加载更多，请使用 {@link #finishLoadMore()}。
     *
     * @param end End load more process.
     */
    public void setLoadMoreEnd(boolean end) {
        e0().B(end);
        loadMoreEnd = end;
        // After any call, isLoadingMore() returns true, whether end is true or false.
        loadingMore = true;
    }

    /**
     * Finish load more.
     * <p> --------------------------------------------------------------------------------------------------------
     * <p> 完成加载更多。
     */
    public void finishLoadMore() {
        e0().z();
    }

    public void resetLoadMoreEnd() {
        setLoadMoreEnd(false);
    }

    /**
     * Clear empty view which add to container
     */
    public void clearEmptyView() {
        if (Q() == null) return;
        if (Q().getChildCount() <= 0) return;
        Q().removeAllViews();
    }

    public void removeItem(@IntRange(from = 0) int position) {
        C0(position);
        // The notified position is offset by X(). Example: position 0 with X() = 2 gives 2.
        notifyItemRemoved(position + X());
        z(0);
    }

    public void removeRange(@IntRange(from = 0) int position, List<? extends E> data) {
        // Removes by equality, not by position. data must be non-null, because its size is read
        // below.
        removeItems(data);
        notifyItemRangeRemoved(position + X(), data.size());
        z(0);
    }

    public void removeItems(List<? extends E> data) {
        // A null or empty list does nothing. removeAll drops every equal element, duplicates
        // included.
        if (data != null && data.size() > 0) {
            K().removeAll(data);
        }
    }

    public BaseAdapter(@NonNull Context context, int layoutResId) {
        this(context, layoutResId, null);
        notifyDataSetChanged();
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }


    public void setLoadingMore(boolean isLoadingMore) {
        e0().H(isLoadingMore);
        // Always stored as false, whatever argument is passed.
        this.loadingMore = false;
    }

    public boolean isLoadMoreEnd() {
        return loadMoreEnd;
    }
}

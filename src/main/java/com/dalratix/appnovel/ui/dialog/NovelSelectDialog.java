/*
 * Fills a list with the books it was given and reports the tapped one. The constructor only stores
 * the list, the current book and the listener. initView creates the adapter that initData and
 * initListener both use, so those two depend on running after it. The current book is matched by
 * book id, not by object.
 */
package com.dalratix.appnovel.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.ui.adapter.NovelSelectAdapter;
import com.dalratix.libbase.base.dialog.BaseTopDialog;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libservice.server.entity.novel.Novel;

import java.util.List;

/**
 * Drops down under the book label and lists the author's books, the current one marked. A tap
 * reports that book and dismisses.
 */
public class NovelSelectDialog extends BaseTopDialog {

    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;

    private final List<Novel> novels;
    private final Novel selectedNovel;
    private final OnNovelSelectListener listener;
    private NovelSelectAdapter adapter;

    public NovelSelectDialog(@NonNull Context context, List<Novel> novels, Novel selectedNovel, OnNovelSelectListener listener) {
        super(context);
        this.novels = novels;
        this.selectedNovel = selectedNovel;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.novel_dialog_select;
    }

    @Override
    protected void initView() {
        adapter = new NovelSelectAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        adapter.setList(novels);
        // With no current book, no row is marked.
        if (selectedNovel != null) {
            // Marking by id means a different Novel object with the same book id is still marked.
            adapter.setSelectedBookId(selectedNovel.getBookId());
        }
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // A null listener is allowed; the tap then only closes the dialog.
            if (listener != null) {
                listener.onNovelSelect(adapter.getItem(position));
            }
            dismiss();
        });
    }

    public interface OnNovelSelectListener {
        void onNovelSelect(Novel novel);
    }
}

/*
 * An AppCompatEditText that tells an OnPasteListener when the user chooses paste from the text
 * context menu, then lets the normal paste go ahead. onMenuItemClick routes menu item clicks
 * through the same onTextContextMenuItem path, so a paste is caught either way.
 */
package com.dalratix.appnovel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText implements MenuItem.OnMenuItemClickListener {
    private final static int selectTextModeId = android.R.id.selectTextMode;
    private final static int selectAllId = android.R.id.selectAll;
    private final static int cutId = android.R.id.cut;
    private final static int copyId = android.R.id.copy;
    private final static int pasteId = android.R.id.paste;
    private final Context context;
    private OnPasteListener pasteListener;


    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyEditText(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
    }


    @Override
    public boolean onTextContextMenuItem(int id) {
        // The listener runs before super handles the paste, so it sees the text before the pasted
        // content is applied.
        if (id == android.R.id.paste) {
            if (pasteListener != null) {
                pasteListener.onPaste();
            }
        }
        // Every id, paste included, still reaches the default handler, and its result is returned
        // unchanged.
        return super.onTextContextMenuItem(id);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return onTextContextMenuItem(item.getItemId());
    }

    /**
     * Only one listener is held: a new call replaces the previous one, and passing null stops
     * notifications.
     */
    public void setOnPasteListener(OnPasteListener listener) {
        this.pasteListener = listener;
    }

    public interface OnPasteListener {
        void onPaste();
    }
}

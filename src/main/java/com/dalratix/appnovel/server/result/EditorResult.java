package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.Editor;

/**
 * Wraps the author's editor under the field name editor.
 */
public class EditorResult {

    private Editor editor;

    public Editor getEditor() {
        return editor;
    }

    public void setEditor(Editor editor) {
        this.editor = editor;
    }
}

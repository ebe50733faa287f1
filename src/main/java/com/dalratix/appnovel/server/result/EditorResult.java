package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.Editor;

/**
 * Wraps one Editor value under the field name editor.
 */
public class EditorResult {

    private Editor editor;

    public Editor getEditor() {
        return editor;
    }
}

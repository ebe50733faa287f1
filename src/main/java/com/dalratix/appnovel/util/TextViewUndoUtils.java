/*
 * Reads a TextView's undo and redo availability and clears its history by reflecting on non-public
 * members, returning false or doing nothing when a lookup or call throws. Undo and redo themselves
 * go through the public context-menu handler.
 */
package com.dalratix.appnovel.util;

import android.annotation.SuppressLint;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class TextViewUndoUtils {

    @SuppressLint("SoonBlockedPrivateApi")
    public static final boolean isRedoAvailable(TextView textView) {
        try {
            Method canRedo = TextView.class.getDeclaredMethod("canRedo");
            canRedo.setAccessible(true);
            // The hidden method returns a boxed Boolean. Any failure, including the method being
            // absent, falls through to false.
            return (Boolean) canRedo.invoke(textView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("SoonBlockedPrivateApi")
    public static final boolean isUndoAvailable(TextView textView) {
        try {
            Method canUndo = TextView.class.getDeclaredMethod("canUndo");
            canUndo.setAccessible(true);
            return (Boolean) canUndo.invoke(textView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static final void clearUndoHistory(TextView textView) {
        try {
            Field field = TextView.class.getDeclaredField("mEditor");
            field.setAccessible(true);
            Object mEditor = field.get(textView);
            // If the editor field holds null, getClass throws here and the catch treats it like
            // any other failure.
            Method forgetUndoRedo = mEditor.getClass().getDeclaredMethod("forgetUndoRedo");
            forgetUndoRedo.setAccessible(true);
            forgetUndoRedo.invoke(mEditor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void redo(TextView textView) {
        // This uses the same handler as the text context menu's redo item, so no reflection is
        // needed.
        textView.onTextContextMenuItem(android.R.id.redo);
    }

    public static final void undo(TextView textView) {
        textView.onTextContextMenuItem(android.R.id.undo);
    }
}

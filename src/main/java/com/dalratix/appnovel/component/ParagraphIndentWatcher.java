/*
 * When an edit inserts exactly one newline, copies the run of indent characters at the start of
 * the line that newline ended onto the start of the new line. onTextChanged records the change
 * position and count, and afterTextChanged checks them and calls insertIndent. insertIndent gets
 * the indent from leadingWhitespace, which finds the line start through the backward search
 * helpers. The record is cleared before each change and after handling, so a stale position is
 * never reused.
 */
package com.dalratix.appnovel.component;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class ParagraphIndentWatcher implements TextWatcher {
    public static final String TAG = ParagraphIndentWatcher.class.getSimpleName();
    int changeStart = -1;
    int changeCount = -1;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        changeStart = -1;
        changeCount = -1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // we detect the change that only char '\n' was inserted
        final int start = changeStart;
        final int count = changeCount;
        // The indent inserted below fires the watcher again. A two-character indent gives a count
        // of 2, and a one-character indent puts a space or tab at start rather than a newline, so
        // neither repeats the insertion.
        if (count == 1 && (s.charAt(start) == '\n')) {
            insertIndent(s, start);
        }
        changeStart = -1;
        changeCount = -1;
    }

    /**
     * get the indentation characters
     */
    static CharSequence leadingWhitespace(Editable s, int end) {
        // we only need to see the current line
        int start = lastIndexOfChar(s, '\n', end - 1);
        if (start < 0) {
            start = 0;
        } else {//跳过换行符
            start++;
        }
        int p = start;
        // The scan can reach end, which is the newline itself; that character is not an indent
        // character, so the loop stops there.
        for (; p < end + 1; ++p) {//indent char, such as: '\t' ,' ' etc.
            if (!isIndentChar(s.charAt(p))) {
                break;
            }
        }
        // a range made only of indent chars yields nothing
        if (p >= end + 1) {
            p = start;
        }
        if (p > start) {
            return s.subSequence(start, p).toString();//空格
        }
        return null;
    }

    static boolean isIndentChar(char c) {
        return c == ' ' || c == '\t' || c == '\u3000';
    }

    /**
     * Replaces a plain space only at positions 0 and 1 with the ideographic space U+3000, so "  a"
     * becomes two full-width spaces followed by 'a'. Spaces further in are left as they are.
     */
    public static String toFullWidthIndent(String str) {
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ' ' && ((i == 0 || i == 1))) {
                chars[i] = '\u3000';
            }
        }
        return new String(chars);
    }

    static void insertIndent(Editable s, int end) {
        final CharSequence txt = leadingWhitespace(s, end);
        if (!TextUtils.isEmpty(txt)) {
            // Inserting at end + 1 puts the indent right after the newline, at the start of the
            // new line.
            s.insert(end + 1, txt);
        }
    }

    private static int lastIndexOfChar(Editable content, char str, int fromIndex) {
        if (str < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            // Clamping to length - 1 keeps charAt in range. A fromIndex of -1, from a newline at
            // index 0, returns -1 at once.
            for (int i = Math.min(fromIndex, content.length() - 1); i >= 0; i--) {
                if (content.charAt(i) == str) {
                    return i;
                }
            }
            return -1;
        }
        return lastIndexOfCodePoint(content, str, fromIndex);
    }

    private static int lastIndexOfCodePoint(Editable content, int str, int fromIndex) {
        if (Character.isValidCodePoint(str)) {
            char highSurrogate = Character.highSurrogate(str);
            char lowSurrogate = Character.lowSurrogate(str);
            // Starting at length - 2 keeps charAt(i + 1) in range while comparing the high and low
            // surrogate halves.
            for (int i = Math.min(fromIndex, content.length() - 2); i >= 0; i--) {
                if (content.charAt(i) == highSurrogate && content.charAt(i + 1) == lowSurrogate) {
                    return i;
                }
            }
        }
        return -1;
    }
}

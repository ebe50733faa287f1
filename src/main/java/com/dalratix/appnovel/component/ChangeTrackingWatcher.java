/*
 * Records where the latest text change started and how many characters it inserted, clearing that
 * record before each change and after it is handled. The after-change step uses the record to spot
 * an edit that inserted exactly one newline character.
 */
package com.dalratix.appnovel.component;

import android.text.Editable;
import android.text.TextWatcher;

public class ChangeTrackingWatcher implements TextWatcher {
    public static final String TAG = ChangeTrackingWatcher.class.getSimpleName();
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
        // Requiring a count of exactly 1 means start points at the one inserted character; after a
        // reset the count is -1, so charAt is never reached with the -1 start.
        if (count == 1 && (s.charAt(start) == '\n')) {

        }
        changeStart = -1;
        changeCount = -1;
    }
}

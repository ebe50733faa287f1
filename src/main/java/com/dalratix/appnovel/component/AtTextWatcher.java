package com.dalratix.appnovel.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class AtTextWatcher implements TextWatcher {
    // Four-per-em space appended after an inserted mention
    char spaceChar = '\u2005';
    AtWatchListener listener;

    public AtTextWatcher(AtWatchListener listener) {
        this.listener = listener;
    }


    public interface AtWatchListener {
        void onAt();
    }

    /**
     * -1 means no '@' has been seen yet, and in that case insertSpaceAfterAt does nothing.
     */
    private int atPosition = -1;
    private int deletePosition = -1;

    public void insertSpaceAfterAt(EditText etEdit, CharSequence text) {
        if (atPosition == -1) {
            return;
        }
        StringBuilder builder = new StringBuilder(text);
        builder.append(spaceChar);
        String str = builder.toString();
        etEdit.getText().insert(atPosition + 1, str);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (count == 1 && s.charAt(start) == spaceChar) {
            deletePosition = start;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a change that puts exactly one new character in place is examined, so an '@'
        // arriving inside a longer paste is not detected.
        if (count == 1) {
            if (s.charAt(start) == '@') {
                atPosition = start;
                if (listener != null) {
                    listener.onAt();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

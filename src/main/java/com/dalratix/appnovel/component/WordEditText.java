/*
 * Implements an editor for an author's note in which typing '@' or a book bracket is removed and
 * the listener is asked to pick a user or book. addAttach then inserts the chosen item's formatted
 * text at the caret and records it in attachItems. The text watcher enforces 10 paragraphs and 500
 * non-newline characters, re-colours every recorded item and reports whether any text remains. The
 * key and selection handlers keep the caret out of an item and make a first delete select a whole
 * item. getWordList splits the text per paragraph into plain and attached AttachWord segments,
 * marking items as consumed through their attached flag.
 */
package com.dalratix.appnovel.component;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.server.entity.AttachItem;
import com.dalratix.appnovel.server.entity.AttachWord;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class WordEditText extends AppCompatEditText {

    /**
     * onDone fires after every change with whether the trimmed text is non-empty; the other two
     * fire when '@' or a book bracket is typed.
     */
    public interface OnAttachListener {
        void onDone(boolean hasText);//是否有内容

        void onAttachUser();

        void onAttachBook();
    }


    /**
     * Items are matched against the text only by their formatted content string. The list is
     * cleared when the text becomes empty, and entries are dropped when a selection exactly equal
     * to their text is deleted.
     */
    private ArrayList<AttachItem> attachItems = new ArrayList<>();
    private ArrayList<AttachWord> words = new ArrayList<>();
    private AttachWord lastWord;
    private OnAttachListener listener;
    private int paragraphCount;

    /**
     * styleColor colours item text; styleColorLight backs an item that a first delete has
     * selected.
     */
    int styleColor;
    int styleColorLight;

    public WordEditText(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Runs after the newline is already in the text, so the count includes it. The 10th newline
     * gives a count of 10 and returns false, which caps the text at 9 newlines, that is 10
     * paragraphs.
     */
    private boolean isUnderLineLimit() {
        Editable editable = getText();
        int count = 0;
        if (editable != null) {
            String text = editable.toString();
            char[] chars = text.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] == '\n') {
                    count++;
                }
            }
        }
        if (count < 10) {
            return true;
        } else {
            return false;
        }
    }

    public WordEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordEditText(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        styleColor = ContextCompat.getColor(getContext(), R.color.color_style);
        styleColorLight = ContextCompat.getColor(getContext(), R.color.color_style_light);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                // Only single-character insertions are inspected. Multi-character inserts, such as
                // an item inserted by addAttach or a longer paste, keep any '@' they contain.
                if (count == 1) {
                    char c = charSequence.charAt(start);
                    if (c == '@') {
                        // The typed trigger character is removed so that only the item text later
                        // inserted by addAttach remains.
                        getText().delete(start, start + 1);
                        if (listener != null) {
                            listener.onAttachUser();
                        }
                    } else if (c == '《' || c == '》') {//书籍作者的话
                        getText().delete(start, start + 1);
                        if (listener != null) {
                            listener.onAttachBook();
                        }
                    } else if (c == '\n') {
                        if (!isUnderLineLimit()) {
                            getText().delete(start, start + 1);
                            ToastUtils.showShort("作者的话最多支持10个自然段");
                        }
                    }
                }

                // The limit counts only non-newline characters, and the excess is cut from the end
                // of the whole text, not from the inserted range. For example, a 508-character
                // text with 3 newlines has 505 countable characters, so characters 503 to 508 are
                // deleted.
                String text = getText().toString();
                String noLine = text.replaceAll("\n", "");
                int length = text.length();
                int noNewlineLength = noLine.length();
                if (noNewlineLength > 500) {
                    getText().delete(length - (noNewlineLength - 500), length);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Spans are re-applied on every change because edits can shift item positions.
                highlightAttaches(editable.toString());
                if (listener != null) {
                    listener.onDone(editable.toString().trim().length() > 0);
                }
                if (TextUtils.isEmpty(editable.toString())) {
                    attachItems.clear();
                }
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // With a selection, the selected string is compared for equality with each item's
                // text. With a bare caret, a first delete inside an item selects it instead.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    int start = getSelectionStart();
                    int end = getSelectionEnd();
                    if (start != end) {
                        String delStr = getText().toString().substring(start, end);
                        for (int i = 0; i < attachItems.size(); i++) {
                            AttachItem item = attachItems.get(i);
                            if (TextUtils.equals(item.getFormatContent(), delStr)) {
                                attachItems.remove(item);
                            }
                        }
                    } else {
                        Editable editable = getText();
                        int searchlen = 0;
                        for (int i = 0; i < attachItems.size(); i++) {
                            String itemStr = attachItems.get(i).getFormatContent();
                            int index = getText().toString().indexOf(itemStr, searchlen);
                            // A caret at 0 cannot be inside or just after an item, so it is
                            // excluded.
                            if (index != -1 && start != 0) {
                                // The caret counts as inside when it is after the item's first
                                // character and no further than its end. For "ab@Tom" with "@Tom"
                                // at 2..6 and the caret at 6, the range 2..6 is selected and the
                                // key is consumed. The next delete then goes through the selection
                                // branch and drops the item.
                                if (start > index && start <= index + itemStr.length()) {
                                    setSelection(index, index + itemStr.length());
                                    editable.setSpan(new BackgroundColorSpan(styleColorLight), index, index + itemStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    return true;
                                }
                            }
                            // Each item is searched from the end of the previous one, so items are
                            // expected in list order in the text.
                            searchlen = index + itemStr.length();
                        }
                    }
                }
                return false;
            }
        });

        setTextIsSelectable(false);
        // Returning false from onCreateActionMode stops the cut, copy and paste action bar from
        // appearing.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }
        });

        setOnTouchListener((view, event) -> onEditorTouch(view, event));
    }

    /**
     * Handles are re-disabled on every touch down. Returning false leaves normal touch handling,
     * such as caret placement, to proceed.
     */
    private boolean onEditorTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setInsertionDisabled(WordEditText.this);
        }
        return false;
    }

    /**
     * Items are searched in list order, each after the previous match. An item that is not found
     * leaves the search position unchanged for the next one.
     */
    private void highlightAttaches(String text) {
        if (attachItems.size() == 0 || TextUtils.isEmpty(text)) {
            return;
        }
        Editable editable = getText();
        int searchlen = 0;
        for (int i = 0; i < attachItems.size(); i++) {
            String itemStr = attachItems.get(i).getFormatContent();
            int index = text.indexOf(itemStr, searchlen);
            if (index != -1) {
                editable.setSpan(new ForegroundColorSpan(styleColor), index, index + itemStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                searchlen = index + itemStr.length();
            }
        }
    }

    /**
     * Reaches the platform's internal editor fields by reflection to turn off the insertion and
     * selection handles. Any failure is swallowed, so the handles stay enabled where those fields
     * do not exist.
     */
    private void setInsertionDisabled(EditText editText) {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
            // ignore exception here
        }
    }

    /**
     * Flags are reset first so that each item can be matched once per call. Paragraphs are
     * numbered from 1. String.split drops trailing empty strings, so "a\n\nb" yields paragraphs 1
     * to 3 with an empty second one, while trailing newlines yield no words.
     */
    public ArrayList<AttachWord> getWordList() {
        resetAttached();
        words.clear();
        paragraphCount = 0;
        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            return words;
        }
        String[] valueList = text.split("\n");
        if (valueList.length > 0) {
            int i = 1;
            for (String value : valueList) {
                if (value.contains("@")) {//查找有用户
                    buildWords(value, i);
                } else if (value.contains("《")) {
                    buildWords(value, i);
                } else {
                    lastWord = new AttachWord(value, String.valueOf(i));
                    words.add(lastWord);
                }
                i++;
            }
        }
        return words;
    }

    private void buildWords(String value, int i) {
        if (attachItems.size() > 0) {
            AttachItem item = findUnattachedItem(value);
            if (item != null) {
                String itemStr = item.getFormatContent();
                int startIndex = value.indexOf(itemStr);
                int endIndex = itemStr.length() + startIndex;
                // startIndex is not -1 here because findUnattachedItem only returns an item whose
                // text occurs in value.
                String txt = value.substring(0, startIndex);
                String attachTxt = value.substring(startIndex, endIndex);
                lastWord = new AttachWord(txt, String.valueOf(i));
                words.add(lastWord);
                if (endIndex < value.length()) {
                    if (attachTxt.contains("@")) {
                        lastWord = new AttachWord("1", item.getTargetId(), item.getContent(), String.valueOf(i));
                    } else {
                        lastWord = new AttachWord("2", item.getTargetId(), item.getContent(), String.valueOf(i));
                    }
                    words.add(lastWord);
                    buildWords(value.substring(endIndex), i);
                } else {
                    if (attachTxt.contains("@")) {
                        lastWord = new AttachWord("1", item.getTargetId(), item.getContent(), String.valueOf(i));
                    } else {
                        lastWord = new AttachWord("2", item.getTargetId(), item.getContent(), String.valueOf(i));
                    }
                    words.add(lastWord);
                }
            } else {
                lastWord = new AttachWord(value, String.valueOf(i));
                words.add(lastWord);
            }
        } else {
            lastWord = new AttachWord(value, String.valueOf(i));
            words.add(lastWord);
        }
    }

    public List<AttachItem> getAttaches() {
        return attachItems;
    }

    public void setOnAttachListener(OnAttachListener onAttachListener) {
        listener = onAttachListener;
    }

    /**
     * Picks, among the items not yet consumed whose text occurs in value, the one occurring
     * earliest; on a tie the earlier list entry wins. It marks the chosen item as attached, so a
     * second occurrence of the same item text in the paragraph is not matched again.
     */
    public AttachItem findUnattachedItem(String value) {
        if (attachItems.size() > 0) {
            AttachItem found = null;
            int foundIndex = -1;
            for (int i = 0; i < attachItems.size(); i++) {
                int index = value.indexOf(attachItems.get(i).getFormatContent());
                if (index != -1 && !attachItems.get(i).isAttached()
                        && (found == null || index < foundIndex)) {
                    found = attachItems.get(i);
                    foundIndex = index;
                }
            }
            if (found != null) {
                found.setAttached(true);
                return found;
            }
        }
        return null;
    }

    /**
     * Rejects a null item, empty text or target id, a duplicate of an existing item's text, and
     * any item that would push the non-newline count over 500. The item is recorded before
     * insertion, so with a caret position of -1 it is kept in the list but not inserted.
     */
    public void addAttach(AttachItem item) {
        if (item == null) {
            return;
        }
        String data = item.getFormatContent();
        String targetId = item.getTargetId();
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(targetId)) {
            if (attachItems.isEmpty()) {
                //nothing in there, direct add
            } else {
                for (int i = 0; i < attachItems.size(); i++) {
                    if (TextUtils.equals(attachItems.get(i).getFormatContent(), item.getFormatContent())) {
                        if (item.isUser()) {
                            ToastUtils.showShort("请勿@同名用户");
                        } else {
                            ToastUtils.showShort("请勿添加同名书籍");
                        }
                        return;
                    }
                }
            }
            if ((getText().toString().replaceAll("\n", "").length() + item.getFormatContent().length()) > 500) {
                ToastUtils.showShort("最多输入500个字");
                return;
            }
            // 添加并插入
            attachItems.add(item);

            int currentPosition = getSelectionStart();
            Editable editable = getText();
            if (currentPosition >= 0) {
                editable.insert(currentPosition, data);
                // Collapses to the caret, which has moved past the inserted text.
                setSelection(getSelectionStart());
            }
        }
    }

    public void resetAttached() {
        if (attachItems.size() > 0) {
            for (int i = 0; i < attachItems.size(); i++) {
                attachItems.get(i).setAttached(false);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable current = getText();
        if (selStart == selEnd && current != null) {
            for (BackgroundColorSpan span : current.getSpans(0, current.length(), BackgroundColorSpan.class)) {
                current.removeSpan(span);
            }
        }
        if (null != attachItems && !attachItems.isEmpty()) {
            for (int i = 0; i < attachItems.size(); i++) {
                String itemStr = attachItems.get(i).getFormatContent();
                int index = getText().toString().indexOf(itemStr);
                int length = itemStr.length();
                if (index != -1 && (selStart > index && selStart <= (index + length))) {
                    setSelection(index + length);
                }
            }
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Paste is still handed to the default handling, so pasted text passes through the watcher
        // and its 500-character trim.
        if (id == android.R.id.paste) {
            ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence text = clip.getText();
        }
        return super.onTextContextMenuItem(id);
    }
}

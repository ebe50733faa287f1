// Stand-in for SuperTextView (not served by any registry here): only the members the app calls.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * A settings row: a label on the left and a value on the right. The layout attributes
 * {@code sLeftTextString} and {@code sRightTextString} (declared in stubs/libs/res) set the two
 * texts when the app's resources declare them.
 */
public class SuperTextView extends RelativeLayout {
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#373737");

    private final TextView leftView;
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = Math.round(15 * getResources().getDisplayMetrics().density);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        leftView = addText(context, ALIGN_PARENT_LEFT);
        rightView = addText(context, ALIGN_PARENT_RIGHT);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = (LayoutParams) rightView.getLayoutParams();
        rightParams.addRule(RIGHT_OF, leftView.getId());
        rightParams.leftMargin = padding;
        if (attrs != null) {
            readTexts(context, attrs);
        }
    }

    private TextView addText(Context context, int alignRule) {
        TextView view = new TextView(context);
        view.setId(generateViewId());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setSingleLine();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(alignRule);
        params.addRule(CENTER_VERTICAL);
        addView(view, params);
        return view;
    }

    /**
     * Only the left and right texts are read from the layout here; the library's other attributes,
     * such as the centre text, icons and colours, have no effect in this stub.
     */
    private void readTexts(Context context, AttributeSet attrs) {
        int left = getResources().getIdentifier("sLeftTextString", "attr", context.getPackageName());
        int right = getResources().getIdentifier("sRightTextString", "attr", context.getPackageName());
        if (left == 0 || right == 0) {
            return;
        }
        int[] ids = {left, right};
        Arrays.sort(ids);
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        leftView.setText(a.getText(ids[0] == left ? 0 : 1));
        rightView.setText(a.getText(ids[0] == right ? 0 : 1));
        a.recycle();
    }

    public SuperTextView setRightString(CharSequence string) {
        rightView.setText(string);
        return this;
    }

    public SuperTextView setRightTextColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    /** The text shown on the right. */
    public CharSequence getRightString() {
        return rightView.getText();
    }
}

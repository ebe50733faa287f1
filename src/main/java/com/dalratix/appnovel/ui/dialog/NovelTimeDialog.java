/*
 * Builds a date picker and a 24-hour time picker in code, fills them from the given time string or
 * from now, and on confirm returns the picked moment as text. The DateFormat is shared for parsing
 * the incoming string and for formatting the result, so both sides use the same pattern. Seconds
 * are always sent as zero. Cancel and confirm both dismiss, and only confirm calls the listener.
 */
package com.dalratix.appnovel.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.libbase.base.dialog.BaseBottomDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 定时发布：选择发布的日期和时间，以 "yyyy-MM-dd HH:mm:ss" 回传
 */
public class NovelTimeDialog extends BaseBottomDialog {

    /**
     * Static and shared by every instance of the dialog, for parsing and for formatting alike.
     */
    @SuppressLint("SimpleDateFormat")
    public static final DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    private DatePicker datePicker;
    private TimePicker timePicker;
    private final String time;
    private final OnTimeSelectListener listener;

    /**
     * time preselects the pickers when it is in "yyyy-MM-dd HH:mm:ss" form; otherwise they start
     * at the current time.
     */
    public NovelTimeDialog(@NonNull Context context, String time, OnTimeSelectListener listener) {
        super(context);
        this.time = time;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.novel_dialog_time;
    }

    /**
     * The pickers start no earlier than today and are added below the buttons.
     */
    @Override
    public void initView() {
        Calendar calendar = Calendar.getInstance();
        // An empty time skips parsing. Only a positive result replaces the current time in the
        // calendar.
        long millis = TextUtils.isEmpty(time) ? -1 : TimeUtils.string2Millis(time, timeFormat);
        if (millis > 0) {
            calendar.setTimeInMillis(millis);
        }
        datePicker = new DatePicker(getContext());
        // A minimum one second before now stops the date picker from going back to earlier days.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        // Calendar.MONTH and DatePicker both count months from 0, so the value is passed through
        // unchanged.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker = new TimePicker(getContext());
        timePicker.setIs24HourView(true);
        // HOUR_OF_DAY fits the 24-hour view set just above, which runs from 0 to 23.
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        // The pickers are added in this order, date first and time second, below what the layout
        // already holds.
        llContent.addView(datePicker);
        llContent.addView(timePicker);
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            Calendar calendar = Calendar.getInstance();
            // Seconds are fixed at 0. For example, picking 9:05 on a day gives that day followed
            // by "09:05:00".
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getHour(), timePicker.getMinute(), 0);
            // A null listener is allowed, and the choice is then dropped.
            if (listener != null) {
                listener.onTimeSelect(timeFormat.format(calendar.getTime()));
            }
        }
        // Runs for both cancel and confirm.
        dismiss();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String time);
    }
}

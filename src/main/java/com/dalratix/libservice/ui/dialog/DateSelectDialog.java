/*
 * Shows a year-and-month wheel picker inside a top dialog and reports the chosen month as a
 * "yyyy-MM" string. setupContent first sets the picker library's shared style defaults, then
 * builds a two-column TimePicker, moves its view into llContent and preselects the month passed to
 * the constructor. Each time either column settles, its listener asks the picker to confirm, the
 * picker calls back onTimeSelect, and that formats the date and hands it to OnDateSelectListener.
 * There is no separate confirm step, so every selection is reported at once.
 */
package com.dalratix.libservice.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.dalratix.libbase.base.dialog.BaseTopDialog;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import lib.base.util.DensityUtils;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

public class DateSelectDialog extends BaseTopDialog implements TimePicker.OnTimeSelectListener {

    public static String[] months = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    /**
     * Used both to format the reported month and in setupContent, so the initial string and the
     * result share the same "yyyy-MM" shape.
     */
    @SuppressLint("SimpleDateFormat")
    public static final DateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    @BindView(R2.id.ll_content)
    LinearLayout llContent;

    private OnDateSelectListener listener;
    private TimePicker timePicker;
    /**
     * Initial month in "yyyy-MM" form, for example "2024-03". It is only read in setupContent, to
     * preselect the picker.
     */
    private String date;

    public DateSelectDialog(@NonNull Context context, String date, OnDateSelectListener listener) {
        super(context);
        this.date = date;
        this.listener = listener;
    }


    @Override
    public int getLayout() {
        return R.layout.dialog_date;
    }

    /**
     * Writes to the library's companion objects, so these are process-wide defaults rather than
     * settings for this picker alone. setupContent calls it before the TimePicker is built so the
     * defaults are already in place. All paddings and margins here come out as zero pixels.
     */
    private void applyPickerStyle() {
        //BasePickerView 样式
        BasePickerView.Companion basePickerViewStyle = BasePickerView.Companion;
        basePickerViewStyle.setSDefaultVisibleItemCount(5);
        basePickerViewStyle.setSDefaultItemSize(43);
        basePickerViewStyle.setSDefaultIsCirculation(false);
        //PickerView 样式
        PickerView.Companion pickerViewStyle = PickerView.Companion;
        pickerViewStyle.setSOutTextSize(15);
        pickerViewStyle.setSCenterTextSize(19);
        pickerViewStyle.setSCenterColor(Color.parseColor("#3399FE"));
        pickerViewStyle.setSOutColor(Color.parseColor("#111111"));
        //BasePicker 样式
        int padding = DensityUtils.dpToPx(getContext(), 0);
        BasePicker.Companion basePickerStyle = BasePicker.Companion;
        basePickerStyle.setSDefaultPaddingRect(new Rect(padding, padding, padding, padding));
        basePickerStyle.setSDefaultPickerBackgroundColor(Color.WHITE);
        basePickerStyle.setSDefaultCanceledOnTouchOutside(false);
        //DefaultCenterDecoration 样式
        int leftRightPading = DensityUtils.dpToPx(getContext(), 0);
        int topBottomPading = DensityUtils.dpToPx(getContext(), 0);
        DefaultCenterDecoration.Companion decorationStyle = DefaultCenterDecoration.Companion;
        decorationStyle.setSDefaultLineWidth(1.0F);
        decorationStyle.setSDefaultLineColor(Color.parseColor("#EEEEEE"));
        decorationStyle.setSDefaultMarginRect(new Rect(leftRightPading, -topBottomPading, leftRightPading, -topBottomPading));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Labels the wheel items. Year 2024 shows as "2024年" and month 3 as "3月", with no leading
     * zero. Any other column type falls back to the library's default text.
     */
    TimePicker.DefaultFormatter timeFormatter = new TimePicker.DefaultFormatter() {
        @Override
        public CharSequence format(TimePicker timePicker, int type, int position, long value) {
            // 1 为年，2 为月
            if (type == TimePicker.TYPE_YEAR) {
                return value + "年";
            } else if (type == TimePicker.TYPE_MONTH) {
                return String.format("%d月", value);
            } else {
                return super.format(timePicker, type, position, value);
            }
        }
    };

    @Override
    protected void setupContent() {
        applyPickerStyle();
        // 当年 1 月 1 日
        long yearStart = TimeUtils.string2Millis(monthFormat.format(new Date()), "yyyy");

        // 3：年、月两列
        timePicker = new TimePicker.Builder(getContext(), TimePicker.TYPE_YEAR | TimePicker.TYPE_MONTH, this)
                // 时间范围：2020-01-01（东八区）至当年年初后 360 天
                .setRangDate(1577808000000L, yearStart + 31104000000L)
                .setTimeMinuteOffset(20)
                .setInterceptor(DateSelectDialog::interceptPicker)
                .setFormatter(timeFormatter)
                .create();

        // 拿到 layout
        final LinearLayout pickerLayout = timePicker.view();
        // The casts assume the picker's layout holds the year column first and the month column
        // second, matching the two types requested in the builder.
        BasePickerView yearPickerView = (PickerView) pickerLayout.getChildAt(0); // 第1个为年
        BasePickerView monthPickerView = (PickerView) pickerLayout.getChildAt(1); // 第2个为月
        //设置到 dialog
        ViewGroup parent = (ViewGroup) pickerLayout.getParent();
        // A view can have only one parent, and addView throws if it already has one, so the picker
        // view is detached before it is placed at the top of llContent.
        parent.removeAllViews();
        llContent.addView(pickerLayout, 0);
        //监听
        yearPickerView.setOnSelectedListener(this::onYearSelected);
        monthPickerView.setOnSelectedListener(this::onMonthSelected);
        //设置默认
        timePicker.setSelectedDate(TimeUtils.string2Millis(date, "yyyy-MM"));
    }

    /**
     * Interceptor run for each column as the picker builds it. The column's type is read from its
     * tag as an Integer, so that tag must already be set. It shows five rows per column and stops
     * the year and month columns from wrapping around.
     */
    private static void interceptPicker(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
        pickerView.setVisibleItemCount(5);
        int itemType = (Integer) pickerView.getTag();
        if (itemType == TimePicker.TYPE_YEAR || itemType == TimePicker.TYPE_MONTH) { // 年 月
            pickerView.setIsCirculation(false);
        }
    }

    /**
     * Called by the picker on confirm. For example, a date in March 2024 becomes "2024-03". With a
     * null listener the result is dropped.
     */
    @Override
    public void onTimeSelect(TimePicker timePicker, Date date) {
        String format = monthFormat.format(date);
        if (listener != null) {
            listener.onDateSelect(format);
        }
    }

    /**
     * The index is not used here; confirming lets the picker report its whole current selection.
     */
    private void onYearSelected(BasePickerView pickerView, int selectedIndex) {
        timePicker.onConfirm();
    }

    private void onMonthSelected(BasePickerView pickerView, int selectedIndex) {
        timePicker.onConfirm();
    }

    /**
     * Receives the chosen month in "yyyy-MM" form.
     */
    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }
}

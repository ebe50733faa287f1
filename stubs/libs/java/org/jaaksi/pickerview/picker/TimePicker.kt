// Stand-in for PickerView by jaaksi (not served by any registry here): only the members the app calls.
package org.jaaksi.pickerview.picker

import android.content.Context
import org.jaaksi.pickerview.widget.PickerView
import java.util.Calendar
import java.util.Date

/**
 * A year wheel and, with [TYPE_MONTH], a month wheel, limited to the range set on the [Builder]
 * (the months offered follow the selected year). [onConfirm] reports the first day of the chosen
 * month (or year) at midnight.
 */
class TimePicker private constructor(
    context: Context,
    private val type: Int,
    private val listener: OnTimeSelectListener,
    start: Long,
    end: Long,
    interceptor: Interceptor?,
    private val formatter: Formatter
) : BasePicker(context) {

    companion object {
        const val TYPE_YEAR = 1
        const val TYPE_MONTH = 2
    }

    interface OnTimeSelectListener {
        fun onTimeSelect(picker: TimePicker, date: Date)
    }

    interface Formatter {
        fun format(picker: TimePicker, type: Int, position: Int, value: Long): CharSequence
    }

    /** "2024年" for years, "03月" for months. */
    open class DefaultFormatter : Formatter {
        override fun format(picker: TimePicker, type: Int, position: Int, value: Long): CharSequence = when (type) {
            TYPE_YEAR -> "${value}年"
            TYPE_MONTH -> String.format("%02d月", value)
            else -> value.toString()
        }
    }

    private val startCal = calendar(start)
    private val endCal = calendar(end)
    private val yearView = PickerView<Int>(context)
    private val monthView = if (type and TYPE_MONTH != 0) PickerView<Int>(context) else null

    init {
        require(type and TYPE_YEAR != 0 && type and (TYPE_YEAR or TYPE_MONTH).inv() == 0) {
            "Only year and month wheels are available (type $type)"
        }
        this.interceptor = interceptor
        yearView.formatter = { position, year -> formatter.format(this, TYPE_YEAR, position, year.toLong()) }
        yearView.setItems((startCal.get(Calendar.YEAR)..endCal.get(Calendar.YEAR)).toList())
        addPicker(yearView, TYPE_YEAR)
        if (monthView != null) {
            monthView.formatter = { position, month -> formatter.format(this, TYPE_MONTH, position, month.toLong()) }
            yearView.selectionObserver = { updateMonths(monthView.selectedItem ?: 1) }
            addPicker(monthView, TYPE_MONTH)
            updateMonths(1)
        }
    }

    /** Shows the months of the selected year that lie in the range, keeping [month] if it is one. */
    private fun updateMonths(month: Int) {
        val view = monthView ?: return
        val year = yearView.selectedItem ?: return
        val first = if (year == startCal.get(Calendar.YEAR)) startCal.get(Calendar.MONTH) + 1 else 1
        val last = if (year == endCal.get(Calendar.YEAR)) endCal.get(Calendar.MONTH) + 1 else 12
        view.setItems((first..last).toList())
        view.setSelectedPosition(month.coerceIn(first, last) - first)
    }

    /** Turns the wheels to [millis], kept inside the range. */
    fun setSelectedDate(millis: Long) {
        val cal = calendar(millis.coerceIn(startCal.timeInMillis, endCal.timeInMillis))
        yearView.setSelectedPosition(cal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR))
        updateMonths(cal.get(Calendar.MONTH) + 1)
    }

    override fun onConfirm() {
        val cal = Calendar.getInstance()
        cal.clear()
        cal.set(yearView.selectedItem ?: startCal.get(Calendar.YEAR), (monthView?.selectedItem ?: 1) - 1, 1)
        listener.onTimeSelect(this, cal.time)
    }

    private fun calendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    class Builder(private val context: Context, private val type: Int, private val listener: OnTimeSelectListener) {
        private var start = 0L
        private var end = 4102358400000L
        private var minuteOffset = 1
        private var interceptor: Interceptor? = null
        private var formatter: Formatter = DefaultFormatter()

        fun setRangDate(startDate: Long, endDate: Long): Builder {
            start = startDate
            end = endDate
            return this
        }

        /** Step of a minute wheel; this picker has none, so the value is only kept. */
        fun setTimeMinuteOffset(offset: Int): Builder {
            minuteOffset = offset
            return this
        }

        fun setInterceptor(interceptor: Interceptor): Builder {
            this.interceptor = interceptor
            return this
        }

        fun setFormatter(formatter: Formatter): Builder {
            this.formatter = formatter
            return this
        }

        fun create(): TimePicker = TimePicker(context, type, listener, start, end, interceptor, formatter)
    }
}

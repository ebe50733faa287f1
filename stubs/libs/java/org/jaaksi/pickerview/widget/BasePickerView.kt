// Stand-in for PickerView by jaaksi (not served by any registry here): only the members the app calls.
package org.jaaksi.pickerview.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A wheel of items: the selected item sits in the middle of [visible item count][setVisibleItemCount]
 * rows. Dragging moves the wheel, and on release it settles on the nearest item; tapping a row
 * above or below the middle moves that row to the middle. Each change is reported to the listener.
 */
abstract class BasePickerView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    companion object {
        /** Rows shown (odd). */
        var sDefaultVisibleItemCount = 5
        /** Row height in dp. */
        var sDefaultItemSize = 50
        /** Whether the wheel wraps around from the last item to the first. */
        var sDefaultIsCirculation = false
    }

    interface OnSelectedListener {
        fun onSelected(pickerView: BasePickerView<*>, position: Int)
    }

    private var items: List<T> = emptyList()
    private var visibleItemCount = sDefaultVisibleItemCount
    private var isCirculation = sDefaultIsCirculation
    private var listener: OnSelectedListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var offset = 0f
    private var lastY = 0f
    private var downY = 0f
    protected val itemSize = (sDefaultItemSize * resources.displayMetrics.density).roundToInt()

    /** Told of every change of selection before the listener; used by the pickers. */
    internal var selectionObserver: ((Int) -> Unit)? = null
    internal var centerDecoration: DefaultCenterDecoration? = null

    var selectedPosition = 0
        private set

    val selectedItem: T?
        get() = items.getOrNull(selectedPosition)

    fun setOnSelectedListener(listener: OnSelectedListener?) {
        this.listener = listener
    }

    fun setVisibleItemCount(count: Int) {
        visibleItemCount = if (count % 2 == 0) count + 1 else count
        requestLayout()
    }

    fun setIsCirculation(isCirculation: Boolean) {
        this.isCirculation = isCirculation
        invalidate()
    }

    /** Moves the wheel to [position] without telling the listener. */
    fun setSelectedPosition(position: Int) {
        selectedPosition = if (items.isEmpty()) 0 else position.coerceIn(0, items.size - 1)
        offset = 0f
        invalidate()
    }

    internal fun setItems(items: List<T>) {
        this.items = items
        setSelectedPosition(selectedPosition)
    }

    /** Draws one row centred at [centerY]; [distance] is 0 in the middle and 1 a row or more away. */
    protected abstract fun drawItem(canvas: Canvas, item: T, position: Int, centerY: Float, distance: Float)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(itemSize * visibleItemCount, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val count = items.size
        if (count == 0) return
        val center = height / 2f
        centerDecoration?.drawIndicator(canvas, 0f, center - itemSize / 2f, width.toFloat(), center + itemSize / 2f)
        val half = visibleItemCount / 2 + 1
        for (i in -half..half) {
            var position = selectedPosition + i
            if (isCirculation) {
                position = Math.floorMod(position, count)
            } else if (position < 0 || position >= count) {
                continue
            }
            val y = center + i * itemSize + offset
            drawItem(canvas, items[position], position, y, (abs(y - center) / itemSize).coerceAtMost(1f))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                offset += event.y - lastY
                lastY = event.y
                if (!isCirculation) {
                    offset = offset.coerceIn(-(items.size - 1 - selectedPosition) * itemSize.toFloat(), selectedPosition * itemSize.toFloat())
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val steps = if (abs(event.y - downY) < touchSlop) {
                    ((event.y - height / 2f) / itemSize).roundToInt()
                } else {
                    (-offset / itemSize).roundToInt()
                }
                offset = 0f
                select(selectedPosition + steps)
            }
        }
        return true
    }

    private fun select(position: Int) {
        val target = if (isCirculation) Math.floorMod(position, items.size) else position.coerceIn(0, items.size - 1)
        invalidate()
        if (target == selectedPosition) return
        selectedPosition = target
        selectionObserver?.invoke(target)
        listener?.onSelected(this, target)
    }
}

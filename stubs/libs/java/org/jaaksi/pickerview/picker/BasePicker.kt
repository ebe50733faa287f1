// Stand-in for PickerView by jaaksi (not served by any registry here): only the members the app calls.
package org.jaaksi.pickerview.picker

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

/**
 * A row of wheels ([view]) that starts inside the picker's own dialog content; an app may move it
 * into its own layout. The choice is reported by [onConfirm].
 */
abstract class BasePicker(val context: Context) {

    companion object {
        var sDefaultPaddingRect: Rect? = null
        var sDefaultPickerBackgroundColor = Color.WHITE
        /** Whether the picker's dialog closes on a touch outside it. */
        var sDefaultCanceledOnTouchOutside = true
    }

    /** Adjusts each wheel and its layout params before the wheel is added. */
    interface Interceptor {
        fun intercept(pickerView: PickerView<*>, params: LinearLayout.LayoutParams)
    }

    protected var interceptor: Interceptor? = null
    private val pickerLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        sDefaultPaddingRect?.let { setPadding(it.left, it.top, it.right, it.bottom) }
        setBackgroundColor(sDefaultPickerBackgroundColor)
    }

    /** The dialog's content, the first parent of [view]. */
    private val dialogContent = FrameLayout(context).apply {
        addView(pickerLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** The layout holding the wheels, in the order of their types. */
    fun view(): LinearLayout = pickerLayout

    /** Adds a wheel tagged with its [type], after the interceptor has seen it. */
    protected fun addPicker(pickerView: PickerView<*>, type: Int) {
        pickerView.tag = type
        pickerView.centerDecoration = DefaultCenterDecoration(context)
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        interceptor?.intercept(pickerView, params)
        pickerLayout.addView(pickerView, params)
    }

    /** Reports the wheels' current choice to the picker's listener. */
    abstract fun onConfirm()
}

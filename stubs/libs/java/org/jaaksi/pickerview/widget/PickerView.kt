// Stand-in for PickerView by jaaksi (not served by any registry here): only the members the app calls.
package org.jaaksi.pickerview.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

/** A wheel of text rows: the middle row larger and in the centre colour, the others smaller and in the outer colour. */
open class PickerView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BasePickerView<T>(context, attrs) {

    companion object {
        /** Text size of the rows away from the middle, in dp. */
        var sOutTextSize = 18
        /** Text size of the middle row, in dp. */
        var sCenterTextSize = 22
        var sCenterColor = Color.BLUE
        var sOutColor = Color.GRAY
    }

    private val density = resources.displayMetrics.density
    private val outTextSize = sOutTextSize * density
    private val centerTextSize = sCenterTextSize * density
    private val centerColor = sCenterColor
    private val outColor = sOutColor
    private val argb = ArgbEvaluator()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /** The text of a row; the item's toString() when unset. */
    internal var formatter: ((position: Int, item: T) -> CharSequence)? = null

    override fun drawItem(canvas: Canvas, item: T, position: Int, centerY: Float, distance: Float) {
        paint.textSize = centerTextSize + (outTextSize - centerTextSize) * distance
        paint.color = argb.evaluate(distance, centerColor, outColor) as Int
        val text = formatter?.invoke(position, item) ?: item.toString()
        val metrics = paint.fontMetrics
        canvas.drawText(text.toString(), width / 2f, centerY - (metrics.ascent + metrics.descent) / 2, paint)
    }
}

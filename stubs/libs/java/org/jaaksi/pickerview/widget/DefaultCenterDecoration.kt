// Stand-in for PickerView by jaaksi (not served by any registry here): only the members the app calls.
package org.jaaksi.pickerview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

/** Two lines framing the middle row of a wheel, inset by the margin rect. */
class DefaultCenterDecoration(context: Context) {

    companion object {
        /** Line width in pixels. */
        var sDefaultLineWidth = 1f
        var sDefaultLineColor = Color.BLUE
        var sDefaultMarginRect: Rect? = null
    }

    private val margin = Rect(sDefaultMarginRect ?: Rect())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = sDefaultLineColor
        strokeWidth = sDefaultLineWidth
    }

    fun drawIndicator(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        val l = left + margin.left
        val r = right - margin.right
        val t = top + margin.top
        val b = bottom - margin.bottom
        canvas.drawLine(l, t, r, t, paint)
        canvas.drawLine(l, b, r, b, paint)
    }
}

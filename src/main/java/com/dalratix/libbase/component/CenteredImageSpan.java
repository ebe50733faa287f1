/*
 * Image span that draws its drawable centred vertically in the text line rather than by the
 * alignment passed to the constructor. getSize reshapes the line's font metrics around the
 * drawable's height, and draw offsets the canvas to the middle of the line. Both swallow any
 * exception: draw then draws nothing and getSize returns a default width.
 */
package com.dalratix.libbase.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenteredImageSpan extends ImageSpan {


    public CenteredImageSpan(@NonNull Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        try {
            Drawable b = getDrawable();
            // Saved and restored so the translation does not leak into later text drawing.
            canvas.save();
            // Offset is the line top plus half the space left after the drawable: bottom 60, top 20,
            // drawable bottom 30 gives 20 + (40 - 30) / 2 = 25.
            int transY = top + (bottom - top - b.getBounds().bottom) / 2;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        try {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                // Example: drawable height 40 and font height 20 give ascent -25 and descent 15, a
                // line as tall as the drawable, raised by a quarter of the font height from
                // centred on the baseline.
                int centerY = drHeight / 2 - fontHeight / 4;
                fm.ascent = -(drHeight / 2 + fontHeight / 4);
                fm.top = fm.ascent;
                fm.bottom = centerY;
                fm.descent = centerY;
            }
            return rect.right;
        } catch (Exception e) {
        }
        return 20;
    }
}

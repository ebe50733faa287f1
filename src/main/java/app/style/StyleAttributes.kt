/*
 * Holds view style values as plain mutable properties, with no validation, listeners or derived
 * state, so any value a caller sets, including negative or out-of-range ones, is stored as is.
 */
package app.style

/**
 * View style values, each readable and writable through its accessors.
 */
class StyleAttributes {
    var animated: Boolean = false
    var alpha: Float = 0f
    var scaleX: Float = 0f
    var scaleY: Float = 0f
    var rotation: Float = 0f
    var translateX: Float = 0f
    var translateY: Float = 0f
    var pivotX: Float = 0f
    var pivotY: Float = 0f
    var elevation: Float = 0f
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    var paddingLeft: Float = 0f
    var paddingTop: Float = 0f
    var paddingRight: Float = 0f
    var paddingBottom: Float = 0f
    var marginTop: Float = 0f
    var radius: Float = 0f
    var strokeWidth: Float = 0f
    var gravity: Int = 0
    var duration: Int = 0
    var clipToBounds: Boolean = false
    var itemCount: Int = 0
    var maxHeight: Int = 0
    var minHeight: Int = 0
    var visible: Boolean = false
    /**
     * Unlike the zero or false defaults above, columns, rows and spacing start at -1, so an unset
     * value differs from an explicit zero.
     */
    var columns: Int = -1
    var rows: Int = -1
    var spacing: Int = -1
    var textColor: Int = -0x1
    var backgroundColor: Int = -0x1
    var strokeColor: Int = -0x777778
    var ratio: Float = 0.2f
    /**
     * These index fields and maxCount start at -1, which no zero-based position can equal.
     */
    var selectedIndex: Int = -1
    var firstIndex: Int = -1
    var lastIndex: Int = -1
    var hoverIndex: Int = -1
    var maxCount: Int = -1
}

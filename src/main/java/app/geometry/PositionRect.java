/*
 * Mutable rectangle holding an outer box and an inner content box, with sizes and a center point
 * derived from the edges.
 */
package app.geometry;

public class PositionRect {
    public int left,top,right,bottom;
    public int contentLeft,contentTop,contentRight,contentBottom;

    public int getCenterX() {
        // Integer division truncates: left 10 and right 15 give width 5, so centerX is 12.
        return left+getWidth()/2;
    }

    public int getCenterY() {
        return top+getHeight()/2;
    }

    public int getWidth() {
        return right-left;
    }

    public int getHeight() {
        return bottom-top;
    }

    public int getContentWidth() {
        return contentRight-contentLeft;
    }
    public int getContentHeight() {
        return contentBottom-contentTop;
    }
}

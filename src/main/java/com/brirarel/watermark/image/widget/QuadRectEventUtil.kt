package com.brirarel.watermark.image.widget

object QuadRectEventUtil {

    /**
     * True when (x, y) lies inside the convex quad whose corners are given in order around it:
     * the point is on the same side of all four edges.
     */
    fun isPointInQuad(
        x: Float, y: Float,
        x1: Float, y1: Float,
        x2: Float, y2: Float,
        x3: Float, y3: Float,
        x4: Float, y4: Float
    ): Boolean {
        val c1 = cross(x1, y1, x2, y2, x, y)
        val c2 = cross(x2, y2, x3, y3, x, y)
        val c3 = cross(x3, y3, x4, y4, x, y)
        val c4 = cross(x4, y4, x1, y1, x, y)
        return (c1 >= 0 && c2 >= 0 && c3 >= 0 && c4 >= 0) || (c1 <= 0 && c2 <= 0 && c3 <= 0 && c4 <= 0)
    }

    private fun cross(ax: Float, ay: Float, bx: Float, by: Float, px: Float, py: Float): Float {
        return (bx - ax) * (py - ay) - (by - ay) * (px - ax)
    }
}

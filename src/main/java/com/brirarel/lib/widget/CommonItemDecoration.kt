/*
 * Reserves `height` pixels under each row in getItemOffsets and fills that gap with a rectangle in
 * onDraw, using one Paint of the given color. Both steps ask isLast, so the last row gets neither
 * the space nor the line.
 */
package com.brirarel.lib.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.brirarel.lib.R

/**
 * Divider line under every row but the last, inset per row by [DecorationView].
 */
class CommonItemDecoration(
    color: Int,
    private val height: Int,
    private val decorationView: DecorationView?
) : RecyclerView.ItemDecoration() {

    /**
     * Override per adapter position to inset a row's line from the list's own padding; the
     * defaults give a line across the full padded width.
     */
    open class DecorationView {
        open fun getPaddingLeft(position: Int): Int = 0

        open fun getPaddingRight(position: Int): Int = 0
    }

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) {
            outRect.bottom = height
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val position = parent.getChildAdapterPosition(child)
            val left = parent.paddingLeft + (decorationView?.getPaddingLeft(position) ?: 0)
            val right = parent.width - parent.paddingRight - (decorationView?.getPaddingRight(position) ?: 0)
            // Example: a child ending at 200 with a 10 px bottom margin and height 1 draws from
            // 210 to 211, inside the gap reserved below the margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        // With no adapter the count is 0, so only position -1 counts as last.
        // getChildAdapterPosition also returns -1 (NO_POSITION) for a view leaving the list, and
        // such a view then gets no line.
        return parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
    }

    companion object {
        fun createVertical(
            color: Int = ColorUtils.getColor(R.color.divider),
            height: Int = 1,
            decorationView: DecorationView? = null
        ): RecyclerView.ItemDecoration {
            return CommonItemDecoration(color, height, decorationView)
        }
    }
}

/*
 * Draws one picture per banner page in a row, with the current page's picture at the selected
 * width and the rest at the normal width. The setters only write into BaseIndicator's config,
 * which onMeasure and onDraw read back.
 */
package com.brirarel.watermark.recharge

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.brirarel.watermark.R
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator drawing one picture per page: the selected page's picture at the selected width,
 * the others at the normal width, all at the indicator height.
 */
class DrawableIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    /**
     * Either drawable may be null; onDraw then skips that marker but still advances by its width.
     */
    private val normalDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_guide_recharge_banner_indicator_normal)
    private val selectedDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_guide_recharge_banner_indicator_select)

    fun setNormalWidth(width: Int) {
        config.setNormalWidth(width)
    }

    fun setSelectedWidth(width: Int) {
        config.setSelectedWidth(width)
    }

    fun setHeight(height: Int) {
        config.setHeight(height)
    }

    fun setIndicatorSpace(space: Int) {
        config.setIndicatorSpace(space)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        // With one page or none, the indicator takes no space.
        if (count <= 1) {
            setMeasuredDimension(0, 0)
            return
        }
        // The width is the selected marker plus, for each other marker, its width and one gap. For
        // example, 5 pages with selected 20, normal 8 and space 4 give 20 + 4 × 12 = 68; the gap
        // onDraw adds after the last marker falls outside this width.
        setMeasuredDimension(config.selectedWidth + (count - 1) * (config.normalWidth + config.indicatorSpace), config.height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = 0
        for (i in 0 until config.indicatorSize) {
            val selected = i == config.currentPosition
            val width = if (selected) config.selectedWidth else config.normalWidth
            (if (selected) selectedDrawable else normalDrawable)?.run {
                setBounds(left, 0, left + width, config.height)
                draw(canvas)
            }
            left += width + config.indicatorSpace
        }
    }
}

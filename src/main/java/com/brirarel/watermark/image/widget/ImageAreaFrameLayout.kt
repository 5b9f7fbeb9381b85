/*
 * A draggable, resizable selection box that inflates a 120 x 60 dp inner layout carrying add,
 * scale and delete handles, which are shown only while the box is selected. Selecting a box
 * deselects its ImageAreaFrameLayout siblings. Dragging the box moves it, and dragging the scale
 * handle resizes the inner layout, both clamped to the parent. getFrameRectF reports the box's
 * area in the parent's coordinates.
 */
package com.brirarel.watermark.image.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.watermark.databinding.LayoutImageAreaChooseFrameBinding
import kotlin.math.max
import kotlin.math.min

class ImageAreaFrameLayout : FrameLayout {
    private lateinit var mDatabind: LayoutImageAreaChooseFrameBinding
    /**
     * Distance in pixels that a dragged box may extend past the parent's edges; getFrameRectF
     * insets by the same 14 and 10 dp.
     */
    private val tBPadding = SizeUtils.dp2px(10f).toFloat()
    private val lRPadding = SizeUtils.dp2px(14f).toFloat()
    /**
     * Last raw screen positions seen by the scale handle and by the box drag; each move event
     * applies the change since the previous event and then stores the new position.
     */
    private val downPoint = FloatArray(2)
    private val downParentPoint = FloatArray(2)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        mDatabind = LayoutImageAreaChooseFrameBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        // The layout is inflated without attaching so that explicit 120 x 60 dp params can be set
        // here; resizing later edits these same params.
        addView(
            mDatabind.root, LayoutParams(SizeUtils.dp2px(120f), SizeUtils.dp2px(60f))
        )

        initView()
        setOnClickListener {
            isSelected = true
            unSelectOther()
        }

        // An unattached view queues posted actions until it is attached, so parent is set by the
        // time unSelectOther casts it to ViewGroup.
        post {
            isSelected = true
            unSelectOther()
        }
    }

    private fun unSelectOther() {
        val parent = parent as ViewGroup
        parent.children.filter { it is ImageAreaFrameLayout }.forEach {
            if (it != this) {
                it.isSelected = false
            }
        }
    }

    /**
     * Runs when the selection state changes; the delete handle also stays hidden while this is the
     * only frame, so the last frame cannot be removed.
     */
    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        mDatabind.addImageView.visibility = if (selected) View.VISIBLE else View.GONE
        mDatabind.scaleImageView.visibility = if (selected) View.VISIBLE else View.GONE
        mDatabind.deleteImageView.visibility =
            if (selected && !isLastFrame()) View.VISIBLE else View.GONE
    }

    private fun isLastFrame(): Boolean {
        val parent = parent as ViewGroup
        return parent.children.filter { it is ImageAreaFrameLayout }.count() == 1
    }

    private fun initView() {
        mDatabind.deleteImageView.setOnClickListener {
            val parent = parent as ViewGroup
            parent.removeView(this@ImageAreaFrameLayout)
            // Because delete is hidden on the only frame, at least one frame remains here and last
            // does not throw.
            parent.children.last { it is ImageAreaFrameLayout }.isSelected = true
        }

        mDatabind.scaleImageView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downPoint[0] = event.rawX
                    downPoint[1] = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val layoutParams = mDatabind.root.layoutParams
                    // Example: a 300 px wide box dragged 40 px to the right becomes 340 px, then
                    // is clamped between 60 dp and 90 % of the parent width, which is 972 px for a
                    // 1080 px parent.
                    layoutParams.width += (event.rawX - downPoint[0]).toInt()
                    layoutParams.height += (event.rawY - downPoint[1]).toInt()
                    layoutParams.width =
                        max(
                            SizeUtils.dp2px(60f), min(
                                layoutParams.width, (parent as View).width * 9 / 10
                            )
                        )
                    layoutParams.height =
                        max(
                            SizeUtils.dp2px(30f), min(
                                layoutParams.height, (parent as View).height * 9 / 10
                            )
                        )
                    downPoint[0] = event.rawX
                    downPoint[1] = event.rawY

                    mDatabind.root.layoutParams = layoutParams
                }
                else -> {}
            }
            // Consuming ACTION_DOWN keeps the move events coming to this handle.
            true
        }

        // Places a new frame of the default 120 x 60 dp size in the centre of the container.
        mDatabind.addImageView.setOnClickListener {
            (parent as? ImageAreaChooseLayout)?.addFrame(
                ((parent as ImageAreaChooseLayout).width - SizeUtils.dp2px(120f)) / 2f,
                ((parent as ImageAreaChooseLayout).height - SizeUtils.dp2px(60f)) / 2f
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downParentPoint[0] = event.rawX
                downParentPoint[1] = event.rawY

                if (!isSelected) {
                    isSelected = true
                    unSelectOther()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // x and y include translation; with a 1080 px parent, a 400 px box and a 42 px
                // margin, x is kept between -42 and 722.
                var translateX = x + event.rawX - downParentPoint[0]
                var translateY = y + event.rawY - downParentPoint[1]
                translateX = max(-lRPadding, min(
                    translateX,
                    (parent as View).width - width + lRPadding
                ))
                translateY = max(-tBPadding, min(
                    translateY,
                    (parent as View).height - height + tBPadding
                ))
                x = translateX
                y = translateY
                downParentPoint[0] = event.rawX
                downParentPoint[1] = event.rawY
            }
            else -> {}
        }

        // Every event is consumed, so the whole drag stays with this box after ACTION_DOWN.
        return true
    }

    /**
     * The cast assumes at least three ancestors, and the request is repeated on every event of the
     * gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Keep the enclosing container from intercepting the drag
        val frameParentParent = parent.parent.parent as ViewGroup
        frameParentParent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The box bounds in the parent's coordinates, inset by the same 14 and 10 dp margins the drag
     * allows past the edges.
     */
    fun getFrameRectF() = RectF(
        x + SizeUtils.dp2px(14f),
        y + SizeUtils.dp2px(10f),
        x + width - SizeUtils.dp2px(14f),
        y + height - SizeUtils.dp2px(10f)
    )
}

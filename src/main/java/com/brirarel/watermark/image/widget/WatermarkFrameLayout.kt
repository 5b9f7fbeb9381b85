/*
 * Shows a bitmap supplied by a subclass as a watermark that can be dragged, scaled and rotated by
 * touch, with a dashed border and delete and scale handles while selected. resetDiagonal centres
 * the bitmap in the view and records its corners. scaleView and then rotationView derive the
 * target rectangle and handle points from those corners, and onDraw paints them after shifting the
 * canvas by the drag offset. onTouchEvent hit-tests the handles and then the watermark's outline
 * on ACTION_DOWN, and changes the offset, or the scale and rotation, on ACTION_MOVE. On release it
 * reports a delete or a click to the parent, which is cast to WatermarkAreaChooseLayout, and each
 * newly built watermark selects itself and deselects its sibling watermarks.
 */
package com.brirarel.watermark.image.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.watermark.R
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.sqrt

abstract class WatermarkFrameLayout : View {
    /**
     * Used for the border, the content bitmap and the handles. It is protected, so subclasses can
     * change it, and onDraw therefore resets style, colour and alpha before every draw.
     */
    protected val paint: Paint
    /**
     * Half the side of the square touch area centred on each handle when canDrag is true, so 10dp
     * gives a 20dp square.
     */
    protected var defaultPadding: Float = SizeUtils.dp2px(10f).toFloat()
    private val deleteBitmap: Bitmap
    private val scaleBitmap: Bitmap
    /**
     * Assigned only in resetDiagonal, which onMeasure calls, so it exists before the first onDraw.
     */
    private lateinit var waterBitmap: Bitmap
    private val waterRect: Rect
    /**
     * Bitmap bounds centred in the view and grown by 1dp on each side, before any scale or
     * rotation.
     */
    private val diagonalRectF: RectF
    /**
     * deletePoint is the top-left corner of diagonalRectF, scalePoint the bottom-right, and
     * lBPoint and rTPoint the other two; none of them is transformed.
     */
    private val deletePoint: FloatArray
    private val scalePoint: FloatArray
    /**
     * Centre of the view, the pivot for both scale and rotation.
     */
    private val centerPoint: FloatArray
    private val lBPoint: FloatArray
    private val rTPoint: FloatArray
    /**
     * Drag offset applied as a canvas translation in onDraw. Hit tests add it through a
     * translation matrix, so every other point stays in untranslated coordinates.
     */
    private val translate: FloatArray

    /**
     * Finger position, offset and time captured at the ACTION_DOWN that starts a drag.
     */
    private val downPoint: FloatArray
    private val downTranslate: FloatArray
    private var downTime: Long = 0

    /**
     * Scaled copy of diagonalRectF that is never rotated, since rotation is applied to the canvas.
     * The two points are the handle corners after both scale and rotation.
     */
    private val targetDiagonalRectF: RectF
    private val targetDeletePoint: FloatArray
    private val targetScalePoint: FloatArray

    /**
     * Distance from the centre to the scale handle at scale 1, and that handle's angle in degrees.
     * Both keep these initial values until resetDiagonal runs.
     */
    private var originDistance: Float = 1f
    private var originRotate: Double = 0.0

    private var selfWidth: Float = 0f
    private var selfHeight: Float = 0f

    private var touchMode: TouchMode = TouchMode.None
    /**
     * Current rotation in degrees, read by onDraw.
     */
    private var degree: Float = 0f

    /**
     * When false, the handles sit at the view's top-left and bottom-right corners and move events
     * change nothing.
     */
    var canDrag: Boolean = true

    /**
     * All three constructors do the same setup apart from the super call. Self-selection is posted
     * because unSelectOther casts the parent to ViewGroup, and a view has no parent while it is
     * being constructed.
     */
    constructor(context: Context) : super(context) {
        this.paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            isAntiAlias = true
            textSize = SizeUtils.sp2px(20f).toFloat()
            strokeWidth = SizeUtils.dp2px(1f).toFloat()
            pathEffect = DashPathEffect(floatArrayOf(SizeUtils.dp2px(4f).toFloat(), SizeUtils.dp2px(4f).toFloat()), 0f)
        }

        this.deleteBitmap = ImageUtils.getBitmap(R.mipmap.icon_add_water_delete)
        this.scaleBitmap = ImageUtils.getBitmap(R.mipmap.icon_add_water_scale)

        this.waterRect = Rect()

        this.diagonalRectF = RectF()

        this.deletePoint = FloatArray(2)
        this.scalePoint = FloatArray(2)
        this.centerPoint = FloatArray(2)
        this.lBPoint = FloatArray(2)
        this.rTPoint = FloatArray(2)

        this.translate = FloatArray(2)

        this.downPoint = FloatArray(2)
        this.downTranslate = FloatArray(2)

        this.targetDiagonalRectF = RectF()
        this.targetDeletePoint = FloatArray(2)
        this.targetScalePoint = FloatArray(2)

        this.initView()
        this.post {
            this.isSelected = true
            this.unSelectOther()
        }
    }

    /**
     * Same setup as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            isAntiAlias = true
            textSize = SizeUtils.sp2px(20f).toFloat()
            strokeWidth = SizeUtils.dp2px(1f).toFloat()
            pathEffect = DashPathEffect(floatArrayOf(SizeUtils.dp2px(4f).toFloat(), SizeUtils.dp2px(4f).toFloat()), 0f)
        }

        this.deleteBitmap = ImageUtils.getBitmap(R.mipmap.icon_add_water_delete)
        this.scaleBitmap = ImageUtils.getBitmap(R.mipmap.icon_add_water_scale)

        this.waterRect = Rect()

        this.diagonalRectF = RectF()

        this.deletePoint = FloatArray(2)
        this.scalePoint = FloatArray(2)
        this.centerPoint = FloatArray(2)
        this.lBPoint = FloatArray(2)
        this.rTPoint = FloatArray(2)

        this.translate = FloatArray(2)

        this.downPoint = FloatArray(2)
        this.downTranslate = FloatArray(2)

        this.targetDiagonalRectF = RectF()
        this.targetDeletePoint = FloatArray(2)
        this.targetScalePoint = FloatArray(2)

        this.initView()
        this.post {
            this.isSelected = true
            this.unSelectOther()
        }
    }

    /**
     * Same setup as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            isAntiAlias = true
            textSize = SizeUtils.sp2px(20f).toFloat()
            strokeWidth = SizeUtils.dp2px(1f).toFloat()
            pathEffect = DashPathEffect(floatArrayOf(SizeUtils.dp2px(4f).toFloat(), SizeUtils.dp2px(4f).toFloat()), 0f)
        }

        this.deleteBitmap = ImageUtils.getBitmap(R.mipmap.icon_add_water_delete)
        this.scaleBitmap = ImageUtils.getBitmap(R.mipmap.icon_add_water_scale)

        this.waterRect = Rect()

        this.diagonalRectF = RectF()

        this.deletePoint = FloatArray(2)
        this.scalePoint = FloatArray(2)
        this.centerPoint = FloatArray(2)
        this.lBPoint = FloatArray(2)
        this.rTPoint = FloatArray(2)

        this.translate = FloatArray(2)

        this.downPoint = FloatArray(2)
        this.downTranslate = FloatArray(2)

        this.targetDiagonalRectF = RectF()
        this.targetDeletePoint = FloatArray(2)
        this.targetScalePoint = FloatArray(2)

        this.initView()
        this.post {
            this.isSelected = true
            this.unSelectOther()
        }
    }

    private fun initView() {
        // The view starts hidden, and nothing in this class makes it visible.
        this.visibility = INVISIBLE
        this.touchMode = TouchMode.None

        translate[0] = 0f
        translate[1] = 0f
    }

    /**
     * Both are rebuilt from scratch on every call to scaleView and rotationView. The hit test maps
     * corners through scaleMatrix and then rotateMatrix, the same order used to build the targets.
     */
    private val scaleMatrix = Matrix()
    private val rotateMatrix = Matrix()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Every measure creates the content bitmap again and resets scale to 1 and rotation to 0,
        // so a user's scale and rotation are lost while the offset in translate is kept.
        this.selfWidth = this.measuredWidth.toFloat()
        this.selfHeight = this.measuredHeight.toFloat()

        this.resetDiagonal()
        // scaleView must run before rotationView, because scaleView rewrites the target points
        // from the originals and rotationView then rotates them in place.
        this.scaleView(1f)
        this.rotationView(0f)

        this.invalidate()
    }

    /**
     * 重置对角线
     */
    protected fun resetDiagonal() {
        // The subclass draws its content for the current view size. The targets keep their old
        // values until scaleView and rotationView run again, as onMeasure does.
        this.waterBitmap = this.getContentBitmap(this.selfWidth, this.selfHeight)
        this.waterRect.set(0, 0, waterBitmap.width, waterBitmap.height)
        // Example: a 400x300 view, a 200x100 bitmap and 1dp = 3px give left 97, top 97, right 303
        // and bottom 203.
        val left = (selfWidth / 2 - waterBitmap.width / 2f  - SizeUtils.dp2px(1f))
        val top = (selfHeight / 2 - waterBitmap.height / 2f - SizeUtils.dp2px(1f))
        val right = (selfWidth / 2 + waterBitmap.width / 2f  + SizeUtils.dp2px(1f))
        val bottom = (selfHeight / 2 + waterBitmap.height / 2f + SizeUtils.dp2px(1f))
        diagonalRectF.set(left, top, right, bottom)

        deletePoint[0] = left
        deletePoint[1] = top

        lBPoint[0] = left
        lBPoint[1] = bottom

        rTPoint[0] = right
        rTPoint[1] = top

        scalePoint[0] = right
        scalePoint[1] = bottom

        centerPoint[0] = selfWidth / 2
        centerPoint[1] = selfHeight / 2

        // With the example above, originDistance is sqrt(103² + 53²) ≈ 115.8 and originRotate is
        // atan(53 / 103) ≈ 27.2 degrees.
        originDistance = sqrt((right - centerPoint[0]).pow(2) + (bottom - centerPoint[1]).pow(2))
        originRotate = Math.toDegrees(atan(((bottom - centerPoint[1]) / (right - centerPoint[0]))).toDouble())
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 先判断屏幕点击点在不在图标上
                val matrix = Matrix()
                // Hit tests use touch coordinates, so the untranslated target points are shifted
                // by the drag offset.
                matrix.setTranslate(translate[0], translate[1])
                val deleteRectF: RectF
                if (this.canDrag) {
                    val deletePoint = this.targetDeletePoint
                    // Example: with defaultPadding 30px, a delete point at (100,50) and an offset
                    // of (20,0), the area runs from (90,20) to (150,80).
                    deleteRectF = RectF(
                        deletePoint[0] - this.defaultPadding,
                        deletePoint[1] - this.defaultPadding,
                        deletePoint[0] + this.defaultPadding,
                        deletePoint[1] + this.defaultPadding
                    )
                    matrix.mapRect(deleteRectF)
                } else {
                    // With canDrag false, the delete area is a bitmap-sized square at the view's
                    // top-left corner.
                    deleteRectF = RectF(0f, 0f, deleteBitmap.width.toFloat(), deleteBitmap.height.toFloat())
                }
                // Delete is tested before scale, and both before the body, so where areas overlap
                // the earlier test wins.
                if (deleteRectF.contains(event!!.x, event.y)) {
                    this.touchMode = TouchMode.Delete
                    return true
                }

                val scaleRectF: RectF
                if (this.canDrag) {
                    val scalePoint = this.targetScalePoint
                    scaleRectF = RectF(
                        scalePoint[0] - this.defaultPadding,
                        scalePoint[1] - this.defaultPadding,
                        scalePoint[0] + this.defaultPadding,
                        scalePoint[1] + this.defaultPadding
                    )
                    matrix.mapRect(scaleRectF)
                } else {
                    scaleRectF =
                        RectF(selfWidth - deleteBitmap.width, selfHeight - deleteBitmap.height, selfWidth, selfHeight)
                }
                if (scaleRectF.contains(event.x, event.y)) {
                    this.touchMode = TouchMode.Scale
                    return true
                }

                // 判断是否在水印四边形区域内
                val tempLB = FloatArray(2)
                // The other two corners are not stored in transformed form, so they are computed
                // here. The target points already include scale and rotation and only need the
                // offset.
                this.scaleMatrix.mapPoints(tempLB, lBPoint)
                this.rotateMatrix.mapPoints(tempLB)
                matrix.mapPoints(tempLB)

                val tempRT = FloatArray(2)
                this.scaleMatrix.mapPoints(tempRT, rTPoint)
                this.rotateMatrix.mapPoints(tempRT)
                matrix.mapPoints(tempRT)

                val tempD = FloatArray(2)
                matrix.mapPoints(tempD, targetDeletePoint)

                val tempS = FloatArray(2)
                matrix.mapPoints(tempS, targetScalePoint)

                // The corners are passed in order around the outline: top-left, bottom-left,
                // bottom-right, top-right.
                if (QuadRectEventUtil.isPointInQuad(
                        event.x, event.y,
                        tempD[0], tempD[1],
                        tempLB[0], tempLB[1],
                        tempS[0], tempS[1],
                        tempRT[0], tempRT[1]
                    )
                ) {
                    this.touchMode = TouchMode.Drag
                    this.downPoint[0] = event.x
                    this.downPoint[1] = event.y
                    this.downTranslate[0] = this.translate[0]
                    this.downTranslate[1] = this.translate[1]
                    this.downTime = System.currentTimeMillis()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (!this.canDrag) {
                    // If a handle was hit, the gesture is still consumed, but nothing moves.
                    return this.touchMode != TouchMode.None
                }

                when (this.touchMode) {
                    TouchMode.Drag -> {
                        // Movement starts only after 500ms held, or once the finger has moved more
                        // than 3px on either axis, so a tap does not shift the watermark.
                        if (System.currentTimeMillis() - downTime > 500
                                || (Math.abs(event!!.x - downPoint[0]) > 3 || Math.abs(event.y - downPoint[1]) > 3)) {
                            // The offset is computed from the values captured at down rather than
                            // added per event, so it reflects the total finger travel.
                            this.translate[0] = this.downTranslate[0] + event!!.x - downPoint[0]
                            this.translate[1] = this.downTranslate[1] + event.y - downPoint[1]
                            this.invalidate()
                        }
                    }
                    TouchMode.Scale -> {
                        val matrix = Matrix()
                        matrix.setTranslate(translate[0], translate[1])
                        val scaleCenter = FloatArray(2)
                        matrix.mapPoints(scaleCenter, centerPoint)
                        val dx = event!!.x - scaleCenter[0]
                        val dy = event.y - scaleCenter[1]
                        val distance = sqrt(dx.pow(2) + dy.pow(2))
                        // The scale is absolute against the size at scale 1, not relative to the
                        // previous move. Example: originDistance 100 and a finger 150 from the
                        // centre give 1.5.
                        val scale = distance / this.originDistance
                        this.scaleView(scale)
                        // Subtracting originRotate makes the handle sitting at its own corner
                        // angle mean 0 degrees. atan only returns -90 to 90, so 180 is added when
                        // the finger is left of the centre. When dx is 0 the quotient is
                        // infinite and atan gives plus or minus 90.
                        var degree = (Math.toDegrees(atan(dy / dx).toDouble()) - originRotate).toFloat()
                        // Example: with originRotate 27.2, a finger on the original handle
                        // diagonal gives 0. A finger straight left of the centre gives 0 - 27.2 +
                        // 180 = 152.8.
                        if (dx < 0) {
                            degree += 180
                        }
                        // This runs after scaleView, which has just reset the target points to
                        // their scaled, unrotated positions.
                        this.rotationView(degree)
                        this.invalidate()
                    }
                    else -> {}
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                when(this.touchMode) {
                    TouchMode.Delete -> {
                        // 判断是不是在删除图片内
                        val matrix = Matrix()
                        // The delete area is rebuilt as it was at down, so sliding the finger off
                        // the handle before lifting deletes nothing.
                        matrix.setTranslate(translate[0], translate[1])

                        val deleteRectF: RectF
                        if (this.canDrag) {
                            val deletePoint = this.targetDeletePoint
                            deleteRectF = RectF(
                                deletePoint[0] - this.defaultPadding,
                                deletePoint[1] - this.defaultPadding,
                                deletePoint[0] + this.defaultPadding,
                                deletePoint[1] + this.defaultPadding
                            )
                            matrix.mapRect(deleteRectF)
                        } else {
                            deleteRectF = RectF(0f, 0f, deleteBitmap.width.toFloat(), deleteBitmap.height.toFloat())
                        }
                        if (deleteRectF.contains(event!!.x, event.y)) {
                            (this.parent as WatermarkAreaChooseLayout).onChildDelete(this)
                        }
                    }
                    TouchMode.Drag -> {
                        // A click uses the drag start thresholds in reverse: under 3px on both
                        // axes and under 500ms.
                        if (Math.abs(event!!.x - downPoint[0]) < 3
                                && Math.abs(event.y - downPoint[1]) < 3
                                && System.currentTimeMillis() - downTime < 500) {
                            (this.parent as WatermarkAreaChooseLayout).onChildClick(this)
                        }
                    }
                    else -> {}
                }
                // Every release ends the gesture, whatever the mode was.
                this.touchMode = TouchMode.None
            }

            // A parent that takes over the gesture ends it with CANCEL instead of UP.
            MotionEvent.ACTION_CANCEL -> this.touchMode = TouchMode.None
        }
        // A down that hits no area leaves touchMode unchanged, which after a previous release or
        // cancel is None. The method then returns false, and no further events of that gesture
        // arrive.
        return this.touchMode != TouchMode.None
    }

    protected fun scaleView(scale: Float) {
        // The targets are rebuilt from the untransformed corners and left unrotated, so
        // rotationView has to follow.
        this.scaleMatrix.reset()
        this.scaleMatrix.setScale(scale, scale, this.centerPoint[0], this.centerPoint[1])
        this.scaleMatrix.mapPoints(this.targetDeletePoint, this.deletePoint)
        this.scaleMatrix.mapPoints(this.targetScalePoint, this.scalePoint)
        this.scaleMatrix.mapRect(this.targetDiagonalRectF, this.diagonalRectF)
    }


    protected fun rotationView(degree: Float) {
        this.degree = degree
        this.rotateMatrix.reset()
        this.rotateMatrix.setRotate(degree, this.centerPoint[0], this.centerPoint[1])
        // The target points are rotated in place, so two calls without scaleView in between add
        // their angles.
        this.rotateMatrix.mapPoints(this.targetDeletePoint)
        this.rotateMatrix.mapPoints(this.targetScalePoint)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // These values are set again because the paint is shared and protected.
        paint.style = Paint.Style.STROKE

        paint.color = Color.WHITE
        paint.alpha = 255

        // The translation is applied before save, so it stays in effect for the handles. The
        // rotation is undone before the handles are drawn, because their points already include
        // it.
        canvas.translate(translate[0], translate[1])
        val cx = this.centerPoint[0]
        val cy = this.centerPoint[1]
        val saveCount = canvas.save()
        canvas.rotate(this.degree, cx, cy)
        try {
            if (this.isSelected) {
                canvas.drawRect(this.targetDiagonalRectF, paint)
            }
            // The bitmap is stretched into the scaled rectangle, and the canvas rotation turns it.
            canvas.drawBitmap(this.waterBitmap, this.waterRect, this.targetDiagonalRectF, paint)
        } finally {
            canvas.restoreToCount(saveCount)
        }

        if (this.isSelected) {
            if (this.canDrag) {
                // Each handle icon is centred on its target point.
                canvas.drawBitmap(deleteBitmap, this.targetDeletePoint[0] - deleteBitmap.width / 2f, this.targetDeletePoint[1] - deleteBitmap.height / 2f, paint)
                canvas.drawBitmap(scaleBitmap, this.targetScalePoint[0] - scaleBitmap.width / 2f, this.targetScalePoint[1] - scaleBitmap.height / 2f, paint)
            } else {
                // Fixed corners that match the hit areas used when canDrag is false.
                canvas.drawBitmap(deleteBitmap, 0f, 0f, paint)
                canvas.drawBitmap(scaleBitmap, this.selfWidth - scaleBitmap.width, this.selfHeight - scaleBitmap.height, paint)
            }
        }
    }



    private fun unSelectOther() {
        // The new view deselects its sibling watermarks without deselecting itself, so at most one
        // of them shows handles after this runs.
        val parent = this.parent as ViewGroup
        parent.children.filter {
            it is WatermarkFrameLayout
        }.forEach {
            if (it != this) {
                it.isSelected = false
            }
        }
    }

    override fun dispatchSetSelected(selected: Boolean) {
        // Redraws so that the border and handles appear or disappear when the selection changes.
        super.dispatchSetSelected(selected)
        this.invalidate()
    }

    protected abstract fun getContentBitmap(selfWidth: Float, selfHeight: Float): Bitmap

    /**
     * 获取文字竖直基线的y坐标
     */
    protected fun getTextBaseLineY(centerY: Int, textPaint: Paint): Float {
        // The text is centred vertically on centerY. Example: top -40 and bottom 10 with centerY
        // 100 give 100 - 25 + 40 = 115, so the glyphs span 75 to 125.
        val fontMetrics = textPaint.fontMetrics
        return centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top
    }

}

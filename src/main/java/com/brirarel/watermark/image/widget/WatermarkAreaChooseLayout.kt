/*
 * Hosts watermark child views layered over a source image and routes edits from three lazily
 * created style popups to whichever child is selected. Each add method inserts a new child, shows
 * the matching popup, and after the next layout pass makes that child the only draggable one. A
 * click on a child goes through onChildClick, which selects it and fills its popup with the
 * child's current values. Popup callbacks then reach updateTextStyle or updateImageStyle, which
 * apply only to the first selected child. srcImageView must be assigned before addFullWater is
 * called.
 */
package com.brirarel.watermark.image.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import com.brirarel.watermark.image.popup.ImageWaterStylePopup
import com.brirarel.watermark.image.popup.WaterFullStylePopup
import com.brirarel.watermark.image.popup.WaterTextStylePopup

class WatermarkAreaChooseLayout : FrameLayout {

    lateinit var srcImageView: ImageView
    var onChildClickListener: ((View) -> Unit)? = null
    var onInputShowListener: ((showSecondary: Boolean, mainText: String?, secondaryText: String?) -> Unit)? =
        null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Children such as watermark frames may draw outside this layout's padding and bounds
        // without being clipped.
        clipToPadding = false
        clipChildren = false
        // A tap on empty space clears every selection, and delayClose with no argument dismisses
        // all three popups.
        setOnClickListener {
            children.forEach {
                if (it.isSelected) {
                    it.isSelected = false
                }
            }
            delayClose()
        }
    }

    private val textStylePopup: WaterTextStylePopup by lazy {
        // The text popup reports its input with showSecondary false and an empty secondary text.
        // The full popup below reports true with main and secondary text.
        WaterTextStylePopup(context, { color, alpha -> updateTextStyle(color, alpha) }) { text ->
            onInputShowListener?.invoke(false, text, "")
        }
    }
    private val imageStylePopup: ImageWaterStylePopup by lazy {
        ImageWaterStylePopup(context) { alpha ->
            updateImageStyle(alpha)
        }
    }
    private val fullStylePopup: WaterFullStylePopup by lazy {
        WaterFullStylePopup(
            context,
            { color, alpha ->
                updateTextStyle(color, alpha)
            },
            { main, secondary ->
                onInputShowListener?.invoke(true, main, secondary)
            })
    }

    fun addTextWater() {
        val p = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val textAreaFrameLayout = TextWaterFrameLayout(context)
        addView(textAreaFrameLayout, p)
        // The post runs after the new child is attached and laid out, so it becomes visible and is
        // the only draggable watermark.
        textAreaFrameLayout.post {
            unSelectOther(textAreaFrameLayout)
            textAreaFrameLayout.visibility = View.VISIBLE
        }
        // Clears selection right away, so no child is selected until the user clicks one.
        unSelectChildren()
        textStylePopup.show(this)
    }

    fun addImageWater(imagePath: String) {
        val p = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val imageAreaFrameLayout = ImageWaterFrameLayout(context)
        addView(imageAreaFrameLayout, p)
        imageAreaFrameLayout.imagePath = imagePath
        imageAreaFrameLayout.post {
            unSelectOther(imageAreaFrameLayout)
            imageAreaFrameLayout.visibility = View.VISIBLE
        }
        imageStylePopup.show(this)
    }

    fun addFullWater() {
        val p = fullWaterLayoutParams()
        val fullAreaFrameLayout = FullWaterFrameLayout(context)
        // Index 0 puts the full watermark beneath existing children, so it is drawn first and
        // every other watermark stays on top of it.
        addView(fullAreaFrameLayout, 0, p)
        fullAreaFrameLayout.post {
            unSelectOther(fullAreaFrameLayout)
            fullAreaFrameLayout.visibility = View.VISIBLE
        }
        unSelectChildren()
        fullStylePopup.show(this)
    }

    /**
     * All popups are dismissed whatever kind of child was removed.
     */
    fun onChildDelete(view: View) {
        removeView(view)
        textStylePopup.dismiss()
        imageStylePopup.dismiss()
        fullStylePopup.dismiss()
    }

    fun onChildClick(view: View) {
        onChildClickListener?.invoke(view)
        // Selects first, then unSelectOther, so the clicked view stays selected and draggable
        // while every other watermark loses both.
        view.isSelected = true
        unSelectOther(view)
        if (view is TextWaterFrameLayout) {
            textStylePopup.show(
                this,
                view.mainText,
                view.textColor,
                view.textAlpha
            )
            // Passing the popup just shown keeps it open while the other two close 100 ms later.
            delayClose(textStylePopup)
        } else if (view is ImageWaterFrameLayout) {
            imageStylePopup.show(this, view.imageAlpha)
            delayClose(imageStylePopup)
        } else if (view is FullWaterFrameLayout) {
            fullStylePopup.show(
                this,
                view.mainText,
                view.secondaryText,
                view.textColor,
                view.textAlpha
            )
            delayClose(fullStylePopup)
        }
    }

    fun unSelectChildren() {
        children.forEach {
            it.isSelected = false
        }
    }

    /**
     * Does nothing when no child is selected. Only text and full watermarks react, so a selected
     * image watermark ignores color changes.
     */
    fun updateTextStyle(color: Int, alpha: Int) {
        getSelectedWater()?.let {
            if (it is TextWaterFrameLayout) {
                it.updateTextStyle(color, alpha)
            }
            if (it is FullWaterFrameLayout) {
                it.updateTextStyle(color, alpha)
            }
        }
    }

    fun updateTextValue(mainText: String, secondaryText: String) {
        getSelectedWater()?.let {
            if (it is TextWaterFrameLayout) {
                // A plain text watermark takes only the main text, and secondaryText is dropped.
                it.updateTextValue(mainText)
            } else if (it is FullWaterFrameLayout) {
                it.updateTextValue(mainText, secondaryText)
            }
        }
    }

    fun updateImageStyle(alpha: Int) {
        getSelectedWater()?.let {
            if (it is ImageWaterFrameLayout) {
                it.updateAlpha(alpha)
            }
        }
    }

    // Dismisses every style popup except the one passed in, after a short delay
    private fun delayClose(showPopup: Any? = null) {
        // Reading each lazy popup here for the comparison creates any popup that has not been
        // built yet.
        postDelayed({
            if (textStylePopup != showPopup) {
                textStylePopup.dismiss()
            }
            if (imageStylePopup != showPopup) {
                imageStylePopup.dismiss()
            }
            if (fullStylePopup != showPopup) {
                fullStylePopup.dismiss()
            }
        }, 100)
    }

    private fun fullWaterLayoutParams(): LayoutParams {
        // Throws if srcImageView is unassigned or has no drawable. For example, a 1080x720
        // drawable gives a 1080x720 child centered in this layout.
        val d = srcImageView.drawable
        return LayoutParams(d.intrinsicWidth, d.intrinsicHeight).apply {
            gravity = Gravity.CENTER
        }
    }

    private fun unSelectOther(view: View) {
        (children.filter { it is WatermarkFrameLayout }).forEach {
            if (it != view) {
                it.isSelected = false
                (it as? WatermarkFrameLayout)?.canDrag = false
            } else {
                (it as? WatermarkFrameLayout)?.canDrag = true
            }
        }
    }

    private fun getSelectedWater(): View? {
        // Returns the first selected child in drawing order, so a full watermark at index 0 wins
        // over later selected children.
        children.forEach {
            if (it.isSelected) {
                return it
            }
        }
        return null
    }

}

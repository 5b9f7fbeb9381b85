/*
 * Shows a loading dialog that plays a PAG animation from assets or shows a text loading layout
 * with an optional tip message. onCreateDialog picks the theme and the visible layout from
 * showPagLoading, caches the three views and applies any tips set before the dialog was built.
 * After that, the tips setter updates the cached text view directly. show swallows exceptions
 * thrown while showing.
 */
package com.brirarel.lib.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.noober.background.view.BLLinearLayout
import com.brirarel.lib.R
import com.brirarel.lib.util.play
import org.libpag.PAGView

class LoadingDialogFragment @JvmOverloads constructor(
    private val showPagLoading: Boolean? = false,
    private val pagPath: String? = ""
) : DialogFragment() {

    /**
     * Before the dialog exists this only stores the value, and onCreateDialog applies it later. A
     * null or empty value hides the tip view once that view exists.
     */
    var tips: String? = null
        set(value) {
            field = value
            if (tipTextView != null) {
                if (value.isNullOrEmpty()) {
                    tipTextView!!.visibility = View.GONE
                } else {
                    tipTextView!!.visibility = View.VISIBLE
                    tipTextView!!.text = value
                }
            }
        }

    var tipTextView: TextView? = null
    var textLoadingLayout: BLLinearLayout? = null
    var pagView: PAGView? = null


    /**
     * The view fields are looked up here, so they stay null until this runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireContext(),
            if (showPagLoading == true) R.style.Translucent_HALF else R.style.Translucent_NoTitle_Dialog
        )
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_loading)
        tipTextView = dialog.findViewById(R.id.loading_message_textView)
        textLoadingLayout = dialog.findViewById(R.id.textLoadingLayout)
        pagView = dialog.findViewById(R.id.pagView)
        if (showPagLoading == true) {
            textLoadingLayout?.visibility = View.GONE
            pagView?.visibility = View.VISIBLE
            // Only a null path skips playback; the path is read from the app's assets.
            pagPath?.let {
                pagView?.play(requireContext().assets, it)
            }
        } else {
            textLoadingLayout?.visibility = View.VISIBLE
            pagView?.visibility = View.GONE
        }
        // A null or empty tip leaves the text view as the layout defines it.
        if (!tips.isNullOrEmpty()) {
            tipTextView!!.visibility = View.VISIBLE
            tipTextView!!.text = tips
        }
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Exceptions from super.show, such as showing after state was saved, are printed and
        // ignored, so the dialog simply does not appear.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

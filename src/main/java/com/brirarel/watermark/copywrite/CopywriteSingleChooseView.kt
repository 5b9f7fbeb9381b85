/*
 * Shows a four-column grid of text options with one selection, optionally ending in a custom slot
 * that is edited through a dialog. Styled attributes read in init set the title, the dialog texts
 * and whether the custom slot exists. setAdapterData must run before setDefaultItem, because it
 * fills originList, which setDefaultItem checks, and adds the placeholder slot that setDefaultItem
 * overwrites. Clicks and both setters pass the chosen text to the adapter's addDefaultItems, and
 * selectedOption reads the adapter's current choice back.
 */
package com.brirarel.watermark.copywrite

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.LayoutCopywriteTypeBinding

class CopywriteSingleChooseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val originList by lazy { mutableListOf<String>() }
    private val binding by lazy { LayoutCopywriteTypeBinding.inflate(
        LayoutInflater.from(context)) }
    /**
     * Set when the custom slot holds user text instead of the placeholder, and cleared again when
     * the dialog returns empty text.
     */
    internal var hasCustom = false
    internal val typeAdapter by lazy { TypeAdapter() }

    private var title: String = ""
    private var dialogTitle: String = ""
    private var dialogHint: String = ""
    private var canCustom: Boolean = false

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.CopywriteSingleChooseView
        )

        title = ta.getString(R.styleable.CopywriteSingleChooseView_title) ?: ""
        dialogTitle = ta.getString(R.styleable.CopywriteSingleChooseView_dialog_title) ?: ""
        dialogHint = ta.getString(R.styleable.CopywriteSingleChooseView_dialog_hint) ?: ""
        canCustom = ta.getBoolean(R.styleable.CopywriteSingleChooseView_can_custom, false)
        ta.recycle()

        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.tvTips.text = title
        binding.rvCopywriteType.layoutManager = GridLayoutManager(context, 4)
        binding.rvCopywriteType.adapter = typeAdapter

        typeAdapter.setOnItemClickListener { adapter, view, i ->
            // With custom input enabled, the last item is the editable custom slot
            if (canCustom && i == typeAdapter.data.size - 1) {
                val customText = typeAdapter.data.last()

                // The dialog opens with empty text while the slot still shows the placeholder, and
                // otherwise with the current custom text.
                val dialog = AddCustomTypeDialog(context, dialogTitle, dialogHint, if (customText == "自定义") "" else customText, {
                    // This `it` is the text returned by the dialog. Empty
                    // text puts the placeholder back, drops the cleared text from the selection and
                    // clears hasCustom.
                    if (it.isEmpty()) {
                        if (typeAdapter.isSelectItem(typeAdapter.data[i])) typeAdapter.resetSelect()
                        typeAdapter.data[i] = "自定义"
                        typeAdapter.notifyItemChanged(i)
                        hasCustom = false
                    } else {
                        hasCustom = true
                        typeAdapter.data[i] = it
                        typeAdapter.notifyItemChanged(i)
                        typeAdapter.addDefaultItems(listOf(it))
                    }
                })

                dialog.showPopupWindow()
                return@setOnItemClickListener
            }

            typeAdapter.addDefaultItems(listOf(typeAdapter.getItem(i)))
        }
    }

    fun setAdapterData(data: MutableList<String>) {
        // The placeholder is appended to the caller's own list. With canCustom that list is never
        // empty, so the early return only applies when canCustom is false.
        if (canCustom) data.add("自定义")
        if (data.isEmpty()) return
        originList.clear()
        originList.addAll(data)
        typeAdapter.setList(data)

        // The first entry goes to addDefaultItems as the initial choice. For ["A","B"] with
        // canCustom this is "A", not the placeholder.
        typeAdapter.addDefaultItems(listOf(data[0]))
    }

    fun setDefaultItem(item: String) {
        // originList is compared after trimming, so an item that differs only by surrounding
        // spaces is not appended again. With canCustom a new item takes the custom slot, the
        // last entry.
        if (!originList.contains(item.trim())) {
            if (canCustom) {
                hasCustom = true
                typeAdapter.data[typeAdapter.data.size - 1] = item.trim()
            } else typeAdapter.addData(item.trim())
        }
        typeAdapter.addDefaultItems(listOf(item.trim()))
        // This is needed because the direct write into the custom slot above sends no change
        // notice of its own.
        typeAdapter.notifyDataSetChanged()
    }

    val selectedOption: String?
        get() = typeAdapter.getSelectedOption()

}

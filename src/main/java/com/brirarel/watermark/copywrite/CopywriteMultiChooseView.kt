/*
 * Shows string options in a four-column grid where several can be selected at once. The chosen
 * values are kept in the adapter's selectedOption. When the can_custom attribute is set, the last
 * row is a "自定义" entry that opens AddCustomTypeDialog. Rows added through that dialog can later be
 * edited or removed, and originList is what tells them apart from the supplied options. Call
 * setAdapterData before setDefaultItem, because both the custom-row position and originList depend
 * on it.
 */
package com.brirarel.watermark.copywrite

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.LayoutCopywriteTypeBinding
import kotlin.math.max

class CopywriteMultiChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without a parent and attached in init with match-parent width.
     */
    private val binding by lazy {
        LayoutCopywriteTypeBinding.inflate(LayoutInflater.from(context))
    }

    internal val typeAdapter by lazy {
        TypeMultiAdapter()
    }

    /**
     * Holds the options as they were first supplied, so any row not found here counts as
     * user-added.
     */
    private val originList by lazy {
        mutableListOf<String>()
    }

    private var title:String = ""
    private var dialogTitle:String = ""
    private var dialogHint:String = ""
    private var canCustom:Boolean = false

    init {
        // Attributes are read from the CopywriteSingleChooseView styleable, so both views share
        // the same XML attributes.
        context.obtainStyledAttributes(attrs, R.styleable.CopywriteSingleChooseView).apply {
            title = getString(R.styleable.CopywriteSingleChooseView_title) ?: ""
            dialogTitle = getString(R.styleable.CopywriteSingleChooseView_dialog_title) ?: ""
            dialogHint = getString(R.styleable.CopywriteSingleChooseView_dialog_hint) ?: ""
            canCustom = getBoolean(R.styleable.CopywriteSingleChooseView_can_custom, false)
            recycle()
        }

        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.tvTips.text = title
        binding.rvCopywriteType.layoutManager = GridLayoutManager(context, 4)
        binding.rvCopywriteType.adapter = typeAdapter

        // A tap has three cases: the last row opens the add dialog, a user-added row opens the
        // edit dialog, and any other row toggles its selection.
        typeAdapter.setOnItemClickListener { _, _, position ->
            val itemString = typeAdapter.data[position]
            // The last item is the "custom" entry: add a new custom type
            if ((canCustom && position == typeAdapter.data.size - 1)) {
                AddCustomTypeDialog(context, dialogTitle, dialogHint, null, {
                    // The new text goes just above the custom row, for example [A, B, 自定义] becomes
                    // [A, B, X, 自定义]. It is also selected. max keeps the index at 0 or above.
                    typeAdapter.addData(
                        max(typeAdapter.data.size - 1, 0),
                        it
                    )
                    typeAdapter.addDefaultItems(listOf(it))
                }).showPopupWindow()
                return@setOnItemClickListener
            }

            // A user-added type: edit it, or remove it when cleared; the old name leaves the selection
            if (canCustom && !originList.contains(itemString)) {
                AddCustomTypeDialog(context, dialogTitle, dialogHint, itemString, {
                    typeAdapter.removeDefaultItems(listOf(itemString))
                    // Clearing the text deletes the row, while any other text replaces it in place
                    // and selects the new name.
                    if (it.isEmpty()) {
                        typeAdapter.removeAt(position)
                    }else {
                        typeAdapter.setData(position, it)
                        typeAdapter.addDefaultItems(listOf(it))
                    }
                }).showPopupWindow()
                return@setOnItemClickListener
            }

            // Supplied options only toggle in and out of selectedOption.
            val item = typeAdapter.getItem(position)
            if (typeAdapter.selectedOption.contains(item)) {
                typeAdapter.removeDefaultItems(listOf(item))
            }else{
                typeAdapter.addDefaultItems(listOf(item))
            }
        }
    }

    /**
     * This changes the caller's list by appending "自定义" when canCustom is set. For example, [A, B]
     * becomes [A, B, 自定义], with originList set to [A, B] and A selected. In that case the list is
     * never empty, so the early return can only apply without canCustom.
     */
    fun setAdapterData(data: MutableList<String>) {
        if (canCustom) {
            originList.clear()
            originList.addAll(data)

            data.add("自定义")
        }

        if(data.isEmpty()) {
            return
        }
        typeAdapter.selectedOption.clear()
        typeAdapter.setList(data)
        typeAdapter.addDefaultItems(listOf(data[0]))
    }

    fun getSelectedOption():List<String> {
        // Returns the adapter's live list, so later taps change what the caller holds.
        return typeAdapter.selectedOption
    }

    /**
     * Replaces the selection with itemList and skips duplicates. With canCustom, items not in
     * originList are inserted before the last row, where the custom entry sits.
     */
    fun setDefaultItem(itemList:List<String>) {
        typeAdapter.selectedOption.clear()
        itemList.forEach {
            if (canCustom && !originList.contains(it)) {
                // Values missing from originList are inserted as custom rows above the last row.
                typeAdapter.addData(typeAdapter.itemCount - 1, it)
            }
            if (!typeAdapter.selectedOption.contains(it)) {
                typeAdapter.selectedOption.add(it)
            }
        }
        // A full refresh is needed because selectedOption was changed directly, without any
        // per-item notifications.
        typeAdapter.notifyDataSetChanged()
    }
}

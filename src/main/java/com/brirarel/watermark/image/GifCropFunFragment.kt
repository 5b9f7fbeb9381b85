/*
 * Shows a grid of GIF editing options picked by the cropType argument. Crop options appear in four
 * columns with single selection, and rotation options in three columns with no selection state.
 * Either pick is posted as a CropParamEvent carrying the entity's value, so the fragment keeps no
 * result of its own.
 */
package com.brirarel.watermark.image

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.databinding.LayoutNormalRecyclerBinding
import com.brirarel.lib.util.postEvent

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.FragmentExtras

class GifCropFunFragment : BaseFragment<BaseViewModel, LayoutNormalRecyclerBinding>() {
    private val cropAdapter = GifCropFunAdapter { postEvent(CropParamEvent(it.value)) }
    private val rotationAdapter = GifRotationAdapter()
    /**
     * When the argument is missing, the default CropType.裁剪 falls into the else branch, which
     * leaves the list without an adapter or items.
     */
    private val cropType: CropType by FragmentExtras("cropType", CropType.裁剪)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.listRecyclerView.run {
            when (cropType) {
                CropType.GIF_裁剪 -> {
                    layoutManager = GridLayoutManager(requireContext(), 4)
                    adapter = cropAdapter
                    cropAdapter.setList(CropFunEntity.getGifCropFunList())
                    // The first crop option is marked as the initial selection.
                    cropAdapter.addDefaultItems(cropAdapter.data.subList(0, 1))
                }
                CropType.GIF_旋转 -> {
                    layoutManager = GridLayoutManager(requireContext(), 3)
                    adapter = rotationAdapter
                    rotationAdapter.setList(CropFunEntity.getGifRotationFunList())
                    // A click posts an event every time, even for a repeated tap on the same
                    // rotation.
                    rotationAdapter.setOnItemClickListener { _, _, position ->
                        postEvent(CropParamEvent(rotationAdapter.getItem(position).value))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * This re-selects the first crop option. getItemOrNull avoids a failure when cropAdapter was
     * never filled, as in rotation mode.
     */
    fun reset() {
        cropAdapter.getItemOrNull(0)?.also { cropAdapter.addDefaultItems(listOf(it)) }
    }
}

/*
 * Shows a horizontal list of crop options picked by the cropType argument, and posts a
 * CropParamEvent with the tapped option's value for other screens to apply.
 */
package com.brirarel.watermark.image

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.databinding.LayoutNormalRecyclerBinding
import com.brirarel.lib.util.postEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.FragmentExtras

class ImageCropFunFragment : BaseFragment<BaseViewModel, LayoutNormalRecyclerBinding>() {

    /**
     * Falls back to 裁剪 when the fragment arguments have no cropType.
     */
    private val cropType by FragmentExtras("cropType", CropType.裁剪)

    private val cropAdapter = CropFunAdapter {
        // Fires on every tap, so repeated taps repost the same style.
        postEvent(CropParamEvent(style = it.value))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.listRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = cropAdapter
        }
        // Only 裁剪 gets a default selection; any other value leaves the list empty.
        when(cropType) {
            CropType.裁剪 -> {
                cropAdapter.setList(CropFunEntity.getCropFunList())
                // Preselect the first crop option
                cropAdapter.addDefaultItems(cropAdapter.data.subList(0, 1))
            }
            CropType.图片切割 -> cropAdapter.setList(CropFunEntity.getSeparateFunList())
            CropType.像素修改 -> cropAdapter.setList(CropFunEntity.getSizeFunList())
            else -> {}
        }
    }

}

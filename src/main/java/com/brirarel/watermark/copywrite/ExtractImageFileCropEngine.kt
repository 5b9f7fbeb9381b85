package com.brirarel.watermark.copywrite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crop step of the 图片转文案 picker. The text area has no fixed ratio, so the whole picture is the
 * crop: it is written to the picker's destination and handed back to the picker as the crop result.
 */
class ExtractImageFileCropEngine : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val bitmap = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        if (bitmap == null) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent())
            return
        }
        resolver.openOutputStream(destinationUri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val data = Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, bitmap.width)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, bitmap.height)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }
}

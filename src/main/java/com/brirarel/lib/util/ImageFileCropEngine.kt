package com.brirarel.lib.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * 裁剪: cuts the centre of the picked image to the [width]:[height] ratio, scales it to
 * [width]×[height] and writes it to the picker's destination, then hands the result back to the
 * picker as its crop result.
 */
class ImageFileCropEngine(private val width: Int, private val height: Int) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val source = resolver.openInputStream(srcUri)!!.use { BitmapFactory.decodeStream(it) }
        val cropped = ThumbnailUtils.extractThumbnail(source, width, height)
        resolver.openOutputStream(destinationUri)!!.use {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val data = Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }
}

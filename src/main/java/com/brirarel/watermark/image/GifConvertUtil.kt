/*
 * Crops the part of a GIF frame lying under an on-screen rectangle by first repeating how the
 * frame is displayed: fitted inside the target size, optionally rotated about its centre and
 * mirrored horizontally, then centred in the target area. getGifPartBitmap does this geometry, and
 * getGifPartImage loads a file through it and saves the result as a cached PNG.
 */
package com.brirarel.watermark.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils

import java.io.File

import kotlin.math.max
import kotlin.math.min

object GifConvertUtil {
    var showRectF: RectF? = null
    var targetWidth = 0
    var targetHeight = 0
    var degrees = 0
    var isMirror = false
    var hasChanged = false

    /**
     * 获取裁剪后的图片，保存到缓存目录并返回文件路径
     * @param filePath 图片文件路径
     * @param showRectF 显示在屏幕上的gif图片的范围
     * @param targetWidth 现编辑gif的尺寸，可能与showRectF不相符
     * @param targetHeight 同上
     * @param degrees 旋转角度
     * @param isMirror 是否翻转
     */
    fun getGifPartImage(filePath: String, showRectF: RectF, targetWidth: Int, targetHeight: Int,
        degrees: Int, isMirror: Boolean): String {
        val bitmap = ImageUtils.getBitmap(filePath)
        val croppedBitmap = getGifPartBitmap(bitmap, showRectF, targetWidth, targetHeight, degrees, isMirror)
        // The name comes from the current time in milliseconds, so two calls in the same
        // millisecond share one file name.
        val file = File(Utils.getApp().cacheDir, "/crop/${System.currentTimeMillis()}.png")
        ImageUtils.save(croppedBitmap, file, Bitmap.CompressFormat.PNG)
        return file.absolutePath
    }

    /**
     * 获取gif目标区域图片
     * @param bitmap gif图片
     * @param showRectF 图片显示的范围
     * @param targetWidth 目标宽度
     * @param targetHeight 同上
     * @param degrees 旋转角度
     * @param isMirror 是否翻转，水平镜像
     */
    fun getGifPartBitmap(bitmap: Bitmap, showRectF: RectF, targetWidth: Int, targetHeight: Int,
        degrees: Int = 0, isMirror: Boolean = false): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val srcRect = Rect()
        val dest = RectF()
        val drawRect = RectF()
        val imageRect = RectF()

        // The output takes showRectF's size truncated to whole pixels. An ARGB_8888 bitmap starts
        // transparent, so any area the image does not cover stays clear. A width or height below
        // one pixel makes createBitmap throw.
        val croppedBitmap = Bitmap.createBitmap(showRectF.width().toInt(), showRectF.height().toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(croppedBitmap)

        // 按比例缩放
        val scale = if (bitmap.width * targetHeight > bitmap.height * targetWidth) {
            // Cross-multiplying compares aspect ratios without division. A relatively wider bitmap
            // is fitted to targetWidth, otherwise to targetHeight, so the result fits inside the
            // target. For example, 400x200 into 200x200 gives 0.5, producing 200x100.
            targetWidth.toFloat() / bitmap.width
        } else {
            targetHeight.toFloat() / bitmap.height
        }
        val scaled = ImageUtils.scale(bitmap, scale, scale)
        val rotated = if (degrees != 0) ImageUtils.rotate(scaled, degrees, scaled.width / 2f, scaled.height / 2f) else scaled
        val mirrored = if (isMirror) {
            val matrix = Matrix().apply { preScale(-1f, 1f) }
            Bitmap.createBitmap(rotated, 0, 0, rotated.width, rotated.height, matrix, true)
        } else rotated

        // This centres the transformed bitmap in the 0..targetWidth by 0..targetHeight area, so
        // the 200x100 example becomes (0,50,200,150).
        imageRect.set(0f, 0f, mirrored.width.toFloat(), mirrored.height.toFloat())
        Matrix().also { m ->
            m.setTranslate((targetWidth - mirrored.width) / 2f, (targetHeight - mirrored.height) / 2f)
            m.mapRect(imageRect)
        }

        dest.set(
            max(imageRect.left, showRectF.left), min(imageRect.top, showRectF.top),
            max(imageRect.right, showRectF.right), min(imageRect.bottom, showRectF.bottom)
        )
        // This shifts dest by showRectF's origin into the coordinates of the output bitmap.
        drawRect.set(dest.left - showRectF.left, dest.top - showRectF.top, dest.right - showRectF.left, dest.bottom - showRectF.top)

        // The opposite shift maps dest back into pixel coordinates of mirrored, which gives the
        // source rectangle.
        Matrix().also { m ->
            m.setTranslate((mirrored.width - targetWidth) / 2f, (mirrored.height - targetHeight) / 2f)
            m.mapRect(dest)
        }
        srcRect.set(dest.left.toInt(), dest.top.toInt(), dest.right.toInt(), dest.bottom.toInt())
        canvas.drawBitmap(mirrored, srcRect, drawRect, paint)
        return croppedBitmap
    }
}

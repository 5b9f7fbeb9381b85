package com.brirarel.lib.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * 网络图片加载 (Glide). A web address is fetched with the given Referer header, which
 * hotlink-protected sites need; anything else (a local path) loads as it is.
 */
object ZZWebImage {

    interface ImageLoadingListener {
        fun onLoadingStarted() {}
        fun onLoadingComplete() {}
        fun onLoadingFailed() {}

        /**
         * The loaded drawable, or null when loading failed.
         */
        fun end(drawable: Drawable?) {}
    }

    private fun model(url: String?, referer: String?): Any? {
        return if (url != null && url.startsWith("http") && !referer.isNullOrEmpty()) {
            GlideUrl(url, LazyHeaders.Builder().addHeader("Referer", referer).build())
        } else {
            url
        }
    }

    fun display(iv: ImageView, url: String?, referer: String? = null, listener: ImageLoadingListener? = null) {
        listener?.onLoadingStarted()
        Glide.with(iv).load(model(url, referer)).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                listener?.onLoadingFailed()
                listener?.end(null)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.onLoadingComplete()
                listener?.end(resource)
                return false
            }
        }).into(iv)
    }

    @JvmName("displayOn")
    fun ImageView.display(url: String?, referer: String?, listener: ImageLoadingListener) {
        display(this, url, referer, listener)
    }

    /**
     * [placeholder] shows while loading and stays when loading fails.
     */
    fun display(iv: ImageView, url: String?, placeholder: Int) {
        Glide.with(iv).load(url).placeholder(placeholder).error(placeholder).into(iv)
    }

    fun display(iv: ImageView, file: File) {
        Glide.with(iv).load(file).into(iv)
    }

    /**
     * First frame of a local video.
     */
    fun displayLocalVideo(iv: ImageView, path: String) = display(iv, File(path))

    /**
     * First frame of a web video.
     */
    fun displayVideo(iv: ImageView, videoUrl: String, referer: String) {
        Glide.with(iv).load(model(videoUrl, referer)).frame(0).into(iv)
    }

    /**
     * Blocking: call it off the main thread. Throws when loading fails.
     */
    fun getBitmap(url: String?, referer: String): Bitmap =
        Glide.with(Utils.getApp()).asBitmap().load(model(url, referer)).submit().get()
}

fun ImageView.display(url: String?) {
    ZZWebImage.display(this, url)
}

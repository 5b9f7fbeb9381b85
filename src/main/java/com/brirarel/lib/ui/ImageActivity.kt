/*
 * Full-screen image viewer that pages through a list of image URLs taken from the launch intent,
 * and offers dot indicators, save to album, share and report actions. showImage packs the URL
 * list, referer list and start index into a bundle, and initView reads them back and wires the
 * ViewPager to the inner adapter. The adapter builds a PhotoView for each page and loads it
 * through ZZWebImage. The load callbacks record per-page success in loadOk and post message codes
 * to the main-looper handler, which shows or hides the loading view or finishes the activity on a
 * tap. path and referer are read at the same index, so referer needs an entry for every path
 * entry.
 */
package com.brirarel.lib.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.photoview.PhotoView
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.DialogViewPagerBinding
import com.brirarel.lib.dialog.ReportImageDialog
import com.brirarel.lib.net.apiService
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ImageActivity : BaseActivity<BaseViewModel, DialogViewPagerBinding>(),
    ViewPager.OnPageChangeListener {
    //图片浏览
    internal var path:List<String>? = null
    /**
     * Read by index alongside path. instantiateItem dereferences it with !!, so the "referer"
     * extra must be present.
     */
    internal var referer:List<String>? = null
    /**
     * Start page from the intent, 0 when absent; also the dot selected first.
     */
    internal var position = 0

    /**
     * One flag per image: true after its load completes, false after it fails. It is only created
     * when path is non-null.
     */
    internal lateinit var loadOk: Array<Boolean>
    /**
     * Page whose dot is currently selected, kept so onPageSelected can clear it.
     */
    private var lastPosition = 0
    private val imagePagerAdapter = ImagePagerAdapter()

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        path = intent?.getStringArrayListExtra("path")
        referer = intent?.getStringArrayListExtra("referer")
        position = intent?.getIntExtra("position", 0)!!

        mDatabind.viewPager.apply {
            setLocked(false)
            adapter = imagePagerAdapter
            addOnPageChangeListener(this@ImageActivity)
            // Passing false jumps to the start page without a scroll animation.
            setCurrentItem(position, false)
            // A limit equal to the list size keeps every page instantiated, so an image is not
            // reloaded when swiped back to. It falls back to 1 when there is no list.
            offscreenPageLimit = path?.size?:1
        }
        path?.apply {
            loadOk = Array(path!!.size) { false }
            for (i in loadOk.indices) {
                loadOk[i] = false
            }
            // One image needs no indicator. For example, 5 images get 5 dots, while 11 get none.
            if (this.size in 2..10) {
                //超过10个的不显示点
                val dotSize = SizeUtils.dp2px(5f)
                val dotParams = LinearLayout.LayoutParams(dotSize, dotSize)
                // The gap equals the dot width, 5dp each, so the dots are evenly spaced on any
                // screen density.
                dotParams.rightMargin = dotSize
                //加载点 点
                for (i in path!!.indices) {
                    val dot = View(this@ImageActivity)
                    dot.setBackgroundResource(R.drawable.selector_dot)

                    dot.layoutParams = dotParams
                    mDatabind.dotLayout.addView(dot)
                }
                // The safe call leaves nothing selected if position is past the last dot.
                mDatabind.dotLayout.getChildAt(position)?.isSelected=true
            }
        }
        //下载
        mDatabind.downloadLayout.setOnClickListener {
            // The URL is taken from the page showing at click time, not when the listener was set.
            var url = path?.get(mDatabind.viewPager.currentItem)
            // A download error or a null file from save2Album (made into an exception by
            // checkNotNull) reaches the handler and shows the failure toast.
            CoroutineScope(CoroutineExceptionHandler { _, _ -> ZZWatermarkToast.showError("图片保存失败") }).launch(Dispatchers.Main) {
                val bitmap = withContext(Dispatchers.IO) {
                    ZZWebImage.getBitmap(url, "")
                }
                checkNotNull(ImageUtils.save2Album(bitmap,  Bitmap.CompressFormat.JPEG))
                ZZWatermarkToast.showOk("图片保存成功")
            }

        }

        //分享
        mDatabind.shareLayout.setOnClickListener {
            val url = path?.get(mDatabind.viewPager.currentItem)
            // Errors are swallowed by the empty handler. The image is saved to the album first,
            // and the share intent is built from the saved file.
            CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
                val bitmap = withContext(Dispatchers.IO) {
                    ZZWebImage.getBitmap(url, "")
                }
                val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                if (file != null) {
                    it.context.startActivity(IntentUtils.getShareImageIntent(file))
                }
            }

        }
        //举报
        mDatabind.titleLayout.run {
            functionTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.icon_image_report, 0, 0, 0
            )
            functionTextView.setOnClickListener {
                ReportImageDialog(this@ImageActivity) { question, describe, email, uploadUrl ->
                    val url = path?.get(mDatabind.viewPager.currentItem)?:""
                    val map = mapOf("imageUrl" to url,
                            "question" to question,
                            "describe" to describe,
                            "email" to email,
                            "uploadUrl" to uploadUrl.orEmpty())
                    reportImage(map)
                }.show()
            }
        }
    }


    fun reportImage(params:Map<String,Any>) {
        // The request runs on IO and the result is shown on Main. An exception shows the failure
        // toast, and an unsuccessful result shows the server's msg.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> ZZWatermarkToast.showError("举报失败") }).launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO){
                apiService.reportImage(params)
            }
            if (result.isSucces) {
                ZZWatermarkToast.showInfo("举报成功！")
            } else {
                ZZWatermarkToast.showError(result.msg)
            }
        }
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // When no dots were built (1 image or more than 10), getChildAt returns null, so both
        // calls do nothing.
        mDatabind.dotLayout.getChildAt(lastPosition)?.isSelected=false
        mDatabind.dotLayout.getChildAt(position)?.isSelected=true
        lastPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /** 图片查看器的适配器 */
    internal inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            // With no list, the pager shows zero pages.
            return path?.size ?: 0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val view = PhotoView(container.context)
            ZZWebImage.display(
                view,
                path!![position],
                referer!![position],
                object : ZZWebImage.ImageLoadingListener {
                    override fun onLoadingStarted() {
                        // Posting through the main-looper handler keeps the loading-view change on
                        // the main thread, whichever thread calls back.
                        handler.sendEmptyMessage(OPEN)
                    }

                    override fun onLoadingComplete() {
                        // This hides the one shared loading view, whichever page finished.
                        loadOk[position] = true
                        handler.sendEmptyMessage(CLOSE)
                    }

                    override fun onLoadingFailed() {
                        loadOk[position] = false
                        handler.sendEmptyMessage(CLOSE)
                    }
                }
            )
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A tap on the photo or outside it closes the viewer.
            view.setOnOutsidePhotoTapListener {
                handler.sendEmptyMessage(DISMISS)
            }
            view.setOnPhotoTapListener { _, _, _ ->
                handler.sendEmptyMessage(DISMISS)
            }
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // This removes the same PhotoView that instantiateItem returned as the page key.
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity comparison works because instantiateItem returns the added view itself as
            // the key.
            return view === `object`
        }
    }

    /**
     * Bound to the main looper, so every branch touches views or finishes on the UI thread.
     */
    internal var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                CLOSE -> mDatabind.loadingView.visibility =  View.GONE
                OPEN -> mDatabind.loadingView.visibility = View.VISIBLE
                DISMISS -> {
                    // The guard stops repeated DISMISS messages, such as from quick taps, from
                    // calling finish again.
                    if (!isDestroyed && !isFinishing) {
                        finish()
                    }
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Message codes sent to handler.
         */
        const val CLOSE = 0
        const val OPEN = 1
        const val DISMISS = 2

        /**
         * The lists are wrapped in ArrayList so they go into the bundle as string-list extras, the
         * form initView reads back with getStringArrayListExtra.
         */
        fun showImage(path: List<String>, referer: List<String>, position: Int) {
            ActivityUtils.startActivity(
                bundleOf("path" to ArrayList(path), "referer" to ArrayList(referer), "position" to position),
                ImageActivity::class.java
            )
        }
    }

}

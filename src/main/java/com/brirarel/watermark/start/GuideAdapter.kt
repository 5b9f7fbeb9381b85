/*
 * Supplies the guide pager with one full-size ImageView per picture in imageResList.
 * instantiateItem creates and adds a fresh view for each page and returns that view itself as the
 * page key. This is why isViewFromObject compares by equality and destroyItem removes that same
 * object from the container.
 */
package com.brirarel.watermark.start

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.brirarel.watermark.R

/**
 * The five guide pages, one picture each; GuideActivity shows the matching title above them.
 */
class GuideAdapter : PagerAdapter() {

    private val imageResList = listOf(
        R.mipmap.icon_start_banner_1,
        R.mipmap.icon_start_banner_2,
        R.mipmap.icon_start_banner_3,
        R.mipmap.icon_start_banner_4,
        R.mipmap.icon_start_banner_5
    )

    override fun getCount(): Int = imageResList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        // FIT_CENTER shows the whole picture, scaled to fit with its aspect ratio kept.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageResource(imageResList[position])
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}

/*
 * Holds the fixed option lists for the crop, split, size and GIF tools; each option pairs a label
 * and an icon with an Int code. The codes fall in separate ranges per list (crop -1 to 7, split 12
 * to 19, size 21 to 26, GIF crop 30 to 37, GIF rotation 40 to 42), so one Int identifies an option
 * whichever list it came from. Every call builds a new list.
 */
package com.brirarel.watermark.image

import androidx.annotation.DrawableRes
import com.brirarel.watermark.R

/**
 * As a data class, two entries are equal when name, image and value all match, so entries from
 * separate calls to the same getter compare equal.
 */
data class CropFunEntity(val name: String, @DrawableRes val image: Int, val value: Int) {

    companion object {

        fun getCropFunList(): List<CropFunEntity> {
            return listOf(
                CropFunEntity("原始", R.mipmap.icon_image_crop_o, 0),
                CropFunEntity("自由", R.mipmap.icon_image_crop_f, -1),
                CropFunEntity("1:1", R.mipmap.icon_image_crop_1, 1),
                CropFunEntity("2:3", R.mipmap.icon_image_crop_2, 2),
                CropFunEntity("3:2", R.mipmap.icon_image_crop_3, 3),
                CropFunEntity("3:4", R.mipmap.icon_image_crop_4, 4),
                CropFunEntity("4:3", R.mipmap.icon_image_crop_5, 5),
                CropFunEntity("9:16", R.mipmap.icon_image_crop_6, 6),
                CropFunEntity("16:9", R.mipmap.icon_image_crop_7, 7),
            )
        }

        fun getSeparateFunList(): List<CropFunEntity> {
            return listOf(
                CropFunEntity("二宫格", R.mipmap.icon_image_separate_2, 12),
                CropFunEntity("四宫格", R.mipmap.icon_image_separate_4, 14),
                CropFunEntity("六宫格", R.mipmap.icon_image_separate_6, 16),
                CropFunEntity("九宫格", R.mipmap.icon_image_separate_9, 19),
            )
        }

        fun getSizeFunList(): List<CropFunEntity> {
            return listOf(
                CropFunEntity("1寸", R.mipmap.icon_image_size_1, 21),
                CropFunEntity("2寸", R.mipmap.icon_image_size_2, 22),
                CropFunEntity("3寸", R.mipmap.icon_image_size_3, 23),
                CropFunEntity("4寸", R.mipmap.icon_image_size_4, 24),
                CropFunEntity("身份证", R.mipmap.icon_image_size_id, 25),
                CropFunEntity("结婚照", R.mipmap.icon_image_size_marray, 26),
            )
        }

        /**
         * Order differs from getCropFunList: there is no 原始 entry and 4:3 comes before 3:4, so
         * positions do not line up between the two lists; value 34 is 4:3 here, while value 4 is
         * 3:4 there.
         */
        fun getGifCropFunList(): List<CropFunEntity> {
            return listOf(
                CropFunEntity("自由", R.mipmap.icon_gif_crop_0, 30),
                CropFunEntity("1:1", R.mipmap.icon_gif_crop_1, 31),
                CropFunEntity("2:3", R.mipmap.icon_gif_crop_2, 32),
                CropFunEntity("3:2", R.mipmap.icon_gif_crop_3, 33),
                CropFunEntity("4:3", R.mipmap.icon_gif_crop_4, 34),
                CropFunEntity("3:4", R.mipmap.icon_gif_crop_5, 35),
                CropFunEntity("9:16", R.mipmap.icon_gif_crop_6, 36),
                CropFunEntity("16:9", R.mipmap.icon_gif_crop_7, 37),
            )
        }

        fun getGifRotationFunList(): List<CropFunEntity> {
            return listOf(
                CropFunEntity("向左90°", R.mipmap.icon_gif_rotation_0, 40),
                CropFunEntity("镜像", R.mipmap.icon_gif_rotation_1, 41),
                CropFunEntity("向右90°", R.mipmap.icon_gif_rotation_2, 42)
            )
        }

    }

}

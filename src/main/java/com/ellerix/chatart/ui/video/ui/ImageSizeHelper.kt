/*
 * Computes an image aspect ratio that falls back to 1 for unusable sizes.
 */
package com.ellerix.chatart.ui.video.ui

object ImageSizeHelper {
    
    /**
     * 获取图片宽高比
     * @param width 图片宽度
     * @param height 图片高度
     * @return 宽高比；尺寸无效、正方形或宽高比大于5时返回1，否则返回原始宽高比
     */
    fun getImageRatio(width: Int?, height: Int?): Float {
        if (width == null || height == null || width <= 0 || height <= 0) {
            return 1f
        }
        if (width == height) {
            return 1f
        }
        // For example, 800×400 gives 2.0, but 1200×200 gives 6.0, which is over 5, so 1 is
        // returned.
        return (width / height.toFloat())
            .takeIf {
                it <= 5f
            } ?: 1f
    }
}

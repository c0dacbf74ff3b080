/*
 * Keeps a list of preview images alongside the adapter's rows, fills in their on-screen bounds,
 * and opens a numbered full-screen gallery over them. Subclasses fill imageList, call
 * computeBoundsBackward so the gallery has bounds, then call startImgBigActivity with the tapped
 * index.
 */
package com.ellerix.chatart.widget.adapter

import android.graphics.Rect
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.ui.preview.ImagePreviewActivity
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.utils.ActivityUtil
import com.previewlibrary.GPreviewBuilder

abstract class BigImageAdapter<D, BIND : ViewDataBinding> : BindRvAdapter<D, BIND>() {
    val imageList: MutableList<PreViewImage> = mutableListOf()
    /**
     * Walks from firstCompletelyVisiblePos to the end of imageList. Any position for which the
     * layout manager has no attached view keeps an empty Rect as its bounds.
     */
    fun computeBoundsBackward(
        layoutManager: LinearLayoutManager,
        firstCompletelyVisiblePos: Int,
        thumbView: ImageView
    ) {
        for (i in firstCompletelyVisiblePos until imageList.size) {
            var itemRect = Rect()
            val view = layoutManager.findViewByPosition(i)
            if (view != null) {
                thumbView.getGlobalVisibleRect(itemRect)
            }
            imageList[i].setBounds(itemRect)
        }
    }

    open fun startImgBigActivity(position: Int, isUseSlefPreView: Boolean = false) {
        val topActivity = ActivityUtil.topActivity
        val builder = GPreviewBuilder.from(topActivity)
        builder.setData(ArrayList(imageList))
        builder.setCurrentIndex(position)
        builder.setSingleFling(true)
        builder.setType(GPreviewBuilder.IndicatorType.Number)
        // Without the flag, the builder's own default preview screen is used.
        if (isUseSlefPreView) {
            builder.to(ImagePreviewActivity::class.java)
        }
        builder.start()
    }
}

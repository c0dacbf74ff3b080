package com.ellerix.chatart.widget.adapter

import android.content.Intent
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
     * Records each image's on-screen rectangle in imageList so the preview can animate from it,
     * starting at firstCompletelyVisiblePos and running to the end of the list.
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
                // The rectangle is read from thumbView rather than the found item view, so every
                // visible position gets the same bounds.
                thumbView.getGlobalVisibleRect(itemRect)
            }
            // Positions with no laid-out view keep an empty Rect, which replaces any earlier
            // bounds.
            imageList[i].bounds = itemRect
        }
    }

    open fun startImgBigActivity(position: Int, isUseSlefPreView: Boolean = false) {
        val topActivity = ActivityUtil.topActivity
        // Builder fields: a = host activity, b = launch intent, c = preview activity class; a() launches the preview
        val builder = GPreviewBuilder()
        builder.a = topActivity
        val intent = Intent()
        builder.b = intent
        // The list is copied into a new ArrayList, so later edits to imageList do not change what
        // this launch carries.
        intent.putParcelableArrayListExtra("imagePaths", ArrayList(imageList))
        builder.b.putExtra("position", position)
        builder.b.putExtra("isSingleFling", true)
        builder.b.putExtra("type", GPreviewBuilder.IndicatorType.Number)
        // The class is only overridden when requested; otherwise the builder's default preview
        // activity is used.
        if (isUseSlefPreView) {
            builder.c = ImagePreviewActivity::class.java
            builder.b.setClass(builder.a, ImagePreviewActivity::class.java)
        }
        builder.a()
    }
}

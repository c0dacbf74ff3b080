/*
 * Serves as a base for list adapters whose items open a full-screen image viewer. Subclasses fill
 * imageList, computeBoundsBackward records an on-screen rectangle for each entry, and
 * startImgBigActivity hands the list and starting index to GPreviewBuilder.
 */
package com.selrinor.chatai.widget.adapter

import android.graphics.Rect
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.entity.PreViewImage
import com.selrinor.chatai.ui.preview.ImagePreviewActivity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter
import com.previewlibrary.GPreviewBuilder

/***
 * 大图预览列表适配器
 */
abstract class BigImageAdapter<D,BIND:ViewDataBinding>:BindRvAdapter<D,BIND>() {

    /**
     * 图片列表
     */
    val imageList = mutableListOf<PreViewImage>()

    /**
     * 设置bounds
     */
    fun computeBoundsBackward(layoutManager: LinearLayoutManager,firstCompletelyVisiblePos :Int,thumbView: ImageView) {
        // Adapter positions are used directly as imageList indices, from the given position to the
        // end of the list. Positions without a laid-out view get an empty Rect, and the others get
        // thumbView's global visible rectangle.
        for (i in firstCompletelyVisiblePos until imageList.size) {
            val view = layoutManager.findViewByPosition(i)
            val bounds = Rect()
            if (view != null) {
                thumbView.getGlobalVisibleRect(bounds)
            }
            imageList[i].setBounds( bounds)
        }
    }

    /**
     * 打开预览
     */
    open fun startImgBigActivity(position:Int,isUseSlefPreView:Boolean = false){
        // The top activity is used as the launching context.
        GPreviewBuilder(ActivityUtil.getTopActivity()).apply {
            setData(imageList)
            setCurrentIndex(position)
            setSingleFling(true)
            setType(GPreviewBuilder.IndicatorType.Number)// 指示器类型
            // When true, ImagePreviewActivity is shown instead of the library's default preview
            // screen.
            if(isUseSlefPreView){
                /*****设置自定义预览界面*** */
                setUserActivity(ImagePreviewActivity::class.java)
            }
        }.start()
    }

}

/*
 * Provides a base RecyclerView adapter that can open a full-screen gallery over its items. A
 * subclass fills imageList, calls computeBoundsBackward to store each entry's on-screen rectangle,
 * then calls startImgBigActivity. Tapping a video in the gallery comes back through playVideo,
 * which opens the video player.
 */
package com.ellerix.feedback.adapter

import android.content.Intent
import android.graphics.Rect
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.feedback.entity.PreViewImage
import com.ellerix.feedback.ui.video.VideoPlayActivity
import com.ellerix.uicore.ext.logd
import com.ellerix.uicore.utils.ActivityUtil
import com.ellerix.uicore.widget.adapter.BindRvAdapter
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.loader.VideoClickListener

abstract class BigImageAdapter<D, BIND : ViewDataBinding> : BindRvAdapter<D, BIND>() {

    /**
     * Preview entries, indexed like adapter positions. All three methods read it, so it must be
     * filled before bounds are computed or the preview starts.
     */
    val imageList: MutableList<PreViewImage> = mutableListOf()

    open fun startImgBigActivity(position: Int, isUseSlefPreView: Boolean = false) {
        // 跳转预览
        val topActivity = ActivityUtil.topActivity
        val builder = GPreviewBuilder.from(topActivity)
        // The builder gets a copy, so later changes to imageList do not alter the open gallery's
        // list.
        builder.setData(ArrayList(imageList))
        builder.setCurrentIndex(position)
        builder.setSingleFling(true)
        builder.setType(GPreviewBuilder.IndicatorType.Number)
        builder.setOnVideoPlayerListener(VideoClickListener { url ->
            playVideo(url)
        })
        builder.start()
    }


    // 播放视频
    private fun playVideo(url: String) {
        logd("onPlayerVideo $url")
        // Throws NoSuchElementException when no entry has this videoPath.
        val image = imageList.first { it.videoPath == url }
        val share = Intent(Intent.ACTION_VIEW)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.putExtra(Intent.EXTRA_STREAM, image.videoUri)
        share.setDataAndType(image.videoUri, "video/*")
        ActivityUtil.topActivity.also {
            val intent = Intent(it, VideoPlayActivity::class.java)
            intent.putExtra("VIDEO_PATH", url)
            it.startActivity(intent)
        }
    }

    // 加载bounds
    fun computeBoundsBackward(layoutManager: LinearLayoutManager, firstCompletelyVisiblePos: Int, thumbView: ImageView) {
        // Positions before the first visible one are skipped and keep their earlier bounds. A
        // position with no laid-out view gets an empty Rect.
        for (i in firstCompletelyVisiblePos until imageList.size) {
            val itemView = layoutManager.findViewByPosition(i)
            val bounds = Rect()
            if (itemView != null) {
                thumbView.getGlobalVisibleRect(bounds)
            }
            imageList[i].setBounds(bounds)
        }
    }
}

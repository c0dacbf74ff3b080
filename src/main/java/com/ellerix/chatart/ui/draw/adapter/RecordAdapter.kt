/*
 * Binds each draw-record row of a list, showing its creation and response times, description,
 * keyword tags, generation status and pictures, and reporting taps through one position-and-type
 * callback. drawType picks the picture area: a vertical picture list for save or share, or a
 * single large image with an image-to-video control for TYPE_EDIT. Descriptions appear only after
 * a delayed job, and closeJobMap cancels every pending job. A VIP flow collected by initVipCollect
 * sets _isVip, which decides whether the last row shows a purchase card.
 */
package com.ellerix.chatart.ui.draw.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.compose.ImageToVideoView
import com.ellerix.chatart.databinding.ItemDrawRecordBinding
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.ga.ChatEventAnalytics
import com.ellerix.chatart.entity.ga.GaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.entity.old.DrawRecordBean
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.chatart.ui.subscribe.Purchase
import com.ellerix.chatart.utils.FileUtils
import com.ellerix.chatart.utils.GlideUtil
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.BigImageAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resDrawable
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal

import kotlinx.coroutines.Job

/**
 * content is used for the VIP card drawables and strings and is separate from the inherited
 * context used for Glide and layout managers.
 */
class RecordAdapter(val content: Context) : BigImageAdapter<DrawRecordBean, ViewDataBinding>() {

    private val TAG = "RecordAdapter"
    /**
     * Maps an adapter position to its pending description job, so rebinding a position replaces
     * its entry and closeJobMap can cancel every job at once.
     */
    private val jobList = mutableMapOf<Int, Job>()

    companion object {
        const val TYPE_SAVE = 0
        const val TYPE_SHARE = 1
        const val TYPE_EDIT = 2
    }

    /**
     * Layout shown by the base adapter when the record list is empty.
     */
    override var emptyLayoutRes: Int = R.layout.recycler_empty_record

    /**
     * TYPE_SHARE shows the text area, the edit button and the regenerate button; TYPE_EDIT shows
     * one large image; any other value gets the picture list without those buttons.
     */
    var drawType: Int = TYPE_SHARE
    /**
     * Starts true, so no VIP card is shown until the user-info flow reports a non-VIP user.
     */
    private var _isVip: Boolean = true
    /**
     * Receives the tapped position and TYPE_SAVE from the avatar, TYPE_SHARE from the lock icon,
     * or TYPE_EDIT from the edit or regenerate button.
     */
    var itemClick: ((position: Int, type: Int) -> Unit)? = null

    /**
     * 取消所有延迟显示的协程
     */
    fun closeJobMap() {
        // Cancels first, then clears, so no job keeps a reference to a recycled binding.
        jobList.forEach {
            it.value.cancel()
        }
        jobList.clear()
    }


    override fun getLayout(viewType: Int): Int {
        return R.layout.item_draw_record
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // Bindings of any other layout are left untouched.
        if (binding !is ItemDrawRecordBinding) return

        val data = getData()[position]
        data.apply {
            //描述先隐藏，延迟后再显示
            binding.textDescription.visibility = View.INVISIBLE

            // The returned job makes the description visible later; storing it by position lets
            // closeJobMap stop it if the list is torn down first.
            val job = ChatArtApp.delayShow {
                binding.textDescription.visibility = View.VISIBLE
            }
            jobList[position] = job

            binding.textDrawLayout.showOrGone(drawType == TYPE_SHARE)

            //编辑按钮
            if (drawType == TYPE_SHARE) {
                // The edit button needs a keyword to edit, so a record with an empty keyword hides
                // it.
                binding.editIv.showOrGone(data.inputParams.keyword.isNotEmpty())
            } else {
                binding.editIv.hideView()
            }

            //生图时间
            binding.textStatus.text = TimestampUtils.transToString(data.creteTime)
            binding.textDescription.setContent(data.describe)//图片描述
            binding.textCount.text = TimestampUtils.transToString(data.responseTime)//响应时间
            // Appends the picture count, e.g. three URLs give the record_img string followed by "
            // 3".
            binding.textPrompt.text = resString(R.string.record_img) + " " + data.pictureUrls.size//图片数量

            //drawType为2时展示单图，否则展示图片列表
            if (drawType == TYPE_EDIT) {
                setHalloweenInfo(binding, position)
            } else {
                // A new layout manager and PictureAdapter are built on every bind, so the row
                // never keeps a previous record's pictures.
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val mAdapter = PictureAdapter(layoutManager)
                binding.pictureRv.showView()
                binding.pictureRv.layoutManager = layoutManager
                binding.pictureRv.adapter = mAdapter
                mAdapter.setData(data.pictureUrls)
            }

            //非国内，需要隐藏名称
            if (!AreaGlobal.isCnMainland) {
                // Outside the mainland region the name view is set GONE.
                binding.textName.visibility = View.GONE
            }

            binding.imageAvatar.clickWithTrigger {//下载
                // Records without pictures ignore download taps, so the callback never gets a row
                // with nothing to save.
                if (data.pictureUrls.isEmpty()) return@clickWithTrigger
                itemClick?.invoke(position, TYPE_SAVE)
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.art_records_download)

            }
            binding.imageLock.clickWithTrigger {//分享
                if (data.pictureUrls.isEmpty()) return@clickWithTrigger
                itemClick?.invoke(position, TYPE_SHARE)
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.art_records_share)

            }
            // Feedback opens whatever the record's picture state.
            binding.imageCover.clickWithTrigger {//反馈
                FeedBackLaunch.launchFeedback()
            }
            editIvClick(binding, position)
            //重新生成
            regenerateTvClick(binding, position)
            // Runs on every bind, so the tag list always reflects this record's keyDetailList.
            selectKeywordRvInit(binding, position, data.inputParams.keyDetailList)
            generateView(binding, position)

            // Only the last row of a non-VIP user gets the card, e.g. with 5 records only position
            // 4.
            val showVipCard = !_isVip && (position == getData().lastIndex)

            binding.vipCardLayout.showVipSkuCardViewLayout.showOrGone(showVipCard)//vip卡片
            val vipImg = binding.vipCardLayout.imageView//vip卡片图片
            val vipTiTle = binding.vipCardLayout.titleText//vip标题
            val vipDec = binding.vipCardLayout.subtitleText//vip介绍
            if (showVipCard) {
                if (drawType == TYPE_SHARE) {
                    vipImg.setImageDrawable(AppCompatResources.getDrawable(content, R.drawable.img_emptyrecordsimg))
                    vipTiTle.text = content.getString(R.string.art_vip_aigc_record_title)
                    vipDec.text = content.getString(R.string.art_vip_aigc_record_desc)
                } else {
                    vipImg.setImageDrawable(
                        AppCompatResources.getDrawable(
                            content,
                            R.drawable.img_emptyrecords
                        )
                    )
                    vipTiTle.text = content.getString(R.string.art_vip_filter_record_title)
                    vipDec.text = content.getString(R.string.art_vip_filter_record_desc)
                }
            }
            // The purchase listener is set on every bind, and the event logged depends on the
            // current drawType.
            binding.vipCardLayout.priceText.clickWithTrigger {//去购买，vip卡片
                Purchase.enter()
                if (drawType == TYPE_SHARE) {
                    ChatEventAnalytics.sku_card_card_image.logEvent()
                } else {
                    ChatEventAnalytics.sku_card_card_filter.logEvent()
                }
            }

        }
    }

    /**
     * 编辑点击
     */
    private fun editIvClick(bd: ItemDrawRecordBinding, position: Int) {
        // Sends TYPE_EDIT, the same type the regenerate button sends.
        bd.editIv.clickWithTrigger {
            itemClick?.invoke(position, TYPE_EDIT)
        }
    }

    /**
     * 重新生成
     */
    private fun regenerateTvClick(bd: ItemDrawRecordBinding, position: Int) {
        bd.regenerateTv.clickWithTrigger {
            // Logs the regenerate event before the callback runs.
            FirebaseAnalyticsHelper.logEvent("art_records", "records_regenerate")
            itemClick?.invoke(position, TYPE_EDIT)
        }
    }

    /**
     * 把标签列表展示
     */
    private fun selectKeywordRvInit(
        bd: ItemDrawRecordBinding,
        position: Int,
        keyDetailList: List<String>
    ) {
        // Tags flow left to right in rows and wrap to a new row when a row is full.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        bd.recyclerTags.layoutManager = layoutManager
        bd.recyclerTags.isScrollbarFadingEnabled = false
        bd.recyclerTags.scrollBarFadeDuration = 0
        val adapter = HistoryKeyDetailAdapter()
        bd.recyclerTags.adapter = adapter
        //标签列表自己处理滑动，不让父布局拦截
        bd.recyclerTags.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // Wraps each keyword string in a HistoryKeyDetailState; an empty list hides the tag view.
        val historyKeyDetailList = mutableListOf<HistoryKeyDetailState>()
        keyDetailList.forEach {
            historyKeyDetailList.add(HistoryKeyDetailState(it))
        }
        bd.recyclerTags.showOrGone(historyKeyDetailList.isNotEmpty())//关键字标签列表
        adapter.setData(historyKeyDetailList)
    }

    private fun setHalloweenInfo(bd: ItemDrawRecordBinding, position: Int) {
        // With no pictures the filter area is hidden and nothing else is bound.
        bd.aiFilterLayout.showOrGone(getData()[position].pictureUrls.isNotEmpty())
        if (getData()[position].pictureUrls.isEmpty()) return

        val pictureUrls = getData()[position].pictureUrls
        // Only the first picture is displayed; the others appear only in the preview built on tap.
        val pictureData = pictureUrls.first()
        // Thumbnail request shown while the full image loads.
        val builder = Glide.with(context).load(pictureData.thumbnail_url)
        bd.imgToVideoCompose.setContent {
            ImageToVideoView(pictureData.url, onClick = {
                GaEvent("art_result", "ImagetoVideo").logEvent()
            })
        }
        // The full image uses the listener only for side effects; both callbacks return false, so
        // Glide still sets the drawable on imageMore or shows its failure state.
        Glide.with(context)
            .load(pictureData.url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    logd("image load state fail")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Marks the picture as loaded, which the tap handler below checks before it
                    // opens the preview.
                    pictureUrls[0].imageLoadState = true
                    // The image-to-video control appears only after the full image has loaded.
                    bd.imgToVideoCompose.showView()
                    logd("image load state success")
                    return false
                }


            })
            .thumbnail(builder)
            .into(bd.imageMore)

        bd.imageMore.clickWithTrigger {
            logd("fileUrl.url ${pictureData.url}", TAG)
            val cacheKey = GlideUtil. /*API级别的缓存使用的地址*/
            glide4Safekey(pictureData.url)
            // Path of this image's file in Glide's cache folder, built from the cache key.
            val localPath = GlideUtil.getGlideCacheDirPath() + "/" + cacheKey
            val isExist = FileUtils.exists(localPath)

            // The preview opens only when the cached file exists and the full image reported
            // success; otherwise the tap does nothing.
            if (isExist && pictureData.imageLoadState) {
                // imageList is shared with the base adapter, so it is rebuilt for each tap.
                imageList.clear()
                var index = position
                pictureUrls.forEach {
                    val cacheKey = GlideUtil. /*API级别的缓存使用的地址*/
                    glide4Safekey(pictureData.url)
                    val localPath = GlideUtil.getGlideCacheDirPath() + "/" + cacheKey
                    val isExist = FileUtils.exists(localPath)
                    val imageLoadState = it.imageLoadState
                    logd("data.imageLoadState $imageLoadState")
                    // Only pictures that pass the check become preview pages.
                    if (isExist && it.imageLoadState) {
                        imageList.add(
                            com.ellerix.chatart.ui.preview.PreViewImage(
                                it.url
                            )
                        )
                        if (it.url == pictureData.url) {
                            // Points the preview at the page whose URL matches the displayed
                            // picture, e.g. the first page when that picture was added first.
                            index = imageList.size - 1
                        }
                    }
                }
                // Opens the large-image preview at the chosen index.
                startImgBigActivity(index, true)
            }
        }
    }


    /**
     * 根据生成状态刷新状态图标和文字（0生成中，1成功，其他失败）
     */
    private fun generateView(bd: ItemDrawRecordBinding, position: Int) {
        // Status 0 means generating, 1 means success and any other value means failure; the
        // regenerate button additionally requires exactly -1.
        val data = getItemData(position)
        bd.regenerateTv.showOrGone(data.generateState == -1
                && drawType == TYPE_SHARE)
        bd.imageLayout.showOrGone(data.generateState == 1)
        // Recycled rows may still carry a spinner from an earlier record, so it is cancelled,
        // removed from the tag and the rotation is reset before a new state is drawn.
        val animator = bd.imageLabel.getTag(R.id.image_label) as? ObjectAnimator
        animator?.cancel()
        bd.imageLabel.setTag(R.id.image_label, null)
        bd.imageLabel.rotation = 0F
        when (data.generateState) {
            0 -> {
                bd.imageLabel.setImageDrawable(resDrawable(R.drawable.ic_draw_record_loading))
                bd.textTime.text = resString(R.string.art_aigc_status_progress)
                // Turns the loading icon a full 360 degrees every 1300 ms, forever, until a later
                // bind cancels it.
                val animatorNew = ObjectAnimator.ofFloat(bd.imageLabel, "rotation", 0f, 360f)
                animatorNew.duration = 1300 // 动画时长，单位毫秒
                animatorNew.repeatCount = ObjectAnimator.INFINITE // 无限循环
                animatorNew.interpolator = LinearInterpolator() // 设置线性插值器，让旋转均匀
                animatorNew.start()
                // Kept in the view tag so the next bind of this view can find and cancel it.
                bd.imageLabel.setTag(R.id.image_label, animatorNew)
            }

            1 -> {
                bd.imageLabel.setImageDrawable(resDrawable(R.drawable.ic_draw_record_succes))
                bd.textTime.text = resString(R.string.art_aigc_status_success)
            }

            else -> {
                bd.imageLabel.setImageDrawable(resDrawable(R.drawable.ic_draw_record_fail))
                bd.textTime.text = resString(R.string.art_aigc_status_fail)
            }
        }
    }

    /**
     * 读取VIP状态
     */
    suspend fun initVipCollect(content: Context) {
        // Suspends for as long as the flow keeps emitting, so it must run in a coroutine scoped to
        // the screen.
        UserInfoDataStore.getUserInfoFlow(content).collect {
            _isVip = it.isVip
            if (_isVip && getData().isNotEmpty()) {
                // Rebinds only the last row, the only one that can hold the VIP card, so it can
                // re-check _isVip.
                notifyItemChanged(getData().size - 1)
            }
            logd("RecordAdapter _isVip=$_isVip", TAG)
        }
    }


}

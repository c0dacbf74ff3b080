/*
 * Binds ChatRecord.Picture items into two row layouts: a success row that sizes its frame from the
 * image's aspect ratio, runs an AiLoadingDrawable until Glide finishes, and hosts a Compose
 * image-to-video control, and a failed row with a status message and an optional retry button.
 * getItemViewType maps the item status to a view type, getLayout picks the layout, and
 * bindingViewHolder dispatches on the generated binding class. Loading drawables are kept in a map
 * keyed by adapter position and released when loading ends, when a view is recycled, on clear() or
 * on onDestroy(). Taps reach the owner through nullable callback properties, and an image tap
 * rebuilds the preview list first.
 */
package com.ellerix.chatart.ui.chat.adapter

import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.geometry.Rect
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.compose.ImageToVideoView
import com.ellerix.chatart.databinding.ItemChatImageActionBinding
import com.ellerix.chatart.databinding.ItemChatImageActionFailedBinding
import com.ellerix.chatart.entity.ga.GaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.chatart.widget.AiLoadingDrawable
import com.ellerix.chatart.widget.adapter.BigImageAdapter
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import kotlin.math.abs

/**
 * layoutManager is read only on an image tap, to pass the first visible row position to
 * computeBoundsBackward.
 */
class ChatImageActionAdapter(
    private val layoutManager: LinearLayoutManager
) : BigImageAdapter<ChatRecord.Picture, ViewDataBinding>() {

    companion object {
        const val VIEW_TYPE_SUCCESS = 0 // 成功状态
        const val VIEW_TYPE_FAILED = 1  // 失败状态
        private const val TAG = "ChatImageActionAdapter"

        // 根据图片宽高比计算目标尺寸（dp）
        fun getTargetSizeDp(width: Int, height: Int): Pair<Int, Int> {
            // Missing or non-positive dimensions fall back to a 258x258 dp square.
            if (width <= 0 || height <= 0) {
                logd("image ratio: default 1:1", TAG)
                return 258 to 258
            }

            val ratio = width.toFloat() / height.toFloat()
            // Branches are tried in order. Landscape results keep a width of 258 dp and portrait
            // results keep a height of 324 dp; for example, 1080x1920 gives 0.5625, which matches
            // 9:16 and returns 182x324.
            return when {
                abs(ratio - 1f) < 0.01f -> {
                    // 1:1 正方形
                    258 to 258
                }

                // 16:9 and 9:16 use a wider 0.1 tolerance than the other ratios, so 1280x760
                // (about 1.684) still maps to 258x145.
                abs(ratio - 16f / 9f) < 0.1f -> {
                    // 16:9 横屏
                    logd("image ratio: 16:9", TAG)
                    258 to 145
                }

                abs(ratio - 4f / 3f) < 0.01f -> {
                    // 4:3 横屏
                    logd("image ratio: 4:3", TAG)
                    258 to 194
                }

                abs(ratio - 3f / 2f) < 0.01f -> {
                    // 3:2 横屏
                    logd("image ratio: 3:2", TAG)
                    258 to 172
                }

                abs(ratio - 9f / 16f) < 0.1f -> {
                    // 9:16 竖屏
                    logd("image ratio: 9:16", TAG)
                    182 to 324
                }

                abs(ratio - 3f / 4f) < 0.01f -> {
                    // 3:4 竖屏
                    logd("image ratio: 3:4", TAG)
                    243 to 324
                }

                abs(ratio - 2f / 3f) < 0.01f -> {
                    // 2:3 竖屏
                    logd("image ratio: 2:3", TAG)
                    216 to 324
                }

                else -> {
                    // 默认：1:1
                    logd("image ratio: default 1:1", TAG)
                    // Any ratio that matches nothing above, such as 2000x1000 (2.0), gets a square
                    // box, so its real shape is not kept.
                    258 to 258
                }
            }
        }
    }

    // 每个 ViewHolder 独立管理自己的 AiLoadingDrawable，互不影响
    private val loadingDrawableMap = mutableMapOf<Int, AiLoadingDrawable>()

    /**
     * Status 1 uses the success layout and 2, 3 and 4 use the failed layout. Any other status,
     * including 5, which bindingSuccessViewHolder styles as loading, also uses the success layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItemData(position)
        return when (item.status) {
            1 -> VIEW_TYPE_SUCCESS

            2, 3, 4 -> VIEW_TYPE_FAILED

            else -> VIEW_TYPE_SUCCESS
        }
    }

    /**
     * An unknown view type falls back to the success layout.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_FAILED -> R.layout.item_chat_image_action_failed
            VIEW_TYPE_SUCCESS ->  R.layout.item_chat_image_action
            else -> R.layout.item_chat_image_action
        }
    }

    override fun bindingViewHolder(
        binding: ViewDataBinding,
        position: Int
    ) {
        val item = getItemData(position)

        // A binding of any other class is left unbound.
        when (binding) {
            is ItemChatImageActionBinding -> {
                // 成功状态
                bindingSuccessViewHolder(binding, item, position)
            }

            is ItemChatImageActionFailedBinding -> {
                // 失败状态
                bindingFailedViewHolder(binding, item, position)
            }
        }
    }

    /**
     * Sizing happens first. Any drawable still held for this position is released before a new one
     * is started and stored, so a rebind does not leave two animating for the same position.
     */
    private fun bindingSuccessViewHolder(
        binding: ItemChatImageActionBinding,
        item: ChatRecord.Picture,
        position: Int
    ) {
        val url = item.url
        val frameLayout = binding.imageFrameLayout

        setImageViewSize(frameLayout, item.imageWidth, item.imageHeight)
        cleanupLoadingDrawable(position)
        val currentLoadingDrawable = AiLoadingDrawable().apply {
            // The 8 dp radius is converted to pixels; at density 3 this gives 24 px.
            cornerRadius = 8f * this@ChatImageActionAdapter.context.resources.displayMetrics.density
            start()
        }
        loadingDrawableMap[position] = currentLoadingDrawable
        binding.composeView.apply {
            setContent {
                // The rect callback is forwarded to onRect only from the row at position 0. The
                // trailing lambda logs the ai_chat ImagetoVideo analytics event.
                ImageToVideoView(url, {
                    if (position == 0) {
                        onRect?.invoke(it)
                    }
                }) {
                    GaEvent("ai_chat", "ImagetoVideo").logEvent()
                }
            }
        }
        // With a url, Glide shows the animated drawable as its placeholder. Both listener
        // callbacks release the drawable for this position once the request settles.
        if (url.isNotEmpty()) {
            logd("// 设置图片 $url", TAG)
            Glide.with(context)
                .load(url)
                .placeholder(currentLoadingDrawable)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        cleanupLoadingDrawable(position)
                        // Returning false lets Glide apply the error result to the target itself.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        cleanupLoadingDrawable(position)
                        // Returning false lets Glide set the loaded drawable on imageIv itself.
                        return false
                    }
                })
                .transform(
                    RoundedCorners(
                        (8 / ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
                    )
                )
                .into(binding.imageIv)

            // The video, edit and download controls are shown only when a url exists.
            binding.composeView.showView()
            binding.editIv.showView()
            binding.downloadIv.showView()
        } else {
            // With an empty url, no Glide request is made, and the loading drawable itself becomes
            // the image. Status 5 additionally gets a background, and the row at position 0 uses a
            // different background.
            logd("// 设置AiLoadingDrawable", TAG)
            if (item.status == 5) {
                val backgroundRes = if (position == 0) {
                    R.drawable.chat_image_loading_bg_first
                } else {
                    R.drawable.chat_image_loading_bg
                }
                currentLoadingDrawable.backgroundDrawable =
                    AppCompatResources.getDrawable(context, backgroundRes)
                binding.imageIv.setImageDrawable(currentLoadingDrawable)
            } else {
                binding.imageIv.setImageDrawable(currentLoadingDrawable)
            }
            binding.composeView.hideView()
            binding.editIv.hideView()
            binding.downloadIv.hideView()
        }

        // These handlers are attached on every bind, whether or not the url is empty. They capture
        // the url and position of this bind.
        binding.imageIv.clickWithTrigger {
            pictureClick(url, binding.imageIv)
        }
        binding.downloadIv.clickWithTrigger {
            downloadClick?.invoke(url, position)
        }
        binding.editIv.clickWithTrigger {
            editClick?.invoke(url, position)
        }
    }

    private fun bindingFailedViewHolder(
        binding: ItemChatImageActionFailedBinding,
        item: ChatRecord.Picture,
        position: Int
    ) {
        logd("bindingFailedViewHolder $position", TAG)
        // For these three outcomes, the box takes its size from the first successful picture in
        // the list, and uses this item's own dimensions only if there is none.
        if (item.isFailure() || item.isSensitive() || item.isNetworkError()) {
            val resultImage = getImageSizeInfo() ?: item
            setImageViewSize(binding.imageFrameLayout, resultImage.imageWidth, resultImage.imageHeight)
        } else {
            setImageViewSize(binding.imageFrameLayout, item.imageWidth, item.imageHeight)
        }
        // Status 2 shows the failure text, 3 the sensitive text and 4 the network-error text. Any
        // other status falls back to the failure text.
        val msg = when (item.status) {
            2 -> {
                resString(R.string.chat_image_failed_msg)
            }

            3 -> {
                resString(R.string.chat_image_sensitive_msg)
            }

            4 -> {
                resString(R.string.chat_image_network_error_msg)
            }

            else -> resString(R.string.chat_image_failed_msg)
        }

        binding.apply {
            val descRes = msg
            messageText.text = descRes

            // Retry is shown and wired only when the item is not a network error. A network error
            // shows a different image and hides the button.
            if (!item.isNetworkError()) {
                retryButtonTv.showView()
                retryButtonTv.clickWithTrigger {
                    retryClick?.invoke(position)
                }
                imageView.setImageResource(R.drawable.chat_image_failed)
            } else {
                imageView.setImageResource(R.drawable.chat_image_network_error)
                retryButtonTv.hideView()
            }
        }
    }

    /**
     * These callbacks are set by the owner. When one is null, the matching tap does nothing;
     * download and edit receive the bound url and position.
     */
    var downloadClick: ((String, Int) -> Unit)? = null
    var editClick: ((String, Int) -> Unit)? = null
    /**
     * Receives imageList and the index computed in pictureClick.
     */
    var imagePreviewClick: ((MutableList<PreViewImage>, Int) -> Unit)? = null
    var retryClick: ((Int) -> Unit)? = null
    /**
     * Only the first row's ImageToVideoView feeds this callback.
     */
    var onRect: ((Rect) -> Unit)? = null

    /**
     * The preview list holds only successful items with a non-empty url, and it is rebuilt on
     * every click. currentIndex is the index in the preview list of the last item whose url equals
     * the clicked url.
     */
    private fun pictureClick(url: String, downloadImageView: ImageView) {
        imageList.run {
            clear()
            getData().forEach { item ->
                if (item.url.isNotEmpty()) {
                    if (item.isSuccessful()) {
                        this.add(PreViewImage(item.url))
                    }
                }
            }
        }
        // If no item qualifies, the tap does nothing.
        if (imageList.isNotEmpty()) {
            var currentIndex = 0
            var previewIndex = 0
            // previewIndex advances only for the items added to imageList, so it stays aligned
            // with it. For example, with [success A, failed, success B], tapping B gives
            // currentIndex 1.
            getData().forEach { item ->
                if (item.url.isNotEmpty() && item.isSuccessful()) {
                    if (url == item.url) {
                        currentIndex = previewIndex
                    }
                    previewIndex++
                }
            }
            // This runs before imagePreviewClick, using the first visible row and the tapped
            // ImageView.
            computeBoundsBackward(
                layoutManager,
                layoutManager.findFirstVisibleItemPosition(),
                downloadImageView
            )
            imagePreviewClick?.invoke(imageList, currentIndex)
        }
    }

    override fun onViewRecycled(holder: BindingRvViewHolder<ViewDataBinding>) {
        super.onViewRecycled(holder)
        // The position can be NO_POSITION, for example after the item was removed. In that case,
        // its map entry stays until clear() or onDestroy() releases it.
        val position = holder.bindingAdapterPosition
        logd("onViewRecycled $position", TAG)
        if (position != RecyclerView.NO_POSITION) {
            cleanupLoadingDrawable(position)
        }
    }

    override fun clear() {
        // Drawables are released before the base class clears its state.
        cleanupAllLoadingDrawables()
        super.clear()
    }

    /**
     * Converts the dp size to pixels; for example, 258 dp at density 2.625 gives 677 px.
     * Reassigning layoutParams makes the view request a new layout.
     */
    private fun setImageViewSize(containerView: FrameLayout, imageWidth: Int, imageHeight: Int) {
        val (widthDp, heightDp) = getTargetSizeDp(imageWidth, imageHeight)
        val density = containerView.context.resources.displayMetrics.density
        val widthPx = (widthDp * density).toInt()
        val heightPx = (heightDp * density).toInt()
        containerView.layoutParams = containerView.layoutParams.apply {
            width = widthPx
            height = heightPx
        }
    }

    private fun cleanupAllLoadingDrawables() {
        // Each drawable is cleaned before the map is emptied, so no entry outlives the release.
        loadingDrawableMap.values.forEach { it.cleanup() }
        loadingDrawableMap.clear()
    }

    private fun cleanupLoadingDrawable(position: Int) {
        // Does nothing for a position with no entry, so repeated calls, such as a Glide callback
        // after recycling, have no further effect.
        loadingDrawableMap[position]?.let {
            it.cleanup()
            loadingDrawableMap.remove(position)
        }
    }

    private fun getImageSizeInfo(): ChatRecord.Picture? {
        // Returns the first item with status 1, or null if the list has none.
        return getData().firstOrNull { it.status == 1 }
    }

    /**
     * 显式清理所有加载中的 AiLoadingDrawable。
     */
    fun onDestroy() {
        // Releases drawables only and leaves the item data in place.
        cleanupAllLoadingDrawables()
    }
}

/*
 * Shows picture-ratio options in a popup placed above an anchor view and reports the tapped option
 * through the click callback. The current choice lives in the companion's ratioIndex. That field
 * is shared by every popup instance and by RadioAdapter, which reads it to show the check mark and
 * writes it on a click. show must run before dismiss. Dismissal is passed on through
 * onDismissListener, and dimBehind darkens what lies behind the popup once it is visible.
 */
package com.ellerix.chatart.ui.draw.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDrawRatioLayouBinding
import com.ellerix.chatart.entity.old.PictureProportionBean
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class DrawRatioPop(
    val pictureProportionList: List<PictureProportionBean>,
) {

    var onDismissListener: (() -> Unit)? = null
    /**
     * Assigned only in show; calling dismiss before show throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var popupWindow: PopupWindow

    fun show(context: Context, anchorView: View, click: (PictureProportionBean) -> Unit) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_draw_ratio, null)
        popupWindow = PopupWindow(anchorView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val themeRv = rootView.findViewById<RecyclerView>(R.id.rvTheme)
        themeRv.layoutManager = LinearLayoutManager(context)
        val styleAdapter = RadioAdapter()
        styleAdapter.itemClick = { i ->
            click(styleAdapter.getItemData(i))
        }
        styleAdapter.setData(pictureProportionList)
        // Resets an index left over from a longer list before the adapter binds, so ratioIndex 4
        // with three options becomes 0.
        if (ratioIndex > pictureProportionList.size - 1) {
            ratioIndex = 0
        }
        themeRv.adapter = styleAdapter

        popupWindow.contentView = rootView
        // Measuring with unspecified specs gives the content's natural size, which is needed to
        // place the popup before it is laid out.
        rootView.measure(0, 0)
        val popWidth = rootView.measuredWidth
        val popHeight = rootView.measuredHeight

        val anchorLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorLocation)
        val anchorViewWidth = anchorView.width

        // place the popup above the anchor, with a 16dp gap
        val y = anchorLocation[1] - popHeight
        val density = ChatArtApp.INSTANCE.resources.displayMetrics.density

        popupWindow.isOutsideTouchable = true
        // With NO_GRAVITY the coordinates are on-screen; x is a fixed 18dp, and density turns dp
        // into pixels, so 16dp is 48px at density 3.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, (18 * density).toInt(), y - (16 * density).toInt())
        popupWindow.setOnDismissListener {
            onDismissListener?.invoke()
        }
        // Runs after showAtLocation, so the popup's root view is attached and holds window layout
        // params.
        dimBehind(popupWindow, anchorView)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun dimBehind(popupWindow: PopupWindow, anchor: View) {
        val container = popupWindow.contentView.rootView
        val windowManager =
            anchor.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Returns without dimming if the root view's params are not window params.
        val params = container?.layoutParams as? WindowManager.LayoutParams
        if (params == null) return
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // dimAmount ranges from 0 (no dimming) to 1 (fully dark), so 0.2 darkens the content
        // behind only lightly.
        params.dimAmount = 0.2f
        windowManager.updateViewLayout(container, params)
    }

    class RadioAdapter : BindRvAdapter<PictureProportionBean, ItemDrawRatioLayouBinding>() {
        override fun getLayout(viewType: Int): Int = R.layout.item_draw_ratio_layou

        var itemClick: ((Int) -> Unit)? = null
        override fun bindingViewHolder(binding: ItemDrawRatioLayouBinding, position: Int) {
            val item = getItemData(position)
            // The divider is hidden on the last row only.
            binding.horizontalLine.showOrGone(position != mData.lastIndex)
            binding.selectIv.showOrGone(position == ratioIndex)
            binding.textTitle.text = item.content
            Glide.with(context).load(item.icon_url).into(binding.imageLeft)

            binding.layoutContainer.clickWithTrigger {
                // Writes the shared index before the callback runs, so the next popup opens with
                // this option marked.
                ratioIndex = position
                itemClick?.invoke(position)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so the choice outlives each popup instance within the process.
         */
        var ratioIndex = 0
    }
}

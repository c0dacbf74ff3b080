/*
 * Shows a full-width bottom dialog that lists description rows in a vertical `RecyclerView` inside
 * a container sized to 80% of the maximum dialog height. `type` chooses the data source.
 * `WEB_TYPE` uses the fixed `descContentList` and hides the title. Any other value reads
 * `DrawEnterInfoBean` and fills both the title and the rows from its model profile.
 * `WebDescAdapter` receives `type` and the layout manager as well as the rows.
 */
package com.ellerix.chatart.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogWebDescribeBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.core.ext.resString

class DescribeListDialog(val type: Int = WEB_TYPE) :
    BaseDialogFragment<DialogWebDescribeBinding>() {

    /**
     * Each entry pairs a string resource with a drawable and leaves `imagePath` empty.
     */
    private val descContentList = listOf(
        DescContent(R.string.web_desc1.resString(), R.drawable.web_social_more),
        DescContent(R.string.web_desc2.resString(), R.drawable.web_chat_ai),
        DescContent(R.string.web_desc3.resString(), R.drawable.web_role_ai),
        DescContent(R.string.web_desc4.resString(), R.drawable.web_image_ai),
        DescContent(R.string.web_desc5.resString(), R.drawable.web_deep_search),
        DescContent(R.string.web_desc6.resString(), R.drawable.web_synopsis),
        DescContent(R.string.web_desc7.resString(), R.drawable.web_voice),
        DescContent(R.string.web_desc8.resString(), R.drawable.web_code_seek),
    )

    companion object {
        const val WEB_TYPE = 0
        const val DRAW_TYPE = 1
    }


    override fun getLayoutId() = R.layout.dialog_web_describe
    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = requireContext().resources.displayMetrics
        val width = (Size(
            metrics.widthPixels,
            metrics.heightPixels
        ).width * 1.0f).toInt()
        return width
    }

    override fun setUpView(view: View) {

        //弹出80%高度
        val params = mBinding.container.layoutParams
        params.height = getDialogMaxHeight(0.8f)
        // Reassigning the params makes the new height take effect.
        mBinding.container.layoutParams = params

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        val adapter = WebDescAdapter(type, layoutManager)
        mBinding.recyclerView.adapter = adapter

        if (type == WEB_TYPE) {
            mBinding.titleTv.hideView()
            adapter.setData(descContentList)
        } else {
            // Without draw info the method returns early, leaving the list empty and the title as
            // laid out.
            val info = DrawEnterInfoBean.getInfo() ?: return
            mBinding.titleTv.text = info.modelProfile.title
            val list = ArrayList<DescContent>()
            info.modelProfile.content.forEach {
                // Draw rows carry `imageId` 0 and take their picture from the profile's image path
                // instead.
                list.add(DescContent(it.title, 0, it.image))
            }
            adapter.setData(list)
        }

    }

}

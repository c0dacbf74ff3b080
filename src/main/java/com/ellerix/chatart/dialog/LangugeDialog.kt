/*
 * Fills a RecyclerView with LanguageUtils.languages through an inner BindRvAdapter and forwards
 * the tapped row's LanguageType. setUpView installs the adapter's itemClick before attaching the
 * adapter. The title view doubles as the close control, and back press and outside touches are
 * ignored.
 */
package com.ellerix.chatart.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogLanguageBinding
import com.ellerix.chatart.databinding.DialogLanguageItemBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.utils.LanguageType
import com.ellerix.core.utils.LanguageUtils

/**
 * Bottom sheet listing LanguageUtils.languages; picking a row passes its LanguageType to
 * configFun and closes the dialog.
 */
class LangugeDialog : BaseDialogFragment<DialogLanguageBinding>() {
    var configFun: ((LanguageType) -> Unit)? = null

    /**
     * Created lazily on first use in setUpView, so a single adapter serves this dialog instance.
     */
    private val adapter: LanguageAdapter by lazy {
        LanguageAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_language
    }

    /**
     * Full screen width in pixels, for example 1080 on a 1080x2400 display. Multiplying by 1f and
     * converting back with toInt leaves the value unchanged.
     */
    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = resources.displayMetrics
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1f).toInt()
    }

    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setUpView(view: View) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // With fading disabled and a zero fade duration, the scrollbar stays drawn even while the
        // list is idle.
        mBinding.recyclerView.isScrollbarFadingEnabled = false
        mBinding.recyclerView.scrollBarFadeDuration = 0

        adapter.setData(LanguageUtils.languages)
        // The position comes from the adapter's own row, so getItemData maps it back into the same
        // list passed to setData.
        adapter.itemClick = { position ->
            val itemData = adapter.getItemData(position)
            configFun?.invoke(itemData)
            dismiss()
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.titleView.clickWithTrigger {
            dismiss()
        }
    }

    inner class LanguageAdapter : BindRvAdapter<LanguageType, DialogLanguageItemBinding>() {


        var itemClick: ((index: Int) -> Unit)? = null


        override fun getLayout(viewType: Int): Int {
            return R.layout.dialog_language_item
        }

        override fun bindingViewHolder(binding: DialogLanguageItemBinding, position: Int) {
            val item = getItemData(position)

            binding.label.text = item.languageName
            binding.container.clickWithTrigger {
                itemClick?.invoke(position)
            }
            // The divider is hidden only under the last row. With three languages, rows 0 and 1
            // show it and row 2 (lastIndex) does not.
            binding.hrView.showOrGone(position != getData().lastIndex)
        }

    }
}

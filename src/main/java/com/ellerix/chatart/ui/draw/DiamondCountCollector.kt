/*
 * Shows the diamond count on the fragment's count label, with a diamond icon at its right unless
 * the count is limitless.
 */
package com.ellerix.chatart.ui.draw

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import kotlinx.coroutines.flow.FlowCollector

class DiamondCountCollector(private val fragment: DrawFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (UserInfoDataStore.isLimitlessDiamond(value)) {
            // A limitless count clears the icon, but the text is still set below.
            fragment.mBinding.countLabel.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = fragment.resources.getDrawable(R.drawable.icon_diamond_count)
            // setCompoundDrawables draws nothing useful without bounds, so the intrinsic size is
            // applied first.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            fragment.mBinding.countLabel.setCompoundDrawables(null, null, drawable, null)
        }
        fragment.mBinding.countLabel.text = UserInfoDataStore.getDiamondTx(value)
    }
}

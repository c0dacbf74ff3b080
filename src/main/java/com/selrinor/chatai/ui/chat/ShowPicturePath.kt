/*
 * Shows the selected picture in the preview area through Glide, or hides the whole area when the
 * path is empty.
 */
package com.selrinor.chatai.ui.chat

import android.view.View
import com.bumptech.glide.Glide

internal suspend fun ChatFragment.showPicturePath(picturePath: String) {
    if (picturePath.isNotEmpty()) {
        mBinding.pictureLayout.visibility = View.VISIBLE
        Glide.with(requireContext()).load(picturePath).into(mBinding.pictureImage)
    } else {
        mBinding.pictureLayout.visibility = View.GONE
    }
}

/*
 * Full-width bottom sheet for choosing an image source: album, camera, or optionally scan. The
 * constructor flags decide which rows appear. The chosen source reaches itemClick as one of the
 * companion type codes. Back press and outside touches do not close it.
 */
package com.ellerix.chatart.dialog

import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogImageSelectBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.resString

class ImageSelectDialog(val isShowScan: Boolean = false,val showNote:Boolean = false) :
        BaseDialogFragment<DialogImageSelectBinding>() {

    /**
     * Receives CAMERA_TYPE, ALBUM_TYPE or SCAN_TYPE. Camera and album clicks dismiss the sheet
     * afterwards, while scan leaves it open.
     */
    var itemClick: ((type: Int) -> Unit)? = null


    companion object {
        const val ALBUM_TYPE = 2
        const val CAMERA_TYPE = 1
        const val SCAN_TYPE = 3
        const val SHOW_PICTURE_SELECT = 4
        const val SHOW_BOTTOM_CONTENT_TYPE = 5
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_image_select
    }

    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = requireContext().resources.displayMetrics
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

        mBinding.aiVideoNoteLayout.showOrGone(showNote)
        mBinding.scanLayout.showOrGone(isShowScan)
        // When scan is hidden, both option labels are replaced with other resource strings, so
        // their wording depends on isShowScan.
        if (!isShowScan) {
            mBinding.secondOptionText.text = 2131951766.resString()
            mBinding.firstOptionText.text = 2131951764.resString()
        }
        // The camera row only appears on API 32 (S_V2) and above, so on older devices CAMERA_TYPE
        // is never delivered.
        mBinding.cameraLayout.showOrGone(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2)

        mBinding.scanLayout.clickWithTrigger {
            itemClick?.invoke(SCAN_TYPE)
        }
        mBinding.cancelText.clickWithTrigger {
            dismiss()
        }
        mBinding.cameraLayout.clickWithTrigger {
            itemClick?.invoke(CAMERA_TYPE)
            dismiss()
        }
        mBinding.albumLayout.clickWithTrigger {
            itemClick?.invoke(ALBUM_TYPE)
            dismiss()
        }
    }

}

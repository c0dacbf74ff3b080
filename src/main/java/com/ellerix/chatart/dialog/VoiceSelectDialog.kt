/*
 * Shows a full-width bottom sheet offering voice chat or live chat. Each option logs an analytics
 * event, starts its screen and dismisses. With back and outside touches disabled, tapping the
 * title is the only way to close without choosing.
 */
package com.ellerix.chatart.dialog

import android.content.Intent
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogVoiceSelectBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ui.call_phone.CallPhoneActivity
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.clickWithTrigger

class VoiceSelectDialog : BaseDialogFragment<DialogVoiceSelectBinding>() {
    var imageUrl = ""

    var saveImage: ((isLive: Boolean, String) -> Unit)? = null


    override fun getLayoutId(): Int = R.layout.dialog_voice_select


    override fun setUpView(view: View) {
        mBinding.run {
            titleText.clickWithTrigger { dismiss() }
            secondOption.clickWithTrigger {
                FirebaseAnalyticsHelper.logEvent("home", "search_voice", "voice_chat")
                // The extra CHAT_INPUT_SATE=1 is read by ChatActivity to start in voice input.
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        ChatActivity::class.java
                    ).putExtra("CHAT_INPUT_SATE", 1)
                )
                dismiss()
            }
            firstOption.clickWithTrigger {
                FirebaseAnalyticsHelper.logEvent("home", "search_voice", "live_chat")
                CallPhoneActivity.launchActivity()
                dismiss()
            }
        }
    }


    override fun getDialogGravity(): Int = Gravity.BOTTOM

    /**
     * The width is the full screen width in pixels, for example 1080 px times 1.0 gives 1080.
     */
    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = resources.displayMetrics
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0f).toInt()
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    override fun dialogCancelable(): Boolean {
        return false
    }
}

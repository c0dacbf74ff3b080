/*
 * Shows a prompt that sends the user to a subscription or diamond purchase, with its look and
 * wording chosen by type (chat or diamond). Callers set the callback properties before the dialog
 * is shown. setUpView binds a gradient state and swaps texts for VIP users. It then wires the
 * action button. onDismiss reads isClickSubscription to decide whether the cancel and ads
 * callbacks run.
 */
package com.ellerix.chatart.dialog

import com.ellerix.core.ext.logd
import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogSubscribeBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.subscribe.Purchase
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString

class SubscribeDialog(val errorCode: Int = 0, val type: Int = CHAT_TYPE) :
    BaseDialogFragment<DialogSubscribeBinding>() {
    companion object {
        const val CHAT_TYPE = 0
        const val DIAMOND_TYPE = 1
    }
    /**
     * Set to true only by the chat-type action tap, before dismiss(), so onDismiss can tell a
     * subscription tap apart from any other way of closing.
     */
    private var isClickSubscription = false

    //取消订阅的Callback
    var cancelFun: (() -> Unit)? = null

    //同意按钮被点击的Callback
    var aggreFun: (() -> Unit)? = null

    /**
     * When set, its result replaces the title text, but the chat-VIP and diamond branches below
     * overwrite that title again.
     */
    var builderTv: (() -> SpannableStringBuilder)? = null

    /**
     * Runs together with cancelFun whenever the dialog closes without the chat-type action having
     * been tapped.
     */
    var adsCallBack: (() -> Unit)? = null

    /**
     * Passed to the layout binding as its state to supply the gradient end colors; the defaults
     * are the chat-type colors, resolved when an instance is built.
     */
    data class SubscribeDialogState(
        val startColor: Int = resColor(R.color.a844FF4),
        val endColor: Int = resColor(R.color.a5335FF)
    )

    override fun getLayoutId(): Int = R.layout.dialog_subscribe

    override fun setUpView(view: View) {
        mBinding.run {
            // Lets ClickableSpan parts of a builderTv text react to taps.
            titleText.movementMethod = LinkMovementMethod.getInstance()
            builderTv?.let { titleText.text = it.invoke() }

            when (type) {
                CHAT_TYPE -> {
                    mBinding.state = SubscribeDialogState()
                    // A missing config or missing permissions counts as non-VIP.
                    val vip = SetConfigInfoBean.getConfigInfoBean()?.user_permissions?.isVip() ?: false
                    if (vip) {
                        subtitleText.text = resString(R.string.must_chat_description)
                        titleText.text = resString(R.string.must_chat_title)
                        actionText.text = resString(R.string.must_chat_action)
                    }
                }
                DIAMOND_TYPE -> {
                    FirebaseAnalyticsHelper.logEvent("ai_art", "ai_art_diamonds_shortage_show")
                    mBinding.state = SubscribeDialogState(
                        startColor = resColor(R.color.a74FFBF),
                        endColor = resColor(R.color.a3DC4A7)
                    )
                    // Here VIP status is read synchronously from UserInfoDataStore, not from
                    // SetConfigInfoBean as in the chat branch.
                    if (UserInfoDataStore.getUserInfoSynchronous(requireContext()).isVip) {
                        titleText.text = resString(R.string.not_enough_diamonds_title_vip_user)
                        actionText.text = resString(R.string.somethin_more)
                    } else {
                        titleText.text = resString(R.string.same_push_vip_start_title)
                    }
                    subtitleText.text = resString(R.string.same_push_vip_start_message)
                    iconImage.setImageResource(R.drawable.something_wrong_icon)

                }
            }

            actionText.clickWithTrigger {
                aggreFun?.invoke()
                // In diamond mode the dialog closes first; VIP users then go to
                // DiamondPurchaseActivity and others to Purchase.enter(), and the flag stays
                // false.
                if (type == DIAMOND_TYPE) {
                    dismiss()
                    if (UserInfoDataStore.getUserInfoSynchronous(requireContext()).isVip == true) {
                        requireContext().startActivity(
                            Intent(
                                requireContext(),
                                DiamondPurchaseActivity::class.java
                            )
                        )
                    } else {
                        Purchase.enter()
                    }
                } else {
                    // This must happen before dismiss(), which triggers onDismiss, or cancelFun
                    // would still run.
                    isClickSubscription = true
                    logd("toSubscribeTv.clickWithTrigger " + true)
                    FirebaseAnalyticsHelper.logEvent(
                        "my_assiatant",
                        AnalyticsEvent.Analytics.go_subscription
                    )
                    val vip = SetConfigInfoBean.getConfigInfoBean()?.user_permissions?.isVip() ?: false
                    // VIP users in chat mode only get the dialog closed, with no purchase screen.
                    if (!vip) {
                        Purchase.enter()
                    }
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        logd("isClickSubscription " + isClickSubscription)
        // Any close path other than the chat action, including back, an outside touch or the
        // diamond action, runs both callbacks.
        if (!isClickSubscription) {
            cancelFun?.invoke()
            adsCallBack?.invoke()
        }
    }
}

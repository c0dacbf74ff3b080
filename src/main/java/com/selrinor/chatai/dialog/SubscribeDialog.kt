/*
 * Shows a prompt that sends the user to subscribe or to buy diamonds, styled by type: CHAT_TYPE
 * (0) or DIAMOND_TYPE (1). setUpView fills in the text, gradient state and icon, then wires the
 * badge button. The chat branch reads VIP status from Global.configInfoBean, and the diamond
 * branch reads it from UserInfoDataStore. The chat badge click sets isClickSubscription, and
 * onDismiss checks that flag to decide whether adsCallBack runs.
 */
package com.selrinor.chatai.dialog

import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogSubscribeBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resColor
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.draw.purchase.DiamondPurchaseActivity
import com.selrinor.chatai.ui.subscribe.join.SubscribeJoinActivity
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper

/**
 * 功能描述：订阅提示框
 *
 */
class SubscribeDialog(val errorCode: Int = 0,val type: Int = 0) :
    BaseDialogFragment<DialogSubscribeBinding>() {
    /**
     * Matched against type in setUpView and in the badge click; any other type keeps the layout's
     * text and sets no subscribeState.
     */
    companion object {
        //聊天
        const val CHAT_TYPE=0
        //钻石
        const val DIAMOND_TYPE=1
    }
    /**
     * Supplies the primary text; for a VIP user in CHAT_TYPE, and always in DIAMOND_TYPE, its
     * result is overwritten by a string resource.
     */
    var builderTv: (() -> SpannableStringBuilder)? = null
    var aggreFun: (() -> Unit)? = null
    /**
     * Runs from onDismiss unless the user took the chat subscription path.
     */
    var adsCallBack: (() -> Unit)? = null
    /**
     * Set only by the chat badge click, before dismiss, so that onDismiss skips adsCallBack.
     */
    private var isClickSubscription = false
    override fun getLayoutId() = R.layout.dialog_subscribe

    override fun setUpView(view: View) {

        // Lets clickable spans in the supplied text respond to taps.
        mBinding.primaryText.movementMethod = LinkMovementMethod.getInstance()
        builderTv?.let { mBinding.primaryText.text = it() }
        when(type){
            CHAT_TYPE->{
                mBinding.subscribeState = SubscribeDialogState()
                // A null config or null user_permissions counts as non-VIP, and comparing isVip()
                // with true turns a null result into false.
                val isVip = Global.configInfoBean?.let {
                    //订阅信息
                    val userPermissions=it.user_permissions
                    //是否是订阅用户
                    userPermissions!=null && userPermissions.isVip() == true
                }?:false
                // A VIP user who still sees this dialog gets the no-permission title and
                // description instead of the subscribe pitch.
                if (isVip) {
                    mBinding.secondaryText.text = resString(R.string.subscribe_no_power_title)
                    mBinding.primaryText.text = resString(R.string.subscribe_no_power_description)
                    mBinding.badgeText.text = resString(R.string.to_subscribe)
                }
            }
            DIAMOND_TYPE->{
                // A grey gradient replaces the default green colors of SubscribeDialogState.
                mBinding.subscribeState = SubscribeDialogState(
                    startColor = resColor(R.color.colorADB3BA),
                    endColor = resColor(R.color.color22262E)
                )
                mBinding.secondaryText.text = resString(R.string.un_left_your_percentage)
                mBinding.primaryText.text = resString(R.string.un_left_your_content)
                mBinding.badgeText.text = resString(R.string.chat_reset_button_title)
                mBinding.iconView.setImageResource(R.mipmap.ic_diamond)
            }
        }
        mBinding.badgeText.clickWithTrigger {
            // On the diamond path, VIP users go to diamond purchase and others go to subscription;
            // isClickSubscription stays false, so adsCallBack still runs on dismiss.
            if (type==DIAMOND_TYPE){
                dismiss()
                // Reads the stored user info synchronously inside the click handler.
                val isVip = UserInfoDataStore.getUserInfoSynchronous(requireContext()).isVip
                if (isVip){
                    requireActivity().let { it.startActivity(Intent(it, DiamondPurchaseActivity::class.java)) }
                }else{
                    requireActivity().let { it.startActivity(Intent(it, SubscribeJoinActivity::class.java)) }
                }
                return@clickWithTrigger
            }
            isClickSubscription = true
            logd("toSubsrcbeTv.clickWithTrigger $isClickSubscription")
            FirebaseAnalyticsHelper.logEvent("ai_create", AnalyticsEvent.Analytics.go_subscription)
            // Rechecked at click time; a VIP user only dismisses and opens no screen, yet
            // adsCallBack is still skipped because the flag is already set.
            val isVip = Global.configInfoBean?.let {
                //订阅信息
                val userPermissions=it.user_permissions
                //是否是订阅用户
                userPermissions!=null && userPermissions.isVip() == true
            }?:false
            if (!isVip) {
                requireActivity().let { it.startActivity(Intent(it, SubscribeJoinActivity::class.java)) }
            }

            dismiss()
        }
    }

    /**
     * Default colors are resolved from resources each time an instance is built, giving the chat
     * dialog its green gradient; the instance is bound to the layout as subscribeState.
     */
    data class SubscribeDialogState(
        val startColor: Int = resColor(R.color.color54EFB1),
        val endColor: Int = resColor(R.color.color31A473),
    )

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        logd("isClickSubscription $isClickSubscription")
        if (isClickSubscription) {
            return
        }
        adsCallBack?.let { it() }
    }
}

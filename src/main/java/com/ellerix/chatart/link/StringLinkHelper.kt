/*
 * Builds styled texts with clickable pieces for terms and privacy notices, sign-up prompts,
 * pay-failure feedback and subscription cancelling. Each builder wraps a resource string in a
 * SpannableStringBuilder and describes each link as a LinkTextInfo, holding the label text and a
 * click handler. It then passes the list and the context to linkListText. Policy handlers choose
 * the page by AreaGlobal.isCnMainland and open it through H5Activity.
 */
package com.ellerix.chatart.link

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.LinkTextInfo
import com.ellerix.chatart.ext.linkListText
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.chatart.ui.user.register.RegisterActivity
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.ActivityUtil

object StringLinkHelper {
    /**
     * Callers may supply their own sentence and link labels; the defaults are read from string
     * resources on every call.
     */
    fun getTermsAndPolicy(
        context: Context, termsAndPolicy: String = resString(R.string.term_and_policy),
        termsOfUseStr: String = resString(R.string.terms_of_use),
        privacyPolicyStr: String = resString(R.string.privacy_policy)
    ): SpannableStringBuilder {

        val termsAndPolicyLink = LinkTextInfo(
            termsOfUseStr,
            onClick = { onTermsOfUseClick(context, it) }
        )

        val privacyPolicyLink = LinkTextInfo(
            privacyPolicyStr,
            onClick = { onPrivacyPolicyClick(context, it) }
        )

        val text = SpannableStringBuilder(termsAndPolicy)
        text.linkListText(
            context, listOf(termsAndPolicyLink, privacyPolicyLink)
        )
        return text
    }

    fun getFirstRunAppUserPolicy(context: Context): SpannableStringBuilder {
        val message = SpannableStringBuilder(resString(R.string.first_open_app_user_policy))

        val policyTermsOfUse = LinkTextInfo(
            resString(R.string.policy_terms_of_use),
            onClick = { onFirstRunTermsOfUseClick(context, it) }
        )

        val policyOfPrivacy = LinkTextInfo(
            resString(R.string.policy_of_privacy),
            onClick = { onFirstRunPrivacyPolicyClick(context, it) }
        )
        message.linkListText(context, listOf(policyTermsOfUse, policyOfPrivacy))

        // For mainland users a second sentence is appended, with its own link on the terms-of-use
        // label; its link work is done before the append, and the spans carry over when a spanned
        // text is appended.
        if (AreaGlobal.isCnMainland) {
            val messageSp = SpannableStringBuilder(resString(R.string.privacy_and_account_policy))
                .apply {
                    linkListText(context, listOf(policyTermsOfUse))
                }
            message.append(messageSp)
        }


        return message
    }

    /**
     * On the mainland this opens the user protocol page; elsewhere it opens the page from
     * getPrivacyProtocolUrl.
     */
    private fun onTermsOfUseClick(context: Context, view: View) {
        loge("termsOfUse")
        if (AreaGlobal.isCnMainland) {
            H5Activity.jumpH5(context, H5Activity.cnUserProtocolUrl())
        } else {
            H5Activity.jumpH5(context, H5Activity.getPrivacyProtocolUrl())
        }
    }

    private fun onPrivacyPolicyClick(context: Context, view: View) {
        loge("privacyPolicy")
        if (AreaGlobal.isCnMainland) {
            H5Activity.jumpH5(context, H5Activity.cnPrivacyProtocolUrl())
        } else {
            H5Activity.jumpH5(context, H5Activity.getPrivacyProtocolUrl())
        }
    }


    /**
     * Routes the same way as onTermsOfUseClick, but is wired only into the first-run policy text.
     */
    private fun onFirstRunTermsOfUseClick(context: Context, view: View) {
        loge("termsOfUse")
        if (AreaGlobal.isCnMainland) {
            H5Activity.jumpH5(context, H5Activity.cnUserProtocolUrl())
        } else {
            H5Activity.jumpH5(context, H5Activity.getPrivacyProtocolUrl())
        }
    }

    private fun onFirstRunPrivacyPolicyClick(context: Context, view: View) {
        loge("privacyPolicy")
        if (AreaGlobal.isCnMainland) {
            H5Activity.jumpH5(context, H5Activity.cnPrivacyProtocolUrl())
        } else {
            H5Activity.jumpH5(context, H5Activity.getPrivacyProtocolUrl())
        }
    }


    /**
     * 登录注册
     */
    fun getLoginRegister(context: Context): SpannableStringBuilder {

        val registerText = resString(R.string.sign_up)
        // The sign-up label is placed at the end of the sentence, after a space, and that same
        // label is the text given to the link.
        val msg =
            "" + resString(R.string.dont_have_an_account) + " " + registerText
        val message = SpannableStringBuilder(msg)
        val registerLink = LinkTextInfo(
            registerText,
            onClick = this::onLoginRegisterClick
        )
        message.linkListText(context, listOf(registerLink))

        return message
    }

    private fun onLoginRegisterClick(view: View) {
        loge("getLoginRegister")
        // Registration starts from whichever activity is on top at click time, not from the
        // context that built the text.
        val curActivity = ActivityUtil.topActivity
        curActivity.startActivity(Intent(curActivity, RegisterActivity::class.java))
    }

    /**
     * 失败后反馈
     */
    fun getPayFailureFeedback(context: Context): SpannableStringBuilder {
        // Reads the strings through the given context, where the other builders use resString.
        val text = context.getString(R.string.pay_failure_feedback_message)
        val linkText = context.getString(R.string.contact_us)
        val linkTextInfo = LinkTextInfo(
            linkText,
            onClick = this::onPayFailureFeedbackClick
        )
        val message = SpannableStringBuilder(text)
        message.linkListText(context, listOf(linkTextInfo))
        return message
    }


    /**
     * feedback
     */
    private fun onPayFailureFeedbackClick(view: View) {
        // Needs neither the view nor a context to open feedback.
        FeedBackLaunch.launchFeedback()
    }

    fun getUnSubscriptionDialog(context: Context): SpannableStringBuilder {
        val message = resString(R.string.how_to_cancel_subscription)

        // The link label is the literal web address that onUnSubscriptionLinkClick opens, so the
        // clickable text is the address itself.
        val link = LinkTextInfo(
            "https://account.company.example/",
            onClick = { onUnSubscriptionLinkClick(context, it) }
        )
        val linkMessage = SpannableStringBuilder(message)
        linkMessage.linkListText(context, listOf(link))
        return linkMessage

    }

    private fun onUnSubscriptionLinkClick(context: Context, view: View) {
        // Opens the address through H5Activity.openBrowser rather than through jumpH5, which the
        // policy handlers use.
        H5Activity.openBrowser(context, "https://account.company.example/")
    }

}

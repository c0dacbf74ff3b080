/*
 * Builds SpannableStringBuilder texts for the policy, sign-up, feedback and unsubscribe prompts,
 * each paired with LinkTextInfo entries whose click lambdas open a page or an activity. Every
 * method follows the same path: it resolves strings, wraps the link labels with a click action,
 * then passes the builder and the list to linkListText before returning it. Global.isCnMainland()
 * picks which protocol URL a click opens, and it is checked when the click runs, not when the text
 * is built. The object keeps no state, so its methods can be called in any order.
 */
package com.selrinor.chatai.ui.link

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import com.selrinor.chatai.R
import com.selrinor.chatai.ext.LinkTextInfo
import com.selrinor.chatai.ext.linkListText
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.setting.feedback.FeedbackActivity
import com.selrinor.chatai.ui.user.register.RegisterActivity
import com.selrinor.chatai.ui.web.H5Activity
import com.selrinor.chatai.utils.ActivityUtil

object StringLinkHelper {

    /**
     * Result for mainland China is description, newline, auto-renewal paragraph, then the "and"
     * string; elsewhere the auto-renewal paragraph is left out.
     */
    fun getFirstRunAppUserPolicy(context: Context): SpannableStringBuilder {
        val policyDesc = SpannableStringBuilder("${resString(R.string.user_policy_desc)}\n")
        val linkEndStr = R.string.user_terms_of_use
        val termsOfUse = LinkTextInfo(resString(linkEndStr)) {
            loge("termsOfUse")
            // Outside mainland China the terms link opens the privacy protocol page
            val userProtocolUrl = if (Global.isCnMainland()) {
                H5Activity.cnUserProtocolUrl()
            } else {
                H5Activity.privacyProtocolUrl
            }
            H5Activity.jumpH5(context, userProtocolUrl)
        }
        val privacyPolicy = LinkTextInfo(resString(R.string.user_privacy_policy)) {
            loge("privacyPolicy")
            val privacyProtocolUrl = if (Global.isCnMainland()) {
                H5Activity.cnPrivacyProtocolUrl()
            } else {
                H5Activity.privacyProtocolUrl
            }
            H5Activity.jumpH5(context, privacyProtocolUrl)
        }

        // Links are applied before anything is appended, so only the description and its newline
        // are scanned for the two labels.
        policyDesc.linkListText(context, listOf(termsOfUse, privacyPolicy))

        if (Global.isCnMainland()) {
            val autoRenewalDesc = SpannableStringBuilder(resString(R.string.policy_auto_renewal))
            // The same termsOfUse entry is reused, so a click in the auto-renewal paragraph opens
            // the same page as the one above it.
            autoRenewalDesc.linkListText(context, listOf(termsOfUse))

            policyDesc.append(autoRenewalDesc)
        }

        policyDesc.append(resString(R.string.and))

        return policyDesc
    }

    /**
     * The sign-up string is placed after the lead-in, so the text given to linkListText contains
     * the exact label of freeAccount.
     */
    fun getLoginRegister(context: Context): SpannableStringBuilder {
        val byContinuing = "${resString(R.string.by_continuing)} ${resString(R.string.sign_up)}"
        val register = resString(R.string.sign_up)
        val freeAccount = LinkTextInfo(register) {
            loge("getLoginRegister")
            // Starts from the current top activity rather than the passed context, which is only
            // used for styling the link.
            val topActivity = ActivityUtil.getTopActivity()
            val intent = Intent(topActivity, RegisterActivity::class.java)
            topActivity.startActivity(intent)
        }
        val typeSpin = SpannableStringBuilder(byContinuing)
        typeSpin.linkListText(context, listOf(freeAccount))
        return typeSpin
    }

    /**
     * Default arguments are resolved on each call, so callers can swap in their own sentence and
     * labels, which should appear inside termsAndPolicy.
     */
    fun getTermsAndPolicy(
        context: Context,
        termsAndPolicy: String = resString(R.string.terms_and_policy_desc),
        termsOfUseStr: String = resString(R.string.terms_of_use),
        privacyPolicyStr: String = resString(R.string.privacy_policy)
    ): SpannableStringBuilder {
        val termsOfUse = LinkTextInfo(termsOfUseStr) {
            loge("termsOfUse")
            // Outside mainland China the terms link opens the privacy protocol page
            val userProtocolUrl = if (Global.isCnMainland()) {
                H5Activity.cnUserProtocolUrl()
            } else {
                H5Activity.privacyProtocolUrl
            }
            H5Activity.jumpH5(context, userProtocolUrl)
        }
        val privacyPolicy = LinkTextInfo(privacyPolicyStr) {
            loge("privacyPolicy")
            val privacyProtocolUrl = if (Global.isCnMainland()) {
                H5Activity.cnPrivacyProtocolUrl()
            } else {
                H5Activity.privacyProtocolUrl
            }
            H5Activity.jumpH5(context, privacyProtocolUrl)
        }

        val termsDesc = SpannableStringBuilder(termsAndPolicy)
        termsDesc.linkListText(context, listOf(termsOfUse, privacyPolicy))
        return termsDesc
    }

    fun getPayFailureFeedback(context: Context): SpannableStringBuilder {

        val payFailureDesc = context.getString(R.string.you_can_feedback)
        val feedbackClick = context.getString(R.string.feedback_question)
        val feedback =
            LinkTextInfo(feedbackClick) {
                // Like the sign-up link, this opens the activity from whatever activity is on top
                // when the click happens.
                val topActivity = ActivityUtil.getTopActivity()
                val intent = Intent(topActivity, FeedbackActivity::class.java)
                topActivity.startActivity(intent)
            }

        val failureDesc = SpannableStringBuilder(payFailureDesc)
        failureDesc.linkListText(context, listOf(feedback))
        return failureDesc
    }

    fun getUnSubscriptionDialog(context: Context): SpannableStringBuilder {
        val unSubscriptionDialog = resString(R.string.unsubscription_dialog_content)
        val toUnSubscription = "https://account.service.example/"
        // The link label is the URL itself, so it must appear inside the dialog text to be found,
        // and a click opens it in an external browser.
        val unsubscription = LinkTextInfo(
            toUnSubscription
        ) { H5Activity.openBrowser(context,toUnSubscription) }

        val unsubscriptionStr = SpannableStringBuilder(unSubscriptionDialog)
        unsubscriptionStr.linkListText(context, listOf(unsubscription))
        return unsubscriptionStr
    }
}

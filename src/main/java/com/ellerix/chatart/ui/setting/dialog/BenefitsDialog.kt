/*
 * Shows a full-width, bottom-aligned membership-benefits dialog whose rows come from the shared
 * GptModelListInfoBean.datas list. setGptInfo() turns the first two entries into model rows and
 * the third into a diamond row, and show() refuses to open when that list is null or empty. While
 * the view is set up, a coroutine reads the stored user and hides the action button for VIP users
 * with limitless diamonds. Tapping that button logs an analytics event, opens either the diamond
 * purchase screen or the set-meal screen depending on the config VIP flag, and then closes the
 * dialog.
 */
package com.ellerix.chatart.ui.setting.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogBenefitsBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ui.chat.bean.GptModelListInfoBean
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.setting.adapter.BenefitAdapter
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.utils.ActivityUtil
import kotlinx.coroutines.launch

//会员权益
class BenefitsDialog : BaseDialogFragment<DialogBenefitsBinding>() {

    /**
     * Read once, when the dialog object is built, so show() and setGptInfo() both work on this
     * same reference.
     */
    private val list = GptModelListInfoBean.datas

    var configFun: ((String, String) -> Unit)? = null

    override fun touchOutsideDismiss(): Boolean = true

    override fun getLayoutId(): Int = R.layout.dialog_benefits

    private val adapter by lazy {
        BenefitAdapter()
    }

    @SuppressLint("CutPasteId")
    override fun setUpView(view: View) {

        // The user lookup runs in the fragment's lifecycle scope, so the button can be hidden only
        // after the rest of setUpView has already run.
        lifecycleScope.launch {

            // If no user is stored, the button stays visible.
            val user = UserInfoDataStore.getSynUserInfo(requireContext()) ?: return@launch

            // Both conditions must hold: a VIP whose diamond count is not limitless still sees the
            // button.
            if (user.isVip == true && UserInfoDataStore.isLimitlessDiamond(user.diamond)) {

                mBinding.cancel.hideView()
            }
        }

        mBinding.cancel.clickWithTrigger {

            // The purchase screen is started before dismiss(), from the top activity rather than
            // from this dialog.
            moreBenefitsClick()
            dismiss()
        }

        setGptInfo()
    }

    override fun dialogCancelable(): Boolean = true
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int {
            val metrics: DisplayMetrics = resources.displayMetrics
            // The factor of 1.0 keeps the full screen width; for example, 1080 pixels stays 1080.
            // The height is not used.
            return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0F).toInt()
        }

    override fun show(manager: FragmentManager, tag: String?) {
        // With no data, the call does nothing, so callers get neither a dialog nor an error.
        if (list != null && list.isNotEmpty()) {
            super.show(manager, tag)
        }
    }

    private fun setGptInfo() {
        // The adapter is attached before the null check, so a null list leaves an empty list on
        // screen.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        // The index stays 0, so only entries 0, 1 and 2 are read, and any later entries are
        // ignored.
        var indexs: Int = 0;
        if (list==null){
            return
        }
        val benefitBeans = mutableListOf<BenefitAdapter.BenefitBean>()
        // The first row needs at least one entry.
        if (list.size >= (indexs + 1)) {
            val sb = StringBuffer()
            for (itemSubModel in list[indexs].subModels) {
                sb.append(itemSubModel.modelName + "\n")
            }
            // This drops the trailing separator: sub-models "A" and "B" give "A\nB" rather than
            // "A\nB\n". With no sub-models the text stays empty.
            if (sb.endsWith("\n")) {
                sb.setLength(sb.length - 1)
            }
            benefitBeans.add(
                BenefitAdapter.BenefitBean(
                    list[indexs].title,
                    sb.toString(),
                    list[indexs].times.toString(),
                    0
                )
            )
        }
        // The second row needs at least two entries and is built the same way as the first.
        if (list.size >= (indexs + 2)) {
            val sb = StringBuffer()
            for (itemSubModel in list[indexs + 1].subModels) {
                sb.append(itemSubModel.modelName + "\n")
            }
            if (sb.endsWith("\n")) {
                sb.setLength(sb.length - 1)
            }
            benefitBeans.add(
                BenefitAdapter.BenefitBean(
                    list[indexs + 1].title,
                    sb.toString(),
                    list[indexs + 1].times.toString(),
                    0
                )
            )
        }

        var titles = ""
        var desc = ""
        var btns = ""
        // The third entry becomes a row of type 1. It has an empty description, and its button
        // text is formatted from the entry's diamondCount.
        if (list.size >= (indexs + 3)) {
            titles = list[indexs + 2].title
            desc = ""
            btns = UserInfoDataStore.getDiamondTx(list[indexs + 2].diamondCount)

            benefitBeans.add(BenefitAdapter.BenefitBean(titles, desc, btns, 1))
        }

        adapter.setData(benefitBeans)
    }


    private fun moreBenefitsClick() {

        val configInfoBean = SetConfigInfoBean.getConfigInfoBean()
        FirebaseAnalyticsHelper.logEvent("settings", "unlock_more_benefits")

        // A missing config or missing permissions counts as non-VIP and leads to the set-meal
        // screen.
        if (configInfoBean?.user_permissions?.isVip() == true) {

            val topActivity = ActivityUtil.topActivity
            topActivity.startActivity(Intent(topActivity, DiamondPurchaseActivity::class.java))
        } else {
            SetMealActivity.start(ActivityUtil.topActivity)
        }
    }
}

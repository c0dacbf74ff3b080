/*
 * Shows a bottom sheet of benefit cards built from the shared model list, and leads to a purchase
 * screen. The model list is read once when the dialog is created. show() refuses to open the
 * dialog when that list is null. setUpView() fills a three-column grid of cards and wires the
 * title, which opens either the subscription page or the diamond purchase page and then closes the
 * dialog. Which page opens depends on the global config.
 */
package com.selrinor.chatai.ui.setting.dialog

import android.content.Intent
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.util.a_2
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogBenefitsBinding
import com.selrinor.chatai.decoration.GridSpacingItemDecoration
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.chat.bean.GptModelListInfoBean
import com.selrinor.chatai.ui.draw.purchase.DiamondPurchaseActivity
import com.selrinor.chatai.ui.setting.adapter.BenefitAdapter
import com.selrinor.chatai.ui.subscribe.join.SubscribeJoinActivity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import kotlinx.coroutines.launch

/**
 * Desc:权益示例对话框
 */
class BenefitsDialog : BaseDialogFragment<DialogBenefitsBinding>() {

    /**
     * Read once at construction, so setGptInfo() and show() both see the same reference, even if
     * GptModelListInfoBean.datas is later reassigned.
     */
    private val list = GptModelListInfoBean.datas
    private val adapter by lazy { BenefitAdapter() }
    var configFun: ((String, String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_benefits
    }

    override fun dialogCancelable(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = a_2.h(App.Companion)
        val size = Size(metrics.widthPixels, metrics.heightPixels)
        // A factor of 1.0 makes the dialog exactly as wide as metrics.widthPixels.
        return (size.width * 1.0f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun touchOutsideDismiss(): Boolean {
        return true
    }

    override fun setUpView(view: View) {

        // The activity start in moreBenefitsClick() runs before dismiss(), because it goes through
        // the top activity rather than this fragment.
        mBinding.titleText.clickWithTrigger { moreBenefitsClick(); dismiss() }

        setGptInfo()
    }

    private fun clickGptType(gptType: String, gptName: String, limitWord: Int) {
        configFun?.let { it(gptType, gptName) }
        lifecycleScope.launch {
            UserInfoDataStore.setGptInfo(requireContext(), gptType, gptName, limitWord)
            dismiss()
        }
    }

    private fun moreBenefitsClick() {
        val configInfoBean = Global.configInfoBean
        FirebaseAnalyticsHelper.logEvent("settings", "unlock_more_benefits")
        // Stays 0, the diamond page, when the config or user_permissions is null. It becomes 1,
        // the subscription page, only when subscription_page_status is true.
        var style = 0
        if (configInfoBean?.user_permissions != null) {
            if (configInfoBean.user_permissions.subscription_page_status) {
                style = 1
            } else {
                style = 0
            }
        }
        // Launches from whatever activity is on top, so the new screen opens without depending on
        // the dialog's host.
        ActivityUtil.getTopActivity().apply {
            if (style == 1) {
                startActivity(Intent(this, SubscribeJoinActivity::class.java))
            } else {
                startActivity(Intent(this, DiamondPurchaseActivity::class.java))
            }
        }

    }

    private fun setGptInfo() {
        // The layout manager and the 24dp spacing are set before the null check, so the grid is
        // configured even when no cards follow.
        mBinding.benefitsList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 3,
                    spaceDp = 24,
                    addEdgeSpacing = false
                )
            )
            adapter = this@BenefitsDialog.adapter
        }
        if (list==null) return
        // At most three cards are built from list indices 0, 1 and 2, and later entries are
        // ignored. For example, a list of size 2 yields two cards, both with type 0.
        val benefitList = arrayListOf<BenefitAdapter.BenefitBean>()
        if (list.size>=1){
            val gptModelListBean = list[0]
            val sb = StringBuffer()
            for (num in gptModelListBean.subModels) {
                // Every sub-model name is followed by a newline, so the joined text ends with one.
                sb.append(num.modelName+"\n")
            }
            benefitList.add(BenefitAdapter.BenefitBean(gptModelListBean.title,sb.toString(),gptModelListBean.times.toString(),0))

        }
        if (list.size>=2){
            val gptModelListBean = list[1]
            val sb = StringBuffer()
            for (num in gptModelListBean.subModels) {
                sb.append(num.modelName+"\n")
            }
            benefitList.add(BenefitAdapter.BenefitBean(gptModelListBean.title,sb.toString(),gptModelListBean.times.toString(),0))

        }
        if (list.size>=3){
            val gptModelListBean = list[2]
            // The third card takes only its title from the list. Its count is the stored diamond
            // balance and its type is 1, not the entry's times.
            benefitList.add(BenefitAdapter.BenefitBean(gptModelListBean.title,"",UserInfoDataStore.getSyncDiamond(App.appCxt).toString(),1))

        }
        adapter.setData(benefitList)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Nothing is shown when the list is null, so setGptInfo() never runs without data.
        if (list==null) return
        super.show(manager, tag)
    }
}

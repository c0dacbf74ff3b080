/*
 * Shows a list of diamond deduction rules in a dialog. The rules come from the list given at
 * construction or, when that is null, from SettingViewModel, whose emitted bean items are fed into
 * the adapter. The close icon and the title dismiss the dialog and then run onDismissCallback. The
 * footer dismisses it and opens feedback instead.
 */
package com.ellerix.chatart.dialog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogDiamondDeductionRulesBinding
import com.ellerix.chatart.dialog.adapter.DiamondDeductionRulesAdapter
import com.ellerix.chatart.ui.setting.SettingViewModel
import com.ellerix.chatart.ui.setting.bean.DiamondDeductionRulesBean
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.core.ext.clickWithTrigger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiamondDeductionRulesDialog(
    val list: List<DiamondDeductionRulesBean.Item>? = null
) : Hilt_DiamondDeductionRulesDialog<DialogDiamondDeductionRulesBinding>() {

    private val settingViewModel by viewModels<SettingViewModel>()

    /**
     * Built from the constructor list, so a passed-in list shows at once; with null it starts
     * empty until the view model emits.
     */
    private val adapter = DiamondDeductionRulesAdapter(list)

    override fun getLayoutId(): Int {
        return R.layout.dialog_diamond_deduction_rules
    }

    override fun setUpView(view: View) {
        mBinding.rulesList.layoutManager = LinearLayoutManager(mBinding.rulesList.context)
        mBinding.rulesList.adapter = adapter

        lifecycleScope.launch {
            // No rules were passed in, so load them through the view model
            if (list == null) {
                settingViewModel.getRightsRule()
                // Suspends for as long as lifecycleScope lives and replaces the adapter data on
                // each non-null emission; a null bean or null list leaves the current rows in
                // place.
                settingViewModel.diamondDeductionRulesBean.collectLatest {
                    it?.list?.let { list -> adapter.setData(list) }
                }
            }
        }

        mBinding.iconView.clickWithTrigger {
            dismiss()
            onDismissCallback?.invoke()
        }

        mBinding.footerText.clickWithTrigger {
            dismiss()
            // Unlike the icon and title handlers, this path does not run onDismissCallback.
            FeedBackLaunch.launchFeedback()
        }
        mBinding.titleView.clickWithTrigger {
            dismiss()
            onDismissCallback?.invoke()
        }
    }

    override fun touchOutsideDismiss(): Boolean = true

    override fun dialogCancelable(): Boolean = true

    var onDismissCallback: (() -> Unit)? = null
}

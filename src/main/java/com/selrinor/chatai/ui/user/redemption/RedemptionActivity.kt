/*
 * Collects a redemption code from the user and hands it to RedemptionViewModel on submit. The view
 * model's uiState drives the loading dialog, and each emitted event clears the input field.
 */
package com.selrinor.chatai.ui.user.redemption

import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BindingActivity
import com.selrinor.chatai.databinding.ActivityRedemptionBinding
import com.selrinor.chatai.entity.UiState
import kotlinx.coroutines.launch

class RedemptionActivity : BindingActivity<ActivityRedemptionBinding>() {

    private val viewModel by viewModels<RedemptionViewModel>()
    private lateinit var redemptionEdt: EditText

    override fun getLayoutID(): Int = R.layout.activity_redemption

    override fun initView() {
        super.initView()
        setTitle(R.string.redeem_code)
        // The lateinit redemptionEdt is read only when an event arrives, so setListener must have
        // assigned it by then.
        lifecycleScope.launch {
            // Clear the input after any redemption event
            viewModel.event.collect {
                redemptionEdt.setText("")
            }
        }
        viewModel.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
    }

    override fun setListener() {
        super.setListener()
        redemptionEdt = mBinding.redemptionEdt

        val redeemButton = mBinding.redemptionBtnSubmit
        // Enables the button only for non-empty text and dims it to half opacity when the text is
        // empty.
        redemptionEdt.addTextChangedListener(afterTextChanged = { editable ->
            redeemButton.isEnabled = editable?.isNotEmpty() == true
            redeemButton.alpha = if (editable?.isEmpty() == true) 0.5f else 1.0f
        })
        redeemButton.setOnClickListener {
            // The raw text is sent as is, without trimming.
            viewModel.submitRedemptionCode(redemptionEdt.text.toString())
        }
    }

}

/*
 * Runs a screen for entering a redemption code. Typing enables the submit button, and a click
 * passes the text to RedemptionViewModel. The view model's UiState shows or hides a loading
 * dialog, and each event it emits clears the input. The event collector uses redemptionEdt, which
 * is only assigned in setListener.
 */
package com.ellerix.chatart.ui.user.redemption

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityRedemptionBinding
import com.ellerix.core.base.BindingActivity
import com.ellerix.core.entity.UiState
import kotlinx.coroutines.launch

class RedemptionActivity : BindingActivity<ActivityRedemptionBinding>()  {
    private val viewModel : RedemptionViewModel by viewModels()

    /**
     * This is assigned in setListener, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var redemptionEdt : EditText;
    override fun getLayoutID()= R.layout.activity_redemption

    override fun initView() {
        super.initView()
        setTitle(R.string.redemption)

        lifecycleScope.launch {
            // Any RedemptionEvent clears the field, not only Success, and events emitted before
            // collection starts are not replayed.
            viewModel.event.collect {
                redemptionEdt.setText("")
            }
        }
        viewModel.uiState.observe(this) { onUiStateChanged(it) }
    }

    override fun setListener() {
        super.setListener()
        redemptionEdt = mBinding.redemptionEdt
        val redemptionBtnSubmit = mBinding.redemptionBtnSubmit
        redemptionEdt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Null or empty text disables the button. For example, "" gives a disabled button
                // at 0.5 alpha, and "A" gives an enabled button at full alpha.
                redemptionBtnSubmit.isEnabled = s?.isNotEmpty()?:false
                // Dim the submit button only for an empty (non-null) input
                if (s != null && s.isEmpty()){
                    redemptionBtnSubmit.alpha = 0.5f
                }else{
                    redemptionBtnSubmit.alpha = 1f
                }
            }

        })

        redemptionBtnSubmit.setOnClickListener(::onSubmitClicked)
    }

    private fun onSubmitClicked(view: View){
        viewModel.submitRedemptionCode(redemptionEdt.text.toString())
    }

    private fun onUiStateChanged(uiState: UiState){
        // Any state other than Loading hides the dialog.
        toggleLoadingDialog(uiState is UiState.Loading)
    }


}

package com.ellerix.chatart.dialog

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogComposeLayoutBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment

class StoryGenerateDialog1 : BaseDialogFragment<DialogComposeLayoutBinding>() {

    /**
     * Held as Compose state so setSuccess recomposes the content with the new flag instead of
     * relying on a plain field read inside a running coroutine.
     */
    private val isSuccessState: MutableState<Boolean> = mutableStateOf(false)
    private val maxValue = 100
    private val loadMaxValue = 85
    var onFinish: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_compose_layout
    }

    override fun setUpView(view: View) {
        mBinding.composeView.setContent {
            StoryGenerateContent(
                isSuccess = isSuccessState.value,
                maxValue = maxValue,
                loadMaxValue = loadMaxValue,
                onFinish = { onFinish?.invoke() }
            )
        }
    }

    override fun dialogCancelable(): Boolean = false

    override fun touchOutsideDismiss(): Boolean = false

    /**
     * Composition is disposed with the view, and the callback is cleared first so disposal cannot
     * trigger a finish on a torn-down view.
     */
    override fun onDestroyView() {
        onFinish = null
        mBinding.composeView.disposeComposition()
        super.onDestroyView()
    }

    /**
     * Can be called from outside at any time to speed the remaining progress up.
     */
    fun setSuccess(success: Boolean) {
        isSuccessState.value = success
    }
}

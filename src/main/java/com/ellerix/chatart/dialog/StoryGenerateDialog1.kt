/*
 * Shows the same non-cancelable progress dialog as StoryGenerateDialog, but the success flag lives
 * in Compose state and is set through setSuccess. setUpView passes the current flag into
 * StoryGenerateContent, which keeps it in rememberUpdatedState. That way its one long-running
 * effect sees each new value without restarting. When the count reaches maxValue, the content
 * calls a wrapper lambda that forwards to whatever onFinish holds at that moment. onDestroyView
 * clears the callback and disposes the composition, which cancels the counting coroutine.
 */
package com.ellerix.chatart.dialog

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import smb.z.widget.theme.dialogBackground
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogComposeLayoutBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment

class StoryGenerateDialog1 : BaseDialogFragment<DialogComposeLayoutBinding>() {

    /**
     * Read inside setContent, so setSuccess triggers a recomposition that passes the new value
     * down.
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
            // The onFinish wrapper reads the field only when called, so a callback assigned after
            // setUpView is still used, and nothing is called once the field is cleared.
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

    override fun onDestroyView() {
        onFinish = null
        // Disposing ends the composition and with it the LaunchedEffect, so the counter stops
        // along with the view.
        mBinding.composeView.disposeComposition()
        super.onDestroyView()
    }

    /**
     * Passing false after true brings back 300 ms steps, and if progress is already above
     * loadMaxValue it stays where it is.
     */
    fun setSuccess(success: Boolean) {
        isSuccessState.value = success
    }
}

/**
 * Counts from 1 to [maxValue] percent, one step per 300 ms, holding just past [loadMaxValue] until
 * [isSuccess]; from then on it steps every 10 ms and calls [onFinish] at [maxValue].
 */
@Composable
fun StoryGenerateContent(isSuccess: Boolean, maxValue: Int, loadMaxValue: Int, onFinish: () -> Unit) {
    val progress = remember { mutableStateOf(1) }
    // Holds the latest isSuccess for the effect below; that effect is keyed on Unit, so it starts
    // once and never restarts on recomposition.
    val success = rememberUpdatedState(isSuccess)
    LaunchedEffect(Unit) {
        // The delay comes before each step, so 1% shows for a full delay; if maxValue is 1 or
        // less, the loop is skipped and onFinish runs at once.
        while (progress.value < maxValue) {
            delay(if (success.value) 10 else 300)
            // Without success the count stops at loadMaxValue + 1, for example 86, because 86
            // fails the at-most-85 check.
            if (success.value || progress.value <= loadMaxValue) progress.value++
        }
        onFinish()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(0.7f)
            .background(color = dialogBackground, shape = RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The fraction is taken relative to maxValue rather than a fixed 100.
            GradientProgressIndicator(progress = progress.value / maxValue.toFloat(), pathIsRound = false)
            Text(text = "${progress.value}%", color = Color(0xFFCCCCCC), fontSize = 16.sp, textAlign = TextAlign.Center)
        }
        Text(
            text = "${stringResource(id = R.string.generating_images)}...",
            modifier = Modifier.padding(top = 12.dp),
            color = Color(0xFFCCCCCC), fontSize = 14.sp, textAlign = TextAlign.Center
        )
    }
}

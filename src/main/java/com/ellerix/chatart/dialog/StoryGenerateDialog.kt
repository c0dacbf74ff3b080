/*
 * Shows a non-cancelable dialog whose Compose content counts a percentage up inside a gradient
 * ring and then calls onFinish. The count climbs every 300 ms but stops at 86 until the host sets
 * isSuccess. After that it runs to 100 in 10 ms steps. isSuccess is a plain field that the
 * coroutine reads on every step, so a change takes effect on the next tick without any
 * recomposition. GradientProgressIndicator draws the ring from a 0..1 fraction, and
 * StoryGenerateDialog1 uses it too.
 */
package com.ellerix.chatart.dialog

import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogComposeLayoutBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import kotlinx.coroutines.delay
import smb.z.widget.theme.dialogBackground

class StoryGenerateDialog : BaseDialogFragment<DialogComposeLayoutBinding>() {
    /**
     * Read on each loop step rather than observed; setting it to true shortens the delay to 10 ms
     * and lets the count pass loadMaxValue.
     */
    var isSuccess = false
    private val maxValue = 100
    /**
     * Ceiling for slow progress: a step happens only while progress is at most 85, so without
     * success the count holds at 86.
     */
    private val loadMaxValue = 85
    var onFinish: (() -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_compose_layout
    }

    override fun setUpView(view: View) {
        mBinding.composeView.setContent {
            LoadingDialogContent()
        }
    }

    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    @Composable
    private fun LoadingDialogContent() {
        // Starts at 1, so the first frame shows 1%; it is remembered so the count survives
        // recomposition.
        val progress = remember { mutableStateOf(1) }
        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(key1 = lifecycleOwner) {
            // The block is cancelled when the lifecycle drops below STARTED and runs again on
            // return. Because progress lives outside the block, counting resumes from its last
            // value, and once it is at 100 the loop is skipped and onFinish is called again.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (progress.value < maxValue) {
                    delay(if (isSuccess) 10 else 300)
                    while (true) {
                        // Example: from 85 one step gives 86; at 86 only isSuccess allows further
                        // steps, and from there 14 steps of 10 ms reach 100.
                        if (isSuccess || progress.value <= loadMaxValue) {
                            progress.value++
                        }
                        // Checked right after each increment, so the loop ends on exactly 100 with
                        // no further delay.
                        if (progress.value >= maxValue) {
                            break
                        }
                        delay(if (isSuccess) 10 else 300)
                    }
                }
                onFinish?.invoke()
            }
        }
        // 使用 Column 布局作为背景容器
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .background(
                    color = dialogBackground,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                // Divides by a literal 100, which matches maxValue.
                GradientProgressIndicator(
                    progress = progress.value / 100f,
                    pathIsRound = false
                )
                Text(
                    text = "${progress.value}%",
                    color = Color(0xFFCCCCCC),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 25.sp,
                )
            }
            Text(
                text = "${stringResource(id = R.string.generating_images)}...",
                modifier = Modifier.padding(top = 12.dp),
                style = TextStyle(
                    color = Color(0xFFCCCCCC),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    override fun onDestroy() {
        // Drops the host's callback so the dialog no longer holds a reference to it after
        // destruction.
        onFinish = null
        super.onDestroy()
    }
}

/**
 * Ring progress for the story dialogs: a grey track with a gradient arc over it that sweeps
 * clockwise from the top by [progress] (0..1); [pathIsRound] rounds the arc's ends.
 */
@Composable
fun GradientProgressIndicator(progress: Float, pathIsRound: Boolean = true) {
    Canvas(modifier = Modifier.size(88.dp)) {
        val stroke = 6.dp.toPx()
        // The full grey circle is drawn first so the gradient arc paints over it.
        drawArc(
            color = Color(0xFF3A3A3A), startAngle = 0f, sweepAngle = 360f, useCenter = false,
            style = Stroke(width = stroke)
        )
        // The sweep gradient starts at the 3 o'clock position, not at the arc's start. Repeating
        // the first colour at the end keeps the colour continuous where the gradient wraps round.
        drawArc(
            brush = Brush.sweepGradient(listOf(Color(0xFF54EEFF), Color(0xFF8B5CFF), Color(0xFF54EEFF))),
            startAngle = -90f, sweepAngle = 360f * progress.coerceIn(0f, 1f), useCenter = false,
            style = Stroke(width = stroke, cap = if (pathIsRound) StrokeCap.Round else StrokeCap.Butt)
        )
    }
}

/*
 * Shows a centered confirmation card with a title, a tip and two buttons: keep editing, which only
 * closes the card, and view now, which closes it and then runs the caller's callback.
 * GenerateTipsDialog wraps the card in a dialog fragment whose callback arrives through the
 * constructor. CenteredTaskDialogView offers the same card as a plain composable over a black50
 * backdrop, with the back key mapped to onDismiss. Both paths render the shared
 * CenteredTaskDialog, which holds no state of its own.
 */
package com.ellerix.chatart.ui.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import smb.z.widget.dialog.BaseDialogFragment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import smb.z.widget.theme.black50
import smb.z.widget.theme.bgSecondColor10
import smb.z.widget.theme.dividerColor
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.textHintColor
import smb.z.widget.theme.whiteColor

/**
 * 生成提示弹窗
 */
class GenerateTipsDialog(
    private val onViewNow: (() -> Unit)? = null
) : BaseDialogFragment() {

    @Composable
    override fun initView() {
        // View now calls dismiss before invoking the callback, so the callback runs after removal
        // of the fragment has begun; keep editing only dismisses.
        CenteredTaskDialog(
            onDismiss = { dismiss() },
            onViewNow = {
                dismiss()
                onViewNow?.invoke()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog no longer holds the caller's callback, so it closes before it is
        // shown again, instead of offering a "view now" that would go nowhere.
        if (onViewNow == null) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window spans the full screen width, takes the content's height, and is centered.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(2131100691)
        }
    }

    companion object {
        /**
         * This is the only path shown here that supplies the callback; a dialog built without one
         * is dismissed in onCreate.
         */
        fun show(fragmentManager: FragmentManager, onViewNow: () -> Unit) {
            GenerateTipsDialog(onViewNow).show(fragmentManager, "GenerateTipsDialog")
        }
    }
}

/**
 * 居中显示的任务提交成功弹窗
 * 注意：这不是 DialogFragment，而是一个普通的 Compose 组件
 */
@Composable
private fun CenteredTaskDialog(
    onDismiss: () -> Unit,
    onViewNow: () -> Unit
) {
    // The horizontal padding comes before clip and background, so the card sits 18dp in from each
    // side, with the rounded background drawn only inside that inset.
    Column(
        modifier = Modifier
            .padding(horizontal = 18.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(bgSecondColor10),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        Text(
            text = stringResource(R.string.imagine_succ),
            modifier = Modifier.padding(16.dp),
            color = whiteColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // Tips
        Text(
            text = stringResource(R.string.imagine_succ_tips),
            modifier = Modifier
                .padding(top = 0.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            color = whiteColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )

        // Buttons with divider
        HorizontalDivider(
            color = dividerColor
        )

        // Each button has weight 1f, so the two split the row evenly around the 1dp divider, and
        // the divider's fillMaxHeight resolves against the row's fixed 46dp height. In each
        // button, clickable comes before the vertical padding, so the padded area also takes taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Keep Editing button
            Text(
                text = stringResource(R.string.keep_editing),
                modifier = Modifier
                    .weight(1f)
                    .clickable { onDismiss() }
                    .padding(vertical = 12.dp),
                color = textHintColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            // Vertical divider
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(dividerColor)
            )

            // View Now button
            Text(
                text = stringResource(R.string.view_now),
                modifier = Modifier
                    .weight(1f)
                    .clickable { onViewNow() }
                    .padding(vertical = 12.dp),
                color = primaryColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
private fun CenteredTaskDialogPreview() {
    CenteredTaskDialog(onDismiss = {}, onViewNow = {})
}

@Composable
fun CenteredTaskDialogView(
    onDismiss: () -> Unit,
    onViewNow: () -> Unit
){
    // While this composable is in composition, back presses go to onDismiss instead of the default
    // back handling.
    BackHandler(enabled = true) {
        onDismiss()
    }

    // The backdrop fills the whole area and centers the card; it has no click handler, so taps
    // outside the card do not dismiss it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black50),
        contentAlignment = Alignment.Center
    ) {
        CenteredTaskDialog(onDismiss = onDismiss, onViewNow = onViewNow)
    }
}

/*
 * Two modal Compose dialogs, each drawn only while its show flag is true, with the caller owning
 * that flag and clearing it to hide the dialog. CustomDialog is a white box with a fixed message
 * and two buttons that both call the one onDismiss callback; their text comes from the private
 * cancelLabel and confirmLabel helpers. DeleteDialog draws a dark-themed delete confirmation with
 * a title, a description and a two-cell action row. It logs a show analytics event once per
 * appearance, and it logs cancel or confirm before handing control to onCancel or onDelete.
 * Neither dialog closes on an outside tap or a back press, so within the dialog only its buttons
 * lead out.
 */
package com.ellerix.chatart.ui.create.result.story.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.StoryDeleteDialogGaEventGaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.core.ext.logd
import smb.z.widget.theme.dialogBackground
import smb.z.widget.theme.whiteColor

/**
 * Log tag passed to logd when the cancel cell in DeleteDialog is tapped.
 */
private val TAG = "DeleteDialog"

@androidx.compose.runtime.Composable
fun CustomDialog(
    show: Boolean,
    onDismiss: () -> Unit
) {
    // When show is false nothing is composed, so the Dialog window is removed from the screen.
    if (show) {
        // Both buttons share onDismiss, so confirm and cancel behave identically; that callback
        // must set show to false or the dialog stays up.
        val onConfirm=onDismiss
        val onCancel=onDismiss
        // An empty dismiss handler ignores outside taps and back presses, leaving the two buttons
        // as the only way to close.
        Dialog(onDismissRequest = { /* 防止点击外部关闭弹窗 */ }) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White, shape = RoundedCornerShape(12.dp))
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "这是一个自定义弹窗",
                        fontSize = 18.sp,
                        color = Color.Black
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Row (
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        Button(onClick = onCancel) {
                            cancelLabel()
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        Button(onClick = onConfirm) {
                            confirmLabel()
                        }
                    }
                }
            }
        }
    }
}

/**
 * 删除提示弹窗组件
 * @param show 是否显示弹窗
 * @param onDelete 点击 delete 按钮的回调
 * @param onCancel 点击 cancel 按钮的回调
 */
@androidx.compose.runtime.Composable
fun DeleteDialog(
    show: Boolean,
    onDelete: () -> Unit,
    onCancel: () -> Unit
) {
    // Returning before LaunchedEffect takes the effect out of composition while show is false, so
    // each false-to-true change starts it again and logs one more show event.
    if (!show) return

    // Keyed on Unit, this runs once per entry into composition rather than on every recomposition,
    // so redraws while the dialog is open do not log duplicate show events.
    LaunchedEffect(Unit) {
        StoryDeleteDialogGaEventGaEvent.show.event.logEvent()
    }
    // 弹窗主体
    Dialog(
        onDismissRequest = { }
    ) {
        // Takes 90% of the width the dialog window offers, for example 324dp out of 360dp. The two
        // action cells below each take weight 1f, so they split the row's width equally after the
        // 0.5dp divider.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(
                    color = dialogBackground,
                    shape = RoundedCornerShape(16.dp) // 弹窗圆角
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // 标题 + 描述区域
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // 标题文字
                Text(
                    text = stringResource(R.string.delete_comfirm_title),
                    color = Color(0xFFFFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp // 行高
                )

                // 描述文字
                Text(
                    text = stringResource(R.string.delete_dialog_desc),
                    modifier = Modifier.padding(top = 12.dp),
                    color = whiteColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp // 行高
                )
            }

            // 分割线
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(Color(0xA6545458))
            )

            // 底部操作按钮区域
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Cancel 按钮
                Text(
                    text = stringResource(R.string.def_cancel),
                    modifier = Modifier
                        .weight(1f)
                        .noRippleClickable {
                            "noRippleClickable ".logd(TAG)
                            // Logs the cancel event first, then defers to onCancel; the dialog
                            // does not hide itself, so onCancel has to clear show.
                            StoryDeleteDialogGaEventGaEvent.cancel.event.logEvent()
                            onCancel()
                        },
                    color = Color(0xFFCCCCCC),
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center
                )

                // 按钮间垂直分割线
                Spacer(
                    modifier = Modifier
                        .width(0.5.dp)
                        .fillMaxHeight()
                        .background(Color(0xA6545458))
                )

                // Delete 按钮
                Text(
                    text = stringResource(R.string.def_detele),
                    modifier = Modifier
                        .weight(1f)
                        .noRippleClickable {
                            // Same order for delete: the confirm event is logged first, then
                            // onDelete runs, and it must also clear show for the dialog to
                            // disappear.
                            StoryDeleteDialogGaEventGaEvent.confirm.event.logEvent()
                            onDelete()
                        },
                    color = Color(0xFF50DCAB),
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Fixed label for CustomDialog's cancel button, written inline rather than read from string
 * resources as DeleteDialog's labels are.
 */
@Composable
private fun cancelLabel() = Text(text = "取消")

/**
 * Fixed label for CustomDialog's confirm button; pressing it runs the same onDismiss as the cancel
 * button.
 */
@Composable
private fun confirmLabel() = Text(text = "确定")

/*
 * Renders a white full-screen column whose only child, a "Hello world" text, opens a dialog when
 * tapped. A remembered boolean drives the flow: the click sets it true, DialogShow reads it and
 * shows the dialog, and dismissing or pressing its button sets it false again. Separately, a side
 * effect recolors the status and navigation bars of the hosting Activity window.
 */
package com.ellerix.chatart.ui.test

import android.app.Activity
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.view.WindowInsetsControllerCompat
import smb.z.widget.theme.appBackground

/**
 * Emits nothing while show is false; the outside tap, back press and the button all call the same
 * onDismiss, so the dialog closes only when the caller clears the flag it passes in.
 */
@Composable
private fun DialogShow(show: Boolean, onDismiss: () -> Unit) {
    if (show) {
        // 弹窗基础容器：Compose 专用 Dialog
        Dialog(
            onDismissRequest = onDismiss // 点击外部/返回键时的回调
        ) {
            // 这里开始写你的自定义 UI

            // 2. 使用 Surface 设置背景色和圆角
            // 这部分是弹窗的“皮”
            val shape = MaterialTheme.shapes.medium // 默认的中等圆角
            val backgroundColor = MaterialTheme.colorScheme.background // 主题背景色

            Surface(
                shape = shape,
                color = backgroundColor,
            ) {
                // 3. 核心布局：使用 Column 垂直排列内容
                Column(
                    // 设置内边距（padding）
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally // 内容内部水平居中
                ) {
                    // 标题
                    Text(text = "自定义对话框")

                    // 间距
                    Spacer(modifier = Modifier.height(8.dp))

                    // 内容
                    Text(text = "这里是自定义内容区域。")

                    // 间距
                    Spacer(modifier = Modifier.height(16.dp))

                    // 4. 按钮操作
                    Button(
                        onClick = onDismiss // 点击时关闭弹窗
                    ) {
                        Text("确定")
                    }

                }
            }
        }
    }
}

@Composable
fun TestComposeRoute(testState: State<Int?>,onShowDialog: () -> Unit, onBack: () -> Unit) {
    // 设置系统栏颜色
    val view = LocalView.current // Access the current View instance

    // Runs after every successful composition, so the bar colors are reapplied on each
    // recomposition; the cast throws if the view's context is not itself an Activity, such as a
    // ContextWrapper.
    SideEffect {
        // Access the Window object from the current View context
        val window = (view.context as Activity).window
        // Set status bar color
        window.statusBarColor = Color.Yellow.toArgb()
        // Set navigation bar color
        window.navigationBarColor = appBackground.toArgb()

        // Control icon colors for light/dark content
        WindowInsetsControllerCompat(window, view).apply {
            // Light status bars give dark icons, which stay readable on the yellow bar set above.
            isAppearanceLightStatusBars = true
        }
    }

    // remember keeps the flag across recompositions only; it goes back to false if the composition
    // is recreated.
    val state = remember {mutableStateOf(false)}
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(androidx.compose.ui.graphics.Color.White)
            .navigationBarsPadding()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.clickable {
                // Only sets the flag; the dialog appears because reading state.value below makes
                // this composable recompose when it changes.
                state.showDialog()
            },
            text = "Hello world",
            color = Color.Black,
            fontSize = 16.sp
        )
    }

    // The dialog opens in its own window, so calling it after the column does not change the
    // layout.
    DialogShow(state.value) {
        state.hideDialog()
    }
}

/**
 * Both helpers just write value; writing the value already held does not trigger recomposition,
 * because mutableStateOf compares by equality.
 */
private fun MutableState<Boolean>.showDialog() {
    this.value = true
}

private fun MutableState<Boolean>.hideDialog() {
    this.value = false
}

/*
 * Shows a bottom-aligned panel where the user picks a video duration from the list held by
 * HomeStyleInfoBean.VideoModel, with an introduction video above the options. DurationDialog.show
 * builds the fragment, stores the starting code and the callback in fields, and then shows it.
 * initView passes those values to DurationDialogContent, which draws one DurationOption for each
 * list entry. Tapping an option reports its code and its isNeedVip value through the callback and
 * then dismisses, while tapping outside the panel or on the dropdown icon only dismisses. The
 * user's VIP status, read from UserInfoDataStore, only decides whether a crown is drawn on an
 * option.
 */
package com.ellerix.chatart.ui.video.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import smb.z.widget.dialog.BaseDialogFragment
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.extension.components.VideoPlayerView

/**
 * 时长选择弹窗
 */
class DurationDialog : BaseDialogFragment() {

    /**
     * Code of the option drawn as selected when the panel opens; it is compared with each entry's
     * code, and 5 is used when the caller passes nothing.
     */
    private var currentDuration: Int = 5
    /**
     * Set only through show, it receives the chosen option's code and its isNeedVip value. As a
     * plain field it is not restored when the system recreates the fragment, which is the case
     * onStart checks for.
     */
    private var onDurationSelected: ((Int, Int) -> Unit)? = null

    override fun isFullView(): Boolean = true

    @Composable
    override fun initView() {
        // Both the option path and the close path end in dismiss, so the dialog closes after any
        // choice, with the caller's callback running first.
        DurationDialogContent(
            currentCode = currentDuration,
            onDurationSelected = { duration, cost ->
                onDurationSelected?.invoke(duration, cost)
                dismiss()
            },
            onDismiss = { dismiss() }
        )
    }

    override fun onStart() {
        super.onStart()
        // A recreated dialog no longer holds the caller's callback, so it closes instead of
        // offering choices that would go nowhere.
        if (onDurationSelected == null) {
            dismiss()
            return
        }
        // The window spans the full screen width and takes the content's height, centered
        // vertically.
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
         * The fields are assigned inside apply before show is called, so they are already set when
         * the fragment later runs initView and onStart.
         */
        fun show(
            fragmentManager: FragmentManager,
            currentDuration: Int = 5,
            onDurationSelected: (Int, Int) -> Unit
        ) {
            DurationDialog().apply {
                this.currentDuration = currentDuration
                this.onDurationSelected = onDurationSelected
            }.show(fragmentManager, "DurationDialog")
        }
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun DurationDialogContent(
    currentCode: Int,
    onDurationSelected: (Int, Int) -> Unit,
    onDismiss: () -> Unit
) {
    // Kept in remember so the highlight survives recomposition; it starts at currentCode, and no
    // code in this panel assigns it again, because tapping an option closes the dialog instead.
    var selectedCode by remember { mutableIntStateOf(currentCode) }
    val model = HomeStyleInfoBean.VideoModel.getModel()
    // With no model loaded the list is empty, so the row shows no options while the title and
    // video still render.
    val durationList = model?.durationList ?: emptyList()
    val context = LocalContext.current
    // The value stays null until the data store emits, and during that time every option that
    // needs VIP shows the crown.
    val userInfo by UserInfoDataStore.getUserInfoFlow(context).collectAsState(initial = null)
    val scrollState = rememberScrollState()
    // Used with indication null on the backdrop so that tapping outside the panel dismisses it
    // without a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Full-screen transparent backdrop; tapping it dismisses the dialog
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onDismiss() }
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Modal panel
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(0xFF323232),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(24.dp)
                // Consumes clicks so they don't reach the backdrop
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) { },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title and close button
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.video_duration),
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                )
                // The dropdown icon acts as the close control and dismisses without making a
                // selection.
                Image(
                    painter = painterResource(id = R.drawable.ic_dropdown),
                    contentDescription = "dropdown",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { onDismiss() }
                )
            }
            Spacer(modifier = Modifier.height(22.dp))

            // Introduction video
            DurationIntroduction()

            Spacer(modifier = Modifier.height(19.dp))

            BoxWithConstraints() {
                val width = maxWidth
                // Three tiles plus two 12dp gaps fill the available width exactly; for example, a
                // maxWidth of 312dp gives (312 - 24) / 3 = 96dp per tile. Any entries beyond three
                // are reached by scrolling the row.
                val itemWidth = (width - 24.dp) / 3
                // Duration options (horizontally scrollable)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(scrollState),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // An entry is highlighted when its code equals selectedCode. It is crowned
                    // when isNeedVip is 1 and the user is not confirmed as VIP; for example, with
                    // isNeedVip 1 and userInfo still null, true != null is true, so the crown
                    // shows. A click passes the code and isNeedVip to the callback whether or not
                    // the crown is shown.
                    durationList.forEach { duration ->
                        DurationOption(
                            name = duration.name,
                            desc = duration.desc,
                            selected = selectedCode == duration.code,
                            isVip = duration.isNeedVip == 1 && true != userInfo?.isVip,
                            modifier = Modifier.width(itemWidth),
                            onClick = {
                                onDurationSelected(duration.code, duration.isNeedVip)
                            },
                        )
                    }
                }
            }

        }
    }

}

/**
 * Renders the panel with no-op callbacks; which options appear depends on what VideoModel.getModel
 * returns at preview time.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun DurationDialogPreview() {
    DurationDialogContent(currentCode = 5, onDurationSelected = { _, _ -> }, onDismiss = {})
}

@Preview
@Composable
private fun DurationIntroduction() {
    // Plays a clip bundled in the app's assets through VideoPlayerView, at a fixed 157dp height
    // across the panel width.
    VideoPlayerView(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(0xFF323232))
            .height(157.dp),
        url = "asset:///video/duration_introduction.mp4"
    )
}

/**
 * One option tile: the name and description are centered, the background comes from selectBg with
 * the selected flag, and a crown is pinned to the top-right corner when isVip is true.
 */
@Composable
private fun DurationOption(
    name: String,
    desc: String,
    selected: Boolean,
    isVip: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's width comes first, then the fixed 80dp height, the selection background and
    // clickable, so the whole sized tile responds to taps.
    Box(
        modifier = modifier
            .height(80.dp)
            .selectBg(selected)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                name, style = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            // Only the description changes color with selection, while the name stays white in
            // both states.
            Text(
                desc, style = TextStyle(
                    color = if (selected) Color.White else Color(0xFF999999),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            )
        }
        // The crown is drawn over the labels inside the same Box, so it does not shift the
        // centered text.
        if (isVip) {
            Image(
                painter = painterResource(id = R.drawable.ic_crown),
                contentDescription = "crown",
                modifier = Modifier
                    .padding(10.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd),
                contentScale = ContentScale.Fit
            )
        }
    }
}

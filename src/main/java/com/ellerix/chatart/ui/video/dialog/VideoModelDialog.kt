/*
 * Shows a bottom-sheet dialog that lists the video models from the home style config and reports
 * the one the user taps. The fragment fills the screen width and hosts a ComposeView whose content
 * is VideoModelDialogUi. Its select callback is wired to itemClick and its dismiss callback to
 * dismiss(). The list highlights the model whose value matches the current selected-model flow,
 * and it marks VIP-only models while the user is not VIP. Tapping a row reports the model and then
 * closes the dialog, while the cancel button only closes it.
 */
package com.ellerix.chatart.ui.video.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogComposeLayoutBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.annotations.PreviewApi
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean.VideoModel
import com.ellerix.chatart.widget.view.GlideImageLoader
import smb.z.widget.theme.whiteColor

class VideoModelDialog: BaseDialogFragment<DialogComposeLayoutBinding>() {


    /**
     * The caller sets this before a row is tapped. If it is left null, a tap still closes the
     * dialog but reports nothing.
     */
    var itemClick: ((HomeStyleInfoBean.VideoModel) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_compose_layout
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Returns the full display width in pixels. The Size wrapper keeps only the width, so a 1080 x
     * 2340 display gives 1080.
     */
    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels).width
    }

    override fun setUpView(view: View) {

        // A chosen model goes to itemClick. The item's click handler then asks for dismissal, so
        // itemClick runs before the dialog closes.
        mBinding.composeView.setContent {
            VideoModelDialogUi(
                { model ->
                    itemClick?.invoke(model)
                },
                {
                    dismiss()
                }
            )
        }


    }
}

/**
 * Draws the model list card with a cancel button under it, both inset 8dp from the screen edges.
 * Nothing is drawn while the style bean flow holds null.
 */
@Composable
fun VideoModelDialogUi(onSelect: (VideoModel) -> Unit, onDismiss: () -> Unit) {
    // The early return leaves this composable empty until the flow emits a bean. collectAsState
    // then recomposes it.
    val homeStyle = HomeStyleInfoBean.getBeanFlow().collectAsState().value ?: return
    val modelList = homeStyle.modelConfig.list
    // This starts at 0, so the first row is highlighted until the effect below runs.
    var selectIndex by remember { mutableStateOf(0) }
    val context = LocalContext.current
    // This starts as null, so isVip counts as false and VIP icons show until user info loads.
    val userInfo by UserInfoDataStore.getUserInfoFlow(context).collectAsState(initial = null)
    // Highlight the model whose value matches the currently selected one
    LaunchedEffect(homeStyle) {
        // indexOfFirst yields -1 when no model matches, and then no row is highlighted. The
        // selected value is read once per new homeStyle and is not collected, so a later change to
        // that value alone does not move the highlight.
        val index = modelList.indexOfFirst { it.value == VideoModel.getSelectModelValueFlow().value }
        selectIndex = index
    }
    val scroll = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first padding sits outside the background, so the card is inset, and the second pads
        // its contents. heightIn caps the card at 480dp, and verticalScroll lets longer lists
        // scroll inside that cap.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color(0xFF2F2F2F), shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 16.dp)
                .heightIn(max = 480.dp)
                .verticalScroll(scroll),
        ) {
            Text(
                stringResource(id = R.string.chat_video_title_model),
                color = whiteColor,
                fontSize = 16.sp,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 8.dp),
            ) {
                // Builds one row per model in list order. Each index is compared with selectIndex
                // to pick the highlighted row.
                for ((index, model) in modelList.withIndex()) {
                    // isVip is true only once user info has loaded and reports VIP.
                    VideoModelItemView(
                        index == selectIndex, userInfo?.isVip == true, model
                    ) {
                        // The selection is reported before dismissal, so the fragment's itemClick
                        // gets the model while the dialog is still showing.
                        onSelect(model)
                        onDismiss()
                    }
                }
            }
        }
        // The cancel button is a 55dp bar that closes the dialog without reporting a selection.
        Box(
            contentAlignment = Alignment.Center, modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(55.dp)
                .background(Color(0xFF2F2F2F), shape = RoundedCornerShape(13.dp))
                .noRippleClickable {
                    onDismiss()
                }) {
            Text(
                stringResource(id = R.string.chat_cancel),
                color = Color(0xFF27CD9C),
                fontSize = 16.sp,
            )
        }
    }

}

/**
 * Draws one row of the list: logo, name, optional badges, a description of up to two lines, and a
 * VIP icon in the top-right corner.
 */
@PreviewApi
@Composable
private fun VideoModelItemView(
    selected: Boolean = false, isVip: Boolean, model: VideoModel, onClick: () -> Unit
) {
    // A selected row gets a 1dp green border over a translucent green fill. Other rows get a plain
    // grey fill, and both kinds use 14dp corners.
    val selectBorder = if (selected) {
        Modifier
            .border(1.dp, Color(0xFF27CD9C), RoundedCornerShape(14.dp))
            .background(Color(0x1A27CD9C), RoundedCornerShape(14.dp))
    } else {
        Modifier.background(Color(0xFF3D3D3D), shape = RoundedCornerShape(14.dp))
    }
    // The whole row is the tap target, with no ripple feedback.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(selectBorder)
            .noRippleClickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                GlideImageLoader(
                    model.logo,
                    modifier = Modifier.size(24.dp),
                )
                Text(
                    model.name,
                    modifier = Modifier.padding(start = 8.dp),
                    color = whiteColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500)
                )
                // The audio-visual badge shows only when isAudio is exactly 1. Any other value
                // hides it.
                if (model.isAudio == 1) {
                    Text(
                        stringResource(id = R.string.chat_audio_visual),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .background(Color(0xFF1E1E1E), shape = RoundedCornerShape(20.dp))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        color = whiteColor,
                        fontSize = 12.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight(590),
                    )
                }
                // An empty tag hides the tag chip.
                if (model.tag.isNotEmpty()) {
                    Text(
                        model.tag,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .background(Color(0xFF50CD12), shape = RoundedCornerShape(20.dp))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        color = whiteColor,
                        fontSize = 12.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight(590),
                    )
                }
            }
            // A description longer than two lines is cut off with an ellipsis.
            Text(
                model.desc,
                modifier = Modifier.padding(top = 8.dp),
                color = Color(0x99FFFFFF),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // The VIP icon overlays the top-end corner only when the model needs VIP (isNeedVip == 1)
        // and the user is not VIP. The icon is only a marker, because tapping such a row still
        // reports the model through onClick.
        if (model.isNeedVip == 1 && !isVip) {
            Image(
                painter = painterResource(id = R.drawable.icon_vip),
                contentDescription = "vip icon",
                modifier = Modifier
                    .padding(8.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd))
        }
    }
}

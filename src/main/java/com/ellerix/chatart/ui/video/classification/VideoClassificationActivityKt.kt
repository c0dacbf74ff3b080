/*
 * Renders a video category screen in Jetpack Compose: a title bar with a diamond balance chip,
 * then a loading animation, a retry button or a two-column staggered grid of video cards, chosen
 * by the view model's load state. Each card shows a thumbnail sized to the video's aspect ratio, a
 * collect toggle and a caption, and every tap is passed to a callback from the caller rather than
 * handled here. Emissions on the view model's collectSuccess flow set local state that shows the
 * collect-success dialog. The task dialog is driven only by the showTaskDialog and dialogEnabled
 * parameters. A feedback prompt and the two-button task dialog are public composables that other
 * screens can use.
 */
package com.ellerix.chatart.ui.video.classification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ellerix.chatart.R
import com.ellerix.chatart.dialog.CollectVideoComposeDialog
import com.ellerix.chatart.entity.ga.TemplatesGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.chatart.widget.view.GlideImageLoader
import com.ellerix.core.base.DataLoadState
import smb.z.widget.button.linearGradientBg
import smb.z.widget.foundation.AppPreviews
import smb.z.widget.foundation.TitleView
import smb.z.widget.theme.ChatAiTheme
import smb.z.widget.theme.dividerColor
import smb.z.widget.theme.itemContentBgColor
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.textHintColor
import smb.z.widget.theme.whiteColor

/**
 * The screen reads its data from the model but reports every action through the callbacks. For
 * onCollectToggle it passes the video id, the target collect flag and the item's contentGa string.
 */
@Composable
internal fun VideoClassificationUi(
    model: VideoClassificationViewModel,
    title: String,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onDiamondClick: () -> Unit,
    onItemClick: (VideoClassificationBean.VideoClassificationBeanItem) -> Unit,
    showTaskDialog: Boolean = false,
    dialogEnabled: Boolean = false,
    onCollectToggle: (videoId: Int, collectFlag: Int, content: String) -> Unit,
    onDismissRequest: () -> Unit = {},
    onViewNow: () -> Unit = {}
) {
    // The grid indexes this list directly, so its size at composition time decides how many cards
    // are emitted.
    val items = model.items
    val state = model.dataLoadSate.collectAsState()
    // Until the data store emits, diamond is 0, so the chip first shows getDiamondTx(0) and then
    // updates as new values are collected.
    val diamond by UserInfoDataStore.getDiamond(LocalContext.current)
        .collectAsState(initial = 0)
    //处理收藏成功弹框
    var showCollectVideoDialog by remember { mutableStateOf(false) }
    // Keyed on Unit, the effect starts once when the screen enters composition and keeps
    // collecting until it leaves. Every emission only sets the flag to true, and this file never
    // sets it back to false.
    LaunchedEffect(Unit) {
        model.collectSuccess.collect {
            showCollectVideoDialog = true
        }
    }
    // The outer Box lets the dialogs below be drawn over the title and grid column.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleView(
                title = title,
                end = {
                    Row(
                        modifier = Modifier
                            .background(
                                Color(452984831),
                                RoundedCornerShape(35.dp)
                            )
                            .padding(horizontal = 7.dp, vertical = 2.dp)
                            .clickable {
                                onDiamondClick()
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_diamond_generator),
                            contentDescription = "vip",
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.Fit
                        )
                        Text(
                            text = UserInfoDataStore.getDiamondTx(diamond),
                            modifier = Modifier.padding(horizontal = 4.dp),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                textAlign = TextAlign.Center
                            )
                        )
                        // The plus icon is drawn for any balance except -1. For -1 the chip shows
                        // only the text from getDiamondTx.
                        if (diamond != -1) {
                            Image(
                                painter = painterResource(id = R.mipmap.ic_add),
                                contentDescription = "vip",
                                modifier = Modifier.size(10.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                },
                onBack = { onBack() }
            )
            // Only Loading and Failure replace the grid. Every other DataLoadState value falls to
            // the else branch and shows the grid, even when the list is empty.
            when (state.value) {
                DataLoadState.Loading -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        GlideImageLoader(
                            R.drawable.ic_loading,
                            modifier = Modifier
                                .width(75.dp)
                                .height(21.dp)
                        )
                    }
                }

                DataLoadState.Failure -> {
                    RetryView(onRetry)
                }

                else -> {
                    LazyVerticalStaggeredGrid(
                        columns = StaggeredGridCells.Fixed(2),
                        contentPadding = PaddingValues(start = 14.dp, top = 6.dp, end = 14.dp),
                    ) {
                        // The index lambda reads items[it] while building each card, so the list
                        // must not shrink between the size read and this lookup.
                        items(items.size) {
                            val item = items[it]
                            // The target flag is the opposite of the current one, but only 1
                            // counts as collected. For example, isCollect 1 sends 0, while 0 or
                            // any other value sends 1.
                            ItemCard(
                                item,
                                onCollect = {
                                    onCollectToggle(
                                        item.videoId,
                                        if (item.isCollect == 1) 0 else 1,
                                        item.contentGa
                                    )
                                }) {
                                onItemClick(item)
                            }
                        }
                        // This appends one item with the fixed key 1, spanning both columns, after
                        // all the cards. Its content is empty.
                        item(key = 1, span = StaggeredGridItemSpan.FullLine) {
                        }
                    }
                }
            }
        }
        // Both the dialog's own dismiss and the Close button call onDismissRequest. The caller
        // must set showTaskDialog to false for the dialog to leave composition.
        if (showTaskDialog) {
            Dialog(onDismissRequest = onDismissRequest) {
                CenteredTaskDialog(
                    enabled = dialogEnabled,
                    onDismiss = onDismissRequest,
                    onViewNow = onViewNow
                )
            }
        }
        if (showCollectVideoDialog) {
            CollectVideoComposeDialog()
        }
    }

}

/**
 * One grid cell: a thumbnail with a collect icon in its top-right corner, plus a caption over a
 * gradient at the bottom. A tap anywhere outside the icon calls onClick.
 */
@Composable
private fun ItemCard(
    item: VideoClassificationBean.VideoClassificationBeanItem,
    onCollect: () -> Unit,
    onClick: () -> Unit
) {

    Box(
        modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The ratio is width divided by height. For example, 720 by 1280 gives 0.5625, so a card
        // as wide as its column becomes about 1.78 times as tall. aspectRatio needs a positive
        // ratio, so both dimensions must be positive.
        val ratio = item.videoRatio.width.toFloat() / item.videoRatio.height.toFloat()
        // This inner Box aligns its children to TopEnd, so the collect icon sits over the image's
        // top-right corner.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
            // The first-frame URL is passed as the thumbnail, and the icon URL as the main image.
            GlideImageLoader(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio),
                imageUrl = item.iconUrl,
                thumbnailUrl = item.iconFirstFrameUrl
            )
            // Here only 0 means not collected; any other isCollect value draws the collected icon.
            // The icon's own click handler takes the tap, so tapping it toggles collection without
            // also opening the item.
            Image(
                painterResource(if (item.isCollect == 0) R.drawable.ic_collect_tag_uncollect else R.drawable.ic_collect_tag_collected),
                contentDescription = "video model collect state icon",
                modifier = Modifier
                    .padding(4.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable { onCollect() })
        }

        // The gradient goes from almost transparent to 80 percent opaque, so the caption stays
        // readable over bright thumbnails while its top edge blends into the image.
        val shape = Brush.verticalGradient(
            listOf(
                itemContentBgColor.copy(0.01f),
                itemContentBgColor.copy(alpha = 0.8f)
            )
        )
        // Declared after the image box, this caption is drawn on top of it and pinned to the
        // bottom of the card by align(BottomStart).
        Text(
            text = item.content,
            modifier = Modifier
                .fillMaxWidth()
                .background(shape)
                .padding(8.dp)
                .align(Alignment.BottomStart),
            color = whiteColor,
            fontWeight = FontWeight.Bold
        )
    }
}


/**
 * The whole column is one tap target. A tap logs the tell_us event only when logGa is true, then
 * opens feedback. logGa defaults to false, so the preview logs nothing.
 */
@AppPreviews
@Composable
fun TellUsMoreUi(logGa: Boolean = false) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp, bottom = 80.dp)
            .clickable {
                if (logGa) {
                    TemplatesGa.tell_us.logEvent()
                }
                FeedBackLaunch.launchFeedback()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is the grey hint line above the gradient button.
        Text(
            stringResource(R.string.not_what_want),
            color = textHintColor,
            fontSize = 14.sp,
        )
        // Padding before the gradient sets the gap above the button. Padding after it sets the
        // button's inner margins, so the gradient covers the text plus those margins.
        Text(
            stringResource(id = R.string.tell_us_more),
            modifier = Modifier
                .padding(top = 16.dp)
                .linearGradientBg()
                .padding(horizontal = 24.dp, vertical = 8.dp),
            color = whiteColor,
            fontSize = 16.sp,
        )
    }
}


/**
 * Fills the space under the title bar and centres a single retry button that calls onRetry.
 */
@Composable
private fun RetryView(onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // clickable comes after the padding, so only the area inside the 26 by 6 dp margins
        // responds to taps, not the whole gradient.
        Text(
            stringResource(id = R.string.retry),
            modifier = Modifier
                .linearGradientBg()
                .padding(horizontal = 26.dp, vertical = 6.dp)
                .clickable(onClick = onRetry),
            color = whiteColor
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCenteredTaskDialog_Image() {
    ChatAiTheme {
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCenteredTaskDialog_Video() {
    ChatAiTheme {
    }
}

/**
 * A rounded card with a bold title, a centred description, a divider and a row of two equal-width
 * buttons.
 */
@Composable
fun CenteredTaskDialog(
    enabled: Boolean,
    onDismiss: () -> Unit,
    onViewNow: () -> Unit
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(itemContentBgColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.claim_free_task_with_ads),
            modifier = Modifier.padding(16.dp),
            color = whiteColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(id = R.string.claim_free_task_desc),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            color = whiteColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        HorizontalDivider(color = dividerColor)
        // The fixed 46 dp row height lets the vertical separator below fill it with fillMaxHeight.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Here clickable comes before the vertical padding, so the whole padded half of the
            // row responds to a tap, unlike the retry button.
            Text(
                text = stringResource(id = R.string.close),
                modifier = Modifier
                    .weight(1f)
                    .clickable { onDismiss() }
                    .padding(vertical = 12.dp),
                color = Color(0xFFCCCCCC),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // A 1 dp separator between the two buttons, as tall as the row.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(dividerColor)
            )
            // Drawn in the primary colour to mark it as the main action. It calls onViewNow and
            // leaves closing the dialog to the caller.
            Text(
                text = stringResource(id = R.string.view_now),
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

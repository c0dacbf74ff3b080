/*
 * Builds a festival-themed creation screen with Jetpack Compose: a title bar, a rotating prompt
 * box that opens an assistant chat, and a two-page pager with a video template list and an image
 * style page. FestivalVideoUi owns the screen-level state (gift box, festival dialog, collect
 * dialog and the current page index) and hands callbacks down to the private composables. Page
 * changes flow up from the pager's LaunchedEffect into indexState, which decides where the history
 * button in TitleLayout navigates. Tab clicks, history clicks and prompt clicks each log a
 * FestivalUiGaEvent before acting.
 */
package com.ellerix.chatart.ui.video.festival

import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Dialog
import com.ellerix.chatart.R
import com.ellerix.chatart.compose.DiamondView
import com.ellerix.chatart.dialog.CollectVideoComposeDialog
import com.ellerix.chatart.entity.ga.FestivalUiGaEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.draw.record.DrawRecordActivity
import com.ellerix.chatart.ui.router.ActivityRouteManage
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseActivity
import com.ellerix.chatart.ui.video.classification.CenteredTaskDialog
import com.ellerix.chatart.ui.video.classification.VideoClassificationBean
import com.ellerix.chatart.ui.video.festival.dialog.FestivalDialog1
import com.ellerix.chatart.ui.video.festival.dialog.FestivalShowRepository
import com.ellerix.chatart.ui.video.history.HistoryVideoActivity
import com.ellerix.chatart.widget.FoldLayout
import com.ellerix.chatart.widget.rememberFoldState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import smb.z.widget.foundation.TitleView
import smb.z.widget.theme.whiteColor
import androidx.compose.animation.togetherWith
import com.ellerix.chatart.entity.ga.logEvent

/**
 * Log tag passed to logd for tab and page-index messages in this file.
 */
private const val TAG = "FestivalVideoUi"

/**
 * Root screen; needSubscribe and isSubscribed come from the caller and only drive the centered
 * task dialog, while the other dialogs are governed by state remembered here.
 */
@Composable
fun FestivalVideoUi(
    needSubscribe: Boolean = false,
    isSubscribed: Boolean = false,
    vm: FestivalVideoViewModel,
    onDialogDismiss: () -> Unit,
    onBack: () -> Unit,
    onClickCallback: (() -> Unit)? = {}
) {
    // Template list is read as a plain property, so it is not observed as Compose state here,
    // while the style bean below is collected so the image page recomposes when the view model
    // emits.
    val videoClassificationBean = vm.videoTemplates
    val festivalToNewStyleBean by vm.halloweenStyleBean.collectAsState()

    // 节日礼盒是否显示
    val festivalBoxShow = remember {
        // Starts from the per-day check, but the user-info collector below overwrites it with
        // !isVip on every emission, so in practice VIP status wins once the flow delivers.
        mutableStateOf(!FestivalShowRepository.isShowToday("FestivalBoxView"))
    }
    // 节日弹窗是否显示
    val showLimit1 = remember { mutableStateOf(true) }
    // 当前选中的页面
    val indexState = remember { mutableStateOf(0) }

    // 控制收藏视频弹窗的显示
    val innerShowCollectVideoDialog = remember { mutableStateOf(false) }
    // 获取Context
    val context = LocalContext.current

    // Every emission of collectSuccess, including repeated ones, sets the flag that shows
    // CollectVideoComposeDialog.
    LaunchedEffect(Unit) {
        vm.collectSuccess.collect {
            innerShowCollectVideoDialog.value = true
        }
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so this collector runs for as long as the screen is composed and is not
        // restarted on recomposition.
        UserInfoDataStore.getUserInfoFlow(context).collect {
            festivalBoxShow.value = !it.isVip
        }
    }

    // Fixed 667dp tall and stretched with FillBounds, so the artwork is distorted rather than
    // cropped on widths that differ from its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.bg_festival_video),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(667.dp),
        contentScale = ContentScale.FillBounds
    )

    // systemBarsPadding keeps the title bar and content clear of the status and navigation bars.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //title bar
        TitleLayout(!festivalBoxShow.value, onBack) {
            // Index 0 is the video page (see FestivalHorizontalPage), so history opens video
            // history there and the draw record list for the image page.
            if (indexState.value == 0) {
                HistoryVideoActivity.start(context)
            } else {
                val intent = Intent(context, DrawRecordActivity::class.java)
                // Extra read by DrawRecordActivity; the value 2 is passed as is from this screen.
                intent.putExtra("draw_type", 2)
                context.startActivity(intent)
            }
        }
        // content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 18.dp)
                .clip(RectangleShape)
        ) {
            // The input box and the pager are the FoldLayout children, and their order is the
            // order they are laid out.
            val foldState = rememberFoldState()
            FoldLayout(foldState, modifier = Modifier.fillMaxSize()) {
                InputLayout()
                FestivalHorizontalPage(
                    videoClassificationBean,
                    festivalToNewStyleBean,
                    { index ->
                        logd("onCurrentPageIndex $index", TAG)
                        // Keeps the parent's copy of the page in sync so the history button routes
                        // to the page the user is viewing.
                        indexState.value = index
                    },
                    { position, classificationId, contentGa ->
                        vm.collectToggle(position, classificationId, contentGa)
                    }
                )
            }
        }
    }

    // The gift box hides itself through its callback, which also makes TitleLayout show the
    // purchase icon for non-VIP users because that receives the negated flag.
    if (festivalBoxShow.value) {
        FestivalBoxView {
            festivalBoxShow.value = false
        }
    }

    // Starts true, so the festival dialog appears each time the screen enters composition until
    // the dialog reports dismissal.
    if (showLimit1.value) {
        FestivalDialog1 (showLimit1.value) {
            showLimit1.value = false
        }
    }

    // centered task guide
    if (needSubscribe) {
        // Both outside dismissal and the dialog's own close route to the caller's onDialogDismiss,
        // which must clear needSubscribe for the dialog to go away.
        Dialog(onDismissRequest = onDialogDismiss) {
            // A null onClickCallback is replaced with a no-op lambda because CenteredTaskDialog
            // takes a non-null callback.
            CenteredTaskDialog(isSubscribed, onDialogDismiss, onClickCallback ?: {})
        }
    }

    // collect dialog
    if (innerShowCollectVideoDialog.value) {
        // Nothing in this file sets the flag back to false.
        CollectVideoComposeDialog()
    }
}

/**
 * 标题栏布局
 *
 * @param needSubscribe 非 VIP 用户时是否显示购买按钮
 * @param onBack 点击返回按钮的回调
 * @param onHistoryClick 点击历史记录按钮的回调
 */
@Composable
private fun TitleLayout(
    needSubscribe: Boolean,
    onBack: () -> Unit,
    onHistoryClick: () -> Unit,
) {
    // Each TitleLayout gathers user info on its own rather than receiving it from FestivalVideoUi.
    val context = LocalContext.current
    // 收集用户信息流
    val userInfoFlow = UserInfoDataStore
        .getUserInfoFlow(context = context)
        .collectAsState(initial = null)
    // The end slot shows either the diamond balance (VIP), the purchase icon (non-VIP with
    // needSubscribe) or nothing, followed by the history icon in every case.
    TitleView(
        title = stringResource(R.string.title_view_video_template),
        onBack = onBack,
        end = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Before the first emission the value is null because of initial = null, which
                // takes the non-VIP branch, so the purchase icon can flash briefly for a VIP user.
                val userInfo = userInfoFlow.value
                // 用户是 vip 时，展示钻石
                if (userInfo != null && userInfo.isVip) {
                    DiamondView(onClick = {
                        DiamondPurchaseActivity.start(context)
                    })
                } else {
                    // 非 VIP，根据 needSubscribe 显示购买按钮
                    if (needSubscribe) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_diamond_purchase),
                            contentDescription = "purchase icon",
                            modifier = Modifier
                                .size(24.dp)
                                .clickable {
                                    // The purchase screen is opened before the gift event is
                                    // logged; both happen on every click.
                                    FestivalPurchaseActivity.onStart(context)
                                    FestivalUiGaEvent.gift.event.logEvent()
                                },
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_draw_record),
                    contentDescription = "history",
                    modifier = Modifier.clickable {
                        // The event is logged before the callback so navigation always follows a
                        // logged click.
                        FestivalUiGaEvent.history.event.logEvent()
                        onHistoryClick()
                    })
            }
        }
    )
}

/**
 * Maps the pager's current page to two fixed tabs, video at index 0 and image at index 1, which
 * must match the pager's page count of 2.
 */
@Composable
private fun FestivalTabLayout (currentIndex: Int, onTabClick: (Int) -> Unit) {
    FestivalTabLayoutView(
        currentSelectIndex = currentIndex,
        tabTitleList = listOf(
            stringResource(R.string.tab_name_video),
            stringResource(R.string.tab_name_image)),
        modifier = Modifier.fillMaxWidth()
    ) {
        // The click is forwarded first and logged second; scrolling happens in the caller.
        onTabClick.invoke(it)
        logd("TabLayoutView $it", TAG)
    }
}

@Composable
private fun FestivalTabLayoutView(
    currentSelectIndex: Int,
    tabTitleList: List<String>,
    modifier: Modifier = Modifier.fillMaxWidth(),
    onTabClick: (Int) -> Unit
) {
    // Tabs are centered with 60dp between them inside a fixed 33dp row.
    Row(
        Modifier.then(modifier)
            .height(33.dp),
        horizontalArrangement = Arrangement.spacedBy(60.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // Selection is decided by list position, so the order of tabTitleList defines which index
        // each tab reports.
        tabTitleList.forEachIndexed { index, s ->
            TabLayoutItemView(
                title = s, currentSelectIndex == index,
            ) {
                onTabClick.invoke(index)
            }
        }
    }
}

@Composable
private fun TabLayoutItemView(
    title : String,
    isSelected: Boolean, onTabClick: () -> Unit
) {
    // fillMaxHeight fills the 33dp row, so the whole column area of a tab is the click target.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .noRippleClickable {
                onTabClick.invoke()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 文本
        Text(
            text = title,
            style = TextStyle(
                color = if (isSelected) whiteColor else whiteColor.copy(alpha = 0.7f), // 根据是否选中设置颜色
                fontSize = 18.sp, // 根据需求调整字体大小
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            )
        )

        // 线
        Spacer(
            modifier = Modifier
                .width(40.dp)  // 根据需求调整线的宽度
                .padding(top = 4.dp)
                .height(2.dp)  // 根据需求调整线的高度
                .alpha(if (isSelected) 1f else 0f) // 如果 isSelected 为 true，透明度为 1，否则为 0
                .background(
                    Brush.linearGradient(listOf(
                        Color(0xFFFF4433),
                        Color(0xFFFF9861)
                    )),
                    shape = RoundedCornerShape(12.dp))
        )
    }
}

/**
 * Shows localized prompts that change every three seconds; tapping the box opens the assistant
 * chat with the prompt currently shown.
 */
@Composable
private fun InputLayout(

) {
    val context = LocalContext.current
    // 获取多语言资源列表
    val festivalInputList = com.ellerix.chatart.R.array.festival_input_list

    // The string array must not be empty, since index 0 is read immediately and the size is used
    // as a modulo divisor.
    val localizedTextList = stringArrayResource(id = festivalInputList)
    val textList = localizedTextList
    // Local state, so the rotation restarts from the first prompt whenever this composable
    // re-enters composition.
    var currentTextIndex by remember { mutableStateOf(0) }
    val currentText = textList[currentTextIndex]

    // 每 3 秒切换一次文本
    LaunchedEffect(textList) {
        delay(3000)
        while (true) {
            // Modulo wraps the index; with three prompts the sequence is 0, 1, 2, 0 at 3s, 6s, 9s,
            // 12s.
            currentTextIndex = (currentTextIndex + 1) % textList.size
            delay(3000)
        }
    }

    // The outer gradient background followed by 2dp padding and a dark inner background draws a
    // 2dp gradient border with rounded corners.
    Box(
        modifier = Modifier
                .padding(top = 10.dp, bottom = 22.dp)
                .fillMaxWidth()
                .height(115.dp)
                .background(
                    Brush.linearGradient(
                        listOf(Color(0xFFFF9861), Color(0xFFFF4433)),
                        start = Offset(0f, 0f),
                        end = Offset.Infinite
                    ),
                    shape = RoundedCornerShape(13.dp)
                )
                .padding(2.dp)
            .background(Color(0xFF68221A), RoundedCornerShape(12.dp))
            .padding(10.dp)
            .noRippleClickable {
                FestivalUiGaEvent.input_box.event.logEvent()
                // currentText is captured at the last recomposition, so the prompt passed is the
                // one displayed when tapped.
                ActivityRouteManage.assistantFestivalRole(
                    context,
                    20,
                    21,
                    currentText
                )
            }) {

        // Each new prompt slides in from the left while the old one slides out to the right, both
        // fading.
        AnimatedContent(
            targetState = currentText,
            transitionSpec = {
                slideInHorizontally { width -> -width } + fadeIn() togetherWith slideOutHorizontally { width -> width } + fadeOut()
            },
            label = "festivalTextSlide"
        ) { text ->
            Text(text = text, maxLines = 2, fontSize = 16.sp, fontWeight = FontWeight(400), lineHeight = 20.sp, modifier = Modifier
                .padding(start = 14.dp, top = 14.dp)
                .fillMaxWidth(0.9f)
                .wrapContentHeight())
        }

        // Opens the same chat without prompt text and with showMoreOperate set; its own click
        // handler takes the tap inside the box.
        Icon(
            painter = painterResource(id = R.drawable.ic_more_chat),
            contentDescription = "more chat icon",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .noRippleClickable {
                    FestivalUiGaEvent.input_box.event.logEvent()
                    ActivityRouteManage.assistantFestivalRole(
                        context,
                        20,
                        21,
                        showMoreOperate = true
                    )
                },
            tint = Color(0xFFC3A7A3))

        // Decorative only; taps on it fall through to the box's click handler.
        Image(
            painter = painterResource(id = R.drawable.ic_assistant_chat_gp),
            contentDescription = "chat icon",
            modifier = Modifier
                .align(Alignment.BottomEnd)
        )
    }
}

@Composable
private fun FestivalHorizontalPage(
    videoClassificationBean: List<VideoClassificationBean.VideoClassificationBeanItem>,
    festivalToNewStyleBean: HalloweenStyleBean?,
    onCurrentPageIndex: (Int) -> Unit,
    onCollectToggle: (Int, Int, String) -> Unit
) {
    // Page count is fixed at 2 to match the two tab titles.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val coroutineScope = rememberCoroutineScope()
    // Runs on the initial page and again on each settled page change, so the parent always learns
    // the current index.
    LaunchedEffect(pagerState.currentPage) {
        onCurrentPageIndex.invoke(pagerState.currentPage)
    }
    FestivalTabLayout(currentIndex = pagerState.currentPage) {
        // The event is chosen by the clicked tab, not the current page, so tapping the already
        // selected tab still logs.
        if (it == 0) {
            FestivalUiGaEvent.video.event.logEvent()
        } else {
            FestivalUiGaEvent.photo.event.logEvent()
        }
        // animateScrollToPage suspends, so it is launched in the remembered scope tied to this
        // composable.
        coroutineScope.launch {
            pagerState.animateScrollToPage(it)
        }
    }
    // beyondViewportPageCount = 1 keeps the off-screen page composed, so switching tabs keeps each
    // page's state.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.padding(
            top = 5.dp
        ),
        beyondViewportPageCount = 1
    ) { index ->
        // 页面内容
        if (index == 0) { // 视频
            // 第一个页面的 UI 布局
            FestivalVideoPage(videoClassificationBean, onCollect = onCollectToggle)
        } else { // 图片
            // Receives a nullable bean and is composed even before the view model has emitted a
            // style.
            FestivalImagePage(festivalToNewStyleBean)
        }
    }

}

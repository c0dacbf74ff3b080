/*
 * Shows a template picker as a panel at the bottom of a full-screen dimmed layer. The panel holds
 * a title bar with a close icon, a scrollable row of category tabs, and a horizontal pager with
 * one page per category. VideoTemplateDialog reads the categories from viewModel.items. Each
 * category's title becomes a tab, and its list fills a two-column staggered grid on its page. Tabs
 * and pager stay in sync through the pageIndex state: a tap sets pageIndex, which scrolls the
 * pager, and a finished swipe writes the pager's page back into pageIndex.
 */
package com.ellerix.chatart.compose

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selrinor.aipicture.ui.video.ui.HomeHorizontalImageItem
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.extend.VideoExtendViewModel
import com.ellerix.chatart.ui.video.extend.bean.VideoExtTemplate
import com.ellerix.chatart.ui.video.extend.bean.VideoExtTemplateList
import com.ellerix.core.ext.logd
import smb.z.widget.foundation.AppPreviews
import smb.z.widget.theme.black50
import smb.z.widget.theme.whiteColor

/**
 * Log tag passed to every logd call in this file.
 */
private val TAG = "VideoTemplateDialog"
private val categories = listOf("1","2")
/**
 * 类别 Tab 文本项
 */
@AppPreviews
@Composable
private fun CategoryTabText(
    title: String = "title",
    selected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // 布局尺寸与样式参数
    val height = 24.dp                       // 高度
    val selectedPaddingHorizontal = 10.dp    // 选中时内边距
    val focusRadius = 26.dp                   // 选中背景圆角半径
    val textSize = 13.sp                       // 文字大小
    // A selected tab shows black bold text on a white pill, and an unselected tab shows plain
    // white text on the transparent row.
    val textColor = if (selected) Color.Black else whiteColor
    val textWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    // 外容器使用 Tab，选中时为 Tab 添加背景与内边距
    Tab(
        selected = selected,
        onClick = { onClick?.invoke() },
        modifier = Modifier
            .padding(3.dp)
            .height(height)
            .widthIn(min = 0.dp)
            .then(
                if (selected) {
                    // The background is applied before the padding, so the white pill covers the
                    // 10dp side insets and the text sits inside them.
                    Modifier
                        .background(whiteColor, RoundedCornerShape(focusRadius))
                        .padding(horizontal = selectedPaddingHorizontal)
                } else Modifier
            )
    ) {
        Text(
            text = title,
            color = textColor,
            fontSize = textSize,
            fontWeight = textWeight,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}

/**
 * 模板分类 Tab 行
 */
@Composable
fun CategoryTabs(
    categories: List<String>,
    selectedIndex: Int,
    state: ScrollState,
    onTabSelected: (Int) -> Unit
) {
    val tabsContentTopPadding = 7.dp // 内容区顶部内边距
    val tabsEdgePadding = 16.dp      // 两侧内边距
    // The indicator and divider slots are empty and the container is fully transparent, so the
    // pill background in CategoryTabText is the only selection marker.
    SecondaryScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier.padding(top = tabsContentTopPadding),
        containerColor = Color(0x00FFFFFF),
        edgePadding = tabsEdgePadding,
        indicator = { },
        divider = { }
    ) {
        // The callback passes the tab's position, not its title, so callers map positions back to
        // pager pages.
        categories.forEachIndexed { index, title ->
            CategoryTabText(
                title = title,
                selected = index == selectedIndex,
                onClick = { onTabSelected(index) }
            )
        }
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TemplateList(items: List<VideoExtTemplate>,onItem:(index: Int, item:VideoExtTemplate)->Unit) {

    // 列间水平间距
    val columnSpacing = 15.dp
    // 格子垂直间距
    val horizontalSpacing = 16.dp
    // 列表内容左内边距
    val contentPaddingStart = 18.dp
    // 列表内容右内边距
    val contentPaddingEnd = 18.dp
    // 列表内容上内边距
    val contentPaddingTop = 18.dp
    // 列表内容下内边距
    val contentPaddingBottom = 0.dp
    // There are two fixed columns. Each column is (grid width − 36dp side padding − 15dp gap) / 2
    // wide.
    val columns = StaggeredGridCells.Fixed(2)
    LazyVerticalStaggeredGrid(
        columns = columns,
        modifier = Modifier.fillMaxSize(),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(
            start = contentPaddingStart,
            end = contentPaddingEnd,
            top = contentPaddingTop,
            bottom = contentPaddingBottom,
        ),
        reverseLayout = false,
        verticalItemSpacing = horizontalSpacing,
        horizontalArrangement = Arrangement.spacedBy(columnSpacing),
    ) {
        // Keys join id, name and cover_static. Lazy grids need every key to be unique within one
        // page, so two templates that build the same string cannot share a page.
        items(
            count = items.size,
            key = { index ->
                items[index].let {
                    "${it.id}${it.name}${it.cover_static}"
                }
            }
         ){index ->
            val item = items[index]
            BoxWithConstraints{
                val width = maxWidth
                // The cell height is the cell width divided by item.getRatio(). For example, a
                // 160dp wide cell with a ratio of 0.8 is 200dp tall, so cards keep their cover
                // proportions in the staggered grid.
                val height = ((width * 1) / item.getRatio()).value.dp
                // The collect button is hidden, and the item is always reported as visible. A
                // click reports the template's index in this page's list together with the
                // template.
                HomeHorizontalImageItem(
                    width = width,
                    height = height,
                    noEndSpacing = true,
                    content = item.title,
                    iconUrl = items[index].cover_webp,
                    iconFirstFrameUrl = items[index].cover_static,
                    showCollect = false,
                    titleSize = 16.sp,
                    isVisible = { true },
                    onCollect = { },
                    onItemClick = { onItem(index, item) }
                )
            }
        }
    }
}

@Composable
private fun TopLayout(onDismissRequest:()->Unit){
    // The title is centered in the bar, and the close icon is pinned to the end, so the title
    // stays centered whatever the icon's width.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 17.dp)
        .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource( id = R.string.choose_template), color = whiteColor,
            fontSize = 16.sp, fontWeight = FontWeight.Bold
        )
        Image(
            painter = painterResource(R.mipmap.icon_close_video_template),
            contentDescription = "template dialog close",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .noRippleClickable {
                    // Tapping the close icon dismisses the dialog without a ripple, the same as
                    // the back key.
                    onDismissRequest()
                }
        )
    }
}

/**
 * 模板选择对话框：包含分类 Tab 与横向 Pager
 */
@Composable
fun VideoTemplateDialog(visible: Boolean,
                        current:Int,
                        viewModel: VideoExtendViewModel,
                        onItemClick:(item: VideoExtTemplate,pos:Int)->Unit,
                        onClose:()->Unit){
    // Returning before any remember call means that hiding the dialog drops its pager and tab
    // state, so each reopening starts again from current.
    if (!visible){
        return
    }

    // 页面级变量状态（组件内创建和使用）
    var pageIndex by remember { mutableStateOf(current) }
    val scrollState = rememberScrollState()
    // The pager reads itemList.size lazily, so its page count follows the list that was read in
    // this composition.
    val itemList = viewModel.items
    // 横向分页状态（初始页对应当前索引 current）
    val pagerState = rememberPagerState(
        initialPage = current,
        pageCount = { itemList.size }
    )

    // 处理返回键：拦截返回以便关闭弹窗
    BackHandler(enabled = true) { onClose() }

    // The effect logs the category count again whenever viewModel.items changes to a different
    // list.
    LaunchedEffect(viewModel.items){
        logd("VideoTemplateDialog itemList "+itemList.size,tag = TAG)
    }

    // The empty click handler consumes taps on the dimmed area, so they neither reach the screen
    // underneath nor close the dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(black50)
            .noRippleClickable { },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The panel is a fixed 580dp tall, rounded only at the top, and anchored to the bottom by
        // the outer Box's alignment.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(580.dp)
                .background(Color(0xFF323232), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        ) {

            TopLayout(onClose)
            // With no categories, only the title bar is drawn and the pager is never built.
            if (itemList.isNotEmpty()){
                val tabList = itemList.map { it.title }
                // The highlight follows pagerState.currentPage rather than pageIndex, so it moves
                // as soon as the pager's current page changes during a swipe.
                CategoryTabs(
                    categories = tabList,
                    selectedIndex = pagerState.currentPage,
                    state = scrollState,
                    onTabSelected = { idx ->
                        logd("CategoryTabs index $idx",tag = TAG)
                        pageIndex = idx
                    }
                )
                // The pager takes whatever height the title bar and tabs leave inside the 580dp
                // panel.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f)
                )  { page ->
                    val list = itemList[page].list
                    // The grid index i is dropped, and the category is reported as pageIndex,
                    // which changes only when a tab is tapped or the pager comes to rest.
                    TemplateList(items = list) { i, info ->
                        onItemClick(info, pageIndex)
                    }
                }
            }
        }
    }

    // 同步 Pager -> Tabs（仅在用户滑动结束后同步，避免动画中穿插执行）
    LaunchedEffect(key1 = pagerState) {
        // Each change to the scroll flag or the current page emits a pair, and only pairs with
        // scrolling stopped are applied. For example, on a swipe from page 0 to 1, the pairs seen
        // while dragging are ignored. When the pager settles, (false, 1) sets pageIndex to 1, and
        // the effect below then finds currentPage already 1 and does nothing.
        snapshotFlow { pagerState.isScrollInProgress to pagerState.currentPage }
            .collect { (inProgress, page) ->
                if (!inProgress) {
                    pageIndex = page
                }
            }
    }

    // Tabs -> Pager（仅在索引变化时切换，避免在动画后重复触发 scrollToPage）
    LaunchedEffect(pageIndex) {
        // This effect restarts on each new pageIndex. For example, a tap on tab 3 while on page 0
        // sets pageIndex to 3, and the pager animates there. The collector above ignores the pages
        // passed during the animation, and it writes 3 again when the animation ends, which does
        // not restart this effect.
        logd("$pageIndex CategoryViewPager: pageImageIndex",tag = TAG)
        if (pagerState.currentPage != pageIndex) {
            pagerState.animateScrollToPage(pageIndex)
        }
    }

}

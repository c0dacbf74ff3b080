/*
 * Shows a festival style group as a six-column lazy grid: the style list comes first, then a
 * full-width tip row ends the grid. Tapping a style looks up that entry by its index, logs an
 * analytics event with its point action, and opens the preview screen with the entry's type, id
 * and icon plus the group's title.
 */
package com.ellerix.chatart.ui.video.festival

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ellerix.chatart.entity.ga.FestivalUiGaEvent
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import com.ellerix.chatart.ui.draw.halloween.preview.PreviewFilterActivity
import com.ellerix.chatart.ui.draw.halloween.ui.StyleList
import com.ellerix.core.ext.logd
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.logEvent

private const val TAG = "FestivalImagePage"

@Composable
fun FestivalImagePage(bean: HalloweenStyleBean?) {
    // A null bean draws nothing at all, not even the tip row.
    if (bean == null) return
    val context = LocalContext.current
    val aiFilters = bean.aiFilters

    // Six fixed columns; the tip row added below spans all of them through maxLineSpan.
    LazyVerticalGrid(
        columns = GridCells.Fixed(6),
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // this is the grid's LazyGridScope, passed on so the helper can add items from outside the
        // lambda.
        buildStyleGridItems(aiFilters, context,this)

    }
}


/**
 * 构建 Grid 的内容区：风格列表以及占满整行的底部提示
 * @param info 风格数据
 * @param context 用于打开预览页
 * @param lazyScope Grid 的作用域
 */
private fun buildStyleGridItems(
    info: HalloweenStyleBean.FaceInfo,
    context: Context,
    lazyScope: LazyGridScope
) {

    // The callback gets the tapped position, which onStyleItemClick uses as an index into
    // info.info.
    lazyScope.StyleList(info, onSelectImage = { index -> onStyleItemClick(info,context,index) })
    lazyScope.item(
        span = { fullLineSpan() },
        content = {
            BackToSpringTip()
        }
    )
}


/**
 * maxLineSpan equals the column count, 6 here, so the item fills a row of its own.
 */
private fun LazyGridItemSpanScope.fullLineSpan() = GridItemSpan(maxLineSpan)


/**
 *  记录点击事件并打开预览页
 *  @param index 点击的 item 索引
 */
private fun onStyleItemClick(info: HalloweenStyleBean.FaceInfo,context: Context,index: Int) {
    // index must be within info.info, or this lookup throws.
    val bean = info.info[index]
    logd("FestivalImagePage $bean", TAG)
    // The event is logged before the preview opens, and the same pointAction goes on as
    // gaEventKey.
    FestivalUiGaEvent.photo_examples.event.logEvent(pointAction = bean.pointAction)
    PreviewFilterActivity.start(
        context = context,
        type = bean.type,
        id = bean.id,
        name = info.titleName,
        gifImage = bean.iconUrl,
        gaEventKey = bean.pointAction
    )
}

/** The line closing the festival styles: more styles come back with the next festival. */
@Composable
private fun BackToSpringTip() {
    // Dimmed white text at 0.6 alpha, centred across the full row with 24dp above and below.
    Text(
        text = stringResource(R.string.festival_back_to_spring_tip),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        color = Color.White.copy(alpha = 0.6f),
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

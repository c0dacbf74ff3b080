/*
 * Builds a Compose screen with a header, then a full-width tip and three style sections laid out
 * in a six-column grid. Tapping an entry in the first two sections stores a style key and an
 * optional analytics tag in remembered state, then opens SelectImageBottomSheet. The image the
 * sheet returns is passed to onSelectImage together with that stored key. Tapping a free-trial
 * entry skips the sheet and calls onSelectImage at once with the entry's originalIcon. The header
 * reads the diamond balance from UserInfoDataStore and sends taps to the purchase, subscription or
 * draw record activities.
 */
package com.ellerix.chatart.ui.draw.halloween

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.draw.halloween.bean.FreeTrialCases
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import com.ellerix.chatart.ui.draw.halloween.ui.FreeStyleList
import com.ellerix.chatart.ui.draw.halloween.ui.SelectImageBottomSheet
import com.ellerix.chatart.ui.draw.halloween.ui.StyleList
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.draw.record.DrawRecordActivity
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd
import smb.z.widget.theme.bgPrimaryColor10
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.textPrimaryColor

/**
 * Used as both the log tag and the message prefix in this screen's logd calls.
 */
const val TAG = "HalloweenStyleRoute"
@Composable
fun HalloweenStyleRoute(
    info: State<HalloweenStyleBean?>,
    title: String,
    onBack: () -> Unit,
    onSelectImage: (String,String) -> Unit,
) {
    val lazyGridState = rememberLazyGridState()
    // Remembered so that the key set by a tile tap is still there when the sheet hands back an
    // image, which can happen several recompositions later.
    val selectedText = remember { mutableStateOf("") }
    // Analytics tag for the pending pick; an empty string means onImageSelected logs no event.
    val pointAction = remember { mutableStateOf("") }
    // Reads selectedText and pointAction when it is invoked, not when it is created, so it uses
    // whatever the most recent tile tap stored.
    val onImagePicked: (String) -> Unit = { bit ->
        onImageSelected(onSelectImage,selectedText,pointAction,bit)
    }

    // Set to true only by the aiFilters and mergeFace tap handlers, and set back to false only by
    // the sheet's dismiss callback.
    val showBottomSheet = remember { mutableStateOf(false) }
    Column(modifier = Modifier.navigationBarsPadding()) {
        HalloweenStyleTitle(
            title, onBack = onBack)

        // With GridCells.Fixed(6), maxLineSpan in TipsView is 6, so the tip fills a whole row.
        LazyVerticalGrid(
            modifier = Modifier
                .fillMaxSize()
                .padding(18.dp),
            columns = GridCells.Fixed(6),
            state = lazyGridState,
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            populateStyleGrid(info,selectedText,pointAction,showBottomSheet,onSelectImage)
        }

        // Visibility follows showBottomSheet alone; onImagePicked does not clear that flag itself.
        SelectImageBottomSheet(
            showBottomSheet.value,
            { showBottomSheet.value = false },
            onImagePicked
            )
    }

}

/**
 * Grid order is the tip, then aiFilters, then mergeFace, then freeTrialCases. The first two
 * sections go through the sheet; the last one calls action directly.
 */
private fun LazyGridScope.populateStyleGrid(
    info: State<HalloweenStyleBean?>,
    selectedText: MutableState<String>,
    pointAction: MutableState<String>,
    showBottomSheet: MutableState<Boolean>,
    action: (String, String) -> Unit,
) {
    TipsView()
    // With plain let, a null info.value or a null aiFilters still reaches StyleList as null; this
    // holds for the two sections below as well.
    info.value?.aiFilters.let {
        StyleList(
            it, showTitle = true,
            onSelectImage = { index ->
                onStyleItemSelected(it,  selectedText, pointAction,  showBottomSheet,index)
            }
        )
    }
    info.value?.mergeFace.let {
        StyleList(it, showTitle = true, onSelectImage = { index ->
            onMergeStyleSelected(it,showBottomSheet,selectedText, pointAction, index)
        })

    }



    // Free-trial tiles get the outer action rather than the sheet, so the user is never asked to
    // supply an image for them.
    info.value?.freeTrialCases.let {
        FreeStyleList(
            it, onSelectImage = { index ->
                onFreeStyleSelected(it,action,selectedText,pointAction,index)
            }
        )
    }
}

/**
 * Stores the tapped entry's key and analytics tag for onImageSelected to use, then opens the
 * sheet.
 */
private fun onStyleItemSelected(
    it: HalloweenStyleBean.FaceInfo?,

    selectedText: MutableState<String>,
    pointAction: MutableState<String>,
    showBottomSheet: MutableState<Boolean>,
    index: Int
) {
    showBottomSheet.value = true

    // Example: an entry with type "f" and id 12 in a section titled "Witch" gives the key
    // "f12Witch"; a null section and a null entry give "nullnullnull".
    val value = it?.info?.get(index)
    // Builds the style key as type, then id, then section title; a null part prints as "null".
    selectedText.value = "${value?.type}${value?.id}${it?.titleName}"
    // A missing tag becomes empty, so picking an image later logs no analytics event.
    pointAction.value=value?.pointAction?:""
    "$TAG ${pointAction.value} $value ".logd(TAG)
}

/**
 * Builds the same key as the other handlers but sends it straight to action, paired with the
 * entry's originalIcon instead of a picked image.
 */
private fun onFreeStyleSelected(
    it: FreeTrialCases?,
     action: (String, String) -> Unit,
    selectedText: MutableState<String>,
    pointAction: MutableState<String>,
    index: Int
) {
    val freeTrialCasesInfo = it?.info?.get(index)
    selectedText.value =
        "${freeTrialCasesInfo?.type}" +
                "${freeTrialCasesInfo?.id}" +
                "${it?.titleName}"
    // If the entry is null, the key is still overwritten but action is not called.
    if (freeTrialCasesInfo != null) {
        action(freeTrialCasesInfo.originalIcon, selectedText.value)
    }
    // Clears any tag left over from an earlier tile, so this path never carries an analytics tag.
    pointAction.value=""

}

/**
 * Does the same work as onStyleItemSelected but takes its parameters in a different order and
 * opens the sheet only after the state is stored.
 */
private fun onMergeStyleSelected(
    it: HalloweenStyleBean.FaceInfo?,
    showBottomSheet: MutableState<Boolean>,
    selectedText: MutableState<String>,
    pointAction: MutableState<String>,
    index: Int
) {
    val value = it?.info?.get(index)
    selectedText.value = "${value?.type}${value?.id}${it?.titleName}"
    pointAction.value=value?.pointAction?:""
    "$TAG ${pointAction.value} $value".logd(TAG)
    showBottomSheet.value = true
}

/**
 * Called through onImagePicked with the image string from the sheet; that string becomes the first
 * argument to action.
 */
private fun onImageSelected(
    action: (String, String) -> Unit,
    selectedText: MutableState<String>,
    pointAction: MutableState<String>,
    bit: String
) {
    // Logs the "ai_filters_click" event, with the stored tag as its value, only when a tag exists.
    if (pointAction.value.isNotEmpty()){
        "SelectImageBottomSheet ${pointAction.value}".logd(
            TAG
        )


        FirebaseAnalyticsHelper.logEvent(
            "ai_filters_click",
            pointAction.value
        )
    }

    // Runs whether or not the event was logged. The key sent is the one from the last tile tap, or
    // "" if no tile has been tapped yet.
    action(bit,selectedText.value)

}

@Composable
fun HalloweenStyleTitle(title: String,onBack:()->Unit) {
    val context = LocalContext.current
    // Until the flow emits, diamond is null and shows as 0; the loading text in Title appears only
    // if the flow itself emits -1.
    val diamond by UserInfoDataStore.getDiamond(context).collectAsState(initial = null)
    Title(title, diamond?:0,onBack)
}

/**
 * Renders the header with a fixed balance of 99 and a no-op back action.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun HalloweenStyleTitlePreview() {
    Title("title", 99, {})
}

/**
 * Serves both as a preview and as the real tip shown at the top of the grid.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TipsTextView() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(47.dp))
            .background(
                bgPrimaryColor10
            )
            .padding(0.dp,4.dp),
        text = stringResource(id = R.string.reference_image), color = textPrimaryColor, fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * A LazyGridScope extension, not a composable; it adds one item whose span is maxLineSpan, so the
 * item always fills a full row whatever the column count.
 */
private fun LazyGridScope.TipsView() {
    item(span = {
        // 跨越6等分
        GridItemSpan(maxLineSpan)
    }) {
       TipsTextView()
    }
}

/**
 * A diamond value of -1 is treated as loading: it shows the loading string, hides the add icon and
 * makes the balance chip ignore taps.
 */
@Composable
private fun Title(
    title: String,
    diamond: Int,
    back: () -> Unit
) {
    val context = LocalContext.current
    Row(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(top = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = com.ellerix.chatart.R.drawable.create_back),
                contentDescription = "go back",
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .clickable { back() }
            )

            Text(
                text = title,
                fontSize = 16.sp,
                color = textPrimaryColor
            )
        }

        Row(modifier = Modifier
            .padding(end = 12.dp)
            .clip(RoundedCornerShape(35.dp))
            .background(primaryColor.copy(0.3f))
            .padding(horizontal = 7.dp, vertical = 2.dp)
            .clickable {
                // Ignores taps while the balance is still loading.
                if (diamond == -1){
                    return@clickable
                }
                // Reads VIP status synchronously at tap time. VIP users go to
                // DiamondPurchaseActivity; everyone else goes to SubscribeJoinActivity.
                if (UserInfoDataStore.getUserInfoSynchronous(context).isVip) {
                    context.startActivity(
                        Intent(
                            context,
                            DiamondPurchaseActivity::class.java
                        )
                    )
                } else {
                    context.startActivity(
                        Intent(
                            context,
                            SubscribeJoinActivity::class.java
                        )
                    )
                }
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painterResource(id = R.drawable.draw_diamond_icon),
                contentDescription = "diamond",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = if (diamond == -1) stringResource(id = R.string.loading) else diamond.toString(),
                modifier = Modifier.padding(horizontal = 7.dp),
                fontSize = 14.sp,
                color = textPrimaryColor
            )
            // The add icon appears only once a real balance is known.
            if (diamond != -1) {
                Image(
                    painterResource(id = R.mipmap.add_diamond),
                    contentDescription = "add diamond"
                )
            }
        }
        Image(
            painterResource(id = R.mipmap.draw_history),
            contentDescription = "history",
            modifier = Modifier
                .padding(end = 18.dp)
                .clickable {
                    // Opens the draw record screen with the extra "draw_type" set to 2.
                    Intent(context, DrawRecordActivity::class.java).apply {
                        putExtra("draw_type", 2)
                    }.let { intent ->
                        context.startActivity(intent)
                    }
                })
    }
}

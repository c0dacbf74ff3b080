/*
 * Shows the selfie being styled, uploads it, and starts a styled-image generation as soon as that
 * upload first succeeds. HalloweenGenerateRoute collects the view model's flows and passes their
 * values into HalloweenGenerateUi, which draws the picture, the current generation state and the
 * style groups in one lazy grid. Clicks in the UI are turned into HalloweenGenerateClickEvent
 * values and sent back through handleGenerateClickEvent to view model calls. The starting style
 * comes from a key built by joining type, id and group title, resolved by getSelectInfo and
 * getFreeSelectInfo.
 */
package com.ellerix.chatart.ui.draw.halloween

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.ui.draw.halloween.bean.FreeTrialCases
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import com.ellerix.chatart.ui.draw.halloween.ui.SelectImageBottomSheet
import com.ellerix.chatart.ui.draw.halloween.ui.ShowDiamondTipsDialog
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGenerateFailureItem
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGenerateResultItem
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGenerateTimeoutItem
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGenerating
import com.ellerix.chatart.ui.draw.halloween.ui.StyleList
import com.ellerix.chatart.ui.preview.ImagePreviewActivity
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import smb.z.widget.button.ButtonView
import smb.z.widget.foundation.LoadingView
import app.widget.image.ImageLoad
import smb.z.widget.theme.PreviewUiBlack
import smb.z.widget.theme.appBackground
import smb.z.widget.theme.textPrimaryColor
import smb.z.widget.theme.whiteColor

/**
 * Sends each UI event to the view model or to the back callback. Retry is not matched by any
 * branch and reaches the else case, so retrying only works because handleGenerateStateEvent
 * follows it with a Generate event.
 */
private fun handleGenerateClickEvent(
    onBack: () -> Unit,
    vm: HalloweenViewModel,
    context: Context,
    event: HalloweenGenerateClickEvent
) {
    when (event) {
        is HalloweenGenerateClickEvent.GoBack -> onBack()
        is HalloweenGenerateClickEvent.Generate -> {
            // A Generate event with no selected style ends here, so generatePicture is never
            // called with a null selection.
            val selectInfo = event.info ?: return
            vm.generatePicture(selectInfo.type, selectInfo.id.toString())
        }
        is HalloweenGenerateClickEvent.DownloadImage -> {
            vm.saveImageToAlbum(context, event.url)
        }
        is HalloweenGenerateClickEvent.ShareImage -> {
            vm.shareImages(context, event.url)
        }

        is HalloweenGenerateClickEvent.UploadPicture -> {
            vm.uploadPicture(event.uri)
        }

        else -> Unit
    }
}

/**
 * Forwards the event first, then turns a Retry into a second Generate event that uses the
 * currently selected style, so a retry regenerates the style the user has picked now.
 */
private fun handleGenerateStateEvent(
    onClick: (HalloweenGenerateClickEvent) -> Unit,
    selectInfo: MutableState<HalloweenStyleBean.FaceInfo.Info?>,
    event: HalloweenGenerateClickEvent,
) {
    onClick(event)
    if (event is HalloweenGenerateClickEvent.Retry) {
        onClick(HalloweenGenerateClickEvent.Generate(selectInfo.value))
    }
}

/**
 * Connects the view model to the screen and runs the upload-then-generate sequence once for this
 * screen.
 */
@Composable
fun HalloweenGenerateRoute(
    title: String,
    vm: HalloweenViewModel,
    uri: Uri,
    typeAndId: String,
    showStyleInfoTag: Boolean = true,
    onBack: () -> Unit
) {

    val info = vm.halloweenStyleBean.collectAsState()
    val generateState = vm.generateState.collectAsState()
    val uploadImage = vm.uploadImage.collectAsState()
    val styleList = vm.styleList.collectAsState()
    // Nothing is drawn until the style list has loaded. The effects below are also not started
    // until then, so the first upload begins only once the style list is non-null.
    if (styleList.value == null) return
    // Saved across configuration changes, so an open diamond dialog stays open after rotation.
    val showDiamondTips = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    Box(modifier = Modifier) {
        HalloweenGenerateUi(
            title = title,
            info = info.value,
            generateState = generateState.value,
            pictureUri = uri,
            selectedStylePosition = typeAndId,
            styleList = styleList.value!!,
            showStyleInfoTag = showStyleInfoTag
        ) { event ->
            handleGenerateClickEvent(onBack, vm, context, event)
        }
        // Covers the screen with a loading indicator only while an upload is in progress.
        LoadingView(uploadImage.value is HalloweenUploadImageState.ImageUploading)
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so one collection runs for as long as this route stays composed. Apart
        // from the dialog's dismiss below, the collector is the only code here that is given the
        // flag holder.
        vm.generateState.collect(DiamondDialogCollector(generateState, showDiamondTips))
    }

    if (showDiamondTips.value) {
        ShowDiamondTipsDialog {
            showDiamondTips.value = false
        }
    }

    // Uploads the picture passed into the route, once when the screen first appears.
    LaunchedEffect(Unit) {
        vm.uploadPicture(uri)
    }

    LaunchedEffect(Unit) {
        // Suspends until the first successful upload. If no upload ever succeeds, nothing is
        // generated automatically.
        vm.uploadImage.first {
            it is HalloweenUploadImageState.ImageUploadSuccessful
        }
        // Resolves the style again from the route arguments, not from the selection held in
        // HalloweenGenerateUi, so a style tapped during the upload does not affect this first
        // generation.
        val selectInfo = getSelectInfo(typeAndId, styleList.value!!, info.value)
        selectInfo ?: return@LaunchedEffect

        logd("vm.uploadImage $selectInfo", "HalloweenStyleRoute")

        vm.generatePicture(selectInfo.type, selectInfo.id.toString())
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun HalloweenGenerateContentPreview() {
    // A fixed sample content URI used only to render the preview.
    val imgLocal = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000005967")
    HalloweenGenerateContent(pictureUri = imgLocal) {}
}

@Composable
private fun HalloweenGenerateRoutePreview() {
    val imgLocal = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000005967")
    PreviewUiBlack {
    }
}

/**
 * Adds at most one full-width grid item for the current generation state. Default and
 * DiamondInsufficient add nothing. In the diamond case the dialog driven by the route gives the
 * feedback instead.
 */
private fun LazyGridScope.HalloweenGenerateStateView(
    info: HalloweenStyleBean?,
    generateState: HalloweenGenerateState,
    getProcess: () -> Int,
    setProcess: (Int) -> Unit,
    onClick: (HalloweenGenerateClickEvent) -> Unit,
) {

    when (generateState) {
        is HalloweenGenerateState.Default -> Unit

        is HalloweenGenerateState.Generating -> {
            // The progress getter and setter read and write state owned by the parent, so progress
            // survives recomposition of this item.
            StyleImageGeneratingItem(info?.loading, getProcess, setProcess)
        }

        is HalloweenGenerateState.Successful -> {
            StyleImageGenerateResultItem(generateState.info, generateState.uri, onClick)
        }

        is HalloweenGenerateState.Failure -> {
            // The failure item's retry emits Retry, which handleGenerateStateEvent expands into a
            // new Generate.
            StyleImageGenerateFailureItem(generateState.error) { onClick(HalloweenGenerateClickEvent.Retry) }
        }

        is HalloweenGenerateState.Timeout -> {
            logd("2HalloweenGenerateState.Timeout", "HalloweenViewModel")
            StyleImageGenerateTimeoutItem()
        }

        is HalloweenGenerateState.DiamondInsufficient -> Unit
    }
}

/**
 * Owns the selected style, the displayed picture and the generation progress, and sends every user
 * action up through imagesClick.
 */
@Composable
private fun HalloweenGenerateUi(
    title: String,
    info: HalloweenStyleBean?,
    generateState: HalloweenGenerateState,
    pictureUri: Uri? = null,
    selectedStylePosition: String,
    styleList: List<HalloweenStyleBean.FaceInfo>,
    showStyleInfoTag: Boolean,
    imagesClick: (HalloweenGenerateClickEvent) -> Unit,
) {
    // Plain remember rather than saveable, so the selection is lost on configuration change and is
    // then rebuilt from selectedStylePosition.
    val selectInfo = remember { mutableStateOf<HalloweenStyleBean.FaceInfo.Info?>(null) }
    logd("typeAndId: $selectedStylePosition  ", "HalloweenStyleRoute")
    // The selection is filled only while it is empty. A later style the user picks is therefore
    // not overwritten on recomposition, and later changes to selectedStylePosition are ignored.
    if (selectInfo.value == null) {
        selectInfo.value = getSelectInfo(selectedStylePosition, styleList, info)
    }
    logd("66selectInfo: ${selectInfo.value}", "HalloweenStyleRoute")
    val selectImageSaveSheet = remember { mutableStateOf(false) }
    // Takes the parameter's value only on first composition. After that it changes only when a new
    // picture is chosen in the bottom sheet.
    val pictureUri = remember { mutableStateOf(pictureUri) }
    val listState = rememberLazyGridState()
    // Progress starts at 1 and is reset to 1 before every Generate sent from the bottom button.
    val process = remember { mutableIntStateOf(1) }
    val scope = rememberCoroutineScope()

    // 开始处理图像页面
    Scaffold(modifier = Modifier.fillMaxSize(),
        topBar = {
            HalloweenStyleTitle(title) {
                imagesClick(HalloweenGenerateClickEvent.GoBack)
            }
        },
        containerColor = appBackground,
        content = { innerPadding ->
           Box(
               modifier = Modifier.padding(innerPadding)
           ) {
               // Six fixed columns. The picture row and the state row span the full width through
               // maxLineSpan.
               LazyVerticalGrid(
                   columns = GridCells.Fixed(6),
                   modifier = Modifier.padding(18.dp),
                   state = listState,
                   verticalArrangement = Arrangement.spacedBy(6.dp),
                   horizontalArrangement = Arrangement.spacedBy(6.dp),
               ) {
                   // 选择头像图片
                   ImageInfo(pictureUri.value,) {
                       selectImageSaveSheet.value = true
                   }

                   // 图像生成状态
                   HalloweenGenerateStateView(info, generateState, { process.intValue }, {
                       logd("setProcess: $it", "HalloweenStyleRoute")
                       process.intValue = it
                   },) {
                       handleGenerateStateEvent(imagesClick, selectInfo, it)
                   }

                   // List Of Style
                   styleList.forEach { item ->
                       StyleList(
                           item,
                           { index ->
                               logd("StyleList isSelect $index ${item.info[index].pointAction}", "HalloweenStyleRoute")
                               // Compares the printed form of the stored selection with this item
                               // copied under its group's title. The same type and id shown in two
                               // groups therefore differ by title, and only the group that was
                               // tapped is highlighted.
                               selectInfo.value.toString() == item.info[index].copy(title = item.titleName).toString()
                           }, true, showStyleInfoTag) { index ->
                           logd("StyleList index $index ${item.info[index].pointAction}", "HalloweenStyleRoute")
                           // Stores the item with its group's title, which keeps the comparison
                           // above and the type, id and title key consistent.
                           selectInfo.value = item.info[index].copy(title = item.titleName)
                       }
                   }
               }
               SelectImageBottomSheet(
                   selectImageSaveSheet.value,
                   { selectImageSaveSheet.value = false }
               ) {
                   // The sheet returns the new picture as a string, and it is shown before the
                   // upload starts. The route's automatic generation waits only for the first
                   // successful upload, so after a replacement picture the user has to start
                   // generation with the button.
                   pictureUri.value = Uri.parse(it)
                   imagesClick(HalloweenGenerateClickEvent.UploadPicture(pictureUri.value!!))
               }
           }
        },
        bottomBar = {
            var consumePoint by remember { mutableStateOf(0) }
            LaunchedEffect(selectInfo.value) {
                // Shows the selected style's point cost, or 0 while nothing is selected.
                consumePoint = selectInfo.value?.point ?: 0
            }
            BottomBarView(consumePoint, info?.diamondConsumption, enableBtn = generateState != HalloweenGenerateState.Generating) {
                // The button does nothing until a style is selected.
                if (selectInfo.value == null) {
                    logd("BottomBarView  selectInfo == null", "HalloweenStyleRoute")
                    return@BottomBarView
                }
                // Resets progress so the generating item starts again from 1 instead of the
                // previous run's value.
                process.intValue = 1
                imagesClick(HalloweenGenerateClickEvent.Generate(selectInfo.value))
                scope.launch {
                    // Scrolls back to the top, where the generation-state item sits right after
                    // the picture row.
                    listState.scrollToItem(0)
                }
            }
        }
    )
}

private fun LazyGridScope.ImageInfo(uri: Uri?, onChange: () -> Unit) {
    item(
        span = { GridItemSpan(this.maxLineSpan) }
    ) {
        HalloweenGenerateContent(uri, onChange)
    }
}

private fun LazyGridScope.StyleImageGeneratingItem(
    loading: List<HalloweenStyleBean.Loading>?,
    getProcess: () -> Int,
    setProcess: (Int) -> Unit
) {
    item(
        span = { GridItemSpan(this.maxLineSpan) }
    ) {
        StyleImageGenerating(loading, getProcess, setProcess)
    }
}

/**
 * Draws the generate button and, when a consumption is given, a cost line. The process argument
 * receives the style's point cost from the caller.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun BottomBarView(
    process: Int = 0,
    diamondConsumption: HalloweenStyleBean.DiamondConsumption? = null,
    enableBtn: Boolean = false,
    temClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SetConfigInfoBean.configInfoBean
        ButtonView(
            text = stringResource(R.string.cta_text_0218),
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 18.dp),
            enabled = enableBtn,
            fontSize = 14.sp,
            shape = RoundedCornerShape(14.dp)
        ) {
            // In the preview temClick is null, so the click does nothing.
            temClick?.invoke()
        }

        // Without diamond consumption data only the button is shown.
        if (diamondConsumption != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For example, a style costing 20 points shows "20" before the diamond icon, or
                // "0" when SetConfigInfoBean.isLimitDiamondVip is true.
                Text(
                    text = if (SetConfigInfoBean.isLimitDiamondVip) {
                        "0"
                    } else {
                        "$process"
                    }, color = textPrimaryColor
                )
                Image(
                    painterResource(id = R.drawable.icon_diamond),
                    contentDescription = "diamond"
                )
                Text(text = diamondConsumption.unit, color = textPrimaryColor)
            }
        }
    }
}

/**
 * Shows the required-selfie heading, a thumbnail that opens a full preview, and a change box whose
 * tap is passed to onChanger. In this file onChanger opens the picture bottom sheet.
 */
@Composable
private fun HalloweenGenerateContent(
    pictureUri: Uri? = null,
    onChanger: () -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = 2.dp)
    ) {

        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.upload_your_selfie),
                color = textPrimaryColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(text = "*", color = Color.Red, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        Row {
            // With no picture, only the change box is shown in the row.
            if (pictureUri != null) {
                ImageLoad(
                    url = pictureUri,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = whiteColor.copy(alpha = 0.1f))
                        .clickable {
                            openImagePreview(pictureUri)
                        },
                    scale = ContentScale.Crop,
                )
            }

            Column(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .background(whiteColor.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 18.dp)
                    .clickable { onChanger() },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_change),
                    contentDescription = "change image"
                )
                Text(
                    text = stringResource(id = R.string.change),
                    color = textPrimaryColor, fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Opens the full-screen viewer with the picture's URI as text.
 */
private fun openImagePreview(uri: Uri) {
    val previewImage = PreViewImage(uri.toString())
    ImagePreviewActivity.startImgBigActivity(previewImage)
}

/**
 * Starts from the first item of the first group, retitled with that group's name. Keys are built
 * by joining type, id and group title; for example, a text type "t", id 5 and title "Witch" give
 * "t5Witch". Only the first item and the free trial cases are checked, so a key naming any other
 * style falls back to the first item. Despite the nullable return type, this never returns null,
 * and it throws if the list or its first group is empty.
 */
fun getSelectInfo(
    typeAndId: String,
    styleList: List<HalloweenStyleBean.FaceInfo>,
    info: HalloweenStyleBean?,
): HalloweenStyleBean.FaceInfo.Info? {
    val originSelectInfo = styleList[0].info[0].copy(title = styleList[0].titleName)
    var selectInfo = originSelectInfo

    if (originSelectInfo.type + originSelectInfo.id + styleList[0].titleName != typeAndId) {
        // Only when the key is not the first item is the free trial list searched. A miss keeps
        // the first item.
        val freeInfo = getFreeSelectInfo(typeAndId, info?.freeTrialCases)
        if (freeInfo != null) selectInfo = freeInfo
    }

    return selectInfo
}



/**
 * Returns the first free trial case whose type, id and trial title key equals typeAndId, rebuilt
 * as a style item. It returns null when there are no trial cases or none matches.
 */
fun getFreeSelectInfo(
    typeAndId: String,
    freeTrialCases: FreeTrialCases?
): HalloweenStyleBean.FaceInfo.Info? {
    if (freeTrialCases == null) return null

    logd("=======typeAndId:$typeAndId========", "HalloweenStyleRoute")
    freeTrialCases.info.forEach {
        val key = it.type + it.id + freeTrialCases.titleName
        logd("=======key:$key", "HalloweenStyleRoute")
        if (key == typeAndId) {
            // The trial title becomes the item's title, following the rule of titling items with
            // their group's name. The cost and config are copied from the case.
            val freeInfo = HalloweenStyleBean.FaceInfo.Info(
                it.iconUrl, it.id, it.type, freeTrialCases.titleName, point = it.point,
                config = it.config
            )
            logd("freeInfo $freeInfo", "HalloweenStyleRoute")
            return freeInfo
        }
    }
    logd("not fund freeInfo ", "HalloweenStyleRoute")
    return null
}

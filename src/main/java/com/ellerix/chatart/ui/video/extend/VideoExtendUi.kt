/*
 * Builds the video-extend screen: the user picks a video, writes a prompt or applies a template,
 * chooses a duration and submits the job to VideoExtendViewModel. VideoExtendUi owns the shared
 * state: the chosen video path, whether it is a local cache copy, and the selected template. It
 * passes these down to VideoLayout, which runs the video picker, and to BottomInputView, which
 * holds the prompt, duration chips and submit button. The bottom panel's height is worked out
 * inside BoxWithConstraints and stored in a state value that the panel's Box then reads.
 * GenerateLayout follows the view model's dialog flow, and MaskLayout shows a hint overlay until a
 * flag stored in MMKV marks it as seen.
 */
package com.ellerix.chatart.ui.video.extend

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.compose.DiamondView
import com.ellerix.chatart.compose.GradientBottomView
import com.ellerix.chatart.compose.InputFieldView
import com.ellerix.chatart.compose.PlainLayout
import com.ellerix.chatart.compose.VideoTemplateDialog
import com.ellerix.chatart.entity.ga.GaEvent
import com.ellerix.chatart.entity.ga.VideoExtendGaEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.subscribe.Purchase
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.compose.ExoPlayerComposable
import com.ellerix.chatart.ui.video.dialog.CenteredTaskDialogView
import com.ellerix.chatart.ui.video.extend.bean.VideoExtTemplate
import com.ellerix.chatart.ui.video.extend.select.VideoSelectActivity
import com.ellerix.chatart.ui.video.history.HistoryVideoActivity
import com.ellerix.chatart.ui.video.ui.SimpleIntelligentGifPlayer
import com.ellerix.chatart.utils.FileUtils
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import smb.z.widget.foundation.TitleView
import smb.z.widget.theme.whiteColor
import smb.z.widget.theme.appBackground
import com.ellerix.chatart.entity.ga.logEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Log tag passed to every logd call in this file.
 */
private const val TAG = "VideoExtendUi"

/**
 * Root composable of the screen; the template dialog, generate dialog and hint mask are composed
 * after the Column, so they are drawn over it.
 */
@Composable
fun VideoExtendUi(
    videoLinePath: String,
    prompt: String,
    viewModel: VideoExtendViewModel,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // remember has no key, so this path is seeded from videoLinePath once; a later videoLinePath
    // argument does not replace a path the user has picked.
    var uploadVideoPath by remember { mutableStateOf(videoLinePath) }
    // A path passed in from outside starts as non-local; only a picker result can set this flag to
    // true.
    var isLocal by remember { mutableStateOf(false) }
    // Held as a MutableState because it is written during BoxWithConstraints composition and read
    // by the sibling bottom Box's height modifier.
    val imageViewHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    var isShowSelectDialog by remember { mutableStateOf(false) }
    var selectTemplate by remember { mutableStateOf<VideoExtTemplate?>(null) }
    // Remembers the last picked position in the template dialog so that reopening it shows the
    // same item selected; it starts at 0.
    var selectTemplateIndex by remember { mutableStateOf<Int>(0) }
    val userInfoProtoFlow  = UserInfoDataStore.getUserInfoFlow(context)
    // Stays null until the data store emits, so the title shows the non-VIP PlainLayout branch
    // during that time.
    val userInfoProto by userInfoProtoFlow.collectAsState(initial = null)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appBackground)
            .systemBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The title action depends on VIP status: VIP users get a diamond entry that opens
        // DiamondPurchaseActivity, and everyone else gets a layout that calls Purchase.enter().
        TitleView(
            stringResource(R.string.video_Extend_bar),
            Modifier,
            { if (userInfoProto != null && userInfoProto!!.isVip) {
                DiamondView { DiamondPurchaseActivity.start(context) }
            } else {
                PlainLayout { Purchase.enter() }
            } },
            onBack
        )
        // weight(1f) gives this Box all the height left under the title; the video card and the
        // bottom panel overlap inside it.
        Box (Modifier
            .fillMaxWidth()
            .weight(1f)){
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                val parentHeight = this.maxHeight
                // The panel's height is the available height minus 323.dp; for example, 700.dp of
                // space gives a 377.dp panel. The video card takes 16.dp of top padding plus
                // 283.dp of height (299.dp), so the panel starts 24.dp below the card.
                imageViewHeight.value = parentHeight - 323.dp
                // The picker callback updates the path and the local flag together, so the player
                // and the upload never pair a path with a stale flag.
                VideoLayout(uploadVideoPath, isLocal) { path, local ->
                    uploadVideoPath = path
                    isLocal = local
                }
            }
            // imePadding lifts the bottom panel above the soft keyboard while the prompt field is
            // being edited.
            Box(Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .imePadding()
                .height(imageViewHeight.value)) {
                // The first lambda opens the template dialog; the second only clears the template,
                // because BottomInputView clears the prompt text itself.
                BottomInputView(uploadVideoPath,prompt,isLocal,viewModel,selectTemplate,{
                    isShowSelectDialog = true
                }, {
                    selectTemplate = null
                })
            }
        }
    }
    // Visibility is driven by isShowSelectDialog; the pick callback and the dismiss callback both
    // set it back to false.
    VideoTemplateDialog(
        isShowSelectDialog,
        selectTemplateIndex,
        viewModel,
        { template, index ->
            GaEvent("video_extension_examples", "examples_list").logEvent(pointAction = template.point_action)
            selectTemplate = template
            logd("VideoTemplateDialog$selectTemplateIndex $template ", TAG)
            isShowSelectDialog = false
            // The index is stored after the template so that the next dialog opening highlights
            // this choice.
            selectTemplateIndex = index
        },
        {
            isShowSelectDialog =false
        }
    )
    GenerateLayout(viewModel)
    MaskLayout()
}
/**
 * Shows the task dialog whenever the view model's showGenerateDialog flow emits true.
 * LaunchedEffect(Unit) starts the collection once and keeps it running while this composable stays
 * composed. Dismissing only hides the dialog; confirming hides it and opens HistoryVideoActivity
 * with the argument 1.
 */
@Composable
private fun GenerateLayout(viewModel: VideoExtendViewModel){
    var showDialog by remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    LaunchedEffect(key1 = Unit) {
        viewModel.showGenerateDialog.collect{
            showDialog = it
        }
    }
    if (showDialog){
        CenteredTaskDialogView(
            {
                showDialog = false
            },
            {
                showDialog = false
                HistoryVideoActivity.start(context,1)

            }
        )
    }
}
/**
 * One-time coach mark that dims the screen and shows a white speech bubble near the bottom-right
 * corner until the user taps anywhere.
 */
@Composable
private fun MaskLayout(){
    // The stored flag is inverted: isShowMask reads false when nothing has been saved yet, so the
    // mask appears on first launch.
    val isShowMaskState = remember {
        mutableStateOf(!isShowMask())
    }
    if (isShowMaskState.value) {
        // The flag is saved as soon as the mask is composed, not when it is tapped, so closing the
        // app without tapping still keeps it from coming back.
        alreadyShowMask()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Black.copy(alpha = 0.8f))
                .navigationBarsPadding()
                .noRippleClickable {
                    isShowMaskState.value = false
                },
            contentAlignment = Alignment.BottomEnd
        ) {
            // An 8.dp square rotated by 45° forms the bubble's pointer. With 8.dp bottom padding
            // it covers 8 to 16.dp from the bottom, while the bubble starts at 12.dp, so only its
            // lower half shows below the bubble.
            val triangleWidthDp = 8.dp
            val triangleHeightDp = 8.dp
            val triangleOffsetEnd = 16.dp

            // This padding fixes where the bubble and its pointer sit in relation to the
            // bottom-right corner of the mask.
            Box(modifier = Modifier.padding(end = 30.dp, bottom = 131.dp)) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = triangleOffsetEnd, bottom = triangleHeightDp)
                        .rotate(45f)
                        .size(triangleWidthDp)
                        .background(whiteColor)
                )
                Row(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .background(color = Color(0xFFFFFFFF), shape = RoundedCornerShape(8.dp))
                        .padding(horizontal = 11.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 绘制图标
                    Image(
                        painter = painterResource(id = R.drawable.icon_black_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .size(10.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.upload_video_hint),
                        style = TextStyle(color = Color(0xFF000000), fontSize = 12.sp)
                    )
                }
            }
        }
    }

}
/**
 * Bottom panel holding the prompt field, duration chips, inspiration button, submit button and,
 * when a template is set, its preview card.
 */
@Composable
private fun BottomInputView(kindMediaPath: String,
                    mediaPrompt: String,
                    isLocal: Boolean,
                    viewModel: VideoExtendViewModel,
                    template: VideoExtTemplate? = null,
                    updateTemplate:()->Unit,
                    removeTemplate:()->Unit,){
    // Seeded from mediaPrompt only once; later changes come from typing, from a template being
    // applied, or from the template being removed.
    val promptState = remember {
        mutableStateOf(mediaPrompt)
    }
    // Submitting needs both a prompt and a video. For example, applying a template fills the
    // prompt, so the button becomes enabled as soon as a video is also chosen.
    val isClickEnable = promptState.value.isNotEmpty() && kindMediaPath.isNotEmpty()
    val duration by viewModel.durationIndexFlow.collectAsState()
    val cost by viewModel.costPointFlow.collectAsState()
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambda below.
    val templateEditTip = stringResource(R.string.video_extend_template_tip)
    // Keyed on template, so each newly picked template replaces the prompt text. A change to null
    // does nothing here; the delete action clears the prompt itself.
    LaunchedEffect(key1 = template) {
        if (template != null) {
            promptState.value = template.prompt
        }
    }
    // 使用 Box 捕获空白区域事件
    Box(modifier = Modifier
        .fillMaxSize()
        .noRippleClickable { },contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFF323232), shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp),
            verticalArrangement =  Arrangement.Top ,
            horizontalAlignment = Alignment.Start ) {
            // The field receives template == null as its third argument, and while a template is
            // applied a tap shows the template edit tip as a toast.
            InputFieldView(promptState.value, stringResource(R.string.please_description_prompt), template == null, { newValue ->
                promptState.value = newValue
            }, Modifier
                .fillMaxWidth().weight(1f).noRippleClickable {
                    if (template != null) {
                        templateEditTip.errorToast()
                    }
                }
            )
            // The duration value is the index of the selected chip; the view model receives both
            // that index and the chip's duration value.
            ParameterOperateView(template != null, duration, { index, videoDuration ->
                viewModel.changeDuration(index, videoDuration)
            }, updateTemplate)
            // Submits the current prompt text together with the video path and the local flag, so
            // the view model knows whether the path points at a cache copy.
            VideoExtendSubmitButton(cost, isClickEnable) {
                VideoExtendGaEvent.create.event.logEvent()
                viewModel.videoExtend(promptState.value,kindMediaPath,isLocal)
            }
        }
        // The template preview card overlays the panel's bottom-right corner and only appears
        // while a template is applied.
        if (template != null){
            BottomTemplateView(template.cover_webp,template.cover_static,template.getRatio(),updateTemplate){
                // The prompt is cleared before the template is cleared, so the field does not keep
                // the removed template's text.
                promptState.value = ""
                removeTemplate()
            }
        }
    }
}

/**
 * Preview card for the applied template. Its size follows the aspect ratio: a ratio below 1 gets a
 * height of 180.dp, and any other ratio gets 120.dp. The width is height × ratio, so 0.75 gives
 * 180 × 135.dp and 16/9 gives about 120 × 213.dp.
 */
@Composable
private fun BottomTemplateView(
    cover: String,
    staticCover: String,
    ratio: Float,
    updateTemplate:()->Unit,
    removeTemplate:()->Unit,
) {
    logd("BottomTemplateView $ratio ${16f/ 12f}", TAG)

    val height = if (ratio < 1) 180.dp else 120.dp
    val width = height * ratio

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = 20.dp , bottom = 89.dp), contentAlignment = Alignment.BottomEnd
    ) {
        Column(
            modifier = Modifier
                .height(height).width(width)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFF54EEFF),
                            Color(0xFF2EFFBD)
                        )
                    ),
                    shape = RoundedCornerShape(size = 10.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment =  Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.video_extend_template_label),
                modifier = Modifier.padding(top = 5.dp),
                style = TextStyle(
                    fontSize = 13.sp,
                    lineHeight = 13.sp,
                    fontWeight = FontWeight(510),
                    color = Color(0xFF000000),
                )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .border(1.5.dp, Color(0xFF50DCAB), RoundedCornerShape(10.dp))
                    .padding(10.dp), contentAlignment = Alignment.TopStart
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
                ) {
                    // Plays the animated cover, using the static cover as the player's second
                    // source, and crops it to fill the bordered area.
                    SimpleIntelligentGifPlayer(cover, staticCover, Modifier.fillMaxSize(), ContentScale.Crop, true)
                }
                Image(
                    painter = painterResource(id = R.drawable.icon_chang_image_video),
                    contentDescription = "change video template",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(5.dp)
                        .noRippleClickable {
                            // The change icon reopens the template dialog without removing the
                            // current template first.
                            updateTemplate()
                        }
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_animate_video_temp_delete),
                    contentDescription = "delete template",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(5.dp)
                        .size(24.dp)
                        .noRippleClickable {
                            removeTemplate()
                        }
                )
            }
        }
    }
}
/**
 * Video card with a picker. It shows an upload prompt when no path is set, and otherwise the
 * player plus a change icon.
 */
@Composable
private fun VideoLayout(kindMediaPath: String,
                       imageLocalIs: Boolean,
                       changeVideo:(String,Boolean)->Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val videoSelectLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        logd("videoSelectLauncher ", TAG)
        // Cancelled results, and results without a KEY_VIDEO_PATH extra, are ignored, so the
        // current video stays as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("KEY_VIDEO_PATH")?.let {
                // KEY_IS_LOCAL defaults to false, so a result missing this extra is treated as a
                // remote path.
                val isLocate = result.data?.getBooleanExtra("KEY_IS_LOCAL",false) ?: false
                logd("videoSelectLauncher $it $isLocate", TAG)
                // Local picks arrive as a content Uri string and are copied into cache under a
                // millisecond-timestamped name. Playback and upload then use a plain file path.
                // The copy runs on the IO dispatcher; the path is handed back on the main thread.
                if (isLocate){
                    val videoUri :Uri= Uri.parse(it)
                    // The scope comes from rememberCoroutineScope and is cancelled when
                    // VideoLayout leaves composition, so an unfinished copy then never calls
                    // changeVideo.
                    scope.launch {
                        val destinationDir = withContext(Dispatchers.IO) { FileUtils.copyVideoToCache(context,videoUri,"video_temp${System.currentTimeMillis()}.mp4") }
                        // The local flag stays true even though the path is now a cache file path
                        // rather than the original content Uri.
                        changeVideo(destinationDir.absolutePath, isLocate)
                    }
                }else{
                    // Non-local picks are passed up exactly as returned by the picker.
                    changeVideo(it, isLocate)
                }
            }
        }
    }
    // The same launch action is shared by the empty card and the change icon.
    val videoSelectLaunch = {
        val intent = Intent(context, VideoSelectActivity::class.java)
        videoSelectLauncher.launch(intent)
    }
    Box(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(283.dp)
                .background(color = Color(0xFF323232), shape = RoundedCornerShape(20.dp))
                .noRippleClickable {
                    // Taps on the card open the picker only while no video is set; after that,
                    // only the change icon opens it, so taps on the player do not reopen the
                    // picker.
                    if (kindMediaPath.isEmpty()) {
                        VideoExtendGaEvent.upload_video.event.logEvent()
                        videoSelectLaunch()
                    }
                }, contentAlignment = Alignment.Center
        ) {
            if (kindMediaPath.isNotEmpty()) {
                // The player receives the local flag along with the path.
                ExoPlayerComposable(kindMediaPath,imageLocalIs)
                Image(
                    painter = painterResource(id = R.drawable.icon_chang_image_video),
                    contentDescription = "change video",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(10.dp)
                        .noRippleClickable {
                            videoSelectLaunch()
                        }
                )
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_video_extend_image_upload),
                        contentDescription = "extend video upload icon"
                    )
                    Text(
                        text = stringResource(R.string.extend_length_of_video),
                        modifier = Modifier.padding(top = 10.dp),
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        color = whiteColor,
                        textAlign = TextAlign.Center, //文本居中
                    )
                }
            }
        }
}
/**
 * Row of duration chips, taken from the first entry of the video-extend config, plus an
 * inspiration button. When the config is missing or has no entries, no chips are shown.
 */
@Composable
private fun ParameterOperateView(hasTemplate:Boolean,duration:Int, setDuration:(Int, Int)->Unit, clickTemplate: () -> Unit) {
    val homeStyleInfoBean = HomeStyleInfoBean.getInfo()
    val listModel = homeStyleInfoBean?.videoExtendConfig?.list?.firstOrNull()
    if (listModel != null) {
        // The duration parameter is the selected index, not seconds. While it is 0, the first
        // chip's duration value is reported once through setDuration(0, value). Because the effect
        // leaves composition when the index changes, it runs again each time the index returns to
        // 0 and resends the same pair.
        if (listModel.durations.isNotEmpty() && duration == 0){
            LaunchedEffect(Unit) { setDuration(duration, listModel.durations.first().duration) }
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each chip sends its own index and duration value, and it is drawn as selected when
            // its index equals duration.
            listModel?.durations?.forEachIndexed { index,videoDuration ->
                ParameterItemView(
                    R.drawable.image_style_select,
                    videoDuration.name,
                    Modifier.noRippleClickable { setDuration(index,videoDuration.duration) },
                    duration == index
                )
            }
        }
        // The weighted spacer pushes the inspiration button to the right end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The inspiration button is hidden while a template is applied; tapping it logs
        // examples_click and opens the template dialog.
        if (!hasTemplate) {
            ParameterItemView(R.drawable.icon_animate_video_inspiration,
                stringResource(R.string.animate_video_inspiration),
                Modifier
                    .padding(start = 8.dp)
                    .border(
                        1.dp,
                        Brush.linearGradient(
                            listOf(
                                Color(0xFF29EA90),
                                Color(0xFF4CD8FF),
                                Color(0xFF0DCCB3)
                            )
                        ),
                        RoundedCornerShape(10.dp)
                    )
                    .noRippleClickable {
                        VideoExtendGaEvent.examples_click.event.logEvent()
                        clickTemplate()
                    })
        }
    }
}
/**
 * Icon and label chip: selected chips get a teal background, the others dark gray. The caller's
 * modifier comes first, so its border and click area wrap the background.
 */
@Composable
private fun ParameterItemView(
    imageId: Int, text: String,modifier: Modifier = Modifier,isSelect:Boolean = false
) {
    Row(
        modifier = modifier
            .background(color = if(isSelect) Color(0xFF50DCAB) else Color(0xFF484848), shape = RoundedCornerShape(10.dp))
            .padding(vertical = 6.dp)
            .padding(start = 10.dp, end = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = imageId),
            contentDescription = null
        )
        Text(
            text = text,
            color = whiteColor,
            fontSize = 12.sp,
            fontWeight = FontWeight(510),
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
        )
    }
}
/**
 * Submit button with an overlay that depends on the user's free-use count. A null user info or
 * null count is treated as 0.
 */
@Composable
private fun VideoExtendSubmitButton(cost: Int, isClickEnable: Boolean, clickAction: () -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val userInfoProtoFlow  = UserInfoDataStore.getUserInfoFlow(context)
    val userInfoProto by userInfoProtoFlow.collectAsState(initial = null)
    // The badge needs at least one free use and a non-VIP user: 2 free uses as a non-VIP shows the
    // badge, while 2 free uses as a VIP shows no badge.
    val showCost =
        (userInfoProto?.videoExtendCustomFreeTimes ?: 0) >= 1 && userInfoProto?.isVip != true
    // With 0 free uses, the diamond cost is shown whatever the VIP status.
    val showFree =  (userInfoProto?.videoExtendCustomFreeTimes ?: 0) < 1
    Box(modifier = Modifier.padding(bottom = 27.dp), contentAlignment = Alignment.TopStart) {
        // While disabled, the button is drawn at half opacity and taps do nothing.
        GradientBottomView(stringResource(R.string.video_Extend_bottom), Modifier.padding(top = 14.dp).alpha(if (isClickEnable)1f else 0.5f), {
            if (isClickEnable) {
                logd("GradientBottomView ", TAG)
                // The keyboard is hidden and focus cleared before the action, so the prompt field
                // is not left active after submitting.
                keyboardController?.hide()
                focusManager.clearFocus()
                clickAction()
            }
        })
        // The diamond icon and point cost are anchored at the bottom-right of the button area in a
        // 48.dp high row.
        if (showFree) {
            Row(
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 18.dp).height(48.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(20.dp),
                    painter = painterResource(
                        R.drawable.icon_home_bottom_diamond
                    ),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier,
                    text = cost.toString(),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        color = Color(0xFFFFFFFF),
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
        // The badge sits at the top-right, 8.dp below the top edge, and the button's 14.dp top
        // padding leaves room for it.
        if (showCost){
            // 添加限时免费到右上角
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(Color(0xFFFF3300), Color(0xFFFFB223))
                        ),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.limited_time_free),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        color = Color(0xFFFFFFFF),
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }


    }

}

/**
 * MMKV key for the hint mask. A missing value reads as false (not yet shown), and alreadyShowMask
 * sets it to true permanently.
 */
private const val VIDEO_Extend_MASK = "VIDEO_Extend_MASK"
private fun isShowMask():Boolean{
    return MMKVUtil.decodeBoolean(VIDEO_Extend_MASK,false)
}
private fun alreadyShowMask(){
    MMKVUtil.encode(VIDEO_Extend_MASK,true)
}

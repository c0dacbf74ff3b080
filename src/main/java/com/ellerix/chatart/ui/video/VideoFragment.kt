/*
 * Hosts the video-template home screen as a Compose view inside a Hilt fragment: a title bar, a
 * looping banner video and a two-column grid of style rows drawn according to each row's listType.
 * The fragment keeps its built ComposeView until onDestroyView. On the first onCreateView it
 * starts collectors that reload the style list on every member-info emission and show the collect
 * or guide dialogs while resumed. After scrolling stops, VisibleItems turns the visible grid keys
 * into row indices and stores them with setPlayList. Row views read that list back through canPlay
 * to decide whether they may play.
 */
package com.ellerix.chatart.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ellerix.chatart.R
import com.ellerix.chatart.compose.DiamondView
import com.ellerix.chatart.dialog.CollectVideoDialog
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.ga.TemplatesGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.floatview.TaskUnCheckCountManager
import com.ellerix.chatart.ui.home.HomeViewModel
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.classification.VideoClassificationActivity
import com.ellerix.chatart.ui.video.dialog.VideoGuideDialog
import com.ellerix.chatart.ui.video.history.HistoryVideoActivity
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.ext.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.widget.image.GifImage
import smb.z.widget.theme.appBackground
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.selrinor.aipicture.ui.main.home.ui.AiBabyView
import com.selrinor.aipicture.ui.video.ui.HomeHorizontalItemView
import com.selrinor.aipicture.ui.video.ui.HomeVerticalItemView
import com.ellerix.chatart.entity.ga.VideoFragmentGaEvent
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.ui.video.classification.TellUsMoreUi
import com.ellerix.chatart.ui.video.create.CreateVideoActivity
import com.ellerix.chatart.ui.video.extend.introduce.VideoIntroduceActivity
import com.ellerix.chatart.ui.video.tool.VideoCache

/**
 * Fragment whose whole UI is one ComposeView built from HomeViewModel state; all screen clicks are
 * routed back into its private methods.
 */
@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment() {
    val  TAG ="VideoFragment"
    /**
     * Cached root view; onCreateView returns it while it is non-null, and onDestroyView clears it
     * so the next view is rebuilt.
     */
    private var videoView: ComposeView? = null
    /**
     * Never reset, so the collectors are launched once per fragment instance. They run in the
     * fragment's lifecycleScope rather than the view's, so launching them on every new view would
     * stack duplicate collectors.
     */
    private var collectorsStarted = false
    /**
     * Scoped to this fragment, so the same instance survives view re-creation and feeds both the
     * grid and the collectors.
     */
    private val vm by viewModels<HomeViewModel>()

    /**
     * Builds the root ComposeView: the title bar above a Box that holds the loading gif and the
     * grid, with every VideoScreen callback wired to this fragment.
     */
    private fun VideoComposeView(): ComposeView {
        val context = requireContext()
        return context.getComposeView {
            // Reading the StateFlow through collectAsState recomposes the content whenever the
            // load state changes; only Loading shows the gif.
            val state = vm.dataLoadSate.collectAsState().value
            Column(
                Modifier
                    .fillMaxSize()
                    .background(appBackground), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleView()
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center

                ) {
                    // A Box draws later children on top, so the grid covers the gif. While
                    // getItems is empty, VideoScreen emits nothing and only the gif shows.
                    if (state == DataLoadState.Loading) {
                        GifImage(R.drawable.load_gif, Modifier.align(Alignment.Center))
                    }
                    // onGoAllStyle receives the row's type, analytics title and display title from
                    // VideoScreen and passes the title and type to VideoClassificationActivity.
                    // onPlayInfo flips the collect flag (1 becomes 0, anything else becomes 1)
                    // through collectToggle, and image clicks go to onItem.
                    VideoScreen(
                        viewModel = vm, onPullRefresh = {

                        }, onGoAllStyle = { i, ga, title ->
                            //初始位置，点选的item index,title
                            VideoClassificationActivity.start(requireActivity(), title, i)
                            TemplatesGa.style_all.logEvent(ga)
                        }, onCreateClick = {
                        }, onBannerClick = { onBanner(it) },
                        onItemClick = ::onTopFunction,
                        onPlayInfo = {
                            vm.collectToggle(it.videoId, if (it.isCollect == 1) 0 else 1, it.contentGa)
                        },
                        imageClick = { info, i, titleGa -> onItem(info, i, titleGa) },
                    )
                }
            }
        }
    }

    /**
     * Fixed 44dp header below the status bar: a history icon on the left, a centered title and a
     * diamond counter on the right.
     */
    @Preview
    @Composable
    private fun TitleView() {
        // The unchecked-task count drives the red dot; the header recomposes each time the flow
        // emits.
        val count by  TaskUnCheckCountManager.countFlow.collectAsState()
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 18.dp),
            contentAlignment = Alignment.TopStart,

            ) {
            Box(modifier = Modifier
                .padding(vertical = 3.dp)
                .align(Alignment.CenterStart),
                contentAlignment = Alignment.TopEnd){
                // Tapping logs the history event before opening HistoryVideoActivity.
                Image(
                    painter = painterResource(R.drawable.ic_room_history),
                    contentDescription = "history",
                    modifier = Modifier
                        .clickable {
                            TemplatesGa.history_video.logEvent()
                            HistoryVideoActivity.start(requireActivity())
                        },
                )
                // A 6dp red dot is drawn at the top-end corner of the icon's Box only for a
                // positive count; zero or a negative count hides it.
                if(count>0){
                    Spacer(
                        modifier = Modifier
                            .padding(top = 1.dp)
                            .size(6.dp)
                            .background(Color(0xFFFF5C5C), RoundedCornerShape(3.dp))
                    )
                }
            }
            Text(
                stringResource(R.string.video),
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .align(Alignment.Center),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Tapping the diamond counter defers to goPurchase, which picks the screen from
                // the stored VIP state.
                DiamondView {
                    goPurchase()
                }

            }
        }

    }

    /**
     * Wraps the composable in a new ComposeView for this context; composition begins once the view
     * is attached.
     */
    private fun Context.getComposeView(content: @Composable () -> Unit): ComposeView {
        val composeView = ComposeView(this)
        composeView.setContent(content)
        return composeView
    }

    /**
     * Dropping the cached view here means the next onCreateView builds a fresh ComposeView instead
     * of returning one tied to a destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        videoView = null
        "videoView=null ".logd(TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        "videoView==null ${videoView==null}".logd(TAG)
        // Returns early with the held view, which also skips the collector setup below.
        if(videoView!=null)
            return videoView
        videoView = VideoComposeView()
        "showVideoGuideDialog".logd(TAG)

        // The flag is set before launching, so the three collectors below start only on the first
        // view creation.
        if (!collectorsStarted) {
            collectorsStarted = true
            memberUserBeanCollect()
            showVideoGuideDialog()
            collectSuccessCollect()
        }

        return videoView
    }


    /**
     * Collection runs only while the fragment is RESUMED and restarts on each resume. An emission
     * opens CollectVideoDialog in the activity's fragment manager unless getShowState reports one
     * already showing.
     */
    private fun collectSuccessCollect() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                vm.collectSuccess.collect {
                    if (!CollectVideoDialog.getShowState()) {
                        val collectDialog = CollectVideoDialog()
                        collectDialog.show(requireActivity().supportFragmentManager, "CollectVideoDialog")
                    }
                }
            }
        }
    }

    /**
     * Reads the stored user info in a coroutine. A VIP whose diamond is -1 gets no screen, any
     * other VIP opens DiamondPurchaseActivity, and a non-VIP or a null bean opens SetMealActivity.
     */
    private fun goPurchase() {
        lifecycleScope.launch {
            //判断是否订阅成功过
            val bean = UserInfoDataStore.getSynUserInfo(requireContext())
            // With a null bean, bean?.isVip is null, the comparison is false and the else branch
            // runs.
            if (bean?.isVip == true) {

                if(bean.diamond==-1){
                }else
                    DiamondPurchaseActivity.start(requireActivity())
            } else {
                val activity = requireActivity()
                activity.startActivity(Intent(activity, SetMealActivity::class.java))
            }
        }
    }

    /**
     * While RESUMED, every true emission of showGuideView shows a new VideoGuideDialog in the
     * child fragment manager; false emissions are ignored.
     */
    private fun showVideoGuideDialog() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                vm.showGuideView.collect {
                    if (it) {
                        val videoGuideDialog = VideoGuideDialog()
                        // Closing dismisses the dialog and then tells the view model, which owns
                        // whether the guide should show again.
                        videoGuideDialog.closeGuideView = {
                            videoGuideDialog.dismiss()
                            vm.closeGuideView()
                        }
                        // The child fragment manager ties the dialog to this fragment rather than
                        // to the activity.
                        videoGuideDialog.show(childFragmentManager, "VideoGuideDialog")
                    }
                }
            }
        }
    }


    fun onTopFunction(type :Int){
    }

    private fun onBanner(info: HomeStyleInfoBean.Banner) {
    }

    /**
     * Forwards the item's fields, in this order, to AiVideoRouter.startAiVideoPage; type is only
     * logged here.
     */
    private fun onItem(info: HomeStyleInfoBean.Style.Info, type:Int, titleGa:String) {
        "onItem $type".logd()
        AiVideoRouter.startAiVideoPage(
            requireContext(),
            info.videoType,info.videoId, info.content,
            info.detailUrl, info.detailFirstFrameUrl, info.contentGa,
            info.configType, info.imageNum, info.isVip, info.pointsNum
        )
        TemplatesGa.video_item_click.logEvent("click_video")
    }

    /**
     * Collected for the whole fragment lifecycle rather than per resume, so every member-info
     * emission reloads the style list, even in the background, until the fragment is destroyed.
     */
    private fun memberUserBeanCollect() {
        lifecycleScope.launch {
            MemberUserBean.memberUserBeanFlow.collect {
                "memberUserBeanCollect ".logd(TAG)
                vm.getStyleList()
            }
        }
    }

}

/**
 * Shows only the first banner and emits nothing for an empty list. One remembered ExoPlayer loops
 * that banner's video inside a card that opens video creation.
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoBannerView(banners: List<HomeStyleInfoBean.Banner>, modifier: Modifier = Modifier) {
    if (banners.isEmpty()) return
    val context = LocalContext.current
    // REPEAT_MODE_ONE loops the current item, and playWhenReady starts playback as soon as prepare
    // has buffered enough.
    val exoPlayer = remember { ExoPlayer.Builder(context).build().apply { repeatMode = Player.REPEAT_MODE_ONE; playWhenReady = true } }
    val banner = banners.first()
    // Keyed on banner.src, so a new URL builds a new source through VideoCache, and the
    // LaunchedEffect below reloads the player.
    val mediaSource = remember(banner.src) {
        VideoCache.getMediaSourceFactory(banner.src).createMediaSource(MediaItem.fromUri(banner.src))
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The player is released on whichever comes first, owner ON_DESTROY or leaving composition;
    // the isReleased check in onDispose stops a second release.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    "ON_START VideoBannerView ".logd("VideoFragment")
                }
                Lifecycle.Event.ON_DESTROY -> {
                    "ON_DESTROY VideoBannerView ".logd("VideoFragment")
                    exoPlayer.release()
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            exoPlayer.takeUnless { it.isReleased }?.let {
                "onDispose VideoBannerView ".logd("VideoFragment")
                it.release()
            }
        }
    }

    // 播放视频
    LaunchedEffect(mediaSource) {
        // setMediaSource replaces any previous source, and prepare is needed before the player
        // loads and plays it.
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
    }

    Box(modifier, contentAlignment = Alignment.TopStart) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 6.dp)
                .padding(horizontal = 18.dp)
                .background(Color(0xFF2B2B2B), RoundedCornerShape(12.dp))
                .border(1.dp, Color(0x1affffff), RoundedCornerShape(12.dp))
                .padding(start = 14.dp, top = 10.dp, end = 7.dp, bottom = 5.dp)
                .noRippleClickable {
                    // Debug builds open VideoIntroduceActivity; other builds log the event and
                    // open CreateVideoActivity with the banner converted to a prompt bean.
                    if (EnvConstant.isDebug) {
                        VideoIntroduceActivity.onStart(context)
                    } else {
                        TemplatesGa.video_page.logEvent("image_video")
                        CreateVideoActivity.startVideoPrompt(context, banner.toVideoPromptBean())
                    }
                }
        ) {
            // weight(1f) lets the text column take all width left beside the fixed 131dp video
            // box.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 7.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = banner.title,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.White.copy(.6F),
                    text = banner.desc,
                    fontSize = 14.sp,
                )
                // A pill with a horizontal cyan-to-green gradient behind the create-now label.
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .background(
                            shape = RoundedCornerShape(32.dp),
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFF54EEFF),
                                    Color(0xFF2EFFBD)
                                )
                            )
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {

                    Text(
                        text = stringResource(id = R.string.txt_template_create_now),
                        color = Color(0xFF333333),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                    )
                }
            }
            Box(Modifier
                .width(131.dp)
                .height(116.dp)) {

                // PlayerView is created once in the factory and bound to the remembered player.
                // The empty update block means recomposition never rebinds it.
                AndroidView(
                    factory = { context ->
                        PlayerView(context).apply {
                            useController = false  // 禁用默认控制器
                            player = exoPlayer
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                            // The transparent background lets the card's rounded background show
                            // around the video.
                            setBackgroundColor(Color.Transparent.toArgb())
                        }
                    },
                    update = {

                    }
                )
            }
        }
    }
}

/**
 * Returns before creating any grid state while getItems is empty. Otherwise it lays out a
 * two-column grid with a full-width banner header, one block per style row and a full-width
 * footer. VisibleItems parses every key that isn't a default one with toInt, so row views must key
 * their items with their integer row index, the same index passed to canPlay.
 */
@Composable
fun VideoScreen(
    viewModel: HomeViewModel,
    onPullRefresh: () -> Unit,
    onGoAllStyle: (type: Int, title: String,categoricalName:String) -> Unit,
    onCreateClick: () -> Unit,
    onBannerClick: (HomeStyleInfoBean.Banner) -> Unit,
    onItemClick: (index:Int) -> Unit,
    onPlayInfo: (info: HomeStyleInfoBean.Style.Info) -> Unit,
    imageClick: (info: HomeStyleInfoBean.Style.Info, type: Int, categorical: String) -> Unit,
) {

    if (viewModel.getItems().isEmpty()) return
    val gridState = rememberLazyGridState()
    val playList by viewModel.playList.collectAsState()
    // derivedStateOf recomputes when the grid layout changes, and readers update only when the
    // mapped key list actually differs.
    val visibleKeys = remember {
        derivedStateOf {
            gridState.layoutInfo.visibleItemsInfo.map {
                it.key.toString()
            }
        }
    }
    // Called on every recomposition of this screen; it reads isScrollInProgress, so it recomposes
    // and re-runs its selection when scrolling stops.
    VisibleItems(visibleKeys, gridState, viewModel.getItems().size, viewModel)

    Box(Modifier, contentAlignment = Alignment.TopStart) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            content = {
                item(
                    span = {
                        GridItemSpan(maxLineSpan)
                    }
                ) {

                    VideoTopLayout(viewModel.getBanners())
                }
                viewModel.getItems().forEachIndexed { index, list ->
                    val titleHot = if (list.isHot == 1) "\ud83d\udd25${list.title}" else list.title
                    // listType 0 draws AiBabyView, 1 a horizontal row and 2 a vertical row; any
                    // other value draws nothing for that row.
                    when (list.listType) {
                        0 -> {
                            AiBabyView(list.data) {
                                VideoFragmentGaEvent.click_video.event.logEvent()
                                // AI baby clicks pass AI_BABY_TYPE instead of list.type.
                                imageClick(it, AI_BABY_TYPE, list.titleGa)
                            }
                        }
                        // The canPlay lambda reads playList when the row calls it, so it sees the
                        // latest list set by VisibleItems.
                        1 -> {
                            HomeHorizontalItemView(
                                index, list.data, titleHot, list.isShowAll,
                                {
                                    onGoAllStyle.invoke(list.type, list.titleGa,list.title)
                                }, { playList.canPlay(index) },
                                onPlayInfo
                            ) { video ->
                                VideoFragmentGaEvent.click_video.event.logEvent()
                                imageClick(video, list.type,list.titleGa)
                            }
                        }

                        2 -> {
                            HomeVerticalItemView(index, list.data, titleHot, list.isShowAll,
                                {
                                    onGoAllStyle(list.type, list.titleGa,list.title)
                                }, { playList.canPlay(index) }, onPlayInfo) { video ->
                                VideoFragmentGaEvent.click_video.event.logEvent()
                                imageClick(video, list.type, list.titleGa)
                            }
                        }
                    }
                }
                item(
                    span = {
                        GridItemSpan(2)
                    }
                ) {
                    if (viewModel.getItems().isNotEmpty()) {
                        TellUsMoreUi()
                    }
                }
            }
        )
    }
}

// Once scrolling stops, picks which of the visible rows may play their videos.
@Composable
private fun VisibleItems(
    visibleKeys: State<List<String>>,
    gridState: LazyGridState,
    itemCount: Int,
    viewModel: HomeViewModel,
) {
    // While scrolling, nothing runs, so the previous play list stays in place until the grid
    // settles.
    if (!gridState.isScrollInProgress) {
        val list = arrayListOf<Int>()
        visibleKeys.value.forEach {
            // Header and footer use default keys, which are skipped; each other key is parsed as a
            // row index.
            if (it.contains("DefaultLazyKey")) return@forEach
            list.add(it.toInt())
        }
        // Zero to two visible rows all play, so an empty list clears the play list. Example:
        // header plus rows 0,1,2,3 gives [0,1,2,3], which starts at 0, so take(3) gives [0,1,2].
        if (list.size <= 2) {
            viewModel.setPlayList(list)
        } else if (list.first() == 0) {
            viewModel.setPlayList(list.take(3).toMutableList())
        } else if (list.last() == itemCount - 1 && list.size <= 3) {
            viewModel.setPlayList(list.toList().takeLast(3).toMutableList())
        } else {
            // Every other case is handled by getTargetElements; for example [4,5,6,7] gives
            // centerIndex 2 and plays [5,6].
            viewModel.setPlayList(getTargetElements(list).toMutableList())
        }
    }
}

/**
 * A sentinel type, separate from any list.type, marking clicks from AI baby rows.
 */
private val AI_BABY_TYPE = -999

/**
 * A row may play only when its row index is in the current play list.
 */
private fun List<Int>.canPlay(index: Int): Boolean {
    return contains(index)
}

// With more than three rows visible, only the two middle ones are kept.
private fun getTargetElements(list: List<Int>): List<Int> {
    // Lists of three or fewer come back unchanged. For five rows [3,4,5,6,7], centerIndex is 2, so
    // 4 and 5 are kept: the middle row and the one before it.
    return if (list.size == 3 || list.size <= 3) {
        list
    } else {
        val centerIndex = list.size / 2
        listOf(list[centerIndex - 1], list[centerIndex])
    }
}

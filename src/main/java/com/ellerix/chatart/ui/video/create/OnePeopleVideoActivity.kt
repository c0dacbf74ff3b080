/*
 * Lets the user pick one photo and submit it with the launch template id to the view model to
 * create an AI video, while a looping player previews the template. The start intent carries the
 * template id, title, preview urls and analytics key, and the getters read them back. The view
 * model's aiVideoState and goPurchase flows drive what follows: success emits a dialog event and
 * closes, failure toasts and opens the failure screen, and insufficient rights routes to a
 * purchase page. Two collectors switch the title-bar end area among three layouts, and
 * goPurchaseActivity reads the actionIcon visibility they set.
 */
package com.ellerix.chatart.ui.video.create

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityAiVideoOnePeopleBinding
import com.ellerix.chatart.entity.ShowGenerateDialogEvent
import com.ellerix.chatart.entity.ShowGenerateImageDialogEvent
import com.ellerix.chatart.entity.ga.FestivalUiGaEvent
import com.ellerix.chatart.entity.ga.VideoGenerateGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.create.bean.AiVideoState
import com.ellerix.chatart.ui.video.result.GenerateFailureActivity
import com.ellerix.chatart.ui.video.tool.VideoCache
import com.ellerix.chatart.utils.PictureSelectUtils
import com.ellerix.core.base.BindingActivity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import app.widget.image.loadUrl
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.io.File

/**
 * 創建圖片/視頻的 Activity（單主體）
 */
class OnePeopleVideoActivity :
    BindingActivity<ActivityAiVideoOnePeopleBinding>() {

    private val vm: AiVideoViewModel by viewModels()

    private val TAG = "OnePeopleVideoActivity"

    /**
     * Holds the last picked image path, written by the picker callback just before generation
     * starts.
     */
    private var fileUrl = ""

    private var materialKey = ""

    /**
     * Created on first use in initImageSelect, where init(this) runs before any click can call
     * selectPicture. Only the first callback acts: it stores the path and starts generation, and
     * the other three are empty.
     */
    private val pictureUtils by lazy {
        PictureSelectUtils(
            { result ->
                logd("pictureCallback $result", TAG)
                fileUrl = result
                generateAiVideo(result)
            },
            {},
            {}
        ) {}
    }

    override val enableTitleBar = false

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ai_video_one_people
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.videoContainer)
        // A missing title extra shows as an empty string.
        val title = intent.getStringExtra(AiVideoRouter.TITLE) ?: ""
        mBinding.titleText.text = title
        // personLayout is the layout shown to VIPs, and for a VIP with unlimited diamonds
        // goPurchaseActivity returns without opening anything.
        mBinding.personLayout.clickWithTrigger {
            goPurchaseActivity()
        }
    }

    override fun initView() {
        super.initView()
        initTitleInfo()
        initImageSelect()
        logd("One video activity")
        Glide.with(this)
            .load(R.drawable.icon_back)
            .into(mBinding.actionImage)
    }

    override fun setListener() {
        super.setListener()
        // The loading dialog is shown exactly while uiState is Loading, and any other state hides
        // it.
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        initStateCollect()
        homePageInfoBeanCollect()
        festivalBagClick()
    }

    private fun festivalBagClick(){
        mBinding.actionIcon.clickWithTrigger {
            FestivalUiGaEvent.gift.event.logEvent()
            goPurchaseActivity()
        }
    }
    // 进入创建页面
    companion object {
        /**
         * Builds an explicit intent with AiVideoRouter keys that this activity reads back. A
         * videoId of 0 makes initImageSelect show an error and skip wiring the picker.
         */
        fun start(
            context: Context,
            videoType: Int,
            videoId: Int,
            title: String,
            gifImage: String,
            thumbnail: String,
            gaEventKey: String,
            generationType: Int,
            isVipUse: Int,
            pointsNum: Int
        ) {
            val intent = Intent(context, OnePeopleVideoActivity::class.java)
            intent.putExtra(AiVideoRouter.VIDEO_TYPE, videoType)
            intent.putExtra(AiVideoRouter.TEMPLATE_ID, videoId)
            intent.putExtra(AiVideoRouter.TITLE, title)
            intent.putExtra(AiVideoRouter.IMAGE_URL, gifImage)
            intent.putExtra(AiVideoRouter.IMAGE_THUMBNAIL, thumbnail)
            intent.putExtra(AiVideoRouter.GA_EVENT_KEY, gaEventKey)
            intent.putExtra(AiVideoRouter.GENERATION_TYPE, generationType)
            intent.putExtra(AiVideoRouter.IS_VIP_USE, 0)
            intent.putExtra(AiVideoRouter.POINTS_NUM, pointsNum)
            context.startActivity(intent)
        }
    }

    private fun initTitleInfo() {
        mBinding.coverImage.clickWithTrigger {
            finish()
        }
        // Runs for the whole lifecycleScope, so every user-info update refreshes the diamond label
        // and the end layout. For example, diamond -1 shows the unlimited string and hides
        // playIcon, while diamond 12 shows "12" with the icon visible. The festival flag is the
        // state's current value at each emission.
        lifecycleScope.launch {
            UserInfoDataStore.getUserInfoFlow(applicationContext).collect {
                val points = it.diamond
                val diamond = if (points == -1) {
                    resString(R.string.unlimited)
                } else {
                    points.toString()
                }
                mBinding.playIcon.showOrGone(points != -1)
                mBinding.personLabel.text = diamond
                titleEndLayoutShow(
                    it.isVip,
                    HomePageInfoBean.homePageInfoBeanState.firstOrNull()?.springFestival == 1
                )
            }
        }
        setBannerInfo()
        mBinding.actionLayout.clickWithTrigger {
            goPurchaseActivity()
        }
    }

    private fun initStateCollect() {
        lifecycleScope.launch {
            // collect suspends for as long as the scope lives, so each flow gets its own launch,
            // otherwise the second collector would never start.
            vm.aiVideoState.collect {
                processState(it)
            }
        }
        lifecycleScope.launch {
            vm.goPurchase.collect {
                // Only true values open a purchase page, and false emissions are ignored.
                if (!it) return@collect

                goPurchaseActivity()
            }
        }
    }

    private fun initImageSelect() {
        pictureUtils.init(this)

        val templateId = getTemplateId()
        // 0 is the default when the template extra is absent. Returning here leaves durationText
        // without a listener and skips the upload-tips collector.
        if (templateId == 0) {
            resString(R.string.error).errorToast()
            return
        }

        logd("templateId $templateId", TAG)

        mBinding.durationText.clickWithTrigger {
            lifecycleScope.launch {
                // The picker opens only when the chosen check returns true, otherwise the click
                // does nothing here.
                val begin = if (!isVideoType()) {
                    vm.hasImageToImage()
                } else {
                    vm.hasEnoughPoints()
                }
                if (begin) {
                    selectPicture()
                }
            }
        }
        initAiVideoUploadTips()
    }

    private fun initAiVideoUploadTips() {
        lifecycleScope.launch {
            UserInfoDataStore.getUserInfoFlow(this@OnePeopleVideoActivity).collect {
                // statusText is visible only for a non-VIP whose image2VideoFreeTimes is nonzero.
                // A VIP, or a non-VIP with 0 free times, hides it.
                mBinding.statusText.showOrGone(!it.isVip && it.image2VideoFreeTimes != 0)
            }
        }
    }

    private fun setAiVideoUploadTips() {
        // A missing VIDEO_TYPE extra reads as 0 and so takes the default hint.
        val type = intent.getIntExtra(AiVideoRouter.VIDEO_TYPE, 0)
        // the hint text depends on the video type
        val hintRes = if (type == 4) {
            2131951657
        } else if (type == 6) {
            2131951669
        } else {
            R.string.video_detail_page_hint
        }

        mBinding.descriptionText.text = getString(hintRes)
    }

    private fun selectPicture() {
        pictureUtils.selectPicture(this)
    }

    private fun setBannerInfo() {
        setVideoBannerInfo()
    }

    private fun isVideoType(): Boolean {
        return true
    }

    @OptIn(UnstableApi::class)
    private fun setVideoBannerInfo() {
        val exoPlayer = ExoPlayer.Builder(applicationContext).build()
        val url = intent.getStringExtra(AiVideoRouter.IMAGE_URL)
        // Without a preview url nothing below runs: no thumbnail is loaded and no player is
        // attached to the view.
        if (url.isNullOrEmpty()) {
            return
        }
        val thumbNail = intent.getStringExtra(AiVideoRouter.IMAGE_THUMBNAIL)
        logd("thumbnail:$thumbNail", TAG)
        // The second url is the thumbnail url with Constant.thumbnailLastUrl appended. On a
        // successful load, the back-icon drawable that initView put into actionImage is hidden.
        if (!thumbNail.isNullOrEmpty() && thumbNail.isNotEmpty()) {
            mBinding.thumbnailImage.loadUrl(
                this, thumbNail, thumbNail + Constant.thumbnailLastUrl
            ) { success ->
                if (success) {
                    mBinding.actionImage.hideView()
                }
            }
        }
        val playerView = mBinding.videoPlayer
        val mediaItem = MediaItem.fromUri(url)
        // The media source comes from VideoCache's factory for this url, so playback goes through
        // that factory.
        val factory = VideoCache.getMediaSourceFactory(url)
        val mediaSource = factory.createMediaSource(mediaItem)
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        // Starts playback as soon as the player is ready and loops the single item.
        exoPlayer.playWhenReady = true
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE)
        playerView.player = exoPlayer
        // Ties the player to the activity lifecycle. Pause stops it, and resume prepares it again.
        // Because playWhenReady stays true, playback restarts once ready. Destroy releases it.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    exoPlayer.stop()
                }

                Lifecycle.Event.ON_RESUME -> {
                    exoPlayer.prepare()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    exoPlayer.release()
                }
                else -> {}
            }
        })
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                logd("playbackState $playbackState", TAG)
                // Each time playback becomes ready, including after every resume, the player view
                // is shown and both placeholders are hidden.
                when (playbackState) {
                    Player.STATE_READY -> {
                        playerView.showView()
                        mBinding.actionImage.hideView()
                        mBinding.thumbnailImage.hideView()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun processState(state: AiVideoState) {
        when (state) {
            is AiVideoState.CreateSuccessful -> {
                if (isVideoType()) {
                    // The event goes to the shared event flow before finish, so another screen can
                    // show the generating dialog after this one closes.
                    MutableFlowEvent.emitEvent(lifecycleScope, ShowGenerateDialogEvent)
                } else {
                    MutableFlowEvent.emitEvent(lifecycleScope, ShowGenerateImageDialogEvent)
                }
                finish()
            }
            is AiVideoState.CreateFailure -> {
                // The toast appears only when tips is non-null. The failure screen opens without
                // finishing this activity, so back returns here.
                state.tips?.let { it.errorToast() }
                startActivity(
                    Intent(
                        this, GenerateFailureActivity::class.java
                    )
                )
            }
            is AiVideoState.InsufficientRight -> {
                goPurchaseActivity()
            }
            else -> {}
        }
    }

    /**
     * 進入會員購買頁
     */
    private fun goPurchaseActivity() {
        // A VIP with diamond == -1 (unlimited) gets no purchase page at all; other VIPs go to the
        // diamond top-up page. Non-VIPs see the festival page only while actionIcon is visible,
        // otherwise the plan page, so this depends on titleEndLayoutShow having run first.
        lifecycleScope.launch {
            // A null user info falls through to the non-VIP branches.
            val info = UserInfoDataStore.getSynUserInfo(applicationContext)
            if (info != null && info.isVip){
                if (info.diamond == -1){
                    return@launch
                }
                DiamondPurchaseActivity.start(this@OnePeopleVideoActivity)
                return@launch
            }
            if (mBinding.actionIcon.visibility == View.VISIBLE){
                FestivalPurchaseActivity.onStart(this@OnePeopleVideoActivity)
                return@launch
            }
            val intent = Intent(this@OnePeopleVideoActivity, SetMealActivity::class.java)
            startActivity(intent)
        }
    }

    private fun generateAiVideo(path: String) {
        // The analytics event is logged before the request, with "no_set" as the key when the
        // extra is absent.
        VideoGenerateGa.make_video.logEvent(getVideoGaEventKey())

        val file = File(path)
        // The template id goes to the view model as a string, with an empty string as the second
        // argument.
        val templateId = getTemplateId().toString()
        if (isVideoType()) {
            vm.createVideoForOneImage(templateId, "", file, getVideoGaEventKey())
        }
    }

    private fun getTemplateId(): Int {
        return intent.getIntExtra(AiVideoRouter.TEMPLATE_ID, 0)
    }

    private fun getVideoGaEventKey(): String {
        return intent.getStringExtra(AiVideoRouter.GA_EVENT_KEY) ?: "no_set"
    }

    /**
     * 開通會員佈局顯示
     */
    private fun titleEndLayoutShow(isVip: Boolean, isFestival:Boolean) {
        // Exactly one of the three views ends up visible. A VIP sees personLayout. A non-VIP sees
        // actionIcon during the festival and actionLayout otherwise.
        if(isVip){
            mBinding.personLayout.showView()
            mBinding.actionLayout.hideView()
            mBinding.actionIcon.hideView()
        }else{
            mBinding.personLayout.hideView()
            if (isFestival){
                mBinding.actionIcon.showView()
                mBinding.actionLayout.hideView()
            }else{
                mBinding.actionLayout.showView()
                mBinding.actionIcon.hideView()
            }
        }
    }
    private fun homePageInfoBeanCollect() {
        lifecycleScope.launch {
            // Null values and values whose springFestival is not 1 are skipped. So this collector
            // only switches the layout toward the festival state, and it is the user-info
            // collector that reverts it on its next emission.
            HomePageInfoBean.homePageInfoBeanState.collect() {
                if (it == null) return@collect
                if (it.springFestival != 1) {
                    return@collect
                }
                lifecycleScope.launch {
                    // Reads the current user info once. If the flow yields nothing, the user is
                    // treated as non-VIP. The festival flag is then re-read from the state's
                    // current value.
                    val isVip = UserInfoDataStore.getUserInfoFlow(this@OnePeopleVideoActivity)
                            .firstOrNull()?.isVip ?: false
                    titleEndLayoutShow(
                        isVip,
                        HomePageInfoBean.homePageInfoBeanState.firstOrNull()?.springFestival == 1
                    )

                }

            }
        }
    }

}

/*
 * Lets the user pick either two photos placed side by side or a single photo, adjust them by
 * dragging, zooming and mirroring, and submit the result with a template id to AiVideoViewModel.
 * Launch extras written by start() supply the template id, title, banner video URL, upload tip
 * choice and whether the task counts as video. A pick goes through PictureSelectUtils, and its
 * callback fills the left, right or solo path based on selectImageIndex and isTwoPicture, then
 * refreshes the buttons and gesture hints. On generate, the two-photo area is drawn into a JPEG,
 * or the solo file is used as is, and processState then reacts to the view model's aiVideoState by
 * finishing, opening the failure screen or routing to a purchase screen.
 */
package com.ellerix.chatart.ui.video.create

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview2.AppPhotoView
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityAiVideoDoublePeopleBinding
import com.ellerix.chatart.entity.ShowGenerateDialogEvent
import com.ellerix.chatart.entity.ShowGenerateImageDialogEvent
import com.ellerix.chatart.entity.ga.FestivalUiGaEvent
import com.ellerix.chatart.entity.ga.VideoFunctionGa
import com.ellerix.chatart.entity.ga.VideoGenerateGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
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
import kotlinx.coroutines.Dispatchers
import app.widget.image.loadUrl
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class DoublePeopleVideoActivity : BindingActivity<ActivityAiVideoDoublePeopleBinding>() {

    companion object {
        /**
         * Packs the arguments into intent extras under AiVideoRouter keys. videoId travels as
         * TEMPLATE_ID and gifImage as IMAGE_URL, which setVideoBannerInfo plays as the looping
         * banner video. A generationType of 1 makes isVideoType() true.
         */
        fun start(
            context: Context,

            videoType: Int,
            videoId: Int,
            title: String,
            gifImage: String,
            thumbnail: String,
            gaEventKey: String,
            isVipUse: Int,
            pointsNum: Int,
            generationType: Int,
        ) {
            val intent = Intent(context, DoublePeopleVideoActivity::class.java).apply {
                putExtra(AiVideoRouter.VIDEO_TYPE, videoType)
                putExtra(AiVideoRouter.TEMPLATE_ID, videoId)
                putExtra(AiVideoRouter.TITLE, title)
                putExtra(AiVideoRouter.IMAGE_URL, gifImage)
                putExtra(AiVideoRouter.IMAGE_THUMBNAIL, thumbnail)
                putExtra(AiVideoRouter.GA_EVENT_KEY, gaEventKey)
                putExtra(AiVideoRouter.IS_VIP_USE, 0)
                putExtra(AiVideoRouter.POINTS_NUM, pointsNum)
                putExtra(AiVideoRouter.GENERATION_TYPE, generationType)
            }
            context.startActivity(intent)
        }
    }

    private val TAG = "OnePeopleVideoActivity"

    private val vm by viewModels<AiVideoViewModel>()

    private val taskVideoUrls: MutableMap<String, String> = LinkedHashMap()

    // 当前选择的图片文件路径
    private var fileUrl: String = ""

    private var materialKey = ""

    /**
     * Slot the next picked image goes to: 0 is left, 1 is right, 2 is solo. selectPicture sets it
     * before the picker opens, and setSelectImageInfo and processGestureTips read it once the pick
     * returns.
     */
    private var selectImageIndex = 0

    /**
     * Holds the most recently started gesture hint animation so onDestroy can stop it. Each
     * startGestureAnimation call replaces it.
     */
    private var animationDrawable: AnimationDrawable? = null

    /**
     * These flags stay set for the life of the activity, so the "move" and "zoom" analytics events
     * are logged at most once each, shared across all three photo views.
     */
    private var isDrag = false
    private var isScale = false


    /**
     * If the view model reports that the gesture hint was already seen, all three hints stay
     * hidden. Otherwise the hint for the slot just filled is shown and its frame animation
     * started. Example: a pick for index 1 shows only createRightGesture. An index outside 0..2
     * matches no branch and shows nothing.
     */
    private fun processGestureTips() {
        mBinding.peopleBinding.apply {
            val soloTipView = this.createSoloGesture
            val doublePeopleRightView = this.createRightGesture
            val doublePeopleLeftView = this.createLeftGesture

            if (vm.isReadShowGesture()) {
                doublePeopleLeftView.hideView()
                doublePeopleRightView.hideView()
                soloTipView.hideView()
                return
            }

            when (selectImageIndex) {
                0 -> {
                    doublePeopleLeftView.showView()
                    startGestureAnimation(doublePeopleLeftView)
                }

                1 -> {
                    doublePeopleRightView.showView()
                    startGestureAnimation(doublePeopleRightView)
                }

                2 -> {
                    soloTipView.showView()
                    startGestureAnimation(soloTipView)
                }
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ai_video_double_people
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override val enableTitleBar = false

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.videoContainer)

        // goPurchaseActivity starts its own coroutine, so the outer launch only adds a hop.
        mBinding.firstPersonLayout.clickWithTrigger {
            lifecycleScope.launch {
                goPurchaseActivity()
            }
        }
    }

    /**
     * initImageSelect returns early when the template id is 0. In that case no selection or
     * generate handlers are attached and the upload tip is never set. The error placeholder in
     * backgroundImage stays until the thumbnail loads or the player is ready.
     */
    override fun initView() {
        super.initView()
        initTitleInfo()
        initImageSelect()
        initCreateRadioGroup()
        initGestureTips()
        initDoublePeopleCreateView()
        Glide.with(this).load(R.mipmap.image_video_create_error).into(mBinding.backgroundImage)
    }

    private fun initGestureTips() {
        //设置手势监听
        mBinding.peopleBinding.apply {
            setGestureListener(photoViewLeft)
            setGestureListener(photoViewRight)
            setGestureListener(photoViewSoloImage)

            // Lets the parent view take over the touch when an image is dragged to its edge,
            // instead of the photo view keeping the gesture.
            photoViewLeft.attacher.setAllowParentInterceptOnEdge(true)
            photoViewRight.attacher.setAllowParentInterceptOnEdge(true)
            photoViewSoloImage.attacher.setAllowParentInterceptOnEdge(true)
        }
    }

    /**
     * Current mode. It starts true, matching the bold double radio button. It decides which paths
     * enable the generate button, which slot a pick fills, and which branch generateAiVideo takes.
     * Switching modes keeps images already picked for the other mode.
     */
    private var isTwoPicture = true

    /**
     * 初始化创作视图，处理视图控制和交互逻辑
     */

    private fun initDoublePeopleCreateView() {
        mBinding.peopleBinding.apply {
            //点击后隐藏双人创作视图
            doublePeopleCreateViewLayout.clickWithTrigger {
                // Tapping anywhere on the overlay dismisses it. firstPersonLabel is the only shown
                // way to open it again.
                doublePeopleCreateViewLayout.hideView()
            }

            mBinding.firstPersonLabel.clickWithTrigger {
                lifecycleScope.launch {
                    doublePeopleCreateViewLayout.showView()
                }
            }

        }
    }

    /**
     * Lazy, so the picker is built on first use. initImageSelect calls init(this) during initView,
     * before any click can reach selectPicture. Only the picture callback does work here; the
     * edit, compress and cancel callbacks are no-ops.
     */
    private val pictureUtils: PictureSelectUtils by lazy {
        PictureSelectUtils(
            pictureCallback = ::onPictureSelected,
            editPicture = ::ignorePictureCallback,
            lubanCompress = ::emptyPictureSelectAction,
            cancel = ::onUnavailable
        )
    }

    private fun ignorePictureCallback(it: String) {
    }


    /**
     * The template id is checked again here because the click handler can only exist if the check
     * in initImageSelect passed. The control overlay is hidden before the work runs, and
     * processState brings it back for every state except success.
     */
    private fun generateAiVideo() {
        val intTemplateId = getVideoId()
        if (intTemplateId == 0) {
            resString(R.string.text_template_id_not_null).errorToast()
            return
        }

        VideoGenerateGa.make_video.logEvent(getVideoGaEventKey())
        lifecycleScope.launch {
            showOrHide(false)
            if (isTwoPicture) {

                // The generate button is enabled only when both paths are set, but this guard also
                // covers a click that reaches here another way.
                if (leftImageUrl.isEmpty() || rightImageUrl.isEmpty()) return@launch

                val doublePeopleView = mBinding.peopleBinding
                // The pair of photos is flattened on the main thread by drawing photoTwoLayout
                // into a bitmap of its current measured size, and the file is written off the main
                // thread, so the upload matches what the user arranged on screen, including any
                // drag, zoom or mirroring.
                val finalFile = run {
                    // 将双人图片区域合成为一张图片文件
                    val layout = doublePeopleView.photoTwoLayout
                    // A layout that has not been measured yet, or that is gone, has zero size.
                    // Bitmap.createBitmap rejects zero sizes, so the run yields null and the
                    // launch returns without submitting.
                    if (layout.width <= 0 || layout.height <= 0) {
                        null
                    } else {
                        // Memory is width × height × 4 bytes. Example: a 1080 × 720 layout takes
                        // 1080 × 720 × 4 = 3,110,400 bytes before compression.
                        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
                        // Drawing the parent also applies each child's transforms, so a mirrored
                        // photo, whose scaleX was set to -1 by mirrorImage, comes out flipped in
                        // the bitmap.
                        layout.draw(Canvas(bitmap))
                        withContext(Dispatchers.IO) {
                            // The timestamp makes each run write a new file in cacheDir. JPEG at
                            // quality 100 drops the alpha channel of the ARGB bitmap.
                            File(cacheDir, "double_people_${System.currentTimeMillis()}.jpg").also { file ->
                                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                            }
                        }
                    }
                } ?: return@launch
                // fileUrl now points at the composite, not at either source photo.
                fileUrl = finalFile.absolutePath
                if (isVideoType()) {
                    // The two photos are submitted as one image, because the composite is a single
                    // file.
                    vm.createVideoForOneImage(intTemplateId.toString(), materialKey, finalFile, getVideoGaEventKey())
                }
            } else {
                if (soloImageUrl.isEmpty()) {
                    return@launch
                }
                // The solo upload is the picked file itself, so drag, zoom and mirroring on
                // photoViewSoloImage change only what is shown, not what is sent.
                val finalFile = File(soloImageUrl)
                fileUrl = finalFile.absolutePath
                if (isVideoType()) {
                    vm.createVideoForOneImage(intTemplateId.toString(), materialKey, finalFile, getVideoGaEventKey())
                }
            }
        }
    }

    /**
     * The two-photo mode needs both sides. Example: left set and right empty gives false. The solo
     * mode needs only soloImageUrl.
     */
    private fun checkGenerateButton(): Boolean {
        return if (isTwoPicture) {
            leftImageUrl.isNotEmpty() && rightImageUrl.isNotEmpty()
        } else {
            soloImageUrl.isNotEmpty()
        }
    }

    /**
     * Also refreshes the per-slot mirror and change buttons, so one call keeps every
     * selection-dependent control in step.
     */
    private fun generateButtonEnableState() {
        val generateButtonEnable = checkGenerateButton()
        processImageButtonState()
        mBinding.peopleBinding.apply {
            tvGenerate.apply {
                isEnabled = generateButtonEnable
                // A disabled button stays visible at half opacity rather than being hidden.
                alpha = if (generateButtonEnable) 1f else 0.5f
            }
        }
    }

    /**
     * 初始化创作单选按钮组，处理选择逻辑和视觉效果
     */
    private fun initCreateRadioGroup() {
        mBinding.peopleBinding.apply {
            this.rbDoublePeople.paint.isFakeBoldText = true
            // Each mode switch shows one photo container and hides the other, then checks the
            // generate button against the paths that mode needs.
            this.rgPhotoSelect.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.rb_double_people) {
                    isTwoPicture = true
                    VideoFunctionGa.quantity_selection.logEvent("solo2")
                    this.rbDoublePeople.paint.isFakeBoldText = true
                    this.rbSolo.paint.isFakeBoldText = false
                    photoTwoLayout.showView()
                    photoViewSoloLayout.hideView()
                } else {
                    isTwoPicture = false
                    VideoFunctionGa.quantity_selection.logEvent("duo1")
                    this.rbDoublePeople.paint.isFakeBoldText = false
                    this.rbSolo.paint.isFakeBoldText = true
                    photoViewSoloLayout.showView()
                    photoTwoLayout.hideView()
                }
                generateButtonEnableState()
            }

            // At startup every path is empty, so all mirror and change buttons begin hidden.
            processImageButtonState()
            //根据intent的title更新
            intent.getStringExtra(AiVideoRouter.TITLE)?.let {
                if (it.isNotBlank()) {
                    mBinding.titleText.text = it
                }
            }

            //外部带进来的是否是视频
            if (!isVideoType()) {
                // Hidden when the launch extras mark the task as something other than video.
                videoTypeLayout.hideView()
            }
        }
    }

    /**
     * 是否是视频类型创作。
     */
    private fun isVideoType(): Boolean {
        //外部带进来的是否是视频
        return intent.getIntExtra(AiVideoRouter.GENERATION_TYPE, 1) == 1
    }

    /**
     * Local paths of the picked images. An empty string means the slot has no image yet. Only
     * setSelectImageInfo assigns them.
     */
    private var leftImageUrl = ""
    private var rightImageUrl = ""
    private var soloImageUrl = ""

    /**
     * Each slot's mirror and change buttons are visible only while that slot has an image.
     * Example: only the left image picked shows the two left buttons and hides the other four.
     */
    private fun processImageButtonState() {
        val hasLeftImage = leftImageUrl.isNotEmpty()
        val hasRightImage = rightImageUrl.isNotEmpty()
        val hasSoloImage = soloImageUrl.isNotEmpty()

        mBinding.peopleBinding.apply {
            createMirrorLeftImageIv.showOrGone(hasLeftImage)
            createChangeImageLeftIv.showOrGone(hasLeftImage)
            createMirrorRightImageIv.showOrGone(hasRightImage)
            createChangeImageRightIv.showOrGone(hasRightImage)
            createMirrorSoloImageIv.showOrGone(hasSoloImage)
            createChangeImageSoloIv.showOrGone(hasSoloImage)
        }
    }

    private fun emptyPictureSelectAction() {
    }

    private fun onUnavailable() = Unit

    /**
     * Runs when the picker returns a path. It records the path and places the image into the slot
     * chosen before the picker opened.
     */
    private fun onPictureSelected(path: String) {
        logd("pictureCallback $path", TAG)
        fileUrl = path
        setSelectImageInfo(path)
    }

    /**
     * The index has to be stored before the picker opens, because the result arrives later through
     * onPictureSelected and is routed by this value.
     */
    private fun selectPicture(position: Int = 0) {
        selectImageIndex = position
        pictureUtils.selectPicture(this@DoublePeopleVideoActivity)
    }

    /**
     * In two-photo mode only index 0 fills the left slot, and any other index fills the right. In
     * solo mode the index is ignored. After loading the image, the button state and gesture hint
     * are refreshed so the new slot's hint can show.
     */
    private fun setSelectImageInfo(imagePath: String) {
        mBinding.peopleBinding.apply {
            if (isTwoPicture) {
                if (selectImageIndex == 0) {
                    leftImageUrl = imagePath
                    Glide.with(this@DoublePeopleVideoActivity).load(imagePath).into(this.photoViewLeft)
                    VideoFunctionGa.pic1.logEvent()
                    this.tvSelectDoublePeopleTag1.hideView()
                } else {
                    rightImageUrl = imagePath
                    Glide.with(this@DoublePeopleVideoActivity).load(imagePath).into(this.photoViewRight)
                    VideoFunctionGa.pic2.logEvent()
                    this.tvSelectDoublePeopleTag2.hideView()
                }
            } else {
                soloImageUrl = imagePath
                this.tvSelectSoloTag.hideView()
                Glide.with(this@DoublePeopleVideoActivity).load(imagePath).into(this.photoViewSoloImage)
                VideoFunctionGa.onlypic.logEvent()
            }
            generateButtonEnableState()
            processGestureTips()
        }
    }

    /**
     * 0 is the default when the extra is missing and works as the "no template" value that both
     * callers reject.
     */
    private fun getVideoId(): Int {
        return intent.getIntExtra(AiVideoRouter.TEMPLATE_ID, 0)
    }

    private fun getVideoGaEventKey(): String {
        // "no_set" is used when no analytics key was passed in.
        return intent.getStringExtra(AiVideoRouter.GA_EVENT_KEY) ?: "no_set"
    }

    /**
     * The UI state drives only the loading dialog. Task results and purchase requests arrive
     * through the flows collected in initStateCollect.
     */
    override fun setListener() {
        super.setListener()
        vm.uiState.observe(this, ::onUiStateChanged)
        initStateCollect()

        festivalBagClick()

        homePageInfoBeanCollect()
    }

    private fun festivalBagClick() {
        //节日礼包点击事件
        mBinding.firstPersonAvatar.clickWithTrigger {
            FestivalUiGaEvent.gift.event.logEvent()
            goPurchaseActivity()
        }
    }

    private fun homePageInfoBeanCollect() {
        lifecycleScope.launch {
            HomePageInfoBean.homePageInfoBeanState.collect {
            }
        }
    }

    private fun initStateCollect() {
        // 任务状态收集
        lifecycleScope.launch {
            vm.aiVideoState.collect { aiVideoState -> processState(aiVideoState) }
        }
        // 去购买信息收集
        lifecycleScope.launch {
            // Any emission opens a purchase screen. The emitted value itself is not read.
            vm.goPurchase.collect { goPurchase ->
                goPurchaseActivity()
            }
        }
    }

    /**
     * Reads the stored user info once per call. A VIP user goes to the diamond purchase screen
     * unless diamond is -1, and then nothing opens. A non-VIP user goes to the festival offer when
     * firstPersonAvatar is visible, and to SetMealActivity otherwise. Example: isVip false with
     * the avatar gone opens SetMealActivity.
     */
    private fun goPurchaseActivity() {
        lifecycleScope.launch {
            val userInfo = UserInfoDataStore.getSynUserInfo(applicationContext)
            val isDiamond = userInfo?.isVip == true
            if (isDiamond) {
                // 钻石推购买
                if (userInfo?.diamond != -1) {
                    DiamondPurchaseActivity.start(this@DoublePeopleVideoActivity)
                }
            } else {
                if (mBinding.firstPersonAvatar.visibility == View.VISIBLE) {
                    FestivalPurchaseActivity.onStart(this@DoublePeopleVideoActivity)
                } else {
                    startActivity(Intent(this@DoublePeopleVideoActivity, SetMealActivity::class.java))
                }
            }
        }
    }

    /**
     * Success posts the dialog event matching the generation type and finishes this screen,
     * leaving the dialog to whichever collector handles that event. Failure restores the controls,
     * shows the tip and opens GenerateFailureActivity while this screen stays open underneath. Too
     * few points restores the controls and opens purchase. Every other state only restores the
     * controls.
     */
    private fun processState(aiVideoState: AiVideoState) {
        when (aiVideoState) {
            is AiVideoState.CreateSuccessful -> {
                //生成成功
                if (isVideoType()){
                    MutableFlowEvent.emitEvent(lifecycleScope, ShowGenerateDialogEvent)
                }else{
                    MutableFlowEvent.emitEvent(lifecycleScope, ShowGenerateImageDialogEvent)
                }

                finish()
            }

            is AiVideoState.CreateFailure -> {
                //生成失败，需要跳转到失败界面
                showOrHide(true)
                aiVideoState.tips?.errorToast()
                startActivity(Intent(this, GenerateFailureActivity::class.java))
            }

            is AiVideoState.InsufficientRight -> {
                //点数不足，去购买
                showOrHide(true)
                goPurchaseActivity()
            }

            else -> {
                showOrHide(true)
            }
        }
    }

    private fun onUiStateChanged(uiState: UiState) {
        // The loading dialog shows exactly while the view model reports UiState.Loading.
        toggleLoadingDialog(uiState is UiState.Loading)
    }

    /**
     * false is used while a task runs: it hides the left and right edit buttons and switches the
     * background colour. true restores them. Both paths hide every gesture hint. The solo edit
     * buttons are not changed here.
     */
    private fun showOrHide(isShow: Boolean) {
        mBinding.peopleBinding.apply {
            this.createMirrorLeftImageIv.showOrGone(isShow)
            this.createChangeImageLeftIv.showOrGone(isShow)
            this.createMirrorRightImageIv.showOrGone(isShow)
            this.createChangeImageRightIv.showOrGone(isShow)

            val bg = if (isShow) {
                getColor(R.color.color_paper_white)
            } else {
                getColor(R.color.color_F2F5F9)
            }
            this.cslCreateBackground.setBackgroundColor(bg)

            this.createLeftGesture.hideView()
            this.createRightGesture.hideView()
            this.createSoloGesture.hideView()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the animation started last is stopped, since the field keeps a single reference.
        animationDrawable?.let {
            if (it.isRunning) {
                it.stop()
            }
        }
    }

    /**
     * A tap or a scale marks the gesture hint as seen through the view model and hides all three
     * hints, so it does not come back on later picks. A drag only logs and leaves the hints as
     * they are.
     */
    private fun setGestureListener(photoView: AppPhotoView) {
        photoView.apply {
            setOnPhotoTapListener { view, x, y ->
                logd("setOnPhotoTapListener", TAG)
                vm.saveShowGesture()
                mBinding.peopleBinding.apply {
                    createLeftGesture.hideView()
                    createRightGesture.hideView()
                    createSoloGesture.hideView()
                }
            }
            setOnViewDragListener { dx, dy ->
                if (!isDrag) {
                    isDrag = true
                    VideoFunctionGa.image_operation.logEvent("move")
                }
                logd("setOnViewDragListener", TAG)
            }
            setOnScaleChangeListener { scaleFactor, focusX, focusY ->
                logd("setOnScaleChangeListener", TAG)
                if (!isScale) {
                    isScale = true
                    VideoFunctionGa.image_operation.logEvent("zoom")
                }
                vm.saveShowGesture()
                mBinding.peopleBinding.apply {
                    createLeftGesture.hideView()
                    createRightGesture.hideView()
                    createSoloGesture.hideView()
                }
            }
        }
    }

    private fun startGestureAnimation(imageView: ImageView) {
        // The hint view's background is used as the frame animation. A null background leaves
        // nothing to start.
        animationDrawable = imageView.background as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * secondPersonAvatar acts as the back button, and secondPersonLayout opens the purchase flow.
     */
    private fun initTitleInfo() {
        mBinding.apply {
            // 返回
            secondPersonAvatar.clickWithTrigger {
                finish()
            }

            // title 中的获取会员。
            secondPersonLayout.clickWithTrigger {
                goPurchaseActivity()
            }

            lifecycleScope.launch {
                // Each user info emission recomputes the title's right side. The festival flag
                // comes from the first value of homePageInfoBeanState, and firstOrNull waits until
                // that value arrives.
                UserInfoDataStore.getUserInfoFlow(applicationContext).collect { userInfo ->
                    userInfo?.let {
                        // 非会员不显示带会员标签的。
                        titleEndLayoutShow(it.isVip == true, HomePageInfoBean.homePageInfoBeanState.firstOrNull()?.springFestival == 1)
                    }
                }
            }

            // 页面上的banner
            setBannerInfo()
        }
    }

    /**
     * vip和非会员显示不同的标题右侧布局
     */
    private fun titleEndLayoutShow(isVip: Boolean, isFestival: Boolean) {
        // Exactly one element ends up visible. VIP shows firstPersonLayout. Non-VIP in the
        // festival shows firstPersonAvatar. Any other non-VIP shows secondPersonLayout. The
        // avatar's visibility later picks goPurchaseActivity's route.
        if (isVip) {
            //是vip
            mBinding.firstPersonLayout.showView()
            mBinding.secondPersonLayout.hideView()
            mBinding.firstPersonAvatar.hideView()
        } else {
            //非会员
            mBinding.firstPersonLayout.hideView()
            if (isFestival) {
                mBinding.firstPersonAvatar.showView()
                mBinding.secondPersonLayout.hideView()
            } else {
                mBinding.secondPersonLayout.showView()
                mBinding.firstPersonAvatar.hideView()
            }
        }
    }

    private fun setAiVideoUploadTips() {
        // Picks the upload tip from VIDEO_TYPE. Example: 4 gives the animation tip and 6 the dance
        // tip, while 1, a missing extra, or any other value gives the clear-picture tip.
        val videoType = intent.getIntExtra(AiVideoRouter.VIDEO_TYPE, 0)
        val videoTypeString = when (videoType) {
            1 -> {
                R.string.upload_a_clear_picture
            }

            4 -> {
                R.string.perfect_your_animation_video
            }

            6 -> {
                R.string.upload_dance_or_exercise_vide
            }

            else -> {
                R.string.upload_a_clear_picture
            }
        }

        mBinding.descriptionText.text = getString(videoTypeString)
    }

    private fun initAiVideoUploadTips() {
        lifecycleScope.launch {
            // The tip is set again on every user info emission, though its text depends only on
            // the intent.
            UserInfoDataStore.getUserInfoFlow(applicationContext).collect { userInfo ->
                // 设置提示文本
                setAiVideoUploadTips()
            }
            setAiVideoUploadTips()
        }
    }

    private fun initImageSelect() {
        pictureUtils.init(this)

        val intTemplateId = getVideoId()
        if (intTemplateId == 0) {
            resString(R.string.text_template_id_not_null).errorToast()
            return
        }
        logd("templateId $intTemplateId", TAG)

        mBinding.peopleBinding.apply {
            //生成
            tvGenerate.clickWithTrigger {
                generateAiVideo()
            }

            //选择左边图片
            llSelectDoublePeopleLeft.clickWithTrigger {
                selectPicture(0)
            }

            //替换左图
            createChangeImageLeftIv.clickWithTrigger {
                VideoFunctionGa.image_operation.logEvent("replace")
                selectPicture(0)
            }

            //替换右图
            createChangeImageRightIv.clickWithTrigger {
                VideoFunctionGa.image_operation.logEvent("replace")
                selectPicture(1)
            }

            //选择右边图片
            llSelectDoublePeopleRight.clickWithTrigger {
                selectPicture(1)
            }

            //选择单人图片
            photoViewSoloLayout.clickWithTrigger {
                selectPicture(2)
            }

            //替换单人图片
            createChangeImageSoloIv.clickWithTrigger {
                VideoFunctionGa.image_operation.logEvent("replace")
                selectPicture(2)
            }

            //翻转左图
            createMirrorLeftImageIv.clickWithTrigger {
                VideoFunctionGa.image_operation.logEvent("mirroring")
                mirrorImage(photoViewLeft)
            }

            //翻转右图
            createMirrorRightImageIv.clickWithTrigger {
                VideoFunctionGa.image_operation.logEvent("mirroring")
                mirrorImage(photoViewRight)
            }

            //翻转单人图片
            createMirrorSoloImageIv.clickWithTrigger {
                VideoFunctionGa.image_operation.logEvent("mirroring")
                mirrorImage(photoViewSoloImage)
            }
        }
        initAiVideoUploadTips()
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    private fun setVideoBannerInfo() {
        val player = ExoPlayer.Builder(this@DoublePeopleVideoActivity.applicationContext).build()
        // IMAGE_URL is treated as a video and played through VideoCache's media source factory.
        // With no URL, the thumbnail and player are never set up.
        val url = intent.getStringExtra(AiVideoRouter.IMAGE_URL) ?: return
        if (url.isEmpty()) return
        val thumbnailUrl = intent.getStringExtra(AiVideoRouter.IMAGE_THUMBNAIL) ?: ""
        if (thumbnailUrl.isNotEmpty()) {
            // A loaded thumbnail replaces the error placeholder while the video is still
            // buffering.
            mBinding.thumbnailImage.loadUrl(this@DoublePeopleVideoActivity, thumbnailUrl) { isSuccess ->
                if (isSuccess) {
                    mBinding.backgroundImage.hideView()
                }
            }
        }

        mBinding.apply {
            val playerView = this.videoPlayer
            val mediaSourceFactory = VideoCache.getMediaSourceFactory(url)
            val mediaItem = MediaItem.fromUri(url)
            val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
            player.setMediaSource(mediaSource)
            player.prepare()
            // Starts as soon as it is ready and repeats the single item without end.
            player.playWhenReady = true
            player.repeatMode = Player.REPEAT_MODE_ONE
            playerView.player = player
            // Tying the player to the activity lifecycle pauses it in the background, resumes it
            // on return, and releases it on destroy.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    player.play()
                }

                override fun onPause(owner: LifecycleOwner) {
                    player.pause()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    player.stop()
                    player.release()
                }
            })

            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    logd(playbackState.toString().let { "playbackState $it" }, TAG)
                    when (playbackState) {
                        // Once the first frames can play, the player view is shown and both the
                        // thumbnail and the placeholder are hidden.
                        Player.STATE_READY -> {
                            this@apply.thumbnailImage.hideView()
                            playerView.showView()
                            this@apply.backgroundImage.hideView()
                        }

                        else -> {
                        }
                    }
                }
            })
        }
    }


    private fun setBannerInfo() {
        setVideoBannerInfo()
    }

    /**
     * Flips the view horizontally by changing the sign of scaleX. Example: 1 becomes -1 and -1
     * becomes 1, while 0 also becomes 1. The result is always exactly ±1, so any earlier scaleX
     * size is lost. Only the two-photo composite carries the flip into the upload.
     */
    private fun mirrorImage(imageView: AppPhotoView) {
        //水平翻转图片
        if (imageView.scaleX > 0) {
            imageView.scaleX = -1f
        } else {
            imageView.scaleX = 1f
        }
    }
}

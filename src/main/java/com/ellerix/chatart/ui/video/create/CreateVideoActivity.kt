/*
 * Runs a screen that collects a prompt, one or two reference images, a quality and a duration,
 * then asks CreateVideoViewModel to generate a video from them. At start, initView reads intent
 * extras (user input params, a VideoPromptBean, plain image paths) into fields and into the view
 * model's path list, and setListener wires the collectors and click handlers. The view model's
 * path list is the shared state: picks, removals and intent extras change it, the imagePathsFlow
 * collector lays out the thumbnails again, and generateButtonEnableState reads it together with
 * the prompt text. mQuality and mDuration are snapped to the selected model's lists, and the cost
 * label is recomputed from them whenever either changes. Generating hides the keyboard, moves to
 * the IO dispatcher, prepares the image files and calls createVideoImages.
 */
package com.ellerix.chatart.ui.video.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityCreateVideoBinding
import com.ellerix.chatart.entity.ga.UserGenerateVideoGa
import com.ellerix.chatart.entity.ga.VideoFunctionGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.DrawRecord
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showOrInvisible
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.preview.ImagePreviewActivity
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.create.bean.VideoPromptBean
import com.ellerix.chatart.ui.video.create.select.ImageSelectActivity
import com.ellerix.chatart.ui.video.dialog.DurationDialog
import com.ellerix.chatart.ui.video.dialog.ResolutionDialog
import com.ellerix.chatart.ui.video.dialog.VideoModelDialog
import com.ellerix.chatart.ui.video.ui.AppPhotoView
import com.ellerix.chatart.ui.video.ui.ToggleSwitchView
import com.ellerix.chatart.utils.PictureSelectUtils
import com.ellerix.core.base.BindingActivity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.toEditable
import com.ellerix.core.utils.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import smb.kang.base.ui.KeyboardHelper
import smb.kang.base.ui.KeyboardVisibilityListener
import java.io.File

/**
 * Keeps the form state in plain fields, while the list of chosen image paths lives in the view
 * model (currentPaths, imagePathsFlow).
 */
class CreateVideoActivity : BindingActivity<ActivityCreateVideoBinding>() {
    private val TAG: String = "CreateVideoActivity"
    private val vm by viewModels<CreateVideoViewModel>()

    /**
     * Decides which of imageEdtText and textEdtText the TextWatcher updates and which title
     * setTitle shows. initData may set it from the intent, but initTopFunctionInfo runs later in
     * initView and sets it back to true.
     */
    private var isImageToVideo: Boolean = true

    /**
     * True while the toggle selects two images. It decides which slot setSelectImageInfo fills and
     * whether createImageToVideo sends two files.
     */
    private var isTwoPicture = false

    /**
     * Copies of the prompt text, one for each mode. The TextWatcher keeps them current, and
     * initTopFunctionInfo writes the one for the current mode back into inputEdit.
     */
    private var imageEdtText = ""
    private var textEdtText = ""

    /**
     * Hold a slot's local file path once loadImageWithCoroutine reports it. Only whether they are
     * empty is read, in processImageButtonState, to show that slot's buttons.
     */
    private var leftImageUrl = ""
    private var rightImageUrl = ""
    private var soloImageUrl = ""

    /**
     * Quality code sent with the request and used for the cost. qualitySelectHandle replaces it
     * with the model's first quality when the model does not list it.
     */
    private var mQuality: String = "360p"

    /**
     * Duration code sent with the request and used for the cost. durationSelectHandle snaps it to
     * the model's list in the same way.
     */
    private var mDuration: Int = 5

    /**
     * Fallback task type. isImageToVideo overwrites it with the params' taskType when there is one
     * and passes it to AiVideoRouter.isUserImageToVideo.
     */
    private var mTaskType: Int = 5
    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    val imageSelectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            logd("videoSelectLauncher", TAG)
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result or a missing KEY_IMAGE_PATHS extra leaves the list unchanged.
                // Returned paths are appended, and KEY_IS_LOCAL is only logged.
                result.data?.getStringArrayExtra("KEY_IMAGE_PATHS")?.let { paths ->
                    val isLocal =
                        result.data?.getBooleanExtra("KEY_IS_LOCAL", false)

                    logd("videoSelectLauncher $paths $isLocal", TAG)
                    vm.addImagePaths(paths.toList())
                }
            }
        }

    companion object {

        /**
         * Opens the screen with optional params under USER_INPUT_PARAMS. userInputParamsInit reads
         * them back through the userInputParams getter.
         */
        fun start(activity: Context, userInputParams: DrawRecord.UserInputParams? = null) {
            val intent = Intent(activity, CreateVideoActivity::class.java)
            intent.putExtra(AiVideoRouter.USER_INPUT_PARAMS, userInputParams)
            activity.startActivity(intent)
        }

        /**
         * Passes the paths as a string array, which userImagePathsInit appends to the view model's
         * list.
         */
        fun startImages(context: Context, images: List<String>) {
            val intent = Intent(context, CreateVideoActivity::class.java)
            intent.putExtra(AiVideoRouter.IMAGE_PATHS, images.toTypedArray())
            context.startActivity(intent)
        }

        /**
         * The bean is read back by getVideoPrompt and applied in videoPromptInit.
         */
        fun startVideoPrompt(activity: Context, videoPrompt: VideoPromptBean) {
            val intent = Intent(activity, CreateVideoActivity::class.java)
            intent.putExtra(AiVideoRouter.VIDEO_PROMPT, videoPrompt)
            activity.startActivity(intent)
        }
    }


    override fun getLayoutID(): Int = R.layout.activity_create_video

    override val enableTitleBar = false

    override fun getNavigationBarColor() = R.color.c_101010

    /**
     * The action layout and the footer both lead to goPurchase, which picks the purchase screen
     * from the user's VIP state.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.topLayout)
        mBinding.actionLayout.clickWithTrigger {
            goPurchase()
        }

        mBinding.footerLayout.clickWithTrigger {
            goPurchase()
        }
    }

    /**
     * Only logs the command-library analytics event that matches the current mode.
     */
    private fun showPromptDialog() {
        if (isImageToVideo) {
            UserGenerateVideoGa.image_command_library.logEvent()
        } else {
            UserGenerateVideoGa.txt_command_library.logEvent()
        }
    }

    /**
     * initData has to run before initTopFunctionInfo, because initTopFunctionInfo copies
     * imageEdtText into the input field. initImageSelect calls pictureUtils.init before any picker
     * can be opened.
     */
    override fun initView() {
        super.initView()

        vm.getDisplayAssets()
        initData()
        initTitleInfo()
        initImageSelect()
        initGestureTips()
        initImageNumInfo()
        setOnApplyWindowInsetsListener(mBinding.settingsLayout)
        initTopFunctionInfo()

        inspirationCompose()

        maskCompose()
    }

    /**
     * isKeyboardShown is updated from KeyboardHelper. pickPhoto and selectPicture read it, so a
     * tap made while the keyboard is open only closes the keyboard.
     */
    override fun setListener() {
        super.setListener()
        this.isDispatchTouchEvent = false

        keyboardHelper = KeyboardHelper(this)
        keyboardHelper?.setKeyboardVisibilityListener(object : KeyboardVisibilityListener {
            override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
                // 键盘显示或隐藏的回调
                // isVisible: true 表示键盘显示，false 表示键盘隐藏
                isKeyboardShown = isVisible
            }
        })

        // The loading dialog is shown only while uiState is Loading and is hidden for any other
        // state.
        vm.uiState.observe(this) { state ->
            toggleLoadingDialog(state is UiState.Loading)
        }

        modelLayoutClick()
        selectModelValueFlowCollect()
        goPurchaseCollect()

        img1CloseIvClick()
        img2CloseIvClick()
        imagePathsFlowCollect()
        inspirationBeanFlowCollect()

        firstImageRvClick()
        secondImageRvClick()

        bottomInputLayoutClick()

    }



    /**
     * Collected in lifecycleScope without repeatOnLifecycle, so it keeps running until the
     * activity is destroyed, including while the activity is stopped.
     */
    private fun imagePathsFlowCollect() {
        lifecycleScope.launch {
            vm.imagePathsFlow.collect { imagePaths ->
                // 根据图片路径列表更新 UI 显示
                imagePathsLayoutAdjust(imagePaths)
            }
        }
    }

    /**
     * Opens the full-screen preview of every current path, starting at the first one. Does nothing
     * when there are no paths.
     */
    private fun firstImageRvClick() {
        mBinding.coverImage.clickWithTrigger {
            if (vm.currentPaths.isEmpty()) {
                return@clickWithTrigger
            }

            val images: MutableList<PreViewImage> = arrayListOf()
            vm.currentPaths.forEach { images.add(PreViewImage(it)) }
            ImagePreviewActivity.startImgBigActivity(
                images,
                0
            )
        }
    }

    /**
     * Same preview list as the cover image, but opened at the second entry.
     */
    private fun secondImageRvClick() {
        mBinding.previewImage.clickWithTrigger {
            if (vm.currentPaths.isEmpty()) {
                return@clickWithTrigger
            }

            val images: MutableList<PreViewImage> = arrayListOf()
            vm.currentPaths.forEach { images.add(PreViewImage(it)) }
            ImagePreviewActivity.startImgBigActivity(
                images,
                1
            )
        }
    }

    /**
     * Each inspiration value is only logged here.
     */
    private fun inspirationBeanFlowCollect() {
        lifecycleScope.launch {
            vm.inspirationBeanFlow.collect { inspiration ->
                logd(inspiration.toString(), TAG)
            }
        }
    }

    /**
     * One-shot flags, shared by both photo views, so the move and zoom analytics events fire at
     * most once per activity instance.
     */
    private var isDrag = false
    private var isScale = false


    /**
     * highlightRect is collected as Compose state, so GuideMask recomposes whenever the view model
     * publishes a new rectangle.
     */
    private fun maskCompose() {
        mBinding.composeTop.setContent {
            val rect by vm.highlightRect.collectAsState()
            GuideMask(rect)
        }
    }

    private var keyboardHelper: KeyboardHelper? = null
    /**
     * Mirrors the keyboard visibility reported by KeyboardHelper and starts as false.
     */
    private var isKeyboardShown = false

    /**
     * The handler is empty. Touches inside promptLayout are also exempt from the focus clearing in
     * dispatchTouchEvent.
     */
    private fun bottomInputLayoutClick() {
        mBinding.promptLayout.clickWithTrigger {

        }
    }

    /**
     * Only the hint animation that startGestureAnimation started last is tracked, so only that one
     * is stopped here.
     */
    override fun onDestroy() {
        super.onDestroy()

        animationDrawable?.let {
            if (it.isRunning) {
                animationDrawable?.stop()
            }
        }
    }

    /**
     * A click on infoText closes the screen.
     */
    private fun initTitleInfo() {
        mBinding.infoText.clickWithTrigger {
            finish()
        }
        lifecycleScope.launch {
            UserInfoDataStore.getUserInfoFlow(applicationContext).collect { }
        }
    }

    /**
     * Null entries and null or empty URLs are dropped. For example, [a, null, ""] adds only [a],
     * and an empty list adds nothing.
     */
    private fun initRawImageUrl() {
        val userInputParams = userInputParams

        userInputParams?.rawImageUrls?.let { rawList ->
            if (rawList.isEmpty()) return@let

            vm.addImagePaths(rawList.map { it?.url ?: "" }.filter { it.isNotEmpty() })
        }
    }

    /**
     * IntentCompat.getParcelableExtra hides the API-level difference in the typed lookup. It
     * returns null when the extra is absent.
     */
    private fun getVideoPrompt(): VideoPromptBean? {
        val videoPrompt = IntentCompat.getParcelableExtra(
            intent,
            AiVideoRouter.VIDEO_PROMPT,
            VideoPromptBean::class.java
        )

        logd("getVideoPrompt $videoPrompt")

        return videoPrompt
    }

    /**
     * post waits until frameContainer has been laid out, so its height is real. A height of 0
     * means it has not been measured yet, and then the slots are left unchanged.
     */
    private fun imageToVideoLayoutHeightReset() {
        mBinding.frameContainer.post {
            val imageGenerateLayoutHeight = mBinding.frameContainer.height

            if (imageGenerateLayoutHeight > 0) {

                // 动态设置 layoutParams 高度
                mBinding.overlayContainer1.layoutParams.apply {
                    height = imageGenerateLayoutHeight
                }.also {
                    // Assigning layoutParams again makes the view request a new layout. Changing
                    // the height field alone would not.
                    mBinding.overlayContainer1.layoutParams = it
                }
                mBinding.overlayContainer2.layoutParams.apply {
                    height = imageGenerateLayoutHeight
                }.also {
                    mBinding.overlayContainer2.layoutParams = it
                }


            }

        }
    }

    /**
     * 图片选择相关
     */
    private var selectImageIndex = 0

    /**
     * The picker is created lazily because it needs this activity, and init(this) is called in
     * initImageSelect before any pick. The first callback handles one picked path and the fourth
     * handles a list of paths; as the picker hands every result to the list callback when there is
     * one, each path goes into the slot that was picked for, as the first callback does.
     */
    private val pictureUtils: PictureSelectUtils by lazy {
        PictureSelectUtils(
            {
                logd("pictureCallback $it", TAG)
                // Single-path result from the picker, routed to the slot stored by selectPicture.
                setSelectImageInfo(it, selectImageIndex)
            },
            {

            },
            {

            },
            {
                it.forEach { path -> setSelectImageInfo(path, selectImageIndex) }
                logd("pictureCallbackList ${it.size}", TAG)
            },
            {

            }
        )
    }

    /**
     * Null or empty paths are ignored. The path takes the slot's place in the view model's list,
     * which the generate button and the upload read. A remote URL is first downloaded to a local
     * file, and the slot field is set to that local path when the download finishes.
     */
    private fun setSelectImageInfo(path: String?, selectImageIndex: Int) {
        path?.let {
            if (it.isEmpty()) return@let

            if (!isTwoPicture) { // 单图
                // In single mode the whole list is replaced by this one path, so any second image
                // is dropped.
                vm.replaceImagePaths(listOf(it))
                // The callback runs once a local path is known, so the generate button is
                // evaluated again at that point.
                loadImageWithCoroutine(it, mBinding.coverRoundImage) {path ->
                    soloImageUrl = path
                    generateButtonEnableState()
                }
                mBinding.hintText.hideView()
                VideoFunctionGa.onlypic.logEvent()

            } else { // 双图
                if (selectImageIndex == 0) {
                    // Slot 0 replaces the first entry and keeps the rest. For example, [a, b] with
                    // c gives [c, b], and [] with c gives [c].
                    vm.replaceImagePaths(listOf(it) + vm.currentPaths.drop(1))
                    loadImageWithCoroutine(it, mBinding.photoView1) { path ->
                        leftImageUrl = path
                        generateButtonEnableState()
                    }
                    VideoFunctionGa.pic1.logEvent()
                    mBinding.labelText.hideView()
                } else {
                    // Any index other than 0, including 2, lands here. It keeps at most the first
                    // entry and appends the new path. For example, [a, b] with c gives [a, c], and
                    // [] with c gives [c], so the path becomes the first entry.
                    vm.replaceImagePaths(vm.currentPaths.take(1) + it)
                    loadImageWithCoroutine(it, mBinding.photoView2) { path ->
                        rightImageUrl = path
                        generateButtonEnableState()
                    }
                    VideoFunctionGa.pic2.logEvent()
                    mBinding.subtitleText.hideView()
                }
            }

            // Runs after every non-empty pick, in both modes.
            processGestureTips()
        }
    }

    /**
     * When vm.isShowGesture() returns true, both hints are hidden. Otherwise, in two-image mode,
     * only the hint over the slot just picked is shown and animated, and single mode changes
     * nothing.
     */
    private fun processGestureTips() {
        if (vm.isShowGesture()) {
            mBinding.badgeImage.hideView()
            mBinding.editImage.hideView()
            return
        }

        if (isTwoPicture) {
            if (selectImageIndex == 0) {
                mBinding.badgeImage.showView()

                startGestureAnimation(mBinding.badgeImage)
            } else if (selectImageIndex == 1) {
                mBinding.editImage.showView()

                startGestureAnimation(mBinding.editImage)
            }
        }
    }

    /**
     * Each slot's mirror and replace buttons appear only once that slot's local path is set. The
     * left slot uses thumb and play, the right slot uses mute and share, and the single slot uses
     * more.
     */
    private fun processImageButtonState() {
        mBinding.thumbImage.showOrGone(leftImageUrl.isNotEmpty())
        mBinding.playImage.showOrGone(leftImageUrl.isNotEmpty())

        mBinding.muteImage.showOrGone(rightImageUrl.isNotEmpty())
        mBinding.shareImage.showOrGone(rightImageUrl.isNotEmpty())

        mBinding.moreImage.showOrGone(soloImageUrl.isNotEmpty())
    }

    /**
     * The pick count is what is left of two. For example, one current path allows 1 more pick.
     */
    private fun pickPhoto() {
        if (isKeyboardShown) {
            KeyboardUtils.hideKeyboard(this)
            return
        }

        pictureUtils.pickAlbum(pickCount = 2 - vm.currentPaths.size)
    }

    /**
     * The index is stored before the picker opens because the picker callbacks read
     * selectImageIndex to know which slot to fill.
     */
    private fun selectPicture(index: Int = 0) {
        if (isKeyboardShown) {
            KeyboardUtils.hideKeyboard(this)
            return
        }

        selectImageIndex = index

        pictureUtils.selectPicture(this)

        UserGenerateVideoGa.image_upload.logEvent()
    }

    private fun initImageSelect() {
        pictureUtils.init(this)

        // Slot 0 is the left image in two-image mode. In single mode setSelectImageInfo ignores
        // the index.
        mBinding.cameraLayout.clickWithTrigger {
            selectPicture(0)
        }

        // Opens the in-app image selector only while fewer than two paths are held.
        mBinding.addIcon.clickWithTrigger {
            if (vm.currentPaths.size >= 2) {
                return@clickWithTrigger
            }
            onLaunchImageSelect()
        }

        //左图区域
        mBinding.playImage.clickWithTrigger {
            VideoFunctionGa.image_operation.logEvent("replace")
            selectPicture(0)
        }

        //右图区域
        mBinding.shareImage.clickWithTrigger {
            VideoFunctionGa.image_operation.logEvent("replace")
            selectPicture(1)
        }
        // The mirror buttons flip the displayed view only. The path list and the uploaded files
        // are unchanged.
        mBinding.thumbImage.clickWithTrigger {
            VideoFunctionGa.image_operation.logEvent("mirroring")

            mirrorImage(mBinding.photoView1)
        }

        mBinding.muteImage.clickWithTrigger {
            VideoFunctionGa.image_operation.logEvent("mirroring")

            mirrorImage(mBinding.photoView2)
        }
        // mediaLayout targets slot 1. sceneFrame and moreImage target slot 2, which
        // setSelectImageInfo treats as the right slot if two-image mode is on.
        mBinding.mediaLayout.clickWithTrigger { selectPicture(1) }
        mBinding.sceneFrame.clickWithTrigger { selectPicture(2) }
        mBinding.moreImage.clickWithTrigger {
            VideoFunctionGa.image_operation.logEvent("replace")
            selectPicture(2)
        }

        mBinding.actionText.clickWithTrigger(1200) {

            logd("Generate video clicked", TAG)
            generateAiVideo()
        }

        mBinding.sizeLabel.clickWithTrigger {
            showResolutionDialog()
        }
        mBinding.aspectLabel.clickWithTrigger {
            showDurationDialog()
        }

        // setCostPoint runs once here so the footer shows a cost before the user changes anything.
        initPromptInfo()
        setCostPoint()

        initShowGenerateDialogCollect()
        initToggleSwitchView()

    }

    /**
     * Keeps growing with each click; the modulo below keeps it in range. For example, with three
     * prompts, clicks use indices 0, 1, 2, 0.
     */
    private var promptIndex = 0

    /**
     * Applies the next preset in order: duration and quality (each snapped to the current model),
     * text, cost, model, then images. Saving the model feeds the flow collected in
     * selectModelValueFlowCollect.
     */
    private fun initPromptInfo() {
        mBinding.infoIcon.clickWithTrigger {
            val info = HomeStyleInfoBean.getInfo() ?: return@clickWithTrigger
            if (info.promptList.isEmpty()) return@clickWithTrigger

            val prompt = info.promptList[promptIndex % info.promptList.size]

            logd("prompt $prompt")

            promptIndex++

            //时长
            mDuration = prompt.duration
            durationSelectHandle()

            //清晰度
            mQuality = prompt.quality
            qualitySelectHandle()

            //编辑框文字
            mBinding.inputEdit.text = prompt.prompt.toEditable()

            //选择模型
            val modelIndex =
                info.modelConfig.list.indexOfFirst { model -> model.value == prompt.modelCode }
            // The model index only decides whether the preset's model code is saved. A code not
            // found in modelConfig leaves the current model as it is.
            setCostPoint()
            //选择模型
            if (modelIndex != -1) {
                HomeStyleInfoBean.VideoModel.saveModelValue(prompt.modelCode)
            }

            //图片
            if (prompt.refImgUrls.size == 1) {
                mBinding.toggleSwitch.setChecked(false)
                setSelectImageInfo(prompt.refImgUrls.first(), 0)
            } else if (prompt.refImgUrls.isNotEmpty()) {
                mBinding.toggleSwitch.setChecked(true)
                setSelectImageInfo(prompt.refImgUrls.first(), 0)
                setSelectImageInfo(prompt.refImgUrls.last(), 1)
            }

        }
    }

    /**
     * The dialog opens with the current duration preselected. The picked value is stored, snapped
     * to the model and priced.
     */
    private fun showDurationDialog() {
        DurationDialog.show(supportFragmentManager, mDuration) { _, duration ->
            //刷新时长
            lifecycleScope.launch {

                mDuration = duration

                durationSelectHandle()
                setCostPoint()
            }
        }
    }

    /**
     * The cost comes from HomeStyleInfoBean.PointRule for the current quality and duration and is
     * shown as plain text in footerText.
     */
    private fun setCostPoint() {
        val costPoint = HomeStyleInfoBean.PointRule.getCostPoint(mQuality, mDuration)

        mBinding.footerText.text = costPoint.toString()
    }

    /**
     * Same flow as the duration dialog: store the chosen resolution, snap it to the model, then
     * reprice.
     */
    private fun showResolutionDialog() {
        ResolutionDialog.show(supportFragmentManager, mQuality) { resolution, _ ->
            lifecycleScope.launch {

                mQuality = resolution

                qualitySelectHandle()
                setCostPoint()
            }
        }
    }

    /**
     * The hint animation most recently started, kept so onDestroy can stop it.
     */
    private var animationDrawable: AnimationDrawable? = null

    private fun startGestureAnimation(imageView: ImageView) {
        // The safe-typed cast means a null background gives null and nothing starts. Any
        // background that is not an AnimationDrawable throws ClassCastException.
        animationDrawable = imageView.background as AnimationDrawable?
        animationDrawable?.start()
    }

    /**
     * A tap or a scale marks the gesture hint as seen through vm.saveShowGesture and hides both
     * hints. A drag only logs and sends the one-shot move event.
     */
    private fun setGestureListener(photoView: AppPhotoView) {
        photoView.setOnPhotoTapListener { _, _, _ ->
            logd("setOnPhotoTapListener", TAG)
            vm.saveShowGesture()
            mBinding.badgeImage.hideView()
            mBinding.editImage.hideView()
        }

        photoView.setOnViewDragListener { _, _ ->
            if (!isDrag) {
                isDrag = true
                VideoFunctionGa.image_operation.logEvent("move")
            }
            logd("setOnViewDragListener", TAG)
        }

        photoView.setOnScaleChangeListener { _, _, _ ->
            logd("setOnScaleChangeListener", TAG)
            if (!isScale) {
                isScale = true
                VideoFunctionGa.image_operation.logEvent("zoom")
            }
            vm.saveShowGesture()
            mBinding.badgeImage.hideView()
            mBinding.editImage.hideView()
        }
    }

    /**
     * Toggles a horizontal flip by the sign of scaleX. For example, 1 becomes -1, and -1 becomes 1
     * again.
     */
    private fun mirrorImage(imageView: ImageView) {
        if (imageView.scaleX > 0) {
            imageView.scaleX = -1f
        } else {
            imageView.scaleX = 1f
        }
    }

    /**
     * Collects only while the activity is at least STARTED, and stops and restarts with the
     * lifecycle. Each value is ignored.
     */
    private fun initShowGenerateDialogCollect() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.inspirationBeanFlow.collect { }
            }
        }
    }

    /**
     * The screen starts in single mode with slot index 2, the second overlay hidden and the
     * single-image frame shown.
     */
    private fun initImageNumInfo() {
        selectImageIndex = 2
        isTwoPicture = false
        mBinding.overlayContainer2.hideView()
        mBinding.sceneFrame.showView()
        mBinding.hintText.text = resString(R.string.sumup_text)
    }

    /**
     * Both photo views get the same listeners and the same edge and vertical handoff settings.
     */
    private fun initGestureTips() {
        setGestureListener(mBinding.photoView1)
        setGestureListener(mBinding.photoView2)

        mBinding.photoView1.attacher.setAllowParentInterceptOnEdge(true)
        mBinding.photoView2.attacher.setAllowParentInterceptOnEdge(true)

        mBinding.photoView1.setVerticalOutOfBoundsHandoffEnabled(true)
        mBinding.photoView2.setVerticalOutOfBoundsHandoffEnabled(true)
    }

    /**
     * Forces image-to-video mode. The style Compose view is hidden because it is shown only for
     * text-to-video.
     */
    private fun initTopFunctionInfo() {
        isImageToVideo = true
        setTitle(isImageToVideo)
        mBinding.tipLayout.showOrInvisible(true)
        mBinding.frameContainer.showOrInvisible(true)

        setTextVideoComposeView(!isImageToVideo)
        if (isImageToVideo) {
            mBinding.inputEdit.text = imageEdtText.toEditable()
        } else {
            mBinding.inputEdit.text = textEdtText.toEditable()
        }

        generateButtonEnableState()

    }

    /**
     * Returns with no change when there is no model or its duration list is null or empty.
     * Otherwise it keeps mDuration if the list has it, or else writes back the first code. For
     * example, 10 with codes [5, 8] becomes 5.
     */
    private fun durationSelectHandle() {
        val videoModel = HomeStyleInfoBean.VideoModel.getModel() ?: return
        val durations = videoModel.durationList

        if (durations.isNullOrEmpty()) {
            return
        }

        val modelValue = durations.find {
            it.code == mDuration
        } ?: durations.first().also {
            mDuration = it.code
        }

        // The label shows the entry's display name, not its code.
        mBinding.aspectLabel.text = modelValue.name
    }

    /**
     * Same snapping as durationSelectHandle, for quality. For example, "1080p" against codes
     * ["360p", "720p"] becomes "360p".
     */
    private fun qualitySelectHandle() {
        val videoModel = HomeStyleInfoBean.VideoModel.getModel() ?: return
        val qualities = videoModel.qualityList

        if (qualities.isNullOrEmpty()) {
            return
        }

        val modelValue = qualities.find {
            it.code == mQuality
        } ?: qualities.first().also {
            mQuality = it.code
        }

        // 处理选中的质量值
        mBinding.sizeLabel.text = modelValue.name
    }

    private fun setTitle(isImageToVideo: Boolean) {
        if (isImageToVideo) {
            mBinding.titleText.text = resString(R.string.image_to_video_title)

        } else {
            mBinding.titleText.text = resString(R.string.text_to_video)
        }
    }

    /**
     * Checking the switch enters two-image mode, and unchecking it enters single mode. Either way
     * the generate button is evaluated again.
     */
    private fun initToggleSwitchView() {
        mBinding.toggleSwitch.setOnCheckedChangeListener(object : ToggleSwitchView.OnCheckedChangeListener {
            override fun onCheckedChanged(view: ToggleSwitchView, isChecked: Boolean) {
                if (isChecked) selectTwoPicture() else selectSoloPicture()
                if (isChecked) UserGenerateVideoGa.image_num2.logEvent() else UserGenerateVideoGa.image_num1.logEvent()
                generateButtonEnableState()
            }
        })

        val isDiyKiss = intent.getBooleanExtra("isDiyKiss", false)
        logd("isDiyKiss $isDiyKiss", TAG)
        // With the isDiyKiss extra, the switch is turned on after a 200 ms delay inside
        // lifecycleScope.
        if (isDiyKiss) {
            lifecycleScope.launch {
                delay(200L)
                mBinding.toggleSwitch.setChecked(true)
            }
        }
    }

    /**
     * 设置可绘制范围
     */
    private fun setOnApplyWindowInsetsListener(layout: View) {
        // While the IME is visible, the bottom padding is the IME inset minus the system-bar
        // inset, for example 900 - 48 = 852. Otherwise it is 0, and the top padding is always 0.
        ViewCompat.setOnApplyWindowInsetsListener(layout) { v, insets ->
            val typeMask = WindowInsetsCompat.Type.systemBars()
            val systemBarInsets = insets.getInsets(typeMask)
            val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // 检查键盘是否可见
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val bottomPadding = if (isKeyboardVisible) keyboardInsets.bottom - systemBarInsets.bottom else 0

            // 设置布局的 padding
            v.setPadding(systemBarInsets.left, 0, systemBarInsets.right, bottomPadding)

            // The insets are returned unchanged rather than consumed.
            insets
        }
    }

    /**
     * Also refreshes the per-slot buttons. A disabled button is dimmed to half opacity.
     */
    private fun generateButtonEnableState() {
        val checkGenerateButton = checkGenerateButton()

        processImageButtonState()

        mBinding.actionText.isEnabled = checkGenerateButton
        if (checkGenerateButton) {
            mBinding.actionText.alpha = 1f
        } else {
            mBinding.actionText.alpha = 0.5f
        }
    }

    /**
     * True only when inputEdit has text and at least one image path is held.
     */
    private fun checkGenerateButton(): Boolean {
        return if (mBinding.inputEdit.text.isNullOrEmpty()) false else vm.currentPaths.isNotEmpty()
    }

    /**
     * The keyboard is hidden on the main thread, and the image preparation and request then run on
     * the IO dispatcher.
     */
    private fun generateAiVideo() {
        lifecycleScope.launch {


            KeyboardUtils.hideKeyboard(this@CreateVideoActivity)

            withContext(Dispatchers.IO){
                createImageToVideo()
            }
        }
    }

    private fun createTextToVideo() {
        val prompt = mBinding.inputEdit.text.toString()

        // An empty prompt sends nothing.
        if (prompt.isEmpty()) return
        vm.createTextToVideo(prompt, mQuality, mDuration, "createTextToVideo")
    }

    /**
     * Runs on IO, so dialog changes are wrapped in Dispatchers.Main. Every early return hides the
     * loading dialog it showed.
     */
    private suspend fun createImageToVideo() {
        withContext(Dispatchers.Main) {
            toggleLoadingDialog(true)
        }

        val prompt = mBinding.inputEdit.text.toString()

        if (prompt.isEmpty() || vm.currentPaths.isEmpty()) {
            withContext(Dispatchers.Main) {
                toggleLoadingDialog(false)
            }
            return
        }

        // A null result from vm.imageFilesUpload stops the request before anything is sent.
        val firstImageFile = vm.imageFilesUpload()
        if (firstImageFile == null) {
            withContext(Dispatchers.Main) {
                toggleLoadingDialog(false)
            }

            return
        }

        val uploadImageLists = vm.toImageFiles(vm.currentPaths)

        logd("createImageToVideo $uploadImageLists", TAG)

        val uploadImages = arrayListOf<File>()

        if (isTwoPicture && uploadImageLists.size >= 2) {
            // Two-image mode sends the first two current paths. With fewer, the first image is
            // sent alone.
            uploadImages.add(File(uploadImageLists.first()))
            uploadImages.add(File(uploadImageLists[1]))
        } else {
            // Single mode, or two-image mode with fewer than two paths, sends only the file from
            // imageFilesUpload.
            uploadImages.add(firstImageFile)
        }

        vm.createVideoImages(
            prompt,
            mQuality,
            mDuration,
            firstImageFile,
            uploadImages,
            "generateAiVideo"
        )
    }

    /**
     * Saving the chosen model runs in the dialog's lifecycleScope. The screen reacts through
     * selectModelValueFlowCollect.
     */
    private fun modelLayoutClick() {
        mBinding.optionLayout.clickWithTrigger {
            val modelDialog = VideoModelDialog()
            modelDialog.itemClick = { item ->
                modelDialog.lifecycleScope.launch {
                    HomeStyleInfoBean.VideoModel.saveModelValue(item.value)
                }
            }

            modelDialog.show(supportFragmentManager, "VideoModelDialog")
        }
    }

    private fun selectModelValueFlowCollect() {
        lifecycleScope.launch {
            // Each emission re-snaps quality, then duration, then reprices, so the cost uses the
            // snapped values.
            HomeStyleInfoBean.VideoModel.getSelectModelValueFlow().collect {
                qualitySelectHandle()
                durationSelectHandle()
                setCostPoint()
            }
        }
    }

    /**
     * Sets every slot button to the same visibility and always hides both gesture hints.
     */
    private fun showOrHide(show: Boolean) {
        mBinding.thumbImage.showOrGone(show)
        mBinding.playImage.showOrGone(show)

        mBinding.muteImage.showOrGone(show)
        mBinding.shareImage.showOrGone(show)

        mBinding.arrowIcon.showOrGone(show)
        mBinding.removeIcon.showOrGone(show)
        mBinding.sectionIcon.showOrGone(show)

        mBinding.badgeImage.hideView()
        mBinding.editImage.hideView()
    }

    /**
     * Each goPurchase event from the view model opens the same flow as the header and footer.
     */
    private fun goPurchaseCollect() {
        lifecycleScope.launch {
            vm.goPurchase.collect {
                goPurchase()
            }
        }
    }

    /**
     * Opens the plan screen directly, without the VIP check that goPurchase makes.
     */
    private fun goPurchaseActivity() {
        val goPurchaseIntent =
            Intent(this@CreateVideoActivity, SetMealActivity::class.java)
        startActivity(goPurchaseIntent)
    }

    /**
     * A VIP user whose diamond value is -1 gets nothing, and any other VIP user gets the diamond
     * purchase screen. A non-VIP user, or missing user info, gets the plan screen.
     */
    private fun goPurchase() {
        lifecycleScope.launch {
            val userInfoProto = UserInfoDataStore.getSynUserInfo(this@CreateVideoActivity)
            if (userInfoProto?.isVip == true) {
                if (userInfoProto.diamond == -1) {
                    return@launch
                }

                DiamondPurchaseActivity.start(this@CreateVideoActivity)
            } else {
                val goPurchaseIntent =
                    Intent(this@CreateVideoActivity, SetMealActivity::class.java)
                startActivity(goPurchaseIntent)
            }
        }
    }

    /**
     * Removes the first path. The layout follows through the imagePathsFlow collector.
     */
    private fun img1CloseIvClick() {
        mBinding.closeImage.clickWithTrigger {
            vm.removeImagePathAt(0)
        }
    }

    /**
     * Removes the second path, with the same imagePathsFlow update.
     */
    private fun img2CloseIvClick() {
        mBinding.styleRoundImage.clickWithTrigger {
            vm.removeImagePathAt(1)
        }
    }

    /**
     * With 0 paths, the add icon and bottom layout show. With 1, the add icon and section show.
     * With 2, the add icon hides and the bottom layout and progress container show.
     */
    private fun imagePathsLayoutAdjust(imagePaths: List<String>) {


        mBinding.addIcon.showOrGone(imagePaths.size < 2)
        mBinding.bottomLayout.showOrGone(imagePaths.size != 1)
        mBinding.sectionLayout.showOrGone(imagePaths.isNotEmpty())

        mBinding.progressContainer.showOrGone(imagePaths.size >= 2)
        mBinding.bottomFrame.showOrGone(imagePaths.isNotEmpty())

        // The first path goes into coverImage and the second into previewImage. Neither view is
        // cleared when the list shrinks.
        if (imagePaths.isNotEmpty()) {
            Glide.with(this@CreateVideoActivity)
                .load(imagePaths.first())
                .into(mBinding.coverImage)
        }

        if (imagePaths.size >= 2) {
            Glide.with(this@CreateVideoActivity)
                .load(imagePaths[1])
                .into(mBinding.previewImage)
        }
    }

    /**
     * The Compose content is set only when the view is shown. Hiding only hides the frame.
     */
    private fun setTextVideoComposeView(show: Boolean) {
        if (!show) {
            mBinding.styleFrame.hideView()
            return
        }

        mBinding.styleFrame.showView()

        // 添加 ComposeView 到布局中
        mBinding.styleCompose.setContent {
            // Compose UI 代码
            TextVideoTips()
        }
    }

    /**
     * Two gradient-styled lines from string resources, sharing one text style.
     */
    @Preview
    @Composable
    private fun TextVideoTips() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 21.dp, top = 20.dp, bottom = 20.dp)
                .wrapContentHeight()
        ) {
            val firstBrush = Brush.linearGradient(
                listOf(Color(0xFFEA5929), Color(0xFFCE3FD0), Color(0xFFA02DFF), Color(0xFF532DFF))
            )
            val secondBrush = Brush.linearGradient(
                listOf(Color(0xFFEA5929), Color(0xFFCE3FD0), Color(0xFFA02DFF), Color(0xFF532DFF))
            )
            val tipsStyle = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 36.sp
            )
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(brush = firstBrush)) {
                        append(stringResource(2131952923))
                    }
                },
                style = tipsStyle
            )
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(brush = secondBrush)) {
                        append(stringResource(2131952924))
                    }
                },
                style = tipsStyle
            )
        }
    }

    /**
     * Only switches label colors and which slot frame is visible. The path list is left as it is.
     */
    private fun selectSoloPicture() {
        isTwoPicture = false

        VideoFunctionGa.quantity_selection.logEvent("duo1")

        mBinding.toggleLabel.setTextColor(resources.getColor(R.color.c_e2e0e1))
        mBinding.mediaTitle.setTextColor(resources.getColor(R.color.c_919191))

        mBinding.sceneFrame.showView()
        mBinding.overlayContainer2.hideView()
    }

    /**
     * Shows the second overlay slot and hides the single-image frame, again without touching the
     * path list.
     */
    private fun selectTwoPicture() {
        isTwoPicture = true
        VideoFunctionGa.quantity_selection.logEvent("solo2")

        mBinding.toggleLabel.setTextColor(resources.getColor(R.color.c_919191))
        mBinding.mediaTitle.setTextColor(resources.getColor(R.color.c_e2e0e1))

        mBinding.overlayContainer2.showView()
        mBinding.sceneFrame.hideView()
    }

    /**
     * InspirationLayout gets the view model directly and reads its state from there.
     */
    private fun inspirationCompose() {
        mBinding.composeBottom.setContent {
            InspirationLayout(vm)
        }
    }

    /**
     * The image is displayed at once. A path not starting with "http" (which also covers https) is
     * reported immediately. A remote URL is downloaded through Glide as a file on IO, and its path
     * is reported on Main. A failure is only printed, so onPathReady never runs for that image.
     */
    fun loadImageWithCoroutine(imageUrl: String, imageView: ImageView, onPathReady: (String) -> Unit) {
        // Load the image into the ImageView
        Glide.with(this).load(imageUrl).into(imageView)

        logd("loadImageWithCoroutine ${!imageUrl.startsWith("http:")}")

        // Check if the image URL starts with "http"
        if (!imageUrl.startsWith("http")) {
            // If not an HTTP URL, immediately return the URL as the path
            onPathReady(imageUrl)
            return
        }

        // Launch a coroutine to fetch the file path asynchronously
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Load the image as a file using Glide
                val target = Glide.with(this@CreateVideoActivity)
                    .asFile()
                    .load(imageUrl)
                    .submit()

                // Get the absolute path of the file
                val path = target.get().absolutePath

                // Debug log for the file path
                logd("loadImageWithCoroutine $path", TAG)

                // Call the callback with the file path on the Main thread
                launch(Dispatchers.Main) {
                    onPathReady(path)
                }

                // Cancel the Glide request when done
                target.cancel(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes how many more images may be picked, for example 1 when one path is already held. The
     * result arrives in imageSelectLauncher.
     */
    fun onLaunchImageSelect() {
        val intent = Intent(this, ImageSelectActivity::class.java)
        intent.putExtra("KEY_PICK_COUNT", 2 - vm.currentPaths.size)
        imageSelectLauncher.launch(intent)
    }

    /**
     * Null fields keep the current values, for example a null quality keeps "360p". The prompt
     * goes to the text field of the detected mode, and reference images are added only in
     * image-to-video mode.
     */
    fun userInputParamsInit() {
        userInputParams?.let { params ->
            mQuality = params.quality ?: mQuality

            mDuration = params.duration ?: mDuration

            //是否是图生视频
            isImageToVideo = isImageToVideo(params)

            //模型选择
            HomeStyleInfoBean.VideoModel.saveModelValue(params.model)

            //保存输入的文字
            val prompt = params.prompt ?: ""
            if (isImageToVideo) {
                imageEdtText = prompt
            } else {
                textEdtText = prompt
            }

            /**
             * 参考图片特殊处理
             */
            if (isImageToVideo)
                initRawImageUrl()
        }

    }

    /**
     * Runs after userInputParamsInit in initData, so its quality, duration and prompt override the
     * ones from the params. The model is saved only when its code is non-empty, and the reference
     * URLs are appended.
     */
    fun videoPromptInit() {
        val videoPrompt = getVideoPrompt() ?: return

        mQuality = videoPrompt.quality
        mDuration = videoPrompt.duration

        imageEdtText = videoPrompt.prompt

        isImageToVideo = true

        if (videoPrompt.modelCode.isNotEmpty()) {
            HomeStyleInfoBean.VideoModel.saveModelValue(videoPrompt.modelCode)
        }

        vm.addImagePaths(videoPrompt.refImgUrls)
    }

    /**
     * Reads the intent again on every access, so it reflects the current intent.
     */
    private val userInputParams: DrawRecord.UserInputParams?
        get() = IntentCompat.getParcelableExtra(
            intent,
            AiVideoRouter.USER_INPUT_PARAMS,
            DrawRecord.UserInputParams::class.java
        )

    /**
     * The isTextVideo extra wins. Otherwise the params' taskType, or the previous mTaskType, is
     * stored and checked.
     */
    private fun isImageToVideo(userInputParams: DrawRecord.UserInputParams?): Boolean {
        val isTextVideo = intent.getBooleanExtra("isTextVideo", false)
        if (isTextVideo) return false

        mTaskType = userInputParams?.taskType ?: mTaskType
        return AiVideoRouter.isUserImageToVideo(mTaskType)
    }



    /**
     * Sources are applied in order: params, then the prompt bean, then plain image paths, each
     * appending to the view model's list. After that, quality and duration are snapped to the
     * model.
     */
    private fun initData() {
        userInputParamsInit()
        videoPromptInit()
        userImagePathsInit()

        qualitySelectHandle()
        durationSelectHandle()

        mBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit updates the current mode's copy of the text and the generate button
            // state.
            override fun afterTextChanged(s: Editable?) {
                if (isImageToVideo) {
                    imageEdtText = s.toString()
                } else {
                    textEdtText = s.toString()
                }
                generateButtonEnableState()
            }
        })

        setTitle(isImageToVideo)

        generateButtonEnableState()


        // The 240 ms delay plus the post inside imageToVideoLayoutHeightReset give frameContainer
        // time to be measured.
        lifecycleScope.launch {
            delay(240L)

            imageToVideoLayoutHeightReset()
        }

    }

    /**
     * Returns without change when the IMAGE_PATHS extra is absent.
     */
    private fun userImagePathsInit() {
        val imagePaths: Array<String> =
            intent.getStringArrayExtra(AiVideoRouter.IMAGE_PATHS) ?: return

        vm.addImagePaths(imagePaths.toList())
    }

    // Activity级别触摸事件分发，事件未被消费时；清除所有输入框焦点
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. A down inside promptLayout passes through untouched.
        // Outside it, a focused EditText loses focus, the keyboard hides, and returning true
        // consumes the touch so it reaches no other view.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val viewRect = android.graphics.Rect()
            mBinding.promptLayout.getGlobalVisibleRect(viewRect)
            if (viewRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                return super.dispatchTouchEvent(ev)
            }

            currentFocus?.let { currentFocus ->
                if (currentFocus is EditText) {
                    val outRect = android.graphics.Rect()
                    currentFocus.getGlobalVisibleRect(outRect)
                    val isClearFocus = !outRect.contains(ev.rawX.toInt(), ev.y.toInt())

                    loge("dispatchTouchEvent ${ev.rawX.toInt()} ${ev.y.toInt()} $isClearFocus")

                    if (!outRect.contains(ev.rawX.toInt(), ev.y.toInt())) {
                        currentFocus.clearFocus()
                        KeyboardUtils.hideKeyboard(this@CreateVideoActivity)
                        return true
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Selects the gradual status-bar mode defined by the base activity.
     */
    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }
}

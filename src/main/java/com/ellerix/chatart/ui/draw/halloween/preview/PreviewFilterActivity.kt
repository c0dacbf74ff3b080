/*
 * Shows the preview of one filter, passed in through the intent, along with the user's diamond
 * balance. Tapping apply checks points through AiVideoViewModel, opens the picture picker, and
 * forwards the chosen path and the style info to HalloweenStyleActivity. User info and the
 * home-page state decide which title-bar action is shown: the points layout, the festival bag or
 * the plan button. goPurchaseActivity reads the festival bag's visibility, so the purchase screen
 * it opens depends on the last titleEndLayoutShow call.
 */
package com.ellerix.chatart.ui.draw.halloween.preview

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.widget.image.loadUrl
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityPreviewFilterBinding
import com.ellerix.chatart.entity.ga.FestivalUiGaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleActivity
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.create.AiVideoViewModel
import com.ellerix.chatart.utils.PictureSelectUtils
import com.ellerix.core.base.BindingActivity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class PreviewFilterActivity : BindingActivity<ActivityPreviewFilterBinding>() {

    /**
     * Supplies uiState for the loading dialog, the goPurchase flow and the point checks used
     * before picking a picture.
     */
    internal val vm by viewModels<AiVideoViewModel>()

    override fun getLayoutID(): Int = R.layout.activity_preview_filter

    private val TAG = "PreviewFilterActivity"

    /**
     * Holds the last path returned by the picture picker.
     */
    private var fileUrl = ""

    private var materialKey = ""

    companion object {

        /**
         * Type, id and name go under this class's private keys, which getStyleInfo and
         * getTemplateId read back. The image, thumbnail and GA key go under AiVideoRouter keys.
         * AiVideoRouter.TITLE is not put, so the title text stays empty when the screen is opened
         * through this method.
         */
        fun start(
            context: Context,
            type: String,
            id: Int,
            name: String,
            gifImage: String,
            thumbnail: String = "",
            gaEventKey: String,
        ) {
            val intent = Intent(context, PreviewFilterActivity::class.java)
            intent.putExtra(FILTER_TYPE, type)
            intent.putExtra(FILTER_ID, id)
            intent.putExtra(FILTER_NAME, name)
            intent.putExtra(AiVideoRouter.IMAGE_URL, gifImage)
            intent.putExtra(AiVideoRouter.IMAGE_THUMBNAIL, thumbnail)
            intent.putExtra(AiVideoRouter.GA_EVENT_KEY, gaEventKey)
            context.startActivity(intent)
        }

        private const val FILTER_TYPE = "FILTER_TYPE"
        private const val FILTER_ID = "FILTER_ID"
        private const val FILTER_NAME = "FILTER_NAME"
    }

    /**
     * Joins the parts with no separator, so type "gif", id 12 and name "Witch" give "gif12Witch".
     * Missing extras become "" and 0.
     */
    private fun getStyleInfo(): String {
        val filterType = intent.getStringExtra(FILTER_TYPE) ?: ""
        val filterId = intent.getIntExtra(FILTER_ID, 0)
        val name = intent.getStringExtra(FILTER_NAME) ?: ""
        val styleInfo = "$filterType$filterId$name"
        logd("getStyleInfo $styleInfo", TAG)
        return styleInfo
    }

    /**
     * Created on first use in initView. Only the first callback does anything: it stores the path
     * and starts the style screen with both extras.
     */
    private val pictureUtils by lazy {
        PictureSelectUtils(
            { path ->
                logd("pictureCallback $path", TAG)
                fileUrl = path
                val intent = Intent(this, HalloweenStyleActivity::class.java)
                intent.putExtra("UPLOAD_IMAGE_PATH", path)
                intent.putExtra("STYLE_INFO", getStyleInfo())
                startActivity(intent)
            },
            {
            },
            {
            }) {
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.previewFrame)

        // Falls back to an empty title when the extra is absent.
        val titleText = intent.getStringExtra(AiVideoRouter.TITLE) ?: ""
        mBinding.titleText.text = titleText

        mBinding.createVipPointsLayout.clickWithTrigger {
            goPurchaseActivity()
        }
    }

    override val enableTitleBar: Boolean
        get() = false

    override fun initView() {
        super.initView()
        initTitleInfo()
        initImageSelect()

        val imageUrl = intent.getStringExtra(AiVideoRouter.IMAGE_URL)
        val defaultThumbnailPlaceHolder = R.drawable.empty_image_icon

        // The placeholder is shown first and hidden only when the remote image loads successfully.
        // With an empty URL or a failed load, it stays visible.
        Glide.with(this).load(defaultThumbnailPlaceHolder).into(mBinding.logoLoadIv)
        if (!imageUrl.isNullOrEmpty()) {
            mBinding.createTopIv.loadUrl(this, imageUrl) { isSuccess ->
                if (isSuccess) {
                    mBinding.logoLoadIv.hideView()
                }
            }
        }
        logd("One video activity")
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun setListener() {
        super.setListener()
        // The dialog is visible only while the state is Loading and is dismissed on any other
        // state.
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        initStateCollect()
        homePageInfoBeanCollect()
        festivalBagClick()
    }

    private fun festivalBagClick() {
        mBinding.festivalBag.clickWithTrigger {
            FestivalUiGaEvent.gift.event.logEvent()
            goPurchaseActivity()
        }
    }

    /**
     * 春节活动开启时，根据会员状态刷新标题栏右侧布局。
     */
    private fun homePageInfoBeanCollect() {
        lifecycleScope.launch {
            // A null state, or a springFestival value other than 1, leaves the title bar
            // untouched. Turning the festival off here therefore changes nothing until
            // initTitleInfo's collector runs again.
            HomePageInfoBean.homePageInfoBeanState.collect { homePage ->
                if (homePage == null) {
                    return@collect
                }

                if (homePage.springFestival != 1) {
                    return@collect
                }

                // Reads one snapshot of user info and of the current home-page state, instead of
                // using the collected value.
                lifecycleScope.launch {
                    val isVip = UserInfoDataStore.getUserInfoFlow(this@PreviewFilterActivity)
                        .firstOrNull()?.isVip == true
                    val springFestival =
                        HomePageInfoBean.homePageInfoBeanState.firstOrNull()?.springFestival == 1
                    titleEndLayoutShow(isVip, springFestival)
                }
            }
        }
    }

    private fun initAiVideoUploadTips() {
        lifecycleScope.launch {
        }
    }

    private fun initImageSelect() {
        // Runs before the template check, so the picker is set up even when the id is invalid.
        pictureUtils.init(this)
        val templateId = getTemplateId()
        // A missing FILTER_ID reads as 0. In that case the user sees an error toast and the apply
        // button gets no listener.
        if (templateId == 0) {
            errorToast(resString(R.string.params_error))
            return
        }
        logd("templateId $templateId", TAG)
        mBinding.applyText.clickWithTrigger {
            lifecycleScope.launch {
                // isVideoType returns true, so the video points check is the one used here.
                val hasEnoughPoints = if (isVideoType()) {
                    vm.hasEnoughPoints()
                } else {
                    vm.hasImageToImage()
                }
                // When points are short, nothing happens here. Any purchase redirect has to come
                // through vm.goPurchase.
                if (hasEnoughPoints) {
                    selectPicture()
                }
            }
        }
        initAiVideoUploadTips()
    }

    private fun getTemplateId() = intent.getIntExtra(FILTER_ID, 0)

    private fun initTitleInfo() {
        mBinding.backIcon.clickWithTrigger {
            finish()
        }

        lifecycleScope.launch {
            // Re-runs on every user info change, refreshing both the balance text and the
            // title-bar layout.
            UserInfoDataStore.getUserInfoFlow(applicationContext).collect {
                val picCount = it.diamond
                // A diamond count of -1 means unlimited. It shows the unlimited string and hides
                // the add icon, while a count of 5 shows "5" with the icon visible.
                val text = if (picCount == -1) {
                    resString(R.string.unlimited)
                } else {
                    picCount.toString()
                }
                mBinding.userDiamondAddIc.showOrGone(picCount != -1)
                mBinding.filterNameText.text = text

                val isVip = it.isVip
                // Takes the first home-page value. When that value is null, the festival is
                // treated as off.
                val springFestival =
                    HomePageInfoBean.homePageInfoBeanState.firstOrNull()?.springFestival == 1
                titleEndLayoutShow(isVip, springFestival)
            }
        }
        mBinding.createVipMyPlan.clickWithTrigger {
            goPurchaseActivity()
        }
    }

    /**
     * Exactly one of the three views ends up visible. VIP users see the points layout, non-VIP
     * users see the bag during the festival, and the plan button otherwise.
     */
    internal fun titleEndLayoutShow(isVip: Boolean, isFestival: Boolean) {
        if (isVip) {
            mBinding.createVipPointsLayout.showView()
            mBinding.createVipMyPlan.hideView()
            mBinding.festivalBag.hideView()
        } else {
            mBinding.createVipPointsLayout.hideView()
            if (isFestival) {
                mBinding.festivalBag.showView()
                mBinding.createVipMyPlan.hideView()
            } else {
                mBinding.createVipMyPlan.showView()
                mBinding.festivalBag.hideView()
            }
        }
    }

    internal fun isVideoType(): Boolean {
        return true
    }

    /**
     * Fetches fresh user info instead of using the flows. A VIP user with unlimited diamonds (-1)
     * gets no screen, and other VIP users go to diamond purchase.
     */
    internal fun goPurchaseActivity() {
        lifecycleScope.launch {
            val userInfo = UserInfoDataStore.getSynUserInfo(applicationContext)

            if (userInfo != null && userInfo.isVip) {
                if (userInfo.diamond == -1) {
                    return@launch
                } else {
                    DiamondPurchaseActivity.start(this@PreviewFilterActivity)
                    return@launch
                }
            }

            // The visible festival bag, set by titleEndLayoutShow, decides between the festival
            // offer and the regular plan screen.
            if (mBinding.festivalBag.visibility == View.VISIBLE) {
                FestivalPurchaseActivity.onStart(this@PreviewFilterActivity)
            } else {
                val intent = Intent(this@PreviewFilterActivity, SetMealActivity::class.java)
                startActivity(intent)
            }
        }
    }

    internal fun selectPicture() {
        // Relies on pictureUtils.init having run in initImageSelect.
        pictureUtils.selectPicture(this)
    }

    private fun initStateCollect() {
        lifecycleScope.launch {
            // False emissions are ignored, and each true emission opens the purchase flow.
            vm.goPurchase.collect {
                if (!it) {
                    return@collect
                }
                goPurchaseActivity()
            }
        }
    }

}

/*
 * Shows the progress and outcome of a single drawing request. It reads the record id, keyword,
 * style id and detail keys from the intent, runs a simulated progress bar and asks the view model
 * to send the request as JSON. Results come back through an observer on vm.chatState: a content
 * state fills the picture list and completes the bar, and a done state records an error or stores
 * the new diamond count. While loading, a banner pager with a dot list advances every three
 * seconds. Download and share taps are answered through vm.downImages, and every exit returns
 * DRAW_RESULT as a boolean to the caller.
 */
package com.ellerix.chatart.ui.draw.result

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityDrawResultBinding
import com.ellerix.chatart.databinding.ItemDrawRecordBinding
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.ga.ChatEventAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.DrawPreInfo
import com.ellerix.chatart.entity.old.DrawRecord
import com.ellerix.chatart.entity.old.DrawUrl
import com.ellerix.chatart.entity.old.StreamDrawBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.permission.OnPermissionsListener
import com.ellerix.chatart.permission.requestStoragePermission
import com.ellerix.chatart.ui.draw.adapter.BannerDotAdapter
import com.ellerix.chatart.ui.draw.adapter.BannerImageAdapter
import com.ellerix.chatart.ui.draw.adapter.HistoryKeyDetailAdapter
import com.ellerix.chatart.ui.draw.adapter.HistoryKeyDetailState
import com.ellerix.chatart.ui.draw.adapter.PictureAdapter
import com.ellerix.chatart.ui.draw.record.DrawRecordActivity
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.utils.ImageUtil
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.ActivityUtil
import com.qw.soul.permission.bean.Permission
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DrawResultActivity : Hilt_DrawResultActivity<ActivityDrawResultBinding>() {

    /**
     * Intent extra keys read in initView; DRAW_RESULT is the boolean extra put into every result
     * this screen returns.
     */
    companion object {
        const val DRAW_RECORD_ID = "DRAW_RECORD_ID"
        const val KEYWORD = "KEYWORD"
        const val DRAW_STYLE_ID = "DRAW_STYLE_ID"
        const val DRAW_RESULT = "DRAW_RESULT"
        const val DRAW_DETAIL_KEYS = "DRAW_DETAIL_KEYS"
    }

    private val TAG = "DrawResultActivity"
    var styleId = 0
    /**
     * Created at construction and shared by pictureRv and the banner touch listener, which reads
     * its first or last visible position.
     */
    val layoutManager = LinearLayoutManager(this)

    private val pictureAdapter by lazy { PictureAdapter(layoutManager) }
    val resultLayout: ItemDrawRecordBinding by lazy { mBinding.recordItem }
    private val bannerAdapter by lazy { BannerImageAdapter() }
    private val bannerDotAdapter by lazy { BannerDotAdapter() }

    override fun getLayoutID(): Int {
        return R.layout.activity_draw_result
    }

    /**
     * Progress runs from 0 to 1000; the simulated phase stops at 80%, and finishProgress fills in
     * the remaining steps.
     */
    private val progressMax = 1000

    override fun initTitleBar() {
        setTitle(resString(R.string.feedback_media_loading))
        mTitleBar?.showLeftCtv(true)
    }

    private val vm: DrawResultViewModel by viewModels<DrawResultViewModel>()

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        mBinding.viewModel = vm
        mBinding.lifecycleOwner = this
        // A missing keyword becomes an empty string, which still fills the subtitle and the
        // description.
        val keyword = intent.getStringExtra(KEYWORD) ?: ""
        styleId = intent.getIntExtra(DRAW_STYLE_ID, 0)
        mBinding.progressBar.max = progressMax

        mBinding.subtitleText.text = ActivityUtil.topActivity.getString(R.string.draw_result_subtitle, keyword)

        loadProgress()

        // Current time in whole seconds, formatted by TimestampUtils as the record's status time.
        resultLayout.textStatus.text = TimestampUtils.transToString(System.currentTimeMillis() / 1000)

        resultLayout.textDescription.setContent(keyword)

        resultLayout.pictureRv.showView()
        resultLayout.pictureRv.layoutManager = layoutManager
        resultLayout.pictureRv.adapter = pictureAdapter

        resultLayout.textDrawLayout.showView()

        showVipSkuCardViewLayout()

        // A missing record id becomes 0; it is wrapped in StreamDrawBody, serialized with Gson and
        // sent in a coroutine that ends with the activity's lifecycle.
        val recordId = intent.getIntExtra(DRAW_RECORD_ID, 0)

        val streamBody = StreamDrawBody(recordId)
        val jsonSend = Gson().toJson(streamBody)

        "strChatStr $jsonSend".logd()
        lifecycleScope.launch { vm.sendMsg(styleId, jsonSend) }

        // The retry button closes the screen with DRAW_RESULT false.
        mBinding.actionButton.clickWithTrigger {
            "tryAgainBt".logd()
            finishActivity(false)
        }

        // With no pre-info for this style, both banner adapters keep no data.
        val drawPreInfo = DrawPreInfo.getDrawPreInfo(styleId)
        drawPreInfo?.let {
            bannerAdapter.setData(it.rotatingChats)
            bannerDotAdapter.setData(it.rotatingChats)
        }
        mBinding.viewPager.adapter = bannerAdapter

        // Keeps the dot list's selection in step with the page shown.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bannerCutPosition(position)
            }
        })

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.adapter = bannerDotAdapter

        if (!AreaGlobal.isCnMainland) {
            resultLayout.textName.visibility = View.GONE
        }
        // The first page change happens three seconds after start, then every three seconds until
        // lifecycleScope is cancelled.
        tickerFlow(3.seconds) {
            mBinding.viewPager.currentItem = bannerAdapter.getNextChoosePosition()
        }.launchIn(lifecycleScope)


        // Each key becomes one tag; an empty list hides the tag list.
        val detailKeys = intent.getStringArrayListExtra(DRAW_DETAIL_KEYS) ?: arrayListOf()
        "initview detailKeys $detailKeys".logd()
        selectKeywordRvInit(detailKeys)
    }

    private fun loadProgress() {
        loadJob = lifecycleScope.launch {
            val preInfo = DrawPreInfo.getDrawPreInfo(styleId)
            // A missing pre-info gives a 120 timeout, so each step waits 120 / 12 = 10 ms and the
            // 800 steps take about 8 seconds.
            val timeOut = preInfo?.time_out ?: 120
            val endProgress = progressMax * 0.8
            for (i in 0 until endProgress.toInt()) {
                mBinding.progressBar.progress = i
                delay(timeOut / 12L)
            }
        }
    }

    /**
     * Set once a ChatContent state arrives; it decides how DrawDone is handled and whether
     * finishProgress leaves for the record screen.
     */
    private var isGetImage = false
    /**
     * Assigned only in loadProgress; finishProgress cancels it and would throw if it had never
     * been assigned.
     */
    private lateinit var loadJob: Job

    override fun onBackPressed() {
        val intent = Intent()
        // Success is reported unless loadState is -1, so a null state also counts as success.
        intent.putExtra(DRAW_RESULT, vm.loadState.value != -1)
        setResult(Activity.RESULT_OK, intent)

        super.onBackPressed()
    }

    override fun onClickLeftCtv() {
        finishActivity(vm.loadState.value != -1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // observeForever is not bound to the lifecycle, so the observer must be removed here or it
        // outlives the activity.
        vm.chatState.removeObserver(drawObserver)
    }

    private val drawObserver = Observer<ChatState> { chatState ->
        onDrawStateChanged(chatState)
    }

    override fun setListener() {
        super.setListener()

        collectDownLoadImage()

        // imageLock shares the pictures, while imageMore saves them to the album.
        resultLayout.imageLock.clickWithTrigger {
            processImage(isDownToAlbum = false)
        }

        resultLayout.imageMore.clickWithTrigger {
            processImage(isDownToAlbum = true)
        }

        resultLayout.imageCover.clickWithTrigger {
            FeedBackLaunch.launchFeedback()
        }

        vm.chatState.observeForever(drawObserver)

        //根据滑动方向同步横幅的选中位置
        mBinding.viewPager.setOnTouchListener(DisInterceptTouchListener { xDiff ->
            val index: Int = if (xDiff > 0) {
                // A positive xDiff selects the first visible item, and any other value selects the
                // last one.
                layoutManager.findFirstVisibleItemPosition()
            } else {
                layoutManager.findLastVisibleItemPosition()
            }
            bannerAdapter.choosePosition = index
            bannerDotAdapter.choosePosition = index
            bannerDotAdapter.notifyDataSetChanged()
        })

        editIvClick()
    }

    private fun editIvClick() {
        resultLayout.imageAvatar.clickWithTrigger {
            finishActivity()
        }
    }

    /**
     * ChatContent carries the pictures, DrawDone carries the final error and diamond count,
     * connect and close states are ignored, and any other state marks a failure.
     */
    private fun onDrawStateChanged(chatState: ChatState) {
        if (chatState is ChatState.ChatContent) {
            isGetImage = true
            "ChatContent $chatState".logd()
            val timeText = TimestampUtils.transToString(System.currentTimeMillis() / 1000)
            resultLayout.textCount.text = timeText
            val imageItemList: ArrayList<DrawRecord.PicUrl> = ArrayList()
            val strMessageUrl = chatState.streamChat.message
            // An empty message leaves the list empty, so the prompt shows a count of 0.
            if (strMessageUrl.isNotEmpty()) {
                val items: List<DrawUrl>? =
                    Gson().fromJson(strMessageUrl, object : TypeToken<List<DrawUrl?>?>() {}.type)
                if (!items.isNullOrEmpty()) {
                    for (drawUrl in items) {
                        imageItemList.add(
                            DrawRecord.PicUrl(
                                drawUrl.url,
                                drawUrl.thumbnail_url,
                                chatState.streamChat.getPicWidth(),
                                chatState.streamChat.getPicHeight()
                            )
                        )
                    }
                }
            }

            // For example, three parsed URLs produce the count label followed by " 3".
            resultLayout.textPrompt.text =
                resString(R.string.draw_result_record_count) + " " + imageItemList.size

            pictureAdapter.setData(imageItemList)

            finishProgress()
        } else if (chatState is ChatState.DrawDone) {
            "DrawDone ${chatState.diamond_counts} $isGetImage".logd()
            // Once images have arrived, only an error changes anything: the title is cleared, the
            // message shown and loadState set to -1. Without images, success runs finishProgress,
            // which moves to the record screen.
            if (isGetImage) {
                if (chatState.error != 0) {
                    setTitle("")
                    if (chatState.error_msg?.isNotEmpty() == true) {
                        mBinding.titleText.text = chatState.error_msg
                    }
                    vm.setLoadSate(-1)
                }
            } else {
                if (chatState.error == 0) {
                    finishProgress()
                } else {
                    if (chatState.error_msg?.isNotEmpty() == true) {
                        mBinding.titleText.text = chatState.error_msg
                    }
                    vm.setLoadSate(-1)
                }
            }
            // The diamond count is stored only when the draw ended without an error.
            if (chatState.error == 0) {
                lifecycleScope.launch {
                    UserInfoDataStore.setDiamond(this@DrawResultActivity, chatState.diamond_counts)
                }
            }
        } else if (chatState is ChatState.ChatConnect || chatState == ChatState.ChatClose) {
            //连接与关闭状态无需处理
        } else {
            // An unexpected state counts as a failure only while loading is still 0, so a finished
            // result is not overwritten.
            if (vm.loadState.value == 0) {
                vm.setLoadSate(-1)
            }
        }
    }

    /**
     * Without an argument the caller receives DRAW_RESULT true.
     */
    private fun finishActivity(isSuccess: Boolean = true) {
        val intent = Intent()
        intent.putExtra(
            DRAW_RESULT,
            isSuccess
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun finishProgress() {
        // The simulated run stops wherever it is; from 500, for example, 500 steps of 1 ms each
        // reach 1000 before loadState becomes 1.
        loadJob.cancel()
        lifecycleScope.launch {
            for (i in mBinding.progressBar.progress until progressMax) {
                mBinding.progressBar.progress = i
                delay(1)
            }
            vm.setLoadSate(1)
        }
        // With no images yet, the screen opens DrawRecordActivity and closes itself with success.
        if (!isGetImage) {
            startActivity(Intent(this, DrawRecordActivity::class.java))
            finishActivity(true)
        }
    }


    private fun processImage(isDownToAlbum: Boolean) {
        lifecycleScope.launch {
            // Android 10 and later save and share without a storage permission; older versions run
            // the download only after every permission is granted.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vm.downDrawResultImage(applicationContext, isDownToAlbum, pictureAdapter.mData)
            } else {
                requestPermission {
                    vm.downDrawResultImage(applicationContext, isDownToAlbum, pictureAdapter.mData)
                }
            }
        }
        // The download event is logged on every tap, whether or not permission is granted.
        FirebaseAnalyticsHelper.logEvent(AnalyticsReport.art_result_download)
    }

    private fun bannerCutPosition(position: Int) {
        bannerAdapter.choosePosition = position
        bannerDotAdapter.choosePosition = position
        bannerDotAdapter.notifyDataSetChanged()
    }

    private fun collectDownLoadImage() {
        lifecycleScope.launch {
            vm.downImages.collect {
                // Emissions with no images are skipped.
                if (it.images.isEmpty()) return@collect
                if (it.isDownToAlbum) {
                    "down file successful!".logd(TAG)
                    resString(R.string.download_success).successToast()
                    // The success toast is shown before the save call runs.
                    ImageUtil.saveImageToAlbum(applicationContext, it.images)
                } else {
                    ImageUtil.shareImages(applicationContext, it.images)
                }
            }
        }
    }

    @MainThread
    private fun requestPermission(allGrant: () -> Unit) {
        requestStoragePermission(callback = object : OnPermissionsListener {
            override fun onAllPermissionGranted(
                allGranted: Boolean,
                deniedPermission: List<Permission>
            ) {
                // If any permission is denied, the action is dropped without feedback.
                if (allGranted) {
                    allGrant()
                }
            }
        })
    }

    /**
     * Tags flow in rows and wrap onto new lines.
     */
    private fun selectKeywordRvInit(galleryIdList: List<String>) {
        val flexBoxLayout = FlexboxLayoutManager(this@DrawResultActivity)
        flexBoxLayout.flexWrap = FlexWrap.WRAP
        flexBoxLayout.flexDirection = FlexDirection.ROW
        resultLayout.recyclerTags.layoutManager = flexBoxLayout
        //滚动条不自动隐藏
        resultLayout.recyclerTags.isScrollbarFadingEnabled = false
        //消失时间设为0
        resultLayout.recyclerTags.setScrollBarFadeDuration(0)

        val detailKeyAdapter = HistoryKeyDetailAdapter()
        resultLayout.recyclerTags.adapter = detailKeyAdapter

        val dataArray = arrayListOf<HistoryKeyDetailState>()
        for (text in galleryIdList) {
            dataArray.add(HistoryKeyDetailState(text))
        }
        resultLayout.recyclerTags.showOrGone(dataArray.isNotEmpty())
        detailKeyAdapter.setData(dataArray)
    }

    /**
     * VIP users get no card; for others the card is filled, and its price button opens the plan
     * screen and logs an event. A new user info value sets the click handler again.
     */
    internal fun setShowVipSkuCardViewLayout(vip: Boolean) {
        val binding = resultLayout.vipCardLayout
        if (vip) {
            binding.showVipSkuCardViewLayout.hideView()
        } else {
            binding.showVipSkuCardViewLayout.showView()
            binding.imageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@DrawResultActivity,
                    R.drawable.member_chat_banner_1
                )
            )
            binding.titleText.text = getString(R.string.want_to_drawing)
            binding.subtitleText.text = getString(R.string.sku_card_subtitle)
            binding.priceText.clickWithTrigger {
                SetMealActivity.start(this@DrawResultActivity)
                ChatEventAnalytics.sku_card_card_image.logEvent()
            }
        }
    }

    private fun showVipSkuCardViewLayout() {
        lifecycleScope.launch {
            // Runs as long as the activity's lifecycle, updating the card on each user info
            // emission.
            UserInfoDataStore.getUserInfoFlow(this@DrawResultActivity).collect {
                setShowVipSkuCardViewLayout(it.isVip)
            }
        }
    }

    //先等待一个周期，之后每个周期发射一次
    private fun tickerFlow(delay: Duration, launch: () -> Unit): Flow<Unit> = flow {
        // The loop never ends by itself; only cancelling the collecting coroutine stops it.
        delay(delay)
        while (true) {
            emit(Unit)
            delay(delay)
        }
    }.onEach { launch() }
}

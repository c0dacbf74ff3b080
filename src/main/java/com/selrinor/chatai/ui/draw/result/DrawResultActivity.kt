/*
 * Shows the outcome of one drawing request. It sends the record id to the view model as JSON and
 * runs a slow loading bar while it waits. Results arrive through `drawObserver` on `vm.chatState`:
 * content fills the picture list, `DrawDone` decides success or failure and stores the diamond
 * count, and any other state marks the load as failed with -1. A banner pager built from
 * `DrawPreInfo` advances every three seconds and keeps a dot list in step with it. The favourite
 * and share icons ask the view model to download the pictures, and `collectDownLoadImage` then
 * saves those files to the album or shares them.
 */
package com.selrinor.chatai.ui.draw.result

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityDrawResultBinding
import com.selrinor.chatai.entity.AnalyticsReport
import com.selrinor.chatai.entity.ChatState
import com.selrinor.chatai.entity.DrawPreInfo
import com.selrinor.chatai.entity.DrawRecord
import com.selrinor.chatai.entity.DrawUrl
import com.selrinor.chatai.entity.StreamDrawBody
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.permission.PermissionsWithRationaleAdapterKt
import com.selrinor.chatai.permission.requestStoragePermission
import com.selrinor.chatai.ui.draw.adapter.BannerDotAdapter
import com.selrinor.chatai.ui.draw.adapter.BannerImageAdapter
import com.selrinor.chatai.ui.draw.adapter.PictureAdapter
import com.selrinor.chatai.ui.draw.record.DrawRecordActivity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.ImageUtil
import com.selrinor.chatai.utils.TimestampUtils
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qw.soul.permission.bean.Permission
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DrawResultActivity : Hilt_DrawResultActivity<ActivityDrawResultBinding>() {
    private val TAG = "DrawResultActivity"
    /**
     * This one layout manager serves the history list and is also read by the pager touch listener
     * to pick a banner position.
     */
    val layoutManager = LinearLayoutManager(this)
    private val pictureAdapter: PictureAdapter by lazy { PictureAdapter(layoutManager) }
    private val bannerAdapter: BannerImageAdapter by lazy { BannerImageAdapter() }
    private val bannerDotAdapter: BannerDotAdapter by lazy { BannerDotAdapter() }

    /**
     * Scale of the loading bar. The slow phase stops at 80% of it (800), and `finishProgress`
     * fills the rest.
     */
    private val progressMax = 1000
    /**
     * Set by `loadProgress` during `initView` and cancelled in `finishProgress`, so
     * `finishProgress` must not run before `initView`.
     */
    private lateinit var loadJob: Job

    private val vm: DrawResultViewModel by viewModels()

    companion object {
        const val DRAW_RESULT = "DRAW_RESULT"
        const val DRAW_RECORD_ID = "DRAW_RECORD_ID"
        const val KEYWORD = "KEYWORD"
    }


    /**
     * Becomes true on the first `ChatContent`. It changes how `DrawDone` and `finishProgress`
     * react.
     */
    private var isGetImage = false

    override fun getLayoutID(): Int = R.layout.activity_draw_result

    override fun initTitleBar() {
        setTitle(resString(R.string.result))
        mTitleBar?.showLeftCtv(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        mBinding.viewModel = vm
        mBinding.lifecycleOwner = this@DrawResultActivity
        val keyword = intent.getStringExtra(KEYWORD) ?: ""
        mBinding.loadingProgress.max = progressMax
        val pageIndicatorText =
            ActivityUtil.getTopActivity().getString(R.string.page_number_indicator, keyword)
        mBinding.pageIndicator.text = pageIndicatorText
        loadProgress()
        mBinding.errorText.text = TimestampUtils.transToString(System.currentTimeMillis() / 1000)

        mBinding.promptText.setContent(keyword)
        mBinding.historyList.layoutManager = layoutManager
        mBinding.historyList.adapter = pictureAdapter
        // Defaults to 0 when the extra is absent. It is sent as the only field of the request
        // body.
        val drawRecordId = intent.getIntExtra(DRAW_RECORD_ID, 0)
        val requestBody = StreamDrawBody(drawRecordId)
        val strChatStr = Gson().toJson(requestBody)
        logd("strChatStr $strChatStr")
        lifecycleScope.launch {
            vm.sendMsg(strChatStr)
        }

        mBinding.regenerateButton.clickWithTrigger {
            logd("tryAgainBt")
            // Regenerating always reports a false result to the caller.
            finishActivity(false)
        }

        // When no pre-info is stored, both banner adapters keep whatever data they already had.
        val info = DrawPreInfo.getDrawPreInfo()
        if (info != null) {
            bannerAdapter.setData(info.rotatingChats)
            bannerDotAdapter.setData(info.rotatingChats)
        }
        mBinding.imagePager.adapter = bannerAdapter
        mBinding.imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bannerCutPosition(position)
            }
        })

        mBinding.thumbnailList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.thumbnailList.adapter = bannerDotAdapter
        if (!Global.isCnMainland()) {
            mBinding.promptTitle.visibility = View.GONE
        }

        // Setting `currentItem` fires `onPageSelected`, so the dots follow each automatic step.
        // The ticker stops when `lifecycleScope` is cancelled.
        tickerFlow(3.toDuration(DurationUnit.SECONDS)) {
            mBinding.imagePager.currentItem = bannerAdapter.getNextChoosePosition()
        }.launchIn(lifecycleScope)
    }


    override fun onBackPressed() {
        val intent = Intent().apply {
            // The result is true unless the load state was set to -1. `onClickLeftCtv` uses the
            // same rule.
            putExtra(DRAW_RESULT, vm.loadState.value != -1)
        }
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onClickLeftCtv() {
        finishActivity(vm.loadState.value != -1)
    }

    private fun finishActivity(isSuccess: Boolean = true) {
        val intent = Intent().apply {
            putExtra(DRAW_RESULT, isSuccess)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun setListener() {
        super.setListener()

        collectDownLoadImage()
        mBinding.favoriteIcon.clickWithTrigger {
            processImage(true)
        }
        mBinding.shareIcon.clickWithTrigger {
            processImage(false)
        }

        // `observeForever` ignores the lifecycle, so `onDestroy` must remove this observer or it
        // outlives the activity.
        vm.chatState.observeForever(drawObserver)

        mBinding.imagePager.setOnTouchListener(DisInterceptTouchListener{
            val defaultDistance = 0f
            // A callback value above 0 picks the first visible item of the shared layout manager.
            // Zero or below picks the last visible item.
            val position = if (it > defaultDistance) {
                layoutManager.findFirstVisibleItemPosition()
            } else {
                layoutManager.findLastVisibleItemPosition()
            }
            bannerAdapter.setChoosePosition(position)
            bannerDotAdapter.setChoosePosition(position)
            bannerDotAdapter.notifyDataSetChanged()
        })

    }

    private val drawObserver = Observer<ChatState> {
        when (it) {
            is ChatState.ChatContent -> {
                isGetImage = true
                logd("ChatContent $it")
                mBinding.statusText.text =
                    TimestampUtils.transToString(System.currentTimeMillis() / 1000)
                val pictures = mutableListOf<DrawRecord.PicUrl>()
                // The message is a JSON array of `DrawUrl`. Each entry becomes a `PicUrl` that
                // carries the stream's width and height. An empty message leaves the list empty
                // and shows a count of 0.
                val bodyData = it.streamChat.message
                if (bodyData.isNotEmpty()) {
                    val itemType = object : TypeToken<List<DrawUrl>>() {}.type
                    val response = Gson().fromJson<List<DrawUrl>>(bodyData, itemType)
                    if (!response.isNullOrEmpty()) {
                        response.forEach { url ->
                            pictures.add(
                                DrawRecord.PicUrl(
                                    url.url,
                                    url.thumbnail_url,
                                    it.streamChat.picWidth,
                                    it.streamChat.picHeight
                                )
                            )
                        }
                    }
                }
                mBinding.emptyText.text =
                    resString(R.string.num_result) + " " + pictures.size
                pictureAdapter.setData(pictures)
                finishProgress()

            }
            is ChatState.DrawDone -> {
                logd("DrawDone ${it.diamond_counts} $isGetImage")
                // Case table. After images with an error, the title is cleared and the state is
                // -1. After images with no error, nothing happens here, because content already
                // finished the bar. With no images and no error, `finishProgress` runs. With no
                // images and an error, the state is -1.
                if (isGetImage) {
                    if (it.error != 0) {
                        setTitle("")
                        vm.setLoadSate(-1)
                    }
                } else {
                    if (it.error == 0) {
                        finishProgress()
                    } else {
                        vm.setLoadSate(-1)
                    }
                }
                // The diamond count is stored only on error 0, whatever `isGetImage` is.
                if (it.error == 0) {
                    lifecycleScope.launch {
                        UserInfoDataStore.setDiamond(this@DrawResultActivity, it.diamond_counts)
                    }
                }
            }
            else -> {
                // Every other chat state counts as a failure.
                vm.setLoadSate(-1)
            }
        }

    }

    private fun bannerCutPosition(position: Int) {
        bannerAdapter.setChoosePosition(position)
        bannerDotAdapter.setChoosePosition(position)
        bannerDotAdapter.notifyDataSetChanged()
    }

    private fun loadProgress() {
        loadJob = lifecycleScope.launch {
            val drawPreInfo = DrawPreInfo.getDrawPreInfo()
            // With the default 120, each step waits 120 / 8 = 15 ms, so the 800 steps take about
            // 12 s. Values below 8 give a delay of 0.
            val timeOut = drawPreInfo?.time_out ?: 120
            for (i in 0 until (progressMax * 0.8).toInt()) {
                mBinding.loadingProgress.progress = i
                delay((timeOut / 8 * 1L))
            }
        }
    }

    private fun finishProgress() {
        // Stops the slow fill so the two loops don't fight over the bar. The loop then runs from
        // the current value to 999 at 1 ms a step, and only after that is the state set to 1.
        loadJob.cancel()
        lifecycleScope.launch {
            for (i in mBinding.loadingProgress.progress until progressMax) {
                mBinding.loadingProgress.progress = i
                delay(1)
            }
            vm.setLoadSate(1)
        }
        // When no images came before `DrawDone`, the record list opens and this screen closes with
        // a true result at once, without waiting for the fill animation.
        if (!isGetImage) {
            startActivity(Intent(this, DrawRecordActivity::class.java))
            finishActivity(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.chatState.removeObserver(drawObserver)
    }

    private fun collectDownLoadImage() {
        lifecycleScope.launch {
            vm.downImages.collect {
                // An empty emission is skipped, so nothing is saved or shared.
                if (it.images.isEmpty()) {
                    return@collect
                }
                if (it.isDownToAlbum) {
                    logd("down file successful!", TAG)
                    // The success toast shows before `saveImageToAlbum` is called, so it does not
                    // reflect that save's outcome.
                    resString(R.string.download_successful).successToast()
                    ImageUtil.saveImageToAlbum(applicationContext, it.images)
                } else {
                    ImageUtil.shareImages(applicationContext, it.images)
                }
            }
        }
    }

    private fun processImage(isDownToAlbum: Boolean) {
        lifecycleScope.launch {
            // On Android 10 and above no storage permission is requested. On older versions the
            // download runs only if every permission is granted, and a denial does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vm.downDrawResultImage(
                    applicationContext, isDownToAlbum, pictureAdapter.getData()
                )
            } else {
                requestPermission(
                    allGrant = {
                        vm.downDrawResultImage(
                            applicationContext, isDownToAlbum, pictureAdapter.getData()
                        )
                    })
            }
        }
        // Logged on every tap, for both favourite and share, before any download or permission
        // result.
        FirebaseAnalyticsHelper.logEvent(AnalyticsReport.art_result_download)
    }

    @MainThread
    private fun requestPermission(
        allGrant: () -> Unit
    ) {
        requestStoragePermission(listener = object : PermissionsWithRationaleAdapterKt.OnPermissionsListener {
            override fun onAllPermissionGranted(
                allGranted: Boolean, deniedPermission: List<Permission>?
            ) {
                // The callback gets `allGranted` and a list of denied permissions. Only the
                // all-granted case continues.
                if (allGranted) {
                    allGrant()
                }
            }

        })
    }

    // Waits one period before every emission, then runs launch for each tick.
    private fun tickerFlow(delay: Duration, launch: () -> Unit): Flow<Unit> {
        // The loop never ends by itself. It stops only when the collecting scope is cancelled, and
        // each `delay` call is the point where cancellation takes effect.
        return flow {
            while (true) {
                delay(delay)
                emit(Unit)
            }
        }.onEach { launch() }
    }
}

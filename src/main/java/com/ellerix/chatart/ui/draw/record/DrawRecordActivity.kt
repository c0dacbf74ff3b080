/*
 * Shows the drawing history as a list that grows upward. Each page from DrawRecordViewModel is
 * folded into paired records: the first page replaces the list and scrolls to its last item, and
 * later pages are prepended. Refresh and load-more are swapped, and the shared
 * CustomerRefreshLoadModel flag set in initView is cleared again in onDestroy. Item buttons save
 * or share images through the view model's downImages flow, or reopen the drawing screen with the
 * record's input parameters. The refresh icon's spin and the isRefreshIng flag are ended by
 * stopRotate on both success and request error.
 */
package com.ellerix.chatart.ui.draw.record

import android.content.Intent
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.databinding.ActivityDrawRecordBinding
import com.ellerix.chatart.dialog.ConfirmDialog
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.chatart.entity.old.DrawRecordBean
import com.ellerix.chatart.entity.old.DrawRecordListBean
import com.ellerix.chatart.ext.delays
import com.ellerix.chatart.permission.OnPermissionsListener
import com.ellerix.chatart.permission.requestStoragePermission
import com.ellerix.chatart.ui.draw.DrawActivity
import com.ellerix.chatart.ui.draw.adapter.RecordAdapter
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.chatart.utils.ImageUtil
import com.ellerix.chatart.widget.view.CustomerRefreshHeader
import com.ellerix.chatart.widget.view.CustomerRefreshLoadModel
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.qw.soul.permission.bean.Permission
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@AndroidEntryPoint
class DrawRecordActivity : Hilt_DrawRecordActivity<ActivityDrawRecordBinding>() {

    companion object {
        const val IS_DRAW_ACTIVITY_LAUNCH = "IS_DRAW_ACTIVITY_LAUNCH"
        const val DRAW_TYPE = "draw_type"
        /**
         * Used as the result code when this screen was opened from the drawing screen; numerically
         * -1 is the same value as Activity.RESULT_OK.
         */
        const val IMAGE_SELECT_TYPE = -1
        const val TEXT_DRAW_TYPE = 1
    }

    val vm: DrawRecordViewModel by viewModels()

    /**
     * The base list class drives paging through this same view model instance.
     */
    override fun getVm(): BaseListViewModel = vm

    private val TAG = "DrawRecordActivity"
    private var isDrawActivityLaunch: Boolean = false
    private val adapter: RecordAdapter by lazy { RecordAdapter(this) }
    /**
     * True while the refresh icon spins; further taps are ignored until stopRotate clears it.
     */
    private var isRefreshIng: Boolean = false
    private var drawType = TEXT_DRAW_TYPE

    override fun getLayoutID(): Int =R.layout.activity_draw_record
    override fun getRefreshLayout(): SmartRefreshLayout {
        return  mBinding.refreshLayout
    }

    override fun initTitleBar() {
        setTitle(resString(R.string.draw_record_title))
        setRightCtvIcon(R.mipmap.ic_delete)
        mTitleBar?.rightCtv?.isInvisible = true
    }

    override fun initView() {
        super.initView()

        // Turns on the swapped refresh/load-more mode of the shared refresh model; onDestroy turns
        // it off again, so the two calls must stay paired.
        CustomerRefreshLoadModel.isRefreshLoadMoreAndLoadMoreRefresh(true)
        isDrawActivityLaunch = intent.getBooleanExtra(IS_DRAW_ACTIVITY_LAUNCH, false)
        // Sent with every page request and handed to the adapter when page 1 arrives.
        drawType = intent.getIntExtra(DRAW_TYPE, TEXT_DRAW_TYPE)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        request()
    }

    override fun setListener() {
        super.setListener()
        adapter.itemClick = { position, tag ->
            val item = adapter.getItemData(position)
            when (tag) {
                0 -> {  // 保存到相册
                    processImage(position, true)

                }

                1 -> {  // 分享图片
                    processImage(position, false)
                }

                2 -> {  // 编辑事件

                    // Opened on its own, the screen launches the drawing screen; opened from it,
                    // it hands the parameters back and closes rather than stacking a second
                    // drawing screen.
                    if (!isDrawActivityLaunch) {
                        // The title comes from the cached style whose styleId matches the
                        // record's; with no cached info or no match, the default setting title is
                        // used.
                        val style = DrawEnterInfoBean.getInfo()
                            ?.styleList?.firstOrNull { it.styleId==item.inputParams.styleId }

                        val title = style?.title ?: resString(R.string.draw_setting_title)
                        Intent(this, DrawActivity::class.java).apply {
                            putExtra("draw_title",title)
                            putExtra("draw_type", item.inputParams.styleId)
                            putExtra("INIT_PARAMS", item.inputParams)
                        }.run { startActivity(this) }

                    } else {
                        Intent().apply {
                            this.putExtra("INIT_PARAMS", item.inputParams)
                        }.run {
                            setResult(IMAGE_SELECT_TYPE, this)
                            finish()
                        }
                    }
                }

                else -> {

                }
            }
        }


        adapter.dataListener = { number ->
            logd(" dataListener ${adapter.mData.size}")
            if (number == 0) {
                // The delete-all icon is shown only while the adapter reports at least one record.
                mTitleBar?.rightCtv?.isInvisible = true
            } else {
                mTitleBar?.rightCtv?.isVisible = true
            }
        }

        lifecycleScope.launch {
            vm.delState.collect {
                // Zero means nothing was deleted; any other value clears the whole list locally
                // and shows the toast.
                if (it == 0){
                    return@collect
                }
                adapter.clear()
                successToast(resString(R.string.del_empty))
            }
        }

        vm.uiState.observe(this) { state ->

            toggleLoadingDialog(state is UiState.Loading)
        }

        collectDownLoadImage()

        refreshIvClick()

        getDrawListRequestErrorFlowCollect()
        lifecycleScope.launch {
            adapter.initVipCollect(applicationContext)
        }
    }

    override fun setSuccess(allResBean: AllResBean) {
        val response = allResBean as DrawRecordListBean

        val datas = mutableListOf<DrawRecordBean>()

        logd("setSuccess ${response.data.size} ")

        stopRotate()

        // send_id 为 "1" 的记录与它的前一条记录合成一条绘图记录
        if (response.data.isNotEmpty()){
            // Text, time and input parameters come from the earlier record, while picture and
            // generation state come from the "1" record. Example: [A(0), B(1), C(0), D(1)] yields
            // A+B and C+D. A "1" at index 0 has no partner and is skipped, and a record not
            // followed by a "1" produces nothing.
            for (index in response.data.indices){
                val nextData =  response.data[index]
                if (nextData.send_id == "1"){
                    val lastItem = index-1
                    if (lastItem in response.data.indices){
                        val lastData =  response.data[lastItem]
                        datas.add(DrawRecordBean(lastData.create_at,lastData.content,lastData.create_at,nextData.pic_url,lastData.inputParams,nextData.generateState))
                    }
                }
            }
        }

        // Page 1 replaces the list, then scrolls after a 20 ms delay so the new rows can be laid
        // out first. Later pages hold older records and are inserted at the top, keeping the
        // newest at the bottom.
        if (pageNum == 1) {
            adapter.drawType = drawType
            adapter.setData(datas)

            lifecycleScope.launch {
                delay(20)
                scrollView()
            }

        } else {
            if (datas.isNotEmpty()){
                adapter.addAll(0, datas)
            }
        }
    }

    // 刷新与加载更多的行为互换
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pulling down at the top runs the base class's load-more path, which matches setSuccess
        // prepending every page after the first.
        super.onLoadMore(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
    }

    override fun request() {
        vm.getDrawList(pageNum, drawType)
    }

    override fun successAfter() {
        // The bottom load-more is switched off after each success because paging happens at the
        // top. isNotMore becomes true once pageNum reaches pages, e.g. pages 3 and pageNum 3.
        mRefresh.setEnableLoadMore(false)
        CustomerRefreshHeader.isNotMore = pages <= pageNum
    }

    private fun collectDownLoadImage() {
        lifecycleScope.launch {
            vm.downImages.collect { drawRecord ->
                val images = drawRecord.images
                // An empty image list means nothing was downloaded, so no toast, save or share
                // follows.
                if (images.isEmpty())
                    return@collect

                if (drawRecord.isDownToAlbum) {
                    logd("down file successful!", TAG)
                    successToast(resString(R.string.save_to_album_success))
                    ImageUtil.saveImageToAlbum(applicationContext, images)
                } else {
                    ImageUtil.shareImages(applicationContext, images)
                }
            }
        }
    }

    override fun onClickRightCtv() {
        loge("onClickRightCtv")
        deleteConfirm(resString(R.string.del_draw_message)) {
            // Runs only when the dialog's confirm button is pressed; the outcome arrives through
            // delState.
            vm.delAllDraw()
        }
    }

    private fun deleteConfirm(content: String,confirm: () -> Unit) {
        ConfirmDialog().isShowTitle(false).apply {
            aggreFun = {
                confirm()
            }
            builderTv = { SpannableStringBuilder(content) }
            setTitle(resString(R.string.confirm_delete))
            isShowTitle(true)
            setContentGravity(Gravity.CENTER)
            setCancelText(resString(R.string.cancel))
            setConfirmText(resString(R.string.ok))
            show(supportFragmentManager, "app_confirmClearDialog")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        CustomerRefreshLoadModel.isRefreshLoadMoreAndLoadMoreRefresh(false)
        // Ends the jobs the adapter keeps in its job map, so they do not outlive the screen.
        adapter.closeJobMap()
    }


    private fun getDrawListRequestErrorFlowCollect(){
        lifecycleScope.launch {
            vm.getDrawListRequestErrorFlow
                .collect {
                    // A failed page is asked for again: pageNum goes back to the last page loaded.
                    pageNum = vm.allResBean.value?.current_page ?: 1
                    stopRotate()
            }
        }
    }

    private fun processImage(position: Int, isDownToAlbum: Boolean) {
        lifecycleScope.launch {

            // From Android 10 (Q) on, the download starts without a storage permission request.
            // Older versions ask first and download only when every permission is granted.
            when (Build.VERSION.SDK_INT) {
                in Build.VERSION_CODES.Q..Int.MAX_VALUE -> {
                    vm.downImage(
                        applicationContext,
                        isDownToAlbum,
                        adapter.mData[position].pictureUrls
                    )
                }
                else -> {
                    requestPermission {
                        vm.downImage(
                            applicationContext,
                            isDownToAlbum,
                            adapter.mData[position].pictureUrls
                        )
                    }
                }
            }
        }
    }

    @MainThread
    private fun requestPermission(allGrant: () -> Unit) {
        requestStoragePermission(listener = object : OnPermissionsListener {
            override fun onAllPermissionGranted(
                allGranted: Boolean,
                deniedPermission: List<Permission>
            ) {
                // A partial grant does nothing: no download and no message.
                if (allGranted) {
                    allGrant.invoke()
                }
            }
        })
    }

    /**
     * Moves the list to its last item. If that row's view already exists, it smooth-scrolls by the
     * row's bottom edge. Otherwise it jumps with scrollToPosition, then after delays waits 20 (500
     * / 25) it tries once more with isReScroll true, so at most one retry follows.
     */
    fun scrollView(isReScroll: Boolean = false) {
        if (adapter.mData.isEmpty())
            return

        val scrollPosition = adapter.mData.size - 1
        logd("scrollPosition $scrollPosition ${adapter.mData.size - 1} ")
        lifecycleScope.launch {
            val layoutManager = mBinding.recyclerView.layoutManager
            if (layoutManager != null) {
                val itemView: View? = layoutManager.findViewByPosition(scrollPosition)
                logd("itemView ${itemView == null}")
                if (itemView != null) {

                    mBinding.recyclerView.smoothScrollBy(0, itemView.bottom)

                    return@launch
                }
            }

            mBinding.recyclerView.scrollToPosition(scrollPosition)

            if (!isReScroll) {
                val delayTime = (500 / 25).toLong()
                delays(delayTime) {
                    scrollView(true)
                }
            }
        }

    }


    private fun refreshIvClick() {
        mBinding.refreshIv.clickWithTrigger {
            // Taps during a spin return early, so the button starts only one refresh at a time.
            if (isRefreshIng)
                return@clickWithTrigger

            val refreshIv = mBinding.refreshIv
            // Rotates 0 to 360 degrees around the icon's own center (0.5 of its width and height),
            // restarting forever every 1.3 s.
            val  rotate =  RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 1300L // 1.3s
                interpolator = LinearInterpolator()
                repeatMode = Animation.RESTART // 设置重复模式：重新开始
                repeatCount = Animation.INFINITE // 重复次数，无限循环
            }
            refreshIv.animation = rotate
            refreshIv.startAnimation(rotate)
            isRefreshIng = true //true 处于rotate中
            // Calls the base class refresh directly, bypassing this class's swapped onRefresh
            // override.
            super.onRefresh(mBinding.refreshLayout)
        }
    }

    fun stopRotate(){
        isRefreshIng = false
        // Cancelling the animation stored on the view stops the endless rotation; the flag is
        // cleared first so the next tap is accepted.
        mBinding.refreshIv.animation?.cancel()
    }
}

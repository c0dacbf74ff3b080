/*
 * Shows a paged list of drawing records, where each row pairs a prompt with the picture from the
 * reply right after it, and lets the user save or share a row's pictures or delete all records.
 * initView sets up the list and calls request, which asks the view model for page pageNum, and
 * setSuccess turns the reply into rows. setListener connects row clicks to processImage, which
 * starts a download in the view model. collectDownLoadImage receives the finished images and saves
 * or shares them. onRefresh and onLoadMore call each other's base versions, so a pull-down fetches
 * further pages, which are inserted at the top of the list.
 */
package com.selrinor.chatai.ui.draw.record

import android.os.Build
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityDrawRecordBinding
import com.selrinor.chatai.dialog.ConfirmDialog
import com.selrinor.chatai.entity.AllResBean
import com.selrinor.chatai.entity.DrawRecordBean
import com.selrinor.chatai.entity.DrawRecordListBean
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.delays
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.permission.PermissionsWithRationaleAdapterKt
import com.selrinor.chatai.permission.requestStoragePermission
import com.selrinor.chatai.theme.Text
import com.selrinor.chatai.ui.draw.adapter.RecordAdapter
import com.selrinor.chatai.utils.ImageUtil
import com.selrinor.chatai.widget.view.CustomerRefreshHeader
import com.selrinor.chatai.widget.view.CustomerRefreshLoadModel
import com.qw.soul.permission.bean.Permission
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DrawRecordActivity : BaseMDVMLActivity<DrawRecordViewModel, ActivityDrawRecordBinding>() {

    private val TAG = "DrawRecordActivity"

    override val vm: DrawRecordViewModel by viewModels()

    private val adapter: RecordAdapter by lazy {
        RecordAdapter(applicationContext)
    }

    /**
     * Scrolls to the last row. If its view is laid out, it scrolls smoothly by that view's bottom
     * edge; otherwise it jumps to the position, and once the delays flow completes it retries a
     * single time with isReScroll true, so it cannot recurse without end.
     */
    private fun scrollView(isReScroll: Boolean = false) {
        if (adapter.data.isEmpty()) return
        val scrollPosition = adapter.data.size - 1
        logd("scrollPosition $scrollPosition ${adapter.data.size - 1}")
        lifecycleScope.launch {
            val layoutManager = mBinding.recordList.layoutManager
            if (layoutManager != null) {
                // Returns null when the row has no view yet, as can happen right after setData,
                // which is when the scrollToPosition fallback applies.
                val itemView = layoutManager.findViewByPosition(scrollPosition)
                logd("itemView ${itemView == null}")
                itemView?.let {
                    mBinding.recordList.smoothScrollBy(0, it.bottom)
                    return@launch
                }
            }
            mBinding.recordList.scrollToPosition(scrollPosition)
            if (!isReScroll) {
                (20L / 100).delays()
                    .flowOn(Dispatchers.IO)
                    .onCompletion {
                        scrollView(true)
                    }.collect()
            }
        }
    }

    override fun initView() {
        super.initView()
        CustomerRefreshLoadModel.isRefreshLoadMoreAndLoadMoreRefresh(true)
        mBinding.recordList.layoutManager = LinearLayoutManager(this)
        mBinding.recordList.adapter = adapter
        request()
    }

    /**
     * Builds rows from pairs of records. Each record with send_id "1" takes its pic_url, and the
     * record before it supplies create_at and content. Example: [prompt A, reply "1" with picture
     * X, prompt B] gives one row (A, X). A "1" at index 0 has no predecessor, so getOrNull(-1) is
     * null and it is skipped.
     */
    override fun setSuccess(allResBean: AllResBean) {
        val bean = allResBean as DrawRecordListBean
        val data = arrayListOf<DrawRecordBean>()
        logd("setSuccess ${bean.data.size} ")
        bean.data.forEachIndexed { index, record ->
            if (record.send_id == "1") {
                bean.data.getOrNull(index - 1)?.run {
                    data.add(
                        DrawRecordBean(
                            create_at,
                            content,
                            create_at,
                            record.pic_url
                        )
                    )
                }

            }
        }
        // Page 1 replaces the whole list and scrolls to the bottom after a 20 ms delay, so the
        // list can lay out first. Later pages are added at index 0, above the rows already shown,
        // and are ignored when empty.
        if (pageNum == 1) {
            adapter.setData(data)
            lifecycleScope.launch {
                delay(20L)
                scrollView()
            }
        } else {
            if (data.isNotEmpty())
                adapter.addAll(0, data)
        }
    }

    /**
     * Handles each emission from downImages: empty image lists are dropped, and isDownToAlbum
     * chooses between saving to the album and sharing.
     */
    private fun collectDownLoadImage() {
        lifecycleScope.launch {
            vm.downImages.collect { image ->
                if (image.images.isEmpty()) return@collect
                if (image.isDownToAlbum) {
                    logd("down file successful!", TAG)
                    successToast(resString(R.string.save_album_success))
                    ImageUtil.saveImageToAlbum(applicationContext, image.images)
                } else {
                    ImageUtil.shareImages(applicationContext, image.images)
                }
            }
        }
    }

    /**
     * The confirm callback runs only from the dialog's agree action, and content becomes the
     * dialog body.
     */
    private fun deleteConfirm(content: String, confirm: () -> Unit) {
        ConfirmDialog().isShowTitle(false).apply {
            setAggreFun {
                confirm()
            }
            setBuilderTv {
                return@setBuilderTv SpannableStringBuilder(content)
            }
            setTitle(resString(R.string.play))
            isShowTitle(true)
            setContentGravity(Gravity.CENTER)
            cancelText = resString(R.string.cancel)
            confirmText = resString(R.string.delete)
        }.show(supportFragmentManager, "app_confirmClearDialog")
    }

    /**
     * position indexes adapter.data, so it must still be valid when the coroutine runs. On Android
     * Q and newer the download starts directly; older versions download only after storage
     * permission is granted.
     */
    private fun processImage(position: Int, isDownToAlbum: Boolean) {
            lifecycleScope.launch {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vm.downImage(
                        applicationContext,
                        isDownToAlbum,
                        adapter.data[position].pictureUrls
                    )
                } else {
                    requestPermission {
                        vm.downImage(
                            applicationContext,
                            isDownToAlbum,
                            adapter.data[position].pictureUrls
                        )
                    }
                }
            }
    }

    @MainThread
    private fun requestPermission(allGrant: () -> Unit) {
        requestStoragePermission(0,
            object : PermissionsWithRationaleAdapterKt.OnPermissionsListener {
                override fun onAllPermissionGranted(
                    allGranted: Boolean,
                    deniedPermission: List<Permission>?,
                ) {
                    // If any permission is denied, nothing happens and no download starts.
                    if (allGranted) {
                        allGrant()
                    }
                }
            })
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_draw_record
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun initTitleBar() {
        setTitle(Text.record())
        setRightCtvIcon(R.mipmap.iv_del)
        // The delete icon starts hidden. The adapter's data listener in setListener shows it once
        // the count is non-zero.
        mTitleBar?.rightCtv?.visibility = View.INVISIBLE
    }

    override fun onClickRightCtv() {
        loge("onClickRightCtv")
        // Deletion of all records happens only after the user confirms.
        deleteConfirm(resString(R.string.create_del_draw)) {
            vm.delAllDraw()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared refresh flag that initView set, so other screens do not inherit it.
        CustomerRefreshLoadModel.isRefreshLoadMoreAndLoadMoreRefresh(false)
        adapter.closeJobMap()
    }

    /**
     * Swapped with onRefresh on purpose: the bottom load-more runs the base refresh, and a
     * pull-down runs the base load-more. This matches older pages being prepended at the top.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
    }

    override fun request() {
        vm.getDrawList(pageNum)
    }

    override fun setListener() {
        super.setListener()
        // Type 0 saves the row's pictures to the album and type 1 shares them; any other type is
        // ignored.
        adapter.setItemClick { position, type ->
            when (type) {
                0 -> processImage(position, true)
                1 -> processImage(position, false)
            }
        }
        adapter.setDataListener {
            mTitleBar?.rightCtv?.let { view ->
                view.visibility =
                    if (it == 0) View.INVISIBLE
                    else View.VISIBLE
            }
        }
        lifecycleScope.launch {
            vm.delState.collect {
                // Any non-zero delState counts as a finished delete: it clears the rows and shows
                // a toast.
                if (it != 0) {
                    adapter.clear()
                    successToast(resString(R.string.delete_success))
                }
            }
        }

        vm.uiState.observe(this) { state ->
            when (state) {
                is UiState.Loading -> toggleLoadingDialog(true)
                else -> toggleLoadingDialog(false)
            }
        }
        collectDownLoadImage()
    }

    /**
     * Turns off bottom load-more after each success, leaving pull-down as the only way to page.
     * The header shows that nothing more is available once pageNum reaches pages.
     */
    override fun successAfter() {
        mRefresh.setEnableLoadMore(false)
        CustomerRefreshHeader.setNotMore(pages <= pageNum)
    }
}

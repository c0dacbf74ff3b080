/*
 * Full-screen image preview that, when a finger is held still on an image, opens a dialog to save
 * or share that image. The image list comes in through intent extras in onCreate.
 * dispatchTouchEvent starts a delayed coroutine that shows ImageOperateDialog for the page at
 * currentIndex. The dialog's saveImage callback asks DrawResultViewModel to download the image.
 * The view model's downImages flow then saves the files to the album or shares them, while uiState
 * drives the loading dialog. On finish, the page shown last is returned as the result.
 */
package com.ellerix.chatart.ui.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.dialog.ImageOperateDialog
import com.ellerix.core.dialog.LoadingDialog
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.chatart.permission.OnPermissionsListener
import com.ellerix.chatart.permission.requestStoragePermission
import com.ellerix.chatart.ui.draw.result.DrawResultViewModel
import com.ellerix.chatart.utils.ImageUtil
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.LanguageUtils
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.enitity.IThumbViewInfo
import com.qw.soul.permission.bean.Permission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

@AndroidEntryPoint
class ImagePreviewActivity: Hilt_ImagePreviewActivity() {

    companion object {
        /**
         * Opens the preview on images (the one at position first) over the activity on top.
         */
        fun startImgBigActivity(
            images: List<PreViewImage>,
            position: Int = 0,
            isSingleFling: Boolean = true,
            showSave: Boolean = false
        ) {
            val activity = ActivityUtil.topActivity
            activity.startActivity(Intent(activity, ImagePreviewActivity::class.java).apply {
                // The extra API needs an ArrayList, so the list is copied into one. The items must
                // be Parcelable, because onCreate reads them back as IThumbViewInfo.
                putParcelableArrayListExtra("imagePaths", ArrayList(images))
                putExtra("position", position)
                putExtra("isSingleFling", isSingleFling)
                // The boolean is sent as an Int, 1 or 0.
                putExtra("editShowSave", if (showSave) 1 else 0)
                putExtra("type", GPreviewBuilder.IndicatorType.Number)
            })
        }

        /**
         * Shows a single image at position 0, with the default fling and save settings.
         */
        fun startImgBigActivity(image: PreViewImage) = startImgBigActivity(listOf(image))
    }

    private var delayCoroutine:Job? = null         //长按操作延迟的协程任务
    private var loadDialog:LoadingDialog?=null

    /**
     * One dialog instance serves every long press, and its imageUrl is overwritten before each
     * show.
     */
    private val imageOperateDialog = ImageOperateDialog()

    private val downCoordinate = mutableListOf(0f,0f)   //长按按钮处DownActionEvent的坐标

    private var imageInfos:List<IThumbViewInfo>?=null

    private val vm by viewModels<DrawResultViewModel>()

    /**
     * Collection runs in lifecycleScope, so it stops when the activity is destroyed. Batches with
     * no images are ignored, and isDownToAlbum chooses between saving and sharing.
     */
    private fun collectDownLoadImage(){
        lifecycleScope.launch {
            vm.downImages.collect{
                val images = it.images
                if (images.isEmpty()){
                    return@collect
                }
                if (it.isDownToAlbum){
                    successToast(resString(R.string.downloaded_path_tip))
                    ImageUtil.saveImageToAlbum(applicationContext, images)
                }else{
                    ImageUtil.shareImages(applicationContext, images)
                }
            }
        }
    }

    @MainThread
    private fun requestPermission(allGrant:()->Unit){
        requestStoragePermission(listener = object : OnPermissionsListener{
            override fun onAllPermissionGranted(
                allGranted: Boolean,
                deniedPermission: List<Permission>
            ) {
                if (allGranted){
                    allGrant()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, this is null, and dispatchTouchEvent then never starts the
        // long-press timer.
        imageInfos = intent.getParcelableArrayListExtra("imagePaths")
        "ImagePreviewActivity onCreate ${imageInfos?.size.toString()}".logd()
        setListener()
    }

    private fun setListener(){
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        collectDownLoadImage()
        // The dialog supplies one URL, which is wrapped in a list because downImage takes a list.
        imageOperateDialog.saveImage = { isDownToAlbum,fileUrl ->
            vm.downImage(this,isDownToAlbum, mutableListOf(fileUrl))
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.image_preview_activity
    }

    /**
     * The page shown last goes back to the caller under "position".
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().putExtra("position", currentIndex))
        super.finish()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Every resource lookup, including resString, uses the context returned by
        // changeAppLanguage.
        super.attachBaseContext(newBase?.let { LanguageUtils.changeAppLanguage(it) })
    }

    /*
    * 活动长按事件监听
    * */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            when(action){
                MotionEvent.ACTION_DOWN -> {
                    if (imageInfos == null){
                        return super.dispatchTouchEvent(ev)
                    }
                    downCoordinate[0] = x
                    downCoordinate[1] = y
                    // The previous timer is cancelled so that only one pending long press exists
                    // at a time.
                    delayCoroutine?.cancel()
                    delayCoroutine = lifecycleScope.launch {
                        // The finger must stay down 900 ms for the dialog to appear. Lifting it or
                        // moving it cancels the job first.
                        delay(900)
                        imageOperateDialog.imageUrl = imageInfos!![currentIndex].url
                        // On Android Q and later the dialog opens directly. Older versions first
                        // ask for storage permission and show it only if that is granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            imageOperateDialog.show(
                                supportFragmentManager,
                                "app_imageOperateDialog"
                            )
                        }else{
                            requestPermission { imageOperateDialog.show(
                                supportFragmentManager,
                                "app_imageOperateDialog"
                            ) }
                        }
                        "${imageInfos!![currentIndex].url} ImagePreviewActivity".logd()
                    }

                }
                MotionEvent.ACTION_UP -> {
                    delayCoroutine?.cancel()
                }
                MotionEvent.ACTION_MOVE -> {
                    //如果滑动的距离大于10就取消长按事件
                    if ((x - downCoordinate[0]).absoluteValue > 10 || (y - downCoordinate[1]).absoluteValue > 10){
                        delayCoroutine?.cancel()
                    }
                }
            }
        }

        // Events are always passed on, so the preview pager still receives swipes and taps while
        // the long-press timer runs.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The dialog is created on first use and then kept for reuse. show and dismiss are called only
     * when the current state differs, so repeated Loading states don't stack dialogs.
     */
    fun toggleLoadingDialog(show:Boolean){
        if (show){
            if (loadDialog == null){
                loadDialog = LoadingDialog(context = this)
            }
            if (loadDialog != null && !loadDialog!!.isShowing){
                loadDialog!!.show()
            }
        }else{
            if (loadDialog != null && loadDialog!!.isShowing){
                loadDialog!!.dismiss()
            }
        }
    }

}

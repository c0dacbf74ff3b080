/*
 * Shows a photo whose path arrives in the launching intent, lets the user rotate and crop it, and
 * returns the cropped JPEG's path as the activity result. On start it passes the path to the view
 * model and loops a scan-line animation until the view model's subject flow or error flow emits. A
 * subject result is reduced to one bounding box, mapped through the crop view and drawn by the
 * overlay; otherwise the overlay is shown unchanged. The scanAnimator field is shared by the
 * start, stop and destroy paths.
 */
package com.ellerix.snapsolve.ui.edit

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.snapsolve.R
import com.ellerix.snapsolve.SnapSolveApp
import com.ellerix.snapsolve.ext.hideView
import com.ellerix.snapsolve.ext.showView
import com.ellerix.snapsolve.global.SnapSolveGlobal
import com.ellerix.snapsolve.utils.ImageUtil
import com.ellerix.uicore.base.BindingActivity
import com.ellerix.uicore.base.StatusBarMode
import com.ellerix.uicore.ext.clickWithTrigger
import com.ellerix.uicore.ext.logd
import com.ellerix.uicore.utils.LanguageUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ellerix.snapsolve.databinding.SnapsolveActivityEditPhotoBinding

class EditPhotoActivity : BindingActivity<SnapsolveActivityEditPhotoBinding>() {

    override fun getLayoutID(): Int = R.layout.snapsolve_activity_edit_photo

    override val enableTitleBar = false

    /**
     * Holds the incoming path, or an empty string when the extra is absent; confirmImage declares
     * a local of the same name for its output file.
     */
    private var picturePath = ""

    /**
     * Kept so stopScanAnimation and onDestroy can cancel the infinitely repeating animator; null
     * whenever no animation is running.
     */
    private var scanAnimator: ObjectAnimator? = null

    private val vm by viewModels<EditPhotoViewModel>()

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun isBarDarkFont(): Boolean = false

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with the locale from SnapSolveGlobal before resources load; a
        // null newBase is passed on as null.
        super.attachBaseContext(newBase?.let {
            val languageLocale = SnapSolveGlobal.languageLocale
            LanguageUtils.changeAppLocale(it, languageLocale)
        })
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.controlsLayout)
    }

    override fun initView() {
        super.initView()
        window.decorView.setBackgroundColor(SnapSolveApp.colors.background)
        picturePath = intent.getStringExtra(PICTURE_PATH) ?: ""
        mBinding.cropView.setFilePath(picturePath)
        vm.toTextUploadPicture(picturePath)

        boxSelectTvHide()
        // Posting defers the start until after layout, so the heights read in startScanAnimation
        // are measured values rather than zero.
        mBinding.scanLineIv.post {
            startScanAnimation()
        }
    }

    override fun setListener() {
        super.setListener()
        confirmBtClick()
        rotateBtClick()
        backIvClick()
        closeIvClick()
        saveBtClick()
        subjectInfoStateFlowCollect()
        requestErrorStateFlowCollect()
    }

    private fun closeIvClick() {
        mBinding.imageLeft.clickWithTrigger {
            finish()
        }
    }

    private fun saveBtClick() {
        mBinding.imageBottomRight.clickWithTrigger {
            saveImage()
        }
    }

    private fun saveImage() {
        lifecycleScope.launch {
            val file = File(picturePath)
            // Saves the file at the original path, so rotations and crops made in this screen are
            // not included.
            ImageUtil.saveImageToAlbum(applicationContext, file)
        }
    }

    private fun backIvClick() {
        mBinding.imageTop.clickWithTrigger {
            finish()
        }
    }

    private fun rotateBtClick() {
        mBinding.imageBottomLeft.clickWithTrigger {
            mBinding.cropView.rotate(90)
        }
    }

    private fun confirmBtClick() {
        mBinding.imageRight.clickWithTrigger {
            // The crop region is the overlay's current frame rectangle, whether set by showRect or
            // left as the overlay's own.
            val bitmap = mBinding.cropView.crop(mBinding.overlayView.frameRect)
            confirmImage(bitmap)
        }
    }

    private fun confirmImage(bitmap: Bitmap) {
        // Encoding and file writing run on the IO dispatcher; setResult and finish are also called
        // from this coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            val picturePath =
                SnapSolveApp.app.cacheDir.absolutePath + File.separator + "SnapSolve_${bitmap.hashCode()}.jpg"
            try {
                val out = FileOutputStream(File(picturePath))
                // If opening or writing throws an IOException, the trace is printed and the path
                // is still returned as the result.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) //100 is quality
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                logd("saveImage finally $picturePath")
            }
            val intent = Intent()
            intent.putExtra(PICTURE_PATH, picturePath)
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    private fun subjectInfoStateFlowCollect() {
        lifecycleScope.launch {
            vm.subjectInfoStateFlow.collect { data ->
                if (data == null) return@collect
                stopScanAnimation()
                if (data.isHasSubject && data.subjectList.isNotEmpty()) {
                    // Minimums start at the page size and maximums at 0 so any point narrows them;
                    // points (10,20) and (50,5) on a 100x80 page give the box (10,5)-(50,20).
                    var minX = data.pageWidth
                    var minY = data.pageHeight
                    var maxX = 0
                    var maxY = 0
                    data.subjectList.forEach { subjectInfoItem ->
                        subjectInfoItem.pos.forEach { pos ->
                            if (pos.x < minX) minX = pos.x
                            if (pos.x > maxX) maxX = pos.x
                            if (pos.y < minY) minY = pos.y
                            if (pos.y > maxY) maxY = pos.y
                        }
                    }
                    showRect(minX, minY, maxX, maxY, data.pageWidth, data.pageHeight)
                    return@collect
                }
                // With no subject, or an empty list, the overlay is shown without calling setRect.
                mBinding.overlayView.showView()
            }
        }
    }

    private fun requestErrorStateFlowCollect() {
        lifecycleScope.launch {
            vm.requestErrorStateFlow.collect {
                // Any error emission only reveals the overlay; the scan animation is not stopped
                // here.
                mBinding.overlayView.showView()
            }
        }
    }

    private fun boxSelectTvHide() {
        lifecycleScope.launch {
            // The hint is hidden after five seconds; because it runs in lifecycleScope, it is
            // cancelled if the activity is destroyed first.
            delay(5000)
            mBinding.boxSelectTv.hideView()
        }
    }

    private fun startScanAnimation() {
        // Cancels any earlier animator so repeated calls do not leave two running.
        scanAnimator?.cancel()
        val moveDistance =
            (mBinding.scanLineIv.parent as ViewGroup).height.toFloat() // 获取父布局高度
        mBinding.scanLineIv.translationY =
            -mBinding.scanLineIv.height.toFloat() // 初始位置在顶部外的距离
        // The line travels from one line-height above the top to the parent's height; with a 4 px
        // line and a 1000 px parent, it goes from -4 to 1000 every three seconds.
        val translationY = ObjectAnimator.ofFloat(
            mBinding.scanLineIv,
            "translationY",
            -mBinding.scanLineIv.height.toFloat(),
            moveDistance
        )
        translationY.duration = 3000 // 设置动画时长为3秒
        translationY.repeatCount = ObjectAnimator.INFINITE // 无限重复动画
        translationY.repeatMode = ObjectAnimator.RESTART // 设置动画模式为重新开始
        translationY.interpolator = LinearInterpolator() // 设置动画插值器为线性插值器
        translationY.start()
        scanAnimator = translationY
    }

    override fun onDestroy() {
        // Cancelling here stops the infinite animator from outliving the activity.
        scanAnimator?.cancel()
        scanAnimator = null
        super.onDestroy()
    }

    private fun stopScanAnimation() {
        scanAnimator?.cancel()
        scanAnimator = null
        mBinding.scanLineIv.hideView()
        mBinding.scanLineIv.translationY =
            -mBinding.scanLineIv.height.toFloat() // 初始位置在顶部外的距离
    }

    /**
     * Arguments are in page coordinates of size picW by picH, as produced by the bounding-box
     * loop.
     */
    private fun showRect(left: Int, top: Int, right: Int, bottom: Int, picW: Int, picH: Int) {
        val overlayView = mBinding.cropView.fileBitmapRect(
            RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()),
            picW,
            picH
        )
        logd("overlayView $overlayView")
        // The rectangle from fileBitmapRect is passed through screenToBitmapRect, and the result
        // is truncated to ints for the overlay.
        val screenToBitmapRect = mBinding.cropView.screenToBitmapRect(overlayView)
        logd("overlayView $screenToBitmapRect")
        mBinding.overlayView.setRect(
            screenToBitmapRect.left.toInt(),
            screenToBitmapRect.top.toInt(),
            screenToBitmapRect.right.toInt(),
            screenToBitmapRect.bottom.toInt()
        )
        mBinding.overlayView.showView()
    }

    companion object {
        /**
         * The same key is read from the launching intent and written into the result intent.
         */
        const val PICTURE_PATH = "PICTURE_PATH"
    }
}

/*
 * Runs a full-screen capture screen: the user either shoots a photo with CameraX or picks one from
 * the album, then adjusts a crop frame over it before confirming or saving. Both sources meet in
 * processImage, which moves the view model's page state to the edit state with the image path and
 * starts recognition. The pageState collector switches the UI between the two states: it binds the
 * camera and runs the scan line in the take state, and unbinds the camera and loads the crop view
 * in the edit state. The close, take, album and flash buttons check that page state, so each
 * button does one thing while taking and another while editing. Accelerometer readings become an
 * orientation that rotates the flash icon, and the zoom label, pinch gesture and step button share
 * the camera's zoom state.
 */
package com.ellerix.snapsolve.ui.take

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.RectF
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.MediaStore
import android.util.Size
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ellerix.snapsolve.R
import com.ellerix.snapsolve.SnapSolveApp
import com.ellerix.snapsolve.databinding.SnapsolveActivityTakePhotoBinding
import com.ellerix.snapsolve.event.DragEvent
import com.ellerix.snapsolve.event.ExitEvent
import com.ellerix.snapsolve.event.SnapSolveEventFlow
import com.ellerix.snapsolve.ext.hideView
import com.ellerix.snapsolve.ext.showView
import com.ellerix.snapsolve.global.SnapSolveGlobal
import com.ellerix.snapsolve.utils.PictureSelectUtils
import com.ellerix.snapsolve.utils.ToastUtils
import com.ellerix.snapsolve.widget.NewFrameOverlayView
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.base.BindingActivity
import com.ellerix.uicore.base.StatusBarMode
import com.ellerix.uicore.ext.clickWithTrigger
import com.ellerix.uicore.ext.logd
import com.ellerix.uicore.ext.resDrawable
import com.ellerix.uicore.ext.resString
import com.ellerix.uicore.permission.AopPermissionUtils
import com.ellerix.uicore.permission.checkAndRequestPermissions
import com.ellerix.uicore.utils.FileUtils
import com.ellerix.uicore.utils.LanguageUtils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Implements SensorEventListener so the activity itself is registered for the accelerometer in
 * onResume and removed in onPause. Camera setup, collectors and click handlers run on the main
 * thread, so they share fields such as camera, currentZoom and zoomSteps without locking;
 * confirmImage is the one shown path that moves work to Dispatchers.IO.
 */
class TakePhotoActivity : BindingActivity<SnapsolveActivityTakePhotoBinding>(), SensorEventListener {

    companion object {

        /**
         * Token and locale go into SnapSolveGlobal before the launch, because attachBaseContext of
         * the new activity reads languageLocale. The activity is launched only from the granted
         * callback, so a denied request never opens it.
         */
        fun start(takePhotoRegister: ActivityResultLauncher<Intent>, context: Context, token: String, journalFilePath: String? = null,locale: Locale) {

            SnapSolveGlobal.token = token
            SnapSolveGlobal.languageLocale = locale

            checkPermission(context) {
                takePhotoRegister.launch(Intent(context, TakePhotoActivity::class.java))
            }
        }

        /**
         * 4096 is the request code passed to the permission helper. On denial a toast appears only
         * when quick is true: the camera message if CAMERA is among the denied permissions,
         * otherwise the storage message.
         */
        private fun checkPermission(context: Context, allPermissionGranted: () -> Unit) {
            checkAndRequestPermissions(
                4096, getCameraAndStoragePermission(),
                {
                },
                object :
                    AopPermissionUtils.OnPermissionCallback {
                    override fun hasPermission(
                        grantedList: List<String>,
                        isAll: Boolean,
                    ) {
                        allPermissionGranted()
                    }

                    override fun noPermission(
                        deniedList: List<String>,
                        quick: Boolean,
                    ) {
                        if (quick) {
                            if (deniedList.contains(Manifest.permission.CAMERA)) {
                                ToastUtils.toastInfo(resString(R.string.feedback_take_photo_opencamera_str))
                            }else{
                                ToastUtils.toastInfo(resString(R.string.feedback_take_photo_openstorage_str))
                            }
                        }

                    }

                })
        }

        /**
         * From S_V2 upward only CAMERA and VIBRATE are requested; below that, external storage
         * read and write are added. Each key is a permission and each value is the text string
         * passed with it.
         */
        private fun getCameraAndStoragePermission(): Map<String, String> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                mapOf(
                    Manifest.permission.CAMERA to resString(R.string.feedback_camera_permission),
                    Manifest.permission.VIBRATE to resString(R.string.feedback_storage_permission),
                )
            } else {
                mapOf(
                    Manifest.permission.CAMERA to resString(R.string.feedback_camera_permission),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE to resString(R.string.feedback_storage_permission),
                    Manifest.permission.READ_EXTERNAL_STORAGE to resString(R.string.feedback_storage_permission),
                    Manifest.permission.VIBRATE to resString(R.string.feedback_storage_permission),
                )
            }
        }


        /**
         * Extra key under which the final image path is returned to the caller.
         */
        const val PHOTO_PATH = "PHOTO_PATH"
        /**
         * Page states compared against vm.pageState.value.state by every dual-purpose button and
         * by the collector.
         */
        const val TAKE_PAGE_STATE = 0
        const val EDIT_PAGE_STATE = 1



    }


    private val TAG = "TakePhotoActivity"

    override val enableTitleBar: Boolean = false

    /**
     * Obtained through viewModels(), so the page state and the recognition flows belong to the
     * ViewModel scope and not to a single view hierarchy.
     */
    internal val vm: TakePhotoViewModel by viewModels()
    /**
     * Read by startCamera when it builds the selector; switchCamera flips it before rebinding.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Assigned inside the camera provider listener; reading it earlier throws, which is why
     * takePhoto first checks isInitCamera.
     */
    lateinit var imageCapture: ImageCapture
    /**
     * Null until the first bind succeeds; the torch and zoom calls use safe calls so taps before
     * then do nothing.
     */
    private var camera: Camera? = null

    /**
     * Set to true only after bindToLifecycle and the zoom setup finish without an exception.
     */
    var isInitCamera = false

    /**
     * Empty until the first zoom state is observed; while empty, the scale button only vibrates.
     */
    private var zoomSteps : List<Float> = emptyList()

    /**
     * Holds the last orientation code from onSensorChanged, so a reading inside the dead band
     * keeps this value.
     */
    private var currentOrientation = 0
    /**
     * Last zoom ratio reported by the camera; it picks the next zoom step and is where the smooth
     * zoom starts.
     */
    private var currentZoom = 0f
    /**
     * Makes DragEvent fire at most once per activity instance, however often the frame is dragged.
     */
    private var isReportDragEvent = false

    /**
     * On RESULT_OK the launched screen's PICTURE_PATH extra is passed on under PHOTO_PATH and this
     * activity finishes; any other result code leaves this screen as it is.
     */
    private val editPhotoRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }
        val resultData = result.data
        val picData = resultData?.getStringExtra("PICTURE_PATH")
        logd("editPictureRegister $picData", TAG)

        val intent = Intent()
        intent.putExtra(PHOTO_PATH, picData)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Created on first use; a picked image path goes to processImage, just like a captured photo.
     * initView calls pickMediaInit on it, and showFirsImage reads the first album image through
     * it.
     */
    private val pictureUtils: PictureSelectUtils by lazy {
        PictureSelectUtils(
            {
                processImage(it)
            },
            {
            },
            {
            })
    }

    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    /**
     * Kept so the infinite scan animation can be cancelled on state change and on destroy.
     */
    private var scanAnimator: ObjectAnimator? = null

    /**
     * Wraps the base context with the locale stored by start, so resources resolve in that
     * language; a null base is passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        val base = newBase?.let {
            val locale = SnapSolveGlobal.languageLocale
            LanguageUtils.changeAppLocale(newBase, locale)
        }
        super.attachBaseContext(base)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    // 0: 竖直, 1: 向右横置, 2: 向左横置
    override fun onSensorChanged(event: SensorEvent?) {
        // Uses only the x and y axes. The larger axis wins, and 0.35 is a dead band: x=5, y=2
        // gives 1; x=-4, y=1 gives 2; y=-9, x=0.5 gives 0 whatever the sign of y; x=0.2, y=0.1
        // keeps the current value.
        event ?: return
        var newOrientation = currentOrientation
        val x = event.values[0]
        val y = event.values[1]
        newOrientation = if (abs(x) > abs(y)) {
            when {
                x >= 0.35f -> {
                    1
                }

                x <= -0.35f -> {
                    2
                }

                else -> {
                    currentOrientation
                }
            }
        } else {
            when {
                abs(y) > 0.35f -> {
                    0
                }
                else -> {
                    currentOrientation
                }
            }

        }

        // The view model is told only on a real change, so steady readings do not restart the icon
        // animation.
        if (newOrientation != currentOrientation) {
            currentOrientation = newOrientation
            vm.setOrientation(currentOrientation)
            logd("onSensorChanged $currentOrientation ${x}")
        }
    }


    /**
     * Runs once the provider future completes, on the main executor. unbindAll comes first so
     * calling this again (after a lens switch or on return to the take state) replaces the old use
     * cases instead of failing to bind the same ones twice. Any exception shows a toast and
     * finishes the activity.
     */
    internal fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder().build().apply {
                    setSurfaceProvider(mBinding.preview.surfaceProvider)
                }
                val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
                // Capture rotation stays fixed at ROTATION_0; the sensor orientation only rotates
                // the flash icon.
                val builder = ImageCapture.Builder().setTargetRotation(Surface.ROTATION_0)
                imageCapture = builder.build()
                val imageAnalysis : ImageAnalysis = ImageAnalysis.Builder().setOutputImageFormat(
                    ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                    .build()

                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture,imageAnalysis
                )
                // A newly bound camera starts with the torch off, so the flash button's selected
                // state is applied again here.
                if (mBinding.flashIv.isSelected) {
                    camera?.cameraControl?.enableTorch(true)
                }
                setupZoomGesture(mBinding.preview,checkNotNull(camera))
                isInitCamera = true
            } catch (exc: Exception) {
                ToastUtils.toastError(resString(R.string.feedback_camera_init_failed))
                finish()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Unbinds every use case so the camera is released while the edit page shows a still image;
     * the camera field keeps its last value.
     */
    internal fun stopPreview() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            cameraProviderFuture.get().unbindAll()
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Rebinds everything through startCamera with the other lens.
     */
    private fun switchCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        startCamera()
    }

    override fun onResume() {
        super.onResume()
        // accelerometer is null on devices without one, and then no listener is registered.
        accelerometer?.also { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }

    }

    override fun onPause() {
        super.onPause()
        // Unregisters this listener when paused, so sensor callbacks stop while the activity is in
        // the background.
        sensorManager.unregisterListener(this)
    }

    override fun onDestroy() {
        // The scan line repeats forever and would keep the view and this activity alive.
        scanAnimator?.cancel()
        scanAnimator = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // In the edit state, Back returns to the take state instead of closing the screen.
        if (vm.pageState.value.state != TAKE_PAGE_STATE) {
            vm.setPageState(TakePhotoViewModel.PageState(TAKE_PAGE_STATE))
            return
        }
        super.onBackPressed()
    }

    private fun takePhoto() {
        // Reads the lateinit property into a local once startCamera has finished binding the
        // camera; taps before then are ignored.
        if (!isInitCamera) return
        val imageCapture = imageCapture
        val name = "Snap_Solve_${System.currentTimeMillis()}"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // The RELATIVE_PATH column exists only from API 29, so older devices get the default
            // location.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
        ).build()

        val file = File(cacheDir, "/${System.currentTimeMillis()}.jpg")
        val fileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        // The vibration comes before the capture call, so it is felt at the moment of the tap.
        triggerShutterVibration(this@TakePhotoActivity)
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // A null savedUri leaves the screen in the take state; otherwise the saved
                    // image's file path enters the same processImage path as album picks.
                    val uri = outputFileResults.savedUri ?: return
                    val file = FileUtils.uri2File(uri)
                    processImage(file.absolutePath)
                }

                override fun onError(exception: ImageCaptureException) {
                }

                override fun onCaptureStarted() {
                }

                override fun onCaptureProcessProgressed(progress: Int) {
                }

                override fun onPostviewBitmapAvailable(bitmap: Bitmap) {
                }
            })
    }

    /**
     * 退出拍照页面
     */
    private fun closeIvClick() {
        // ExitEvent is emitted in both states; only the take state actually finishes the activity.
        mBinding.closeIv.clickWithTrigger {
            SnapSolveEventFlow.emitEvent(lifecycleScope, ExitEvent)
            if (vm.pageState.value.state == TAKE_PAGE_STATE) {
                finish()
            } else {
                vm.setPageState(TakePhotoViewModel.PageState(TAKE_PAGE_STATE))
            }
        }
    }

    /**
     * 拍照或者确定按钮点击
     */
    private fun takeIvClick() {
        // One button: it shoots in the take state and confirms the crop in the edit state.
        mBinding.takeIv.setOnClickListener {
            if (vm.pageState.value.state == TAKE_PAGE_STATE) {
                takePhoto()
            } else {
                confirmBtClick()
            }
        }
    }

    private fun confirmBtClick() {
        // The crop view cuts the bitmap to the overlay's frame rectangle; a null result means
        // nothing is confirmed.
        val canvasBitmap = mBinding.cropView.crop(mBinding.overlayView.frameRect) ?: return
        confirmImage(canvasBitmap)
    }


    /**
     * 切换到相册选择
     */
    private fun albumIvClick() {
        // Opens the picker in the take state; in the edit state it discards the edit and goes back
        // to taking photos.
        mBinding.albumIv.setOnClickListener {
            if (vm.pageState.value.state == TAKE_PAGE_STATE) {
                pictureUtils.pickAlbum(this@TakePhotoActivity)
            } else {
                vm.setPageState(TakePhotoViewModel.PageState(TAKE_PAGE_STATE))
            }
        }
    }

    // 开启闪光灯按钮
    private fun flashIvClick() {
        // In the take state the selected state is the torch setting that startCamera reapplies. In
        // the edit state the same button rotates the crop view by -90 degrees together with the
        // overlay's points, then runs FlashRectUpdater for this activity.
        mBinding.flashIv.clickWithTrigger {
            if (vm.pageState.value.state == TAKE_PAGE_STATE) {
                val flashSwitch = !mBinding.flashIv.isSelected
                camera?.cameraControl?.enableTorch(flashSwitch)
                mBinding.flashIv.isSelected = flashSwitch
            } else {
                mBinding.cropView.rotateWithAnimation(-90,mBinding.overlayView.rectPoints)
                lifecycleScope.launch {
                    FlashRectUpdater(this@TakePhotoActivity).execute()
                }
            }
        }
    }

    /**
     * 获取指定朝向摄像头的最大分辨率
     * @param context 上下文对象，用于获取系统服务
     * @param lensFacing 摄像头朝向，默认为后置(0: 前置, 1: 后置)
     * @return 返回摄像头支持的最大分辨率，若未找到则返回null
     */
    private fun getMaxResolution(context: Context, lensFacing: Int = CameraSelector.LENS_FACING_BACK): Size? {
        // Queries Camera2 directly. CameraSelector lens constants share values with
        // CameraCharacteristics.LENS_FACING, so the comparison works. The first matching camera
        // decides the result, even when it offers no JPEG sizes. Size is by pixel area: 4000x3000
        // (12,000,000) beats 4608x2592 (11,943,936).
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIds = cameraManager.cameraIdList
        for (cameraId in cameraIds) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            if (characteristics.get(CameraCharacteristics.LENS_FACING) == lensFacing) {
                val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                val sizes = map?.getOutputSizes(ImageFormat.JPEG)
                sizes?.maxByOrNull { it.height * it.width }?.let {
                    return Size(it.width, it.height)
                }
                return null
            }
        }
        return null
    }

    /**
     * 页面状态发生改变的时候，进行相应的处理
     */
    private fun pageStateCollect() {
        // The take state clears the crop view, swaps layouts, rebinds the camera and restarts the
        // scan line. The edit state releases the camera and loads the image at pageState.filePath.
        // The collector lives in lifecycleScope, so it keeps running while the activity is
        // stopped.
        lifecycleScope.launch {
            vm.pageState.collect { pageState ->
                when (pageState.state) {
                    TAKE_PAGE_STATE -> {
                        logd("pageStateCollect ${pageState.state}")
                        mBinding.cropView.clear()
                        hideEditPage()
                        showTakePage()
                        startCamera()
                        startScanAnimation()
                    }

                    EDIT_PAGE_STATE -> {
                        logd("pageStateCollect ${pageState.state}")
                        stopPreview()
                        showEditPage(pageState.filePath)
                        stopScanAnimation()
                    }

                    else -> {
                        logd("pageStateCollect ${pageState.state}")
                    }
                }
            }
        }
    }

    private fun subjectInfoFlowCollect() {
        lifecycleScope.launch {
            // A result that arrives after the user went back to the take state is dropped. A null
            // or empty subject list gives a toast; otherwise the page size and subjects go to the
            // overlay.
            vm.subjectInfoFlow.collect {
                logd("subjectInfoFlowCollect $it", TAG)
                if (vm.pageState.value.state == TAKE_PAGE_STATE) return@collect
                if (it.subjectList.isNullOrEmpty()) {
                    ToastUtils.toastInfo(resString(R.string.feedback_can_not_crop_key_elements))
                } else {
                    mBinding.overlayView.setSubjectInfo(it.pageWidth, it.pageHeight, it.subjectList)
                }
            }
        }
    }

    private fun requestErrorFlowCollect() {
        lifecycleScope.launch {
            vm.requestErrorFlow.collect {
            }
        }
    }

    /**
     * 当前重力传感方向
     */
    private fun orientationFlowCollect() {
        lifecycleScope.launch {
            // Only the flash icon follows the orientation.
            vm.orientationFlow.collect {
                logd("orientationFlowCollect $it", TAG)
                toggleRotation(mBinding.flashIv, it)
            }
        }
    }

    /**
     * 0 maps to 0 degrees, 1 to 90, and any other code to 270. The animation interpolates linearly
     * between the raw angles, so going from 270 back to 0 turns the icon 270 degrees backwards
     * instead of 90 forwards. If the icon is already at the target angle, nothing is animated.
     */
    fun toggleRotation(view: View, orientation: Int) {
        val targetAngle = when (orientation) {
            0 -> 0f
            1 -> 90f
            else -> 270f
        }
        if (view.rotation == targetAngle) return
        val animator = ObjectAnimator.ofFloat(view, "rotation", view.rotation, targetAngle)
        animator.duration = 300
        animator.start()
    }

    private fun onDragListener() {
        mBinding.overlayView.setOnFrameDragListener(object : NewFrameOverlayView.OnFrameDragListener {
            override fun onDrag() {
                // The flag is set before emitting, so later drags are ignored.
                if (isReportDragEvent) return
                isReportDragEvent = true
                SnapSolveEventFlow.emitEvent(lifecycleScope, DragEvent)
            }

        })
    }


    override fun getLayoutID(): Int {
        return R.layout.snapsolve_activity_take_photo
    }

    override fun isBarDarkFont(): Boolean {
        return false
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }


    /**
     * A missing first image is passed as an empty string. The corner radius is 6 dp converted to
     * pixels and truncated: density 2.75 gives 16.5, so 16 px.
     */
    private fun showFirsImage() {
        Glide.with(this)
            .load(pictureUtils.getFirstImagePath(this) ?: "")
            .placeholder(R.drawable.snapsolve_home_default_placeholder)
            .transform(RoundedCorners(UiCoreApp.appCxt.resources.displayMetrics.density.times(6).toInt()))
            .into(mBinding.albumIv)
    }


    override fun initView() {
        super.initView()
        window.decorView.setBackgroundColor(SnapSolveApp.colors.background)
        pictureUtils.pickMediaInit(this)
        showFirsImage()
        // 初始化传感器
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        hintLayoutHide()
    }

    private fun hintLayoutHide(){
        // After 800 ms the hint layout hides, then 100 ms later the hint text appears; both delays
        // are cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(800)
            mBinding.hintLayout.hideView()
            delay(100)
            mBinding.hintTv.showView()
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.titleBar)
    }

    /**
     * Wires all buttons and starts the flow collectors; the page state collector is what first
     * binds the camera.
     */
    override fun setListener() {
        super.setListener()
        closeIvClick()
        saveBtClick()
        takeIvClick()
        albumIvClick()
        flashIvClick()
        pageStateCollect()
        subjectInfoFlowCollect()
        requestErrorFlowCollect()
        orientationFlowCollect()
        onDragListener()
        scaleTvClick()
        cropViewRotateListener()
    }

    private fun confirmImage(bitmap: Bitmap) {
        // The bitmap is handed to ConfirmImageTask on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            ConfirmImageTask(bitmap, this@TakePhotoActivity).execute()
        }
    }

    internal fun processImage(imagePath:String){
        logd("processImage $imagePath ",TAG)
        // The state is set first so the edit page is showing before recognition results come back
        // through subjectInfoFlow.
        vm.setPageState(TakePhotoViewModel.PageState(EDIT_PAGE_STATE, imagePath))
        vm.toRecognizePhoto(imagePath)
    }

    internal fun showEditPage(picturePath: String) {
        mBinding.editLayout.showView()
        // The crop view loads the file first; the overlay reads imageScreenRectF 100 ms later
        // instead of right away.
        mBinding.cropView.setFilePath(picturePath)
        lifecycleScope.launch {
            delay(100)
            mBinding.overlayView.setBimapRect(mBinding.cropView.imageScreenRectF)
        }
        mBinding.flashIv.setImageDrawable(resDrawable(R.drawable.snapsolve_take_photo_flash_on))
        mBinding.albumIv.setImageDrawable(resDrawable(R.drawable.snapsolve_take_photo_album))
        mBinding.saveBt.showView()
        mBinding.takeIv.setImageDrawable(resDrawable(R.drawable.snapsolve_take_photo_complete))
        // The overlay is hidden here and shown again by showViewArea at the end, which also stops
        // the scan line.
        mBinding.overlayView.hideView()
        showViewArea()
    }

    /**
     * 启动扫描动画
     */
    private fun startScanAnimation() {
        // 停止之前的动画
        scanAnimator?.cancel()

        // 初始化扫描线
        val scanLine = mBinding.scanLineIv
        val container = scanLine.parent as ViewGroup
        // The heights are read at call time. The line starts just above the container, moves down
        // to its bottom edge and then jumps back: with a 20 px line and a 1200 px container it
        // runs from -20 to 1200, every 3 seconds.
        val containerHeight = container.height.toFloat()

        // 重置扫描线位置
        scanLine.translationY = -scanLine.height.toFloat()

        // 创建动画
        scanAnimator = ObjectAnimator.ofFloat(
            scanLine,
            "translationY",
            -scanLine.height.toFloat(),
            containerHeight
        ).apply {
            duration = 3000 // 动画持续3秒
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            repeatMode = ObjectAnimator.RESTART // 重新开始
            interpolator = LinearInterpolator() // 线性插值器，匀速运动
            start()
        }
    }

    /**
     * 停止扫描动画
     */
    internal fun stopScanAnimation() {
        // 停止所有动画
        scanAnimator?.cancel()
        // Setting the field to null makes a second call harmless; showEditPage and the collector
        // can both stop it.
        scanAnimator = null
        mBinding.scanLineIv.hideView()

        // 重置扫描线位置
        mBinding.scanLineIv.translationY = -mBinding.scanLineIv.height.toFloat()
    }

    internal fun showTakePage() {
        mBinding.takeLayout.showView()
        mBinding.flashIv.setImageDrawable(resDrawable(R.drawable.snapsolve_take_photo_flash_off))
        // The thumbnail is loaded again so it shows the current first album image.
        showFirsImage()
        mBinding.saveBt.hideView()
        mBinding.takeIv.setImageDrawable(resDrawable(R.drawable.snapsolve_take_photo_take_picture))
    }

    internal fun hideTakePage() {
        mBinding.takeLayout.hideView()
    }

    internal fun hideEditPage() {
        mBinding.editLayout.hideView()
    }

    /**
     * 保存按钮点击
     */
    private fun saveBtClick() {
        mBinding.saveBt.setOnClickListener {
            // SaveAlbumTask runs in lifecycleScope with this activity; each tap starts a new task.
            lifecycleScope.launch {
                SaveAlbumTask(this@TakePhotoActivity).execute()
            }
        }
    }

    private fun showViewArea() {
        stopScanAnimation()
        mBinding.overlayView.showView()
    }

    /**
     * Takes a rectangle in image pixels of a fileW by fileH file. The crop view maps it to screen
     * space, then through screenToBitmapRect. The float edges are truncated to ints before the
     * overlay gets them.
     */
    internal fun showRect(left: Int, top: Int, right: Int, bottom: Int, fileW: Int, fileH: Int) {

        val rectF = RectF(
            left.toFloat(), top.toFloat(),
            right.toFloat(), bottom.toFloat()
        )
        val overlayView =
            mBinding.cropView.fileBitmapRect(rectF, fileW, fileH)
        logd("overlayView $overlayView")
        val bitmapRectF = mBinding.cropView.screenToBitmapRect(overlayView)
        logd("overlayView $bitmapRectF")
        mBinding.overlayView.setRect(
            bitmapRectF.left.toInt(),
            bitmapRectF.top.toInt(),
            bitmapRectF.right.toInt(),
            bitmapRectF.bottom.toInt()
        )
        mBinding.overlayView.showView()
    }

    private fun cropViewRotateListener() {
        // After each crop view rotation the new corner points go to the overlay, so the frame
        // turns with the image.
        mBinding.cropView.setRotatePointsCallback { points ->
            logd("rotatePointsCallback ${points.toString()}")
            mBinding.overlayView.setPoints(points)
        }
    }

    private fun boxSelectTvHide(){
        // The hint shows for 5 seconds; a second call within that time starts another hide timer.
        mBinding.boxSelectTv.showView()
        lifecycleScope.launch {
            delay(5000)
            mBinding.boxSelectTv.hideView()
        }
    }

    private fun scaleTvClick(){
        mBinding.scaleTv.clickWithTrigger {
            logd("scaleTvClick $zoomSteps")
            triggerShutterVibration(this@TakePhotoActivity)
            if(zoomSteps.isEmpty()){
                return@clickWithTrigger
            }
            // Picks the first step above the current zoom and wraps to the first step after the
            // last. With steps 1, 3.25, 5.5, 7.75, 10: zoom 4 goes to 5.5, zoom 10 goes back to 1.
            var targetZoom = zoomSteps.firstOrNull { it > currentZoom } ?: zoomSteps.first()
            camera?.let {
                smoothZoomTo(targetZoom,currentZoom,it.cameraControl)
            }
        }
    }

    /**
     * The currentZoom parameter shadows the field. Each frame of the 300 ms decelerating animation
     * sends one zoom ratio, and the zoom observer then updates the field and the label.
     */
    private fun smoothZoomTo(targetZoom: Float,currentZoom: Float,cameraControl: CameraControl) {
        val animator = ValueAnimator.ofFloat(currentZoom, targetZoom).apply {
            duration = 300 // 动画时长300ms
            interpolator = DecelerateInterpolator() // 减速插值器
        }
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val animatedValue = animation.animatedValue as Float
                    // 平滑设置缩放值
                    cameraControl.setZoomRatio(animatedValue)
                }

            })
        animator.start()
    }

    private fun setupZoomGesture(previewView: PreviewView, camera: Camera) {
        // This local zoom is separate from the field and starts from the camera's zoom at bind
        // time; pinches then compound it, e.g. 2.0 times a factor of 1.1 gives 2.2, kept within 1
        // to 10.
        var currentZoom = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1f
        val scaleGestureDetector = ScaleGestureDetector(previewView.context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val delta = detector.scaleFactor
                    currentZoom *= delta

                    // 限制缩放范围
                    currentZoom = currentZoom.coerceIn(1f, 10f)
                    camera.cameraControl.setZoomRatio(currentZoom)
                    return true
                }
        })

        // Returning true consumes every touch on the preview, so the scale detector sees the whole
        // gesture.
        previewView.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            true
        }

        // 监听缩放变化，更新 UI 显示
        camera.cameraInfo.zoomState.observe(this) {state ->
            var zoomRatio = state.zoomRatio
            mBinding.scaleTv.text = "%.1f".format(zoomRatio)+"x"
            if (zoomSteps.isEmpty()) {
                val minZoom = camera.cameraInfo.zoomState.value?.minZoomRatio ?: 1f
                val maxZoom = camera.cameraInfo.zoomState.value?.maxZoomRatio ?: 10f
                zoomSteps = getZoomSteps(minZoom, maxZoom, 5)
            }
            this.currentZoom = zoomRatio
            logd("当前缩放：${zoomRatio}",TAG)
        }
    }

    /**
     * Evenly spaced values that include both ends; the Float product is divided by an Int, giving
     * Float division. min 1, max 8, 5 steps gives 1, 2.75, 4.5, 6.25, 8.
     */
    fun getZoomSteps(minZoom: Float, maxZoom: Float, steps: Int): List<Float> {
        return List(steps) { index ->
            minZoom + (maxZoom - minZoom) * index / (steps - 1)
        }
    }

    /**
     * From API 31 the vibrator comes from VibratorManager, otherwise from the old service. From
     * API 26 it plays a 50 ms one-shot at the default amplitude; older devices use the plain 50 ms
     * call.
     */
    fun triggerShutterVibration(context: Context) {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(50)
        }
    }
}

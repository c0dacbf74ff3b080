/*
 * Collects feedback text, a contact string and images, then hands them to FeedbackViewModel for
 * upload. On Android 13 and later, images come from the system photo picker. On older versions
 * they come from the album builder, once storage permission is granted. Both paths turn picked
 * Uris into Files and feed them through setPhotoFIle into the grid adapter. The submit click reads
 * the adapter's FeedbackImage entries back out, refuses to send while any is oversized, and the
 * feedbackBean observer clears the form when an id other than -1 arrives.
 */
package com.selrinor.chatai.ui.setting.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.android.easyphotos.Builder.AlbumBuilder
import com.android.easyphotos.callback.SelectCallback
import com.android.easyphotos.models.album.entity.Photo
import com.android.easyphotos.setting.Setting
import com.android.easyphotos.utils.file.FileUtils
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityFeedbackBinding
import com.selrinor.chatai.decoration.GridSpacingItemDecoration
import com.selrinor.chatai.entity.FeedbackBody
import com.selrinor.chatai.entity.FeedbackImage
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.ext.toEditable
import com.selrinor.chatai.global.GlideEngine
import com.selrinor.chatai.permission.OnPermissionsListener
import com.selrinor.chatai.permission.requestStoragePermission
import com.selrinor.chatai.widget.adapter.FeedbackAdapter
import com.qw.soul.permission.bean.Permission
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class FeedbackActivity : KotlinBaseActivity<ActivityFeedbackBinding>() {
    override val enableTitleBar: Boolean = true
    private val vm: FeedbackViewModel by viewModels()

    /**
     * Four-column grid; the same instance is given to FeedbackAdapter and to the RecyclerView.
     */
    private val layoutManager = GridLayoutManager(this, 4)
    private val adapter: FeedbackAdapter by lazy {
        FeedbackAdapter(layoutManager)
    }
    /**
     * Set by setPhotoFIle when the latest batch holds a file over 10 MiB, and reset at the start
     * of each batch.
     */
    private var isLarge = false
    /**
     * Maximum length of the feedback text; it feeds both the input's LengthFilter and the counter
     * label.
     */
    private var conentCount = 2000
    override fun getLayoutID() = R.layout.activity_feedback

    override fun initTitleBar() {
        setTitle(R.string.ds_bw_7456)
    }

    override fun initView() {
        loge("FeedbackActivity ")
        mBinding.feedbackList.adapter = adapter
        mBinding.feedbackList.layoutManager = layoutManager
        // The column count of 4 here matches the layout manager's span count.
        mBinding.feedbackList.addItemDecoration(GridSpacingItemDecoration(4, 15, false))
        adapter.data = mutableListOf()
        mBinding.contentInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(conentCount))
        // The counter starts at 0/2000, and afterTextChanged keeps it current.
        mBinding.contentCounter.text = "0/$conentCount"
    }

    override fun setListener() {

        vm.uiState.observe(this) {
            // The loading dialog shows only while the state is UiState.Loading and hides for any
            // other state.
            toggleLoadingDialog(it is UiState.Loading)
        }
        mBinding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // For example, typing 12 characters shows 12/2000 and makes the submit button
                // opaque and enabled; clearing the text dims and disables it again.
                mBinding.contentCounter.text = "${mBinding.contentInput.length()}/$conentCount"
                if (mBinding.contentInput.text.isNullOrEmpty()) {
                    mBinding.submitButton.alpha = 0.5f
                    mBinding.submitButton.isEnabled = false
                } else {

                    mBinding.submitButton.alpha = 1f
                    mBinding.submitButton.isEnabled = true
                }
            }
        })
        // A tap on any grid item opens a picker; the click arguments are not used.
        adapter.setItemClick { view, data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Remaining slots out of 4, counting the adapter list minus one entry; with 2
                // entries in the list this gives 3.
                val maxNumPhotosAndVideos = 4 - (adapter.data.size - 1)
// Open the photo picker and let the user choose only images.

                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)



                intent.setType("image/*")

                // The max-count extra is set only when more than one image may be picked.
                if (maxNumPhotosAndVideos > 1) intent.putExtra(
                    MediaStore.EXTRA_PICK_IMAGES_MAX, maxNumPhotosAndVideos
                )
                loge("maxNumPhotosAndVideos $maxNumPhotosAndVideos")
                pickMedia.launch(intent)


            } else {
                // Below Android 13 the album opens only after every requested permission is
                // granted, with the same remaining-slot count as above.
                requestPermission {
                    pickPhoto(4 - (adapter.data.size - 1))

                }
            }
        }

        /**
         * 提交反馈
         */
        mBinding.submitButton.clickWithTrigger {
            // An entry contributes its file when its id is null or non-zero and the file is
            // present; entries with id 0 are left out.
            val imgList = mutableListOf<File>()
            loge("submitMb ${adapter.data.size}")
            for (i in 0 until adapter.data.size) {
                val it = adapter.data[i] as FeedbackImage
                loge("submitMb ${it.id}")
                if (it.id == null || it.id!=0){
                    if (it.file!=null)
                        imgList.add(it.file)
                }
                // A single oversized image stops the whole submission before anything is sent,
                // even if earlier files were already collected.
                if (it.issurpass){
                    errorToast(resString(R.string.scvfd_picsize))
                    return@clickWithTrigger
                }
            }

            // The files and the body go to the view model together; the third FeedbackBody field
            // is left empty here.
            vm.uploadImage(
                imgList,
                FeedbackBody(
                    mBinding.contentInput.text.toString(),
                    mBinding.contactInput.text.toString(),
                    ""
                )
            )
        }
        vm.feedbackBean.observe(this) {
            // An id of -1 is treated as a failed result; any other id shows success and clears the
            // text, the contact field and the image list.
            if (it.id != -1) {
                successToast(resString(R.string.ds_bw_7719))
                mBinding.contentInput.text = "".toEditable()
                adapter.data = mutableListOf()
                mBinding.contactInput.text = "".toEditable()

            }
        }
    }

    /**
     * Registered as a property initializer, because result launchers must be registered before the
     * activity is started.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            loge("result $result")
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (result.resultCode == Activity.RESULT_OK) {
                val photoFile = mutableListOf<File>()
                val intent = result.data

                // Multiple picks arrive as clipData; a single pick arrives as the data Uri.
                if (intent != null) {
                    // Handle the Intent
                    if (intent!!.clipData != null) {
                        for (i in 0 until intent!!.clipData!!.itemCount) {
                            val uri = intent!!.clipData!!.getItemAt(i).uri  //一个Uri对象
                            loge("multiple current Uri:" + uri)
                            // A Uri that cannot become a File throws inside uri2File and is
                            // dropped by runCatching, so the rest of the batch still goes through.
                            runCatching { uri2File(uri) }.getOrNull()?.let { photoFile.add(it) }
                        }
                    } else if (intent.data != null) {
                        runCatching { uri2File(intent.data) }.getOrNull()?.let { photoFile.add(it) }
                    }
                }
                // Nothing is added when no pick converted to a File.
                if (photoFile.size > 0) {
                    setPhotoFIle(photoFile)
                }
            }
        }

    /**
     * Called from the item click below Android 13 after permission is granted. Converted files
     * from the callback go to setPhotoFIle, and a cancel leaves the list unchanged.
     */
    fun pickPhoto(number: Int) {
        val builder = AlbumBuilder.a(this, false, GlideEngine)
        Setting.g = false
        Setting.j = "com.example.chatai.fileProvider"
        Setting.d = number
        builder.d(object : SelectCallback() {
            override fun onResult(selectedPhotos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {

                selectedPhotos?.let {
                    val photoFile = mutableListOf<File>()
                    selectedPhotos.forEach {
                        // Same conversion as the picker path: failing Uris are skipped, and a null
                        // selection adds nothing.
                        runCatching { uri2File(it.uri) }.getOrNull()?.let { file -> photoFile.add(file) }
                    }
                    setPhotoFIle(photoFile)
                }
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * 处理返回的uri数据
     */
    private fun uri2File(uri: Uri?): File {
        //获取图片的绝对路径
        val path = if (uri != null) FileUtils.b(this, uri) else null
        // Web URLs and unresolved paths cannot become local files; null!! throws a
        // NullPointerException here, and callers skip that item.
        return if (path != null && !path.startsWith("http://") && !path.startsWith("https://")) File(
            path
        )
        else {
            null!!
        }
    }

    /**
     * 把选中的图片添加到列表
     */
    fun setPhotoFIle(photoFile: List<File>) {
        // Each file becomes a FeedbackImage with id 1, flagged when larger than 10 * 1024 * 1024 =
        // 10485760 bytes. A flagged image is still added, but the submit handler will not send
        // while it is in the list.
        val imgList = mutableListOf<FeedbackImage>()
        isLarge = false
        photoFile.forEach {
            val item = FeedbackImage(1, it, it.length() > 10 * 1024 * 1024)
            imgList.add(item)
            loge("file ${it.length()}")
            if (it.length() > 10 * 1024 * 1024) {
                isLarge = true
            }
        }
        if (isLarge) {
            errorToast(resString(R.string.scvfd_picsize))
        }
        // New images are inserted before the current last entry, so that entry stays at the end of
        // the grid.
        adapter.addAll(adapter.data.size - 1, imgList)
    }

    /**
     * 从相册获取图片
     */
    // resultCode 请求码，授权成功 通过该请求码回调处理UI逻辑
    fun getPicFromAlbm(activity: Activity, resultCode: Int) {
        // The result arrives through onActivityResult with the caller's request code, not through
        // pickMedia.
        val intent = Intent(Intent.ACTION_PICK)

        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 这里用image/*;
        intent.type = "image/*"
        activity.startActivityForResult(intent, resultCode)
    }

    /**
     * 从相机获取图片
     */
    fun getPicFromCamera(activity: Activity, resultCode: Int) {
        // Every capture uses the same path under the app's DCIM files directory.
        val outPutImgFile: File? =
            File(
                activity.getExternalFilesDir(Environment.DIRECTORY_DCIM),
                "/wy_head.jpg"
            )

        val intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val contentUri: Uri = FileProvider.d(
            activity,
            "com.selrinor.chatai.fileProvider",
            outPutImgFile!!
        )
        // EXTRA_OUTPUT makes the camera write the full image to that Uri instead of returning a
        // thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
        activity.startActivityForResult(intent, resultCode) // 参数：intent  ,  请求码
    }

    /**
     * The block runs only when allGranted is true; a denial does nothing.
     */
    private fun requestPermission(permissionBlock: () -> Unit) {
        requestStoragePermission(listener = object : OnPermissionsListener {
            override fun onAllPermissionGranted(
                allGranted: Boolean, deniedPermission: List<Permission>?
            ) {
                if (allGranted) permissionBlock()
            }
        })
    }
}

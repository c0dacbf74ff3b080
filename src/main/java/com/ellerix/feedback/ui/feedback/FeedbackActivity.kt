/*
 * Collects a feedback report from the user: a contact email, a chosen problem type, free text of
 * up to 500 characters, and up to eight pictures or videos. Callers open the screen through
 * start(), which stores the locale and status bar font choice in companion fields and passes the
 * rest as intent extras. initView reads those extras and fills the problem list, and setListener
 * wires each input to vm.setSummitState so the view model can track which fields are filled.
 * Picked media goes through setPhotoFIle into the adapter, and submit uploads those files and an
 * optional journal file before vm.submitFeedback sends the report.
 */
package com.ellerix.feedback.ui.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.InputFilter
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.android.easyphotos.Builder.AlbumBuilder
import com.android.easyphotos.callback.SelectCallback
import com.android.easyphotos.models.album.entity.Photo
import com.android.easyphotos.setting.Setting
import com.android.easyphotos.utils.toast.ToastUtils
import com.ellerix.feedback.FeedbackApp
import com.ellerix.feedback.R
import com.ellerix.feedback.adapter.FeedbackAdapter
import com.ellerix.feedback.adapter.GlideEngine
import com.ellerix.feedback.databinding.FeedbackActivityFeedbackBinding
import com.ellerix.feedback.decoration.GridSpacingItemDecoration
import com.ellerix.feedback.dialog.ChooseDialog
import com.ellerix.feedback.entity.FeedbackImage
import com.ellerix.feedback.ui.AndroidBug5497Workaround
import com.ellerix.feedback.ui.video.VideoPlayActivity
import com.ellerix.uicore.base.BindingActivity
import com.ellerix.uicore.base.StatusBarMode
import com.ellerix.uicore.entity.UiState
import com.ellerix.uicore.ext.clickWithTrigger
import com.ellerix.uicore.ext.errorToast
import com.ellerix.uicore.ext.logd
import com.ellerix.uicore.ext.loge
import com.ellerix.uicore.ext.loseFocus
import com.ellerix.uicore.ext.resDrawable
import com.ellerix.uicore.ext.resString
import com.ellerix.uicore.ext.successToast
import com.ellerix.uicore.ext.toEditable
import com.ellerix.uicore.permission.PermissionManagerKt
import com.ellerix.uicore.permission.PermissionsWithRationaleAdapterKt
import com.ellerix.uicore.utils.ActivityUtil
import com.ellerix.uicore.utils.FileUtils
import com.ellerix.uicore.utils.LanguageUtils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class FeedbackActivity : BindingActivity<FeedbackActivityFeedbackBinding>() {

    companion object {

        /**
         * Companion fields outlive any one screen; start() overwrites them, and attachBaseContext
         * and isBarDarkFont read them instead of intent extras.
         */
        private var statusBarDarkFont: Boolean = true
        private var languageLocale: Locale = Locale.getDefault()

        const val FEEDBACK_CONTACT_EMAIL = "FEEDBACK_CONTACT_EMAIL"
        const val FEEDBACK_ACCOUNT_EMAIL = "FEEDBACK_ACCOUNT_EMAIL"
        const val FEEDBACK_PROBLEMS = "FEEDBACK_PROBLEMS"
        const val JOURNAL_FILE_PATH = "JOURNAL_FILE_PATH"
        /**
         * Sets the shared locale and font flags before building the intent, so they are in place
         * when the new activity attaches its context; null arguments are stored as null extras and
         * read back as null.
         */
        fun start(
            context: Context,
            contactEmail: String? = null,
            account: String? = null,
            problems: ArrayList<String>? = null,
            journalFilePath: String? = null,
            locale: Locale = Locale.getDefault(),
            statusFontIsDark: Boolean = true
        ) {
            statusBarDarkFont = statusFontIsDark
            languageLocale = locale
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(FEEDBACK_CONTACT_EMAIL, contactEmail)
            intent.putExtra(FEEDBACK_ACCOUNT_EMAIL, account)
            intent.putStringArrayListExtra(FEEDBACK_PROBLEMS, problems)
            intent.putExtra(JOURNAL_FILE_PATH,journalFilePath)
            context.startActivity(intent)
        }

        const val LANGUAGE_AR = "ar" //阿拉伯

    }

    /**
     * Filled from intent extras in initView; problems stays null when the caller passed no list.
     */
    private var contactEmail: String? = null
    private var account: String? = null
    private var problems: List<String>? = null
    private val vm: FeedbackViewModel by viewModels()
    /**
     * Four columns, matching the span count given to GridSpacingItemDecoration; the adapter is
     * given the same layout manager.
     */
    private val layoutManager = GridLayoutManager(this, 4)
    private val adapter by lazy { FeedbackAdapter(this, layoutManager) }
    private val problemWheelList = arrayListOf<ChooseDialog.WheelBean>()
    private var currentProblem = 0
    /**
     * Used both as the length filter on the content input and as the denominator of the counter
     * label, e.g. "37/500".
     */
    private var contentCount = 500
    private var journalFilePath: String = ""
    private val feedbackChooseDialogTag = "feedback_chooseDialog"

    /**
     * When LanguageUtils.useLanguage is false, the base context is wrapped with the locale stored
     * by start(); otherwise it is passed through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        var mNewBase = if (!LanguageUtils.useLanguage) {
            newBase?.let {
                LanguageUtils.changeAppLocale(it, languageLocale)
            }
        } else newBase
        super.attachBaseContext(mNewBase)

    }

    /**
     * A ChooseDialog restored by the fragment manager after recreation would lack the wheel list
     * and confirm callback that selectFeedbackType assigns, so any fragment with that tag is
     * removed in one transaction; with no fragments the method returns early.
     */
    private fun clearFragmentsBeforeCreate() {
        val fragments = supportFragmentManager.fragments
        if (fragments.size == 0) {
            return
        }
        val supportFragmentManager = supportFragmentManager.beginTransaction()
        for (f in fragments) {
            if (f.tag == feedbackChooseDialogTag) {
                supportFragmentManager.remove(f)
            }
        }
        supportFragmentManager.commit()
    }

    override val enableTitleBar: Boolean = true

    override fun initTitleBar() {
        setTitle(resString(R.string.ui_feedback))
        setTitleBackground(FeedbackApp.colors.background)
        mTitleBar?.showLeftCtv(true)


    }

    override fun getLayoutID(): Int = R.layout.feedback_activity_feedback

    override fun initView() {
        clearFragmentsBeforeCreate()
        logd("initView ${resources.configuration.locales.get(0).language}")
        AndroidBug5497Workaround.assistActivity(this)
        mBinding.setViewModel(vm)
        mBinding.lifecycleOwner = this
        contactEmail = intent.getStringExtra(FEEDBACK_CONTACT_EMAIL)
        account = intent.getStringExtra(FEEDBACK_ACCOUNT_EMAIL)
        problems = intent.getStringArrayListExtra(FEEDBACK_PROBLEMS)
        val drawable = resDrawable(FeedbackApp.drawables.iconEnterId)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mBinding.contentHint.setCompoundDrawablesRelative(null, null, drawable, null)

        // A list from the caller replaces the resource array; the wheel list is only filled while
        // empty, so it is built once per instance, each entry with id 0.
        val problemList = problems ?: resources.getStringArray(R.array.feedback_problem_list).asList()
        if (problemWheelList.isEmpty()) {
            problemList.forEach {
                problemWheelList.add(ChooseDialog.WheelBean(0, it))
            }
        }

        journalFilePath = intent.getStringExtra(JOURNAL_FILE_PATH)?:""
        // The journal path is kept only if it is non-empty, the file exists and it is at most 10 *
        // 1024 * 1024 = 10,485,760 bytes; otherwise it is blanked and submitData skips the log
        // upload.
        if(journalFilePath.isEmpty() || !File(this.journalFilePath).exists() || File(this.journalFilePath).length() > 10 * 1024 * 1024){
            journalFilePath = ""
        }

        // A prefilled email also updates submit state slot 0 at once, since the text watcher is
        // only attached later in setListener.
        contactEmail?.let { email ->
            mBinding.emailInput.text = email.toEditable()
            vm.setSummitState(0, mBinding.emailInput.length() > 0)
        }

        mBinding.typeRecyclerView.adapter = adapter
        mBinding.typeRecyclerView.layoutManager = layoutManager
        mBinding.typeRecyclerView.addItemDecoration(GridSpacingItemDecoration(4, 15, false))
        adapter.setData(arrayListOf())
        mBinding.contentInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(contentCount))
        // emailLabel shows the character count of contentInput, starting at zero.
        mBinding.emailLabel.text = "0/$contentCount"

        // Only Arabic as the first configured locale switches both inputs to right-aligned text.
        if (resources.configuration.locales.size() > 0 && resources.configuration.locales.get(0).language == LANGUAGE_AR) {
            setArLayout()
        }

    }

    override fun isBarDarkFont(): Boolean {
        return statusBarDarkFont
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    /**
     * Submit state slots are 0 for the email, 1 for the chosen problem type shown in contentHint
     * and 2 for the content text.
     */
    override fun setListener() {
        vm.uiState.observe(this) { toggleLoadingDialog(it is UiState.Loading) }
        mBinding.emailInput.doAfterTextChanged {
            vm.setSummitState(0, mBinding.emailInput.length() > 0)
        }
        mBinding.emailInput.loseFocus {
            vm.emailVerify(mBinding.emailInput.text.toString())
        }

        mBinding.contentHint.doAfterTextChanged {
            vm.setSummitState(1, mBinding.contentHint.length() > 0)
        }

        mBinding.contentInput.doAfterTextChanged {
            mBinding.emailLabel.text = "${mBinding.contentInput.length()}/$contentCount"
            vm.setSummitState(2, mBinding.contentInput.length() > 0)
        }
        // On Android 13 and later the system photo picker is used with the allowed MIME types;
        // older versions ask for storage permission and then open the album library. The remaining
        // count is 8 minus one less than the adapter size, so with 3 entries, 8 - (3 - 1) = 6 more
        // can be picked.
        adapter.itemClick = { _, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                val maxNumPhotosAndVideos = 8 - (adapter.data.size - 1)
                val types = arrayOf(
                    "image/jpg", "image/jpeg", "image/png",
                    "image/gif", "image/bmp",
                    "video/3gp", "video/mov", "video/mp4"
                )

                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types)
                intent.type = "*/*"

                // The picker limit extra is only added when more than one item remains; with one
                // slot left it is omitted.
                if (maxNumPhotosAndVideos > 1) intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxNumPhotosAndVideos)
                loge("maxNumPhotosAndVideos $maxNumPhotosAndVideos")
                pickMedia.launch(intent)

            } else {
                requestPermission { pickPhoto(8 - (adapter.data.size - 1)) }
            }

        }

        mBinding.submitButton.clickWithTrigger {
            // Submission stops here when emailVerify returns false.
            if(vm.emailVerify(mBinding.emailInput.text.toString()).not()) return@clickWithTrigger

            val pathList = arrayListOf<File>()
            loge("submitMb ${adapter.data.size}")
            // Entries with id 0 and entries without a file are skipped; the rest are collected as
            // upload files.
            for (i in 0 until adapter.data.size) {
                val feedbackImage: FeedbackImage = adapter.data[i] as FeedbackImage
                val id = feedbackImage.id
                val file = feedbackImage.file
                if (id == 0) continue
                if (file != null) pathList.add(file)
            }

            submitData(pathList)
        }

        // Any emission of feedbackBean is taken as success: a toast is shown and the screen
        // closes.
        vm.feedbackBean.observe(this) {
            resString(R.string.feedback_success).successToast()
            finish()
        }

        mBinding.submitLayout.clickWithTrigger {
            selectFeedbackType()
        }

        // onEditTouch returns false, so the content input still receives every touch.
        mBinding.contentInput.setOnTouchListener { v, event -> onEditTouch(v, event) }
    }

    /**
     * Setting holds the album library's configuration in static fields, so every option, including
     * the pick count, is set again before each start. The callback turns each returned photo into
     * a MediaFile from its path and uri and hands the list to setPhotoFIle.
     */
    private fun pickPhoto(maxNumPhotosAndVideos:Int) {
        val albumBuilder = AlbumBuilder.createAlbum(this,false,GlideEngine)
        Setting.showOriginalMenu = false
        Setting.fileProviderAuthority = packageName + ".fileProvider"
        Setting.showVideo = true
        Setting.showGif = false
        Setting.showPuzzleMenu = false
        Setting.count = maxNumPhotosAndVideos
        Setting.filterTypes = listOf(
            "image/jpg", "image/jpeg", "image/png", "image/gif", "image/bmp",
            "video/3gp", "video/mov", "video/mp4"
        )
        // Errors reported by the album library are shown as error toasts, and its video play
        // requests open openVideoPreview.
        ToastUtils.getInstance().feedbackHandler = ToastUtils.ToastListener { showPickError(it) }
        Setting.playVideoListener = AlbumBuilder.ToPlayVideoListener { uri, path -> openVideoPreview(uri, path) }
        albumBuilder.start(object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                photos ?: return
                val pathList = arrayListOf<MediaFile>()
                photos.forEach {
                    val path = it.path
                    val file = File(path)
                    pathList.add(MediaFile(file,it.uri))
                }
                setPhotoFIle(pathList)

            }

            override fun onCancel() {

            }
        })
    }

    private fun showPickError(message: String) {
        message.errorToast()
    }

    /**
     * Starts the player from whatever activity is on top, such as the album screen, passing the
     * file path converted from the uri as VIDEO_PATH.
     */
    private fun openVideoPreview(uri: Uri, path: String) {
        val topActivity = ActivityUtil.getTopActivity()
        val intent = Intent(topActivity, VideoPlayActivity::class.java)
        intent.putExtra("VIDEO_PATH", FileUtils.uri2FilePath(uri))
        topActivity.startActivity(intent)
    }
    /**
     * Pairs a local copy with its source uri; setPhotoFIle passes the uri on only for videos.
     */
    data class MediaFile(val file: File,val url:Uri)
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                val data: Intent? = result.data
                // Multiple picks arrive as clip data and a single pick as the intent data. Each URI
                // is turned into a local file so its size and type can be checked.
                if (data?.clipData != null) {
                    val pathList = arrayListOf<MediaFile>()
                    repeat(data.clipData!!.itemCount) {
                        val currentUri = data.clipData!!.getItemAt(it).uri
                        loge("multiple current Uri:$currentUri")
                        pathList.add(MediaFile(FileUtils.uri2File(currentUri),currentUri))
                    }
                    if (pathList.isNotEmpty()) setPhotoFIle(pathList)
                } else if (data?.data != null) {
                    val currentUri = data.data!!
                    loge("single current Uri:$currentUri")
                    setPhotoFIle(listOf(MediaFile(FileUtils.uri2File(currentUri), currentUri)))
                }
            }
        }
    /**
     * Set by setPhotoFIle when any file in the current batch is over its size limit.
     */
    private var isLarge: Boolean = false
    /**
     * When the text is taller than the view, e.g. 12 lines of 40 px = 480 px in a 400 px box, the
     * parent is asked not to intercept so the input can scroll itself; interception is allowed
     * again on ACTION_UP.
     */
    private fun onEditTouch(v: View, event: MotionEvent): Boolean {
        val fl = mBinding.contentInput.height
        val lineHeight = mBinding.contentInput.lineHeight
        if (mBinding.contentInput.lineCount * lineHeight > fl) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    /**
     * Runs allGrant only when every storage permission is granted. Otherwise a flow emits once,
     * since 20 / 100 is 0 and the range is 0..0, then waits 100 ms on the IO dispatcher before
     * onCompletion shows the open-permission toast.
     */
    private fun requestPermission(allGrant: () -> Unit) {
        PermissionManagerKt.requestStoragePermission(permissionsListener = object : PermissionsWithRationaleAdapterKt.OnPermissionsListener {
            override fun onAllPermissionGranted(allGranted: Boolean, deniedPermission: MutableList<String>?) {
                if (allGranted) {
                    allGrant.invoke()
                } else {
                    lifecycleScope.launch {
                        val TIMES = 20L
                        flow {
                            for (i in 0L..TIMES / 100) {
                                emit(i)
                                delay(100)
                            }
                        }.flowOn(Dispatchers.IO)
                            .onCompletion { resString(R.string.open_permission).errorToast() }
                            .collect()
                    }
                }
            }
        })
    }

    /**
     * The dialog opens on the last chosen index; on confirm the index is stored and the problem
     * name goes into contentHint, whose text watcher then updates submit state slot 1. The tag
     * lets clearFragmentsBeforeCreate find this dialog after recreation.
     */
    private fun selectFeedbackType() {
        val dialog = ChooseDialog()
        dialog.setwheelBeanList(problemWheelList)
        dialog.currentItem = currentProblem
        dialog.confirmFun = { currentItem ->
            currentProblem = currentItem
            mBinding.contentHint.text = problemWheelList[currentItem].name
        }

        dialog.show(supportFragmentManager, feedbackChooseDialogTag)
    }

    private fun setArLayout() {
        mBinding.emailInput.gravity = Gravity.RIGHT
        mBinding.contentInput.gravity = Gravity.RIGHT
    }

    /**
     * Images under 10 MiB and videos under 200 MiB become FeedbackImage entries with id 1; larger
     * ones set isLarge and trigger one toast per batch, and files of other types are dropped. New
     * entries are inserted before the adapter's last entry.
     */
    private fun setPhotoFIle(mediaFiles: List<MediaFile>) {
        var fileList = arrayListOf<FeedbackImage>()
        isLarge = false
        mediaFiles.forEachIndexed { index, mediaFile ->
            val file = mediaFile.file
            val filePath = file.absolutePath

            if (FileUtils.isImageFile(filePath)) {
                if (file.length() < 1024 * 1024 * 10) fileList.add(FeedbackImage(1, file)) else isLarge = true
            } else {
                if (FileUtils.isVideoFile(file.absolutePath)) {
                    if (file.length() < 200 * 1024 * 1024) fileList.add(FeedbackImage(1, file,mediaFiles[index].url)) else isLarge = true
                }
                loge("file ${file.length()}")
            }
        }
        if (isLarge) {
            resString(R.string.file_large_tip).errorToast()
        }
        adapter.addAll(adapter.data.size - 1, fileList)
    }


    /**
     * Picked files are uploaded first, then the journal file when its path survived the checks in
     * initView. vm.submitFeedback receives the content input text, both upload results, the chosen
     * problem text, the account, the trimmed email and the device brand and model.
     */
    private fun submitData(photoFiles: List<File>) {
        lifecycleScope.launch {
            val imgTask = vm.uploadImages(photoFiles)
            var logTask: List<String> = listOf()
            if(journalFilePath.length > 0) logTask = vm.uploadImages(mutableListOf(File(journalFilePath)))

            val emailText = mBinding.contentInput.text.toString()
            val contentText = mBinding.contentHint.text.toString()
            val emailContentText = mBinding.emailInput.text.toString().trim()
            val model = "${Build.BRAND} ${Build.MODEL}"

            vm.submitFeedback(emailText, imgTask, logTask, contentText, account, emailContentText, model)
        }
    }

}

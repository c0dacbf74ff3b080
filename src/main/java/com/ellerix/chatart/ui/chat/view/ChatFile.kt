/*
 * Lets the user pick a PDF through the system content picker, reads it fully into memory, checks
 * its size and hands its bytes to the view model for upload. Everything starts in initChatView,
 * which must run first because it registers the picker launcher that the click listener uses. A
 * click on titleShape opens the picker. The result callback reads the file's display name, filters
 * by extension, uploads the bytes, then shows the name in titleShape. getUrl reads that name back,
 * and tapping iconImage clears it again.
 */
package com.ellerix.chatart.ui.chat.view

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resDrawable
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.ActivityUtil
import kotlinx.coroutines.launch

class ChatFile(private val vm: ChatViewModel, private val mBinding: FragmentChatBinding, private val chatAdapter: ChatAdapter) : ChatView {
    private val TAG = "ChatFile"
    private val binding by lazy { mBinding.inputBottomLayout }

    /**
     * Assigned only in initFileLaunch, so launching before initChatView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fileLaunch: ActivityResultLauncher<String>
    private fun initFileLaunch(fragment: Fragment) {
        // GetContent hands back null when the user cancels, and the callback then returns without
        // doing anything.
        fileLaunch = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { file ->
            file ?: return@registerForActivityResult
            val cursor = ActivityUtil.topActivity.contentResolver.query(file, null, null, null, null)
                ?: return@registerForActivityResult
            // This is the OpenableColumns display-name column. moveToFirst places the cursor on
            // the row before the name is read.
            val columnIndex = cursor.getColumnIndex("_display_name")
            cursor.moveToFirst()
            val fileName = cursor.getString(columnIndex)
            "initFileLaunch $fileName".logd()

            // The extension check is case-sensitive, so "notes.PDF" gets the only-PDF toast.
            if (fileName!!.endsWith(".pdf")) {
                fragment.context?.contentResolver?.openInputStream(file)?.use { inputStream ->
                    // The stream is read to its end, so the whole file is read into memory
                    // before the 20 MB limit is checked.
                    val bytes = inputStream.readBytes()
                    val inb = bytes.size
                    // Files larger than 20 MB are rejected
                    if (inb > 20 * 1024 * 1024) {
                        resString(R.string.file_not_exceed_the_20m).errorToast()
                        return@use
                    }
                    // The upload is requested before the name is shown, so a rejected or
                    // unreadable file leaves the title unchanged.
                    vm.uploadFileChat(fileName, bytes)
                    setFileUri(fileName)
                }

            } else {
                resString(R.string.only_supports_pdf).errorToast()
            }
        }
    }

    private fun initDataListener() {
        setDataListener()
        // No action is taken on adapter data changes
        chatAdapter.dataListener = { }
    }


    private fun initTitle() {
        mBinding.toolbarLayout.showView()
    }

    private fun initView() {
        binding.linkLayoutBinding.run {
            rootLayout.showView()
            mBinding.clearImage.hideView()
            titleText.text = resString(R.string.upload_a_pdf_to_start_your_chat)
            titleShape.hint = resString(R.string.clip_your_pdf_url)
            val drawable = resDrawable(R.drawable.icon_pdf)
            // setCompoundDrawablesRelative uses the drawable's current bounds, unlike the
            // WithIntrinsicBounds variant, so without this line the icon would have zero size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            titleShape.setCompoundDrawablesRelative(drawable, null, null, null)
            iconImage.hideView()
        }


    }

    private fun setListener(fragment: Fragment) {
        binding.linkLayoutBinding.run {
            titleShape.clickWithTrigger {
                // The argument is the MIME filter passed to the picker.
                fileLaunch.launch("application/pdf")
            }
            // iconImage is visible only after setFileUri, so it acts as the clear control for a
            // picked file.
            iconImage.clickWithTrigger {
               removeWebLinkData()
            }
        }
        fragment.lifecycleScope.launch {
            collectUrlInfo()
        }
    }

    /**
     * Entries restored from chat history always count as supported; otherwise the result depends
     * on info, and a null bean gives false.
     */
    private fun isSupport(urlUpload: UrlUploadBean?) =
        if (urlUpload?.isFromChatHistory == true) true else urlUpload?.info?.isSupport(10) == true

    private suspend fun collectUrlInfo() {
    }

    private fun removeWebLinkData() {
        binding.linkLayoutBinding.run {
            titleShape.text = ""
            titleShape.setStrokeColor(resColor(R.color.color_656565))
            iconImage.visibility = View.GONE
        }
        vm.setInputState(2)
    }

    /**
     * initView shows rootLayout, but initDataListener runs last and hides it again while showing
     * toolLayout.
     */
    override fun initChatView(fragment: Fragment) {
        initFileLaunch(fragment)
        initTitle()
        initView()
        setListener(fragment)
        initDataListener()

    }

    /**
     * Returns the picked file name after setFileUri, or an empty string after removeWebLinkData.
     */
    override fun getUrl(): String {
            return binding.linkLayoutBinding.titleShape.text.toString()
    }

    private fun setDataListener() {
        "setDataListener ${chatAdapter.isEmptyData}".logd()
        binding.linkLayoutBinding.rootLayout.hideView()
        binding.toolLayout.showView()
    }

    private fun setFileUri(fileName: String) {
        binding.linkLayoutBinding.apply {
            "setFileUri $fileName".logd()
            titleShape.text = fileName
            iconImage.visibility = View.VISIBLE
        }
    }


}

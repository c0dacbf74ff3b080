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

    private lateinit var fileLaunch: ActivityResultLauncher<String>
    private fun initFileLaunch(fragment: Fragment) {
        // Must be registered during initChatView, before the fragment is started, because
        // registerForActivityResult throws once the lifecycle has passed CREATED.
        fileLaunch = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { file ->
            file ?: return@registerForActivityResult
            // The name is read through the top activity's resolver; a null cursor ends the
            // callback without a message.
            val cursor = ActivityUtil.getTopActivity().contentResolver.query(file, null, null, null, null)
                ?: return@registerForActivityResult
            // "_display_name" is the OpenableColumns.DISPLAY_NAME column; getColumnIndex returns
            // -1 when it is absent.
            val columnIndex = cursor.getColumnIndex("_display_name")
            cursor.moveToFirst()
            val fileName = cursor.getString(columnIndex)
            "initFileLaunch $fileName".logd()

            // The display name's extension is the only type check; matching is case-sensitive, so
            // a name ending in ".PDF" goes to the unsupported branch.
            if (fileName!!.endsWith(".pdf")) {
                fragment.context?.contentResolver?.openInputStream(file)?.use { inputStream ->
                    val inb = inputStream.available()
                    // The buffer is sized from available(), so the whole file is read into memory
                    // before the 20 MB limit is checked.
                    val bytes = ByteArray(inb)
                    inputStream.read(bytes)
                    // Files larger than 20 MB are rejected
                    if (inb > 20 * 1024 * 1024) {
                        R.string.file_not_exceed_the_20m.resString().errorToast()
                        return@use
                    }
                    vm.uploadFileChat(fileName, bytes)
                    setFileUri(fileName)
                }

            } else {
                R.string.only_supports_pdf.resString().errorToast()
            }
        }
    }

    private fun initDataListener() {
        // Hides the link row and shows the search and prompt row, undoing initView's visibility
        // change once listeners are set.
        setDataListener()
        // No action is taken on adapter data changes
        chatAdapter.setDataListener { }
    }


    private fun initTitle() {
        mBinding.modelTitleLayout.showView()
    }

    private fun initView() {
        binding.chatLinkView.run {
            chatLinkViewLayout.showView()
            mBinding.clearRecordIb.hideView()
            titleText.text = R.string.upload_a_pdf_to_start_your_chat.resString()
            titleShape.hint = R.string.clip_your_pdf_url.resString()
            val drawable = R.drawable.icon_pdf.resDrawable()
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            titleShape.setCompoundDrawablesRelative(drawable, null, null, null)
            chatRemoveLinkIv.hideView()
        }


    }

    private fun setListener(fragment: Fragment) {
        binding.chatLinkView.run {
            titleShape.clickWithTrigger {
                fileLaunch.launch("application/pdf")
            }
            chatRemoveLinkIv.clickWithTrigger {
               removeWebLinkData()
            }
        }
        fragment.lifecycleScope.launch {
            collectUrlInfo()
        }
    }

    private fun isSupport(urlUpload: UrlUploadBean?) =
        if (urlUpload?.isFromChatHistory() == true) true else urlUpload?.info?.isSupport(10) == true

    private suspend fun collectUrlInfo() {
    }

    private fun removeWebLinkData() {
        binding.chatLinkView.run {
            titleShape.text = ""
            titleShape.strokeColor = R.color.color_656565.resColor()
            chatRemoveLinkIv.visibility = View.GONE
        }
        // Clearing the link also resets the input state on the view model.
        vm.setInputState(2)
    }

    override fun initChatView(fragment: Fragment) {
        initFileLaunch(fragment)
        initTitle()
        initView()
        setListener(fragment)
        // Runs last, so the layout shown by initView is immediately replaced by the search and
        // prompt layout.
        initDataListener()

    }

    /**
     * Returns whatever text the title field holds, which is the picked file name or an empty
     * string after removal.
     */
    override val url: String
        get() {
            return binding.chatLinkView.titleShape.text.toString()
        }

    private fun setDataListener() {
        "setDataListener ${chatAdapter.isEmptyData}".logd()
        binding.chatLinkView.chatLinkViewLayout.hideView()
        binding.searchAndPromptLayout.showView()
    }

    private fun setFileUri(fileName: String) {
        binding.chatLinkView.apply {
            "setFileUri $fileName".logd()
            titleShape.text = fileName
            chatRemoveLinkIv.visibility = View.VISIBLE
        }
    }


}

/*
 * A bottom-anchored dialog as wide as the display reads the clipboard on every resume and, when
 * the text is an http or https URL with a host, shows it in the content input area; otherwise it
 * shows a hint. Click handlers switch between the clip layout and the content input layout, and
 * between the input layout and the chat-voice layout. Audio languages arrive from a flow collected
 * in lifecycleScope and fill the wheel list once. A chooser dialog then writes the picked index
 * back to currentLanguageItem and the picked code to Global.lastSetAudioLanguage.
 */
package com.ellerix.chatart.dialog

import android.content.res.Resources
import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogWebChatBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.WheelBean
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.utils.ClipboardUtil
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.LanguageUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URI
import java.net.URISyntaxException

class WebChatDialog : BaseDialogFragment<DialogWebChatBinding>() {

    /**
     * 配置方法
     */
    @Suppress("unused")
    var configFun: ((position: Int) -> Unit)? = null

    /**
     * 语言列表
     */
    private val languages = mutableListOf<WheelBean>()

    /**
     * 当前选择的语言
     */
    private var currentLanguageItem = 0
    /**
     * Used as the log tag in setLanguages.
     */
    private val TAG = "WebChatDialog"

    override fun getLayoutId(): Int = R.layout.dialog_web_chat

    override fun setUpView(view: View) {
        urlLayoutClick()
        chatVoiceIvClick()
        keyboardIvClick()
        audioLanguageListCollect()
        languageTvClick()
    }

    override fun getDialogWidth(): Int {
        // The result is the full pixel width of the system display, because the 1.0f factor leaves
        // it unchanged: a 1080 px wide display gives 1080.
        return (Resources.getSystem().displayMetrics.run { Size(widthPixels, heightPixels) }.width * 1.0f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun touchOutsideDismiss(): Boolean {
        return true
    }

    override fun dialogCancelable(): Boolean {
        return true
    }

    /**
     * Collection lasts as long as lifecycleScope. Every emission goes to setLanguages, which
     * ignores it once the list has been filled.
     */
    private fun audioLanguageListCollect() { // 添加支持语言
        lifecycleScope.launch {
            AudioLanguage.audioLanguageList.collect {
                setLanguages(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume picks up a link copied in another app before the user returns.
        getClipText()
    }

    private fun getClipText() {
        lifecycleScope.launch {
            // 如果输入框展示，不处理
            if (mBinding.contentInputLayout.isShown) return@launch

            // Android 10 and later let only the app with input focus read the clipboard, so focus
            // is requested first and the 500 ms delay gives it time to take effect.
            mBinding.sendText.requestFocus()
            delay(500)
            val clipText = ClipboardUtil.getText(requireContext())
            "clipText $clipText".logd()
            // A null or empty clipboard shows the copy hint.
            if (clipText.isNullOrEmpty()) {
                mBinding.clipWarmTv.showView()
                mBinding.clipWarmTv.text = resString(R.string.copy_clip_text_hint)
            } else {
                // 剪切板有内容
                val isValidUrl = isValidUrl(clipText)
                "clipText isValidUrl $isValidUrl".logd()
                // The warning text stays visible only when the clipboard text is not a valid URL.
                mBinding.clipWarmTv.showOrGone(!isValidUrl)
                when {
                    isValidUrl -> {
                        // For a valid URL the clip prompt is replaced by the content input layout.
                        // Because that layout is now shown, later resumes return early at the
                        // isShown check.
                        mBinding.clipLayout.hideView()
                        mBinding.statusText.text = clipText
                        mBinding.contentInputLayout.showView()
                    }
                    else -> {
                        mBinding.clipWarmTv.showView()
                        mBinding.clipWarmTv.text = resString(R.string.no_url_link_hint)
                    }
                }
            }
        }
    }

    private fun isValidUrl(urlString: String): Boolean {
        val uri: URI
        try {
            uri = URI(urlString)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            return false
        }
        return (uri.host != null
                && (uri.scheme.equals("http", ignoreCase = true)
                || uri.scheme.equals("https", ignoreCase = true)))
    }


    private fun urlLayoutClick() {
        // Tapping the footer brings the clip layout back so another link can be pasted.
        mBinding.footerLayout.clickWithTrigger {
            showClipLayout()
        }
    }

    private fun chatVoiceIvClick() {
        mBinding.closeButton.clickWithTrigger {
            showChatVoiceLayout()
        }
    }

    private fun showInputHideVoice() {
        mBinding.inputLayout.showView()
        mBinding.chatVoiceLayout.hideView()
    }

    private fun showChatVoiceLayout() {
        mBinding.inputLayout.hideView()
        mBinding.chatVoiceLayout.showView()
    }

    private fun keyboardIvClick() {
        mBinding.sendIcon.clickWithTrigger {
            showInputHideVoice()
        }
    }

    private fun languageTvClick() {
        mBinding.hintText.clickWithTrigger {
            showLanguageDialog()
        }
    }

    private fun showClipLayout() {
        mBinding.contentInputLayout.hideView()
        mBinding.clipLayout.showView()
    }

    /**
     * 设置展示的语言列表
     * @param languageList List<AudioLanguage>
     */
    internal fun setLanguages(languageList: List<AudioLanguage>) {
        "setLanguages ${languages.size}".logd(TAG)
        // The list is filled only while it is empty. The preferred code is the last user choice,
        // falling back to LanguageUtils.serverLanguage. A code containing "TW", such as "zh-TW",
        // is replaced by serverLanguage. If no code matches, currentLanguageItem stays 0 and the
        // hint text is left unchanged.
        val launcherLanguage: String?
        if (languages.isNullOrEmpty()) {
            launcherLanguage = if (Global.lastSetAudioLanguage.isNullOrEmpty()) {
                LanguageUtils.serverLanguage
            } else Global.lastSetAudioLanguage
            val serverLanguage = if (launcherLanguage?.contains("TW") == true) {
                LanguageUtils.serverLanguage
            } else launcherLanguage

            val wheelDataList = languageList.map { it.name }
            for (i in wheelDataList.indices) {
                // Each WheelBean index equals its position in languageList, so chooser positions
                // map straight back to that list.
                languages.add(WheelBean(i, wheelDataList[i]))
                if (serverLanguage == languageList[i].code) {
                    currentLanguageItem = i
                    mBinding.hintText.text = wheelDataList[i]
                }
            }
        }
    }

    /**
     * 展示语言列表
     */
    private fun showLanguageDialog() {
        ChooseDialog().apply {
            title = resString(R.string.select_language_title)
            // The chooser opens preselected on the current language.
            currentItem = currentLanguageItem
            list = languages
            // currentLanguageItem is updated before the bounds check. The displayed name comes
            // from languages, and the stored code comes from AudioLanguage.languageList at the
            // same position.
            confirmFun = { position ->
                currentLanguageItem = position
                if (languages.size > position) {
                    // The this@WebChatDialog qualifier is needed because inside apply the receiver
                    // is the ChooseDialog.
                    this@WebChatDialog.mBinding.hintText.text = languages[position].name
                    Global.lastSetAudioLanguage = AudioLanguage.languageList[position].code
                }
            }
        }.show(requireActivity().supportFragmentManager, "app_chooseDialog")
    }
}

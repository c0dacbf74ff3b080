/*
 * Runs the web-link mode of the chat screen. Tapping the link field fills it with trimmed
 * clipboard text, checks it against the Android web URL pattern, and passes valid links to the
 * view model for upload. The view model's urlId flow then reports whether the link is supported,
 * which sets the field's stroke color and input state. The adapter's data listener clears the link
 * and shows the link and tool layouts only while the chat is empty. initChatView sets up all of
 * this and ties the flow collection to the fragment's lifecycle scope.
 */
package com.ellerix.chatart.ui.chat.view

import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.toEditable
import kotlinx.coroutines.launch

class ChatWeb(private val vm: ChatViewModel,
              private val mBinding: FragmentChatBinding,
              private val chatAdapter: ChatAdapter) : ChatView {

  private val inputBinding by lazy {
    mBinding.inputBottomLayout
  }

  private val TAG = "ChatWeb"

  /**
   * initChatInfo runs last and shows the link root layout unconditionally. At start it is
   * therefore visible even if the adapter already has data.
   */
  override fun initChatView(fragment: Fragment) {
    initTitle()
    initWebDataListener()
    initChatInfo()
    // Collecting suspends this coroutine, so it gets its own launch and the init calls above are
    // not held up.
    fragment.lifecycleScope.launch {
      collectUrlInfo()
    }
  }

  /**
   * Returns the field text as shown: empty after removeWebLinkData, and possibly text that failed
   * the URL check.
   */
  override fun getUrl(): String {
    val tvTile = inputBinding.linkLayoutBinding.titleShape
    return "${tvTile.text}"
  }

  private suspend fun collectUrlInfo() {
    vm.urlId.collect { urlUploadBean ->
      urlUploadBean ?: return@collect
      logd("urlId $urlUploadBean", TAG)
      val chatLinkView = inputBinding.linkLayoutBinding
      val tvTile = chatLinkView.titleShape
      val isSupport = isSupport(urlUploadBean)
      if (isSupport) {
        vm.setInputState(0)
        tvTile.setStrokeColor(resColor(R.color.white))
      } else {
        errorToast(resString(R.string.web_link_no_support))
        vm.setInputState(2)
        tvTile.setStrokeColor(resColor(R.color.mainColor_50))
      }
    }
  }

  private fun initTitle() {
    mBinding.clearImage.hideView()
    val desc: String = resString(R.string.web_link_desc)
    mBinding.searchTitleIv.showView()
    mBinding.searchTitleIv.text = desc
  }

  /**
   * The listener runs on every adapter data change. It clears the pasted link, toggles the
   * layouts, then sets state 2 when empty or 0 otherwise, replacing the 2 set by
   * removeWebLinkData.
   */
  private fun initWebDataListener() {
    setDataListener()
    chatAdapter.dataListener = {
      removeWebLinkData()
      setDataListener()
      if (chatAdapter.isEmptyData) {
        vm.setInputState(2)
      } else {
        vm.setInputState(0)
      }
    }
  }

  private fun handleWebUrlInfo() {
    // Input comes from the clipboard, not the keyboard. Trimming makes whitespace-only clipboard
    // text count as empty.
    val inputTxt = vm.getClipboardManagerText(appCxt()).toEditable()
      .toString()
      .trim()

    if (inputTxt.isEmpty()) {
      errorToast(resString(R.string.web_link_empty))
      return
    }

    // A failing check shows its own toast. The text still appears in the field with the
    // mainColor_50 stroke, and nothing is uploaded.
    val realUrl = isWebUrl(inputTxt)
    val chatLinkView = inputBinding.linkLayoutBinding
    val tvTile = chatLinkView.titleShape
    chatLinkView.iconImage.visibility = View.VISIBLE
    tvTile.text = "$inputTxt"
    if (realUrl) {
      vm.viewModelScope.launch {
        vm.uploadWebChatUrl("$inputTxt")
      }
      // The white stroke is set right away, before the launched upload finishes.
      tvTile.setStrokeColor(resColor(R.color.white))
    } else {
      tvTile.setStrokeColor(resColor(R.color.mainColor_50))
    }
  }

  private fun initChatInfo() {
    val chatLinkView = inputBinding.linkLayoutBinding
    val rootLayout = chatLinkView.rootLayout
    rootLayout.showView()
    // The state is set to 0 here and then to 2 at the end, so the field starts in state 2.
    vm.setInputState(0)
    chatLinkView.titleShape.clickWithTrigger {
      handleWebUrlInfo()
    }
    // The clear icon stays hidden until handleWebUrlInfo shows it after a paste.
    chatLinkView.iconImage.hideView()
    chatLinkView.iconImage.clickWithTrigger {
      removeWebLinkData()
    }
    vm.setInputState(2)
  }

  /**
   * Remove data
   */
  private fun removeWebLinkData() {
    val chatLinkView = inputBinding.linkLayoutBinding
    val tvTile = chatLinkView.titleShape
    tvTile.text = ""
    tvTile.setStrokeColor(resColor(R.color.white))
    chatLinkView.iconImage.visibility = View.GONE
    vm.setInputState(2)
  }

  private fun setDataListener() {
    if (chatAdapter.isEmptyData) {
      inputBinding.linkLayoutBinding.rootLayout.showView()
      inputBinding.toolLayout.showView()
    } else {
      inputBinding.linkLayoutBinding.rootLayout.hideView()
      inputBinding.toolLayout.hideView()
    }
  }

  /**
   * is support
   */
  private fun isSupport(urlUploadBean: UrlUploadBean?): Boolean {
    // Links from chat history count as supported without checking info. A null bean or null info
    // counts as unsupported.
    return if (urlUploadBean?.isFromChatHistory == true) {
      true
    } else {
      urlUploadBean?.info?.isSupport(9) ?: false
    }
  }

  private fun isWebUrl(s: String?): Boolean {
    if (s?.isEmpty() == true) {
      errorToast(resString(R.string.web_link_empty))
      return false
    }
    // matches() needs the whole string to be a URL, so a URL with extra words around it fails.
    if (!Patterns.WEB_URL.matcher(s.toString()).matches()) {
      errorToast(resString(R.string.web_url_error))
      return false
    }
    return true
  }
}

/*
 * Shows a bottom-anchored dialog with a WebView that runs a web search for searchContent on the
 * engine chosen by searchType. setUpView sets up the WebView and builds the query URL. It attaches
 * clients that drive the loading bar and keep url pointing at the latest navigation, then loads
 * the page. The close, resize and share buttons all act on that shared url and on the WebView
 * height.
 */
package com.selrinor.chatai.ui.chat.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.room.util.a_2
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogChatSearchBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.utils.WebViewUtil
import java.net.URLEncoder

/**
 * 聊天web搜索
 */
class ChatSearchDialog(val searchType: Int, val searchContent: String) :
    BaseDialogFragment<DialogChatSearchBinding>() {

    companion object {

        const val SEARCH_TYPE_BIYING = 0

        /**
         * Any searchType other than SEARCH_TYPE_BIYING or SEARCH_TYPE_BAIDU, this value included,
         * falls to the Google branch of the URL choice below.
         */
        const val SEARCH_TYPE_GOOGLE = 1

        const val SEARCH_TYPE_BAIDU = 2
    }

    var configFun: ((Int) -> Unit)? = null
    private val TAG = "ChatSearchDialog"

    // 设置成小于1.0即可展示半屏幕
    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = a_2.h(App.Companion)
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1f).toInt()
    }

    override fun dialogCancelable(): Boolean = false

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_chat_search

    override fun setUpView(view: View) {
        logd("mBinding.payRadioGroup.check",TAG)
        WebViewUtil.webViewSetting(requireContext(), mBinding.webView)

        var url =
            when (searchType) {
                SEARCH_TYPE_BIYING -> "https://www.bing.com/search?q="
                SEARCH_TYPE_BAIDU -> "https://www.baidu.com/s?wd="
                else -> "https://www.google.com/search?q="
            } + URLEncoder.encode(searchContent, "UTF-8")

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar is hidden once a page finishes, and shouldOverrideUrlLoading makes it
                // visible again for the next navigation.
                if (newProgress == 100) {
                    mBinding.loadingBar.visibility = View.GONE
                } else {
                    mBinding.loadingBar.progress = newProgress
                }
            }
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, newUrl: String?): Boolean {
                mBinding.loadingBar.visibility = View.VISIBLE

                url = newUrl ?: url

                // Returning the default result leaves the WebView to load newUrl itself.
                return super.shouldOverrideUrlLoading(view, newUrl)
            }
        }

        mBinding.webView.apply {
            layoutParams = layoutParams.also {
                // The page starts at 0.7 of getDialogMaxHeight, and backImage toggles between this
                // and the full value.
                it.height = getDialogMaxHeight(0.7f)
            }
        }.loadUrl(url)

        mBinding.closeImage.clickWithTrigger {
            dismiss()
        }

        // isSelected holds the expanded state: selected means full height, unselected means 0.7.
        mBinding.backImage.clickWithTrigger { image ->
            image.isSelected = !image.isSelected

            mBinding.webView.apply {
                // Assigning layoutParams back is what makes the changed height take effect.
                layoutParams = layoutParams.also {
                    it.height = getDialogMaxHeight(if (image.isSelected) 1f else 0.7f)
                }
            }
        }

        mBinding.searchImage.clickWithTrigger {
            App.share(url)
        }
    }

    // 点击背试是否是否自动消失
    override fun touchOutsideDismiss(): Boolean = false
}

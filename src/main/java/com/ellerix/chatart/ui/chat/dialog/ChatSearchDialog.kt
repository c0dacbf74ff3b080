/*
 * Shows a bottom-anchored dialog holding a WebView that opens a search page for searchContent, or
 * searchUrl as given, depending on searchType. A WebChromeClient drives the progress bar, and a
 * WebViewClient tracks back history and the latest requested address. That history and address are
 * kept in isCanGoBack and the local url, which the click handlers later read. The close icon goes
 * back or dismisses, the search icon toggles the page height, and the clear icon shares the
 * current url.
 */
package com.ellerix.chatart.ui.chat.dialog

import android.graphics.Bitmap
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogChatSearchBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.utils.WebViewUtil
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resDrawable

class ChatSearchDialog(
    val searchType: Int = SEARCH_TYPE_BIYING,
    val searchContent: String = "", val searchUrl: String = ""
) :
    BaseDialogFragment<DialogChatSearchBinding>() {
    /**
     * Used by the page-load logs, while TAG is used by the setup log.
     */
    private val tag = ChatSearchDialog::class.java.simpleName
    private val TAG = "ChatSearchDialog"
    override fun getLayoutId() = R.layout.dialog_chat_search
    override fun dialogCancelable(): Boolean = true
    override fun touchOutsideDismiss(): Boolean = true
    /**
     * Returns the full screen width in pixels, so a 1080-pixel-wide screen gives a 1080-pixel
     * dialog.
     */
    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = resources.displayMetrics
        val screenSize = Size(metrics.widthPixels, metrics.heightPixels)
        return (screenSize.width * 1.0f).toInt()
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM
    /**
     * Refreshed on each page start and read by the close icon, so the icon and its action stay in
     * step.
     */
    private var isCanGoBack = false


    override fun setUpView(view: View) {
        "mBinding.payRadioGroup.check".logd(TAG)
        val content = requireContext()
        WebViewUtil.webViewSetting(
            content,
            mBinding.webView
        )
        // Fallback address, kept when searchType matches none of the four constants.
        var url: String = "https://www.google.com/search?q=${Uri.encode(searchContent)}"
        when (searchType) {
            SEARCH_TYPE_BIYING -> {
                // searchContent is URL-encoded before it is placed into the query string.
                url = "https://www.bing.com/search?q=${Uri.encode(searchContent)}"
            }

            SEARCH_TYPE_GOOGLE -> {
                url = "https://www.google.com/search?q=${Uri.encode(searchContent)}"
            }

            SEARCH_TYPE_BAIDU -> {
                url = "https://www.baidu.com/s?wd=${Uri.encode(searchContent)}"
            }

            SEARCH_TYPE_URL -> {
                // The address is loaded verbatim, without encoding.
                url = searchUrl
            }
        }

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar is hidden once loading completes and shown again only in
                // shouldOverrideUrlLoading, so lower values merely update it.
                if (newProgress == 100) {
                    mBinding.searchProgress.visibility = View.GONE
                } else {
                    mBinding.searchProgress.progress = newProgress
                }
            }
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                "onPageFinished $url".logd(tag)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                "onPageStarted $url".logd(tag)
                // History is checked at each page start, so after one followed link the icon
                // becomes the back arrow.
                isCanGoBack = mBinding.webView.canGoBack()
                if (isCanGoBack) {
                    mBinding.searchCloseIcon.setImageDrawable(
                        resDrawable(R.drawable.back_web)
                    )
                } else {
                    mBinding.searchCloseIcon.setImageDrawable(resDrawable(R.mipmap.ic_close))
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: String?
            ): Boolean {
                mBinding.searchProgress.visibility = View.VISIBLE
                // Keeps the last requested address for sharing, and a null request leaves the
                // previous one. Returning the superclass result lets the WebView load the link
                // itself.
                url = request ?: url
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        val params: ViewGroup.LayoutParams = mBinding.webView.layoutParams
        // Starts at the 0.7f height factor, the same value restored when expansion is toggled off.
        params.height = getDialogMaxHeight(0.7f)
        mBinding.webView.layoutParams = params
        mBinding.webView.loadUrl(url)

        // Moves back one page while history exists, otherwise closes the dialog.
        mBinding.searchCloseIcon.clickWithTrigger {
            if (isCanGoBack) {
                mBinding.webView.goBack()
            } else {
                dismiss()
            }
        }
        mBinding.searchIcon.clickWithTrigger {
            // The selected state acts as the expand flag: selected uses factor 1.0f and unselected
            // returns to 0.7f.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                val params: ViewGroup.LayoutParams = mBinding.webView.layoutParams
                params.height = getDialogMaxHeight(1.0f)
                mBinding.webView.layoutParams = params
            } else {
                val params: ViewGroup.LayoutParams = mBinding.webView.layoutParams
                params.height = getDialogMaxHeight(0.7f)
                mBinding.webView.layoutParams = params
            }
        }
        mBinding.searchClearIcon.clickWithTrigger {
            // Shares the address captured by the closures, which is the initial one or the last
            // link requested.
            ChatArtApp.INSTANCE.share(url)
        }
    }

    var configFun: ((Int) -> Unit)? = null

    /**
     * These values pick the address template in setUpView.
     */
    companion object {
        const val SEARCH_TYPE_BIYING = 0
        const val SEARCH_TYPE_GOOGLE = 1
        const val SEARCH_TYPE_BAIDU = 2
        const val SEARCH_TYPE_URL = 3
    }
}

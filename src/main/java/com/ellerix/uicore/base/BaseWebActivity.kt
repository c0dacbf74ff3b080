/*
 * Activity base that shows a fixed web layout, applies WebViewUtil settings to its WebView during
 * initView, and lets subclasses load pages through loadUrl.
 */
package com.ellerix.uicore.base

import com.ellerix.uicore.R
import com.ellerix.uicore.databinding.UicoreActivityBaseWebBinding
import com.ellerix.uicore.utils.WebViewUtil

abstract class BaseWebActivity : BindingActivity<UicoreActivityBaseWebBinding>() {

    override fun getLayoutID(): Int = R.layout.uicore_activity_base_web

    override fun initView() {
        super.initView()
        WebViewUtil.webViewSetting(this, mBinding.webView)
    }

    fun loadUrl(url: String) {
        mBinding.webView.loadUrl(url)
    }

}

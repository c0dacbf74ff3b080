/*
 * Compose test screen that swaps in a language-adjusted base context before creation, then sets
 * TestComposeNavHost as its content and finishes itself on back.
 */
package com.ellerix.chatart.ui.test

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import com.ellerix.core.utils.LanguageUtils
import smb.z.widget.foundation.BaseComponentActivity

class TestComposeActivity : BaseComponentActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // A null context is passed through unchanged; otherwise the context returned by
        // LanguageUtils.changeAppLanguage becomes the base.
        super.attachBaseContext(newBase?.let { LanguageUtils.changeAppLanguage(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog callback is a no-op, so only the back callback has an effect here.
        setContent {
            TestComposeNavHost(
                onShowDialog = {},
                onBack = { finish() }
            )
        }
    }

}

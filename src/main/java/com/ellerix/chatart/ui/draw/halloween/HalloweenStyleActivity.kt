/*
 * Hosts the Compose Halloween flow in an activity. It reads a title, an uploaded image path and
 * style info from intent extras, hands them to HalloweenNavHost inside ChatAiTheme, and finishes
 * when the host's close callback fires. The app language is applied to the base context before
 * onCreate runs.
 */
package com.ellerix.chatart.ui.draw.halloween

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import com.ellerix.chatart.R
import com.ellerix.chatart.ui.draw.halloween.navigation.HalloweenNavHost
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.LanguageUtils
import smb.z.widget.foundation.BaseComponentActivity
import smb.z.widget.theme.ChatAiTheme

class HalloweenStyleActivity : BaseComponentActivity() {

    /**
     * Extra keys that callers must use when they start this activity.
     */
    companion object {
        const val UPLOAD_IMAGE_PATH = "UPLOAD_IMAGE_PATH"
        const val STYLE_INFO = "STYLE_INFO"
    }

    private val TAG = "HalloweenStyleActivity"

    override fun attachBaseContext(newBase: Context?) {
        // Swaps in a context with the app language applied before any resources are loaded, and a
        // null base stays null.
        super.attachBaseContext(newBase?.let { LanguageUtils.changeAppLanguage(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title uses a literal key rather than a constant and falls back to the ai_selfie
        // string.
        val title = intent.getStringExtra("draw_title") ?: resString(R.string.ai_selfie)

        // Missing extras become empty strings, so the nav host always gets non-null values.
        val imagePath = intent.getStringExtra(UPLOAD_IMAGE_PATH) ?: ""
        val styleInfo = intent.getStringExtra(STYLE_INFO) ?: ""
        logd("onCreate $imagePath $styleInfo", TAG)
        setContent {
            ChatAiTheme {
                // Closing the navigation host finishes the activity
                HalloweenNavHost(title, imagePath, styleInfo) {
                    finish()
                }
            }
        }
    }
}

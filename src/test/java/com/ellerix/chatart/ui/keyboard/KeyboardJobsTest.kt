package com.ellerix.chatart.ui.keyboard

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import com.ellerix.chatart.R
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.waitFor
import com.ellerix.chatart.ui.keyboard.service.KeyBoardServiceViewModel
import com.ellerix.chatart.ui.keyboard.service.KeyboardAccessibilityService
import com.ellerix.chatart.ui.keyboard.service.SuspendwindowService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityService
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The AI keyboard: the floating window's button asks for a reply to the text of the focused field,
 * and the accessibility service writes the reply into that field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeyboardJobsTest.FocusedField::class])
class KeyboardJobsTest {

    /** The system's side of an accessibility service: the input field that has the focus. */
    @Implements(AccessibilityService::class)
    class FocusedField : ShadowAccessibilityService() {
        @Implementation
        protected fun findFocus(focus: Int): AccessibilityNodeInfo? = if (focus == AccessibilityNodeInfo.FOCUS_INPUT) field else null

        companion object {
            var field: AccessibilityNodeInfo? = null
        }
    }

    @Before
    fun tourist() = freshTourist()

    @Test
    fun floatingWindowButton_repliesIntoTheFocusedField() {
        var written: CharSequence? = null
        FocusedField.field = AccessibilityNodeInfo().apply {
            className = "android.widget.EditText"
            text = "Are you free for dinner tonight?"
            shadowOf(this).setOnPerformActionListener { action, arguments ->
                if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                    written = arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)
                }
                true
            }
        }
        val service = Robolectric.buildService(KeyboardAccessibilityService::class.java).create().get()
        // the system connects the service once the user has turned it on
        KeyboardAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        // a started service: its lifecycle observers are active from then on
        val windowService = Robolectric.buildService(SuspendwindowService::class.java).create().startCommand(0, 1).get()

        KeyBoardServiceViewModel.isShowSuspendWindow.value = true
        shadowOf(Looper.getMainLooper()).idle()
        val windowManager = windowService.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val floating = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.last()
        floating.findViewById<View>(R.id.generateTv).performClick()

        waitFor(20) { written != null }
        assertTrue(written!!.isNotBlank())
        // the window shows the progress bar only while a reply is generated
        assertEquals(View.GONE, floating.findViewById<View>(R.id.progressView).visibility)
        KeyBoardServiceViewModel.isShowSuspendWindow.value = false
    }
}

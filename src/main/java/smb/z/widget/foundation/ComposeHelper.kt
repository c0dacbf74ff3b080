/*
 * Wraps Compose content in a classic Android View for view-based hosts. The composition is
 * released when the view tree's lifecycle owner is destroyed, not when the view detaches, so the
 * host must supply a lifecycle owner.
 */
package smb.z.widget.foundation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

object ComposeHelper {
    fun getComposeView(context: Context,content: @Composable () -> Unit): ComposeView{
        val composeView = ComposeView(context).apply {
            // Dispose the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The content is only stored here; composition starts once the view is attached to a
            // window.
            setContent(content)
        }
        return composeView
    }
}

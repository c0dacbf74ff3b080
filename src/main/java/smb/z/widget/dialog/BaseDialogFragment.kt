package smb.z.widget.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import smb.z.widget.theme.ShortVideoTheme

/**
 * Dialog base that hosts subclass Compose content inside ShortVideoTheme; subclasses supply the
 * layout through initView.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var onDismissListener: DialogInterface.OnDismissListener? = null

    /*
    Composable wrapper to provide theme context for dialog content.
     */
    @Composable
    private fun wrapWithTheme(fragment: BaseDialogFragment) {
        ShortVideoTheme {
            wrapFragmentContent(fragment)
        }
    }

    /*
    Delegate composable layout from subclass.
     */
    @Composable
    private fun wrapFragmentContent(fragment: BaseDialogFragment) {
        fragment.initView()
    }

    /*
    Configure dialog window to full width at the max height and remove the title and default frame.
     */
    private fun setFullView() {
        // Called from onCreateView, where the dialog already exists; calling it before the dialog
        // is created would throw on the non-null assertions.
        dialog!!.requestWindowFeature(STYLE_NO_TITLE)

        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)

        val lp: WindowManager.LayoutParams = dialog!!.window!!.attributes

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // With the default factor, a 2400px tall screen gives a height of 1680px.
        lp.height = getDialogMaxHeight()
        lp.gravity = getGravity()

        // The attributes must be assigned back for the changed width, height and gravity to reach
        // the window.
        dialog!!.window!!.attributes = lp

        // An empty ColorDrawable is transparent, which replaces the default dialog frame so only
        // the Compose content shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable())
    }

    /*
    Returns the current screen dimensions in pixels.
     */
    fun ScreenSize(): Size {
        val displayMetrics = resources.displayMetrics
        return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /**
     * the default is 70%. if you need change max height, please override this method.
     */
    open fun getDialogMaxHeight(maxHeight: Float = 0.7f): Int {
        // The factor is a fraction of screen height; the result is truncated to whole pixels.
        return (ScreenSize().height * maxHeight).toInt()
    }

    /**
     * the default is bottom, you can override this method to change it.
     */
    open fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * the default is false. if you need set full view,
     * please override this method to make it true.
     */
    open fun isFullView(): Boolean {
        return false
    }

    @Composable
    abstract fun initView()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window changes are only made when a subclass opts in; otherwise the dialog keeps its
        // default size and frame.
        if (isFullView()) setFullView()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, not merely when
            // the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                wrapWithTheme(this@BaseDialogFragment)
            }
        }
    }

    /**
     * The parent handling runs first, then the optional listener; only one listener is kept.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismissListener != null)
            onDismissListener!!.onDismiss(dialog)
    }

    /**
     * Setting a new listener replaces the previous one.
     */
    fun setDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        this.onDismissListener = onDismissListener
    }
}

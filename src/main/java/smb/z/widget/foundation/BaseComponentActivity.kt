/*
 * Sets up edge-to-edge drawing and the look of the system bars for an open activity base class
 * before normal activity creation runs. Subclasses get this setup by inheriting onCreate. Because
 * initStatusBar is public, it can also be called again later to reapply the bar settings.
 */
package smb.z.widget.foundation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import smb.z.widget.R

/**
 * 不用集成这个，这个缺少activity管理,也没有多语言
 */
@Deprecated("不用集成这个，这个缺少activity管理,也没有多语言")
open class BaseComponentActivity: ComponentActivity() {
    private val TAG = "BaseAppCompatActivity"
    fun initStatusBar() {
        enableEdgeToEdge()
        val window = window
        val decorView = window.decorView
        val controller = WindowInsetsControllerCompat(window, decorView)
        // dark icons on the navigation bar, light ones on the status bar, both bars shown
        controller.isAppearanceLightNavigationBars = true
        // The color is read from app resources, so resource qualifiers can supply a different
        // value per configuration.
        window.navigationBarColor = getColor(R.color.navigation_bar_color)
        controller.isAppearanceLightStatusBars = false
        controller.show(WindowInsetsCompat.Type.statusBars())
        controller.show(WindowInsetsCompat.Type.navigationBars())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The bars are configured before super.onCreate, so the window is ready before any content
        // a subclass sets after calling super.
        initStatusBar()
        super.onCreate(savedInstanceState)
    }
}

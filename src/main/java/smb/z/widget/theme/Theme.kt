/*
 * Compose theming that applies one fixed light Material 3 scheme and typography, and recolors the
 * system bars of the hosting Activity. ChatAiTheme forwards to ShortVideoTheme, and the preview
 * helpers wrap content in ShortVideoTheme plus a background Surface.
 */
package smb.z.widget.theme

import android.app.Activity
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat

private val DarkColorScheme = darkColorScheme(
    primary = purple80,
    secondary = purpleGrey80,
    tertiary = pink80
)

/**
 * The only scheme ShortVideoTheme applies; content on primary, secondary, tertiary and background
 * is drawn white.
 */
private val LightColorScheme = lightColorScheme(
    primary = primaryColor,
    onPrimary = Color.White,
    secondary = purpleGrey40,
    onSecondary = Color.White,
    tertiary = pink40,
    onTertiary = Color.White,
    background = appBackground,
    onBackground = Color.White,
)

/**
 * 全软件主题.
 */
@Composable
fun ChatAiTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Arguments pass through unchanged, so the result matches ShortVideoTheme.
    ShortVideoTheme(darkTheme, dynamicColor, content)
}

@Composable
fun PreviewUi(content: @Composable () -> Unit) {
    // The Surface here sizes to its content, so the background only covers that area.
    ShortVideoTheme {
        Surface(
            color = MaterialTheme.colorScheme.background
        ) {
            content.invoke()
        }
    }
}

@Composable
fun PreviewUiBlack(content: @Composable () -> Unit) {
    ShortVideoTheme {
        // fillMaxSize stretches the background over the whole preview, unlike PreviewUi.
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            content.invoke()
        }
    }
}

@Composable
fun ShortVideoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Always the light scheme, whatever darkTheme and dynamicColor say.
    val colorScheme = LightColorScheme

    val view = LocalView.current
    // In the IDE preview the view's context is not an Activity, so the cast in configureSystemBars
    // would throw there.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so the bar colors are applied
        // again each time this theme recomposes.
        SideEffect {
            configureSystemBars(view = view)
        }
    }


    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}

private fun configureSystemBars(view: View) {
    // Throws ClassCastException if the context is a wrapper rather than an Activity itself.
    val window = (view.context as Activity).window
    window.statusBarColor = Color.Transparent.toArgb()
    window.navigationBarColor = appBackground.toArgb()
    WindowInsetsControllerCompat(window, view).apply {
        // false asks for light status bar icons, drawn over the transparent status bar.
        isAppearanceLightStatusBars = false
    }
}

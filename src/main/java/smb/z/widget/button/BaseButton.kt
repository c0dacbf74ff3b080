/*
 * Compose buttons and modifiers that throttle repeated clicks. The text-based ButtonView wraps a
 * Material3 Button. It remembers when the last click was accepted and drops clicks that arrive too
 * soon after it. The string-resource overload resolves its text and delegates to it, keeping that
 * overload's default color and shape. clickableWithDelay works differently: it closes a flag on
 * each click and reopens it later through a main-thread Handler. Smaller helpers pick a width and
 * paint a rounded gradient background.
 */
package smb.z.widget.button

import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import smb.z.widget.theme.ShortVideoTheme
import smb.z.widget.theme.btnEnabledColor
import smb.z.widget.theme.primaryColor

@Composable
fun ButtonView(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = primaryColor,
    enabled: Boolean = true,
    fontSize: TextUnit = 14.sp,
    shape: Shape = RoundedCornerShape(4.dp),
    @DrawableRes iconRes: Int = 0,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Starts at 0, so the first click always passes because current epoch millis are far past one
    // second. It is remembered so the value survives recomposition.
    val lastClickTime = remember { mutableStateOf(0L) }
    // ignores clicks that come within one second of the last accepted click
    val onClickDelayed = {
        val time = 1000L
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time >= lastClickTime.value) {
            onClick()
            lastClickTime.value = currentTimeMillis
        }
    }
    // Content color follows the container color, but the Text below sets its own color, so the
    // label stays white.
    val colors = ButtonDefaults.buttonColors(
        containerColor = color,
        contentColor = color,
        disabledContainerColor = btnEnabledColor
    )
    Button(
        onClick = onClickDelayed,
        enabled = enabled,
        shape = shape,
        colors = colors,
        modifier = modifier,
    ) {
        // Zero means no icon; when set, the icon is drawn before the label inside the button.
        if (iconRes != 0) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = iconModifier
            )
        }
        // Disabled labels are drawn in white at half alpha.
        Text(
            text = text, color = if (enabled) Color.White else Color.White.copy(0.5f),
            fontSize = fontSize,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ButtonView(
    textRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fontSize: TextUnit = 14.sp,
    @DrawableRes iconRes: Int = 0,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // modifier is passed by position as the second parameter.
    ButtonView(
        text = stringResource(id = textRes), modifier,
        enabled = enabled, fontSize = fontSize, iconRes = iconRes,
        iconModifier = iconModifier, onClick = onClick
    )
}

// wraps onClick so that clicks within [time] ms of the last accepted one are ignored
@Composable
private fun DelayClick(time: Long = 1000, onClick: () -> Unit) : () -> Unit{
    // Remembered per call site, so each use keeps its own last accepted time.
    val lastClickTime = remember { mutableStateOf(0L) }
    return {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time >= lastClickTime.value) {
            onClick()
            lastClickTime.value = currentTimeMillis
        }
    }
}

@Composable
fun Modifier.clickableWithDelay(
    enabled: Boolean = true,
    time: Long = 1000,
    onClick: () -> Unit
) = composed {
    // This gate closes on a click and reopens only when the posted callback runs on the main
    // thread.
    val clickEnabled = remember { mutableStateOf(true) }
    // Keyed on onClick and time, so a new lambda or delay rebuilds the handler while clickEnabled
    // keeps its current value.
    val onClickDelayed = remember(onClick, time) {
        {
            if (clickEnabled.value) {
                clickEnabled.value = false
                onClick()
                // accept clicks again after [time] ms
                Handler(Looper.getMainLooper()).postDelayed({ clickEnabled.value = true }, time)
            }
        }
    }
    // With enabled false the element is not clickable at all, whatever the gate's state.
    Modifier.clickable(enabled = enabled, onClick = onClickDelayed)
}

/**
 * A width of zero means fill the parent's width; any other value sets a fixed width.
 */
private fun Modifier.buttonWidth(width: Dp) = if (width == 0.dp) {
    fillMaxWidth()
} else {
    this.width(width)
}

/**
 * Paints a fixed two-color linear gradient in a rounded shape with radius corner, 27.dp by
 * default.
 */
fun Modifier.linearGradientBg(corner: Dp = 27.dp) =
    this.background(
        Brush.linearGradient(listOf(Color(0xFF50DCAB), Color(0xFF22E3D8))),
        RoundedCornerShape(corner)
    )

@Preview
@Composable
private fun ButtonPreview() {
    ShortVideoTheme {
        // Sample label with a no-op click, to show the default style.
        ButtonView(text = "测试", onClick = {})
    }
}

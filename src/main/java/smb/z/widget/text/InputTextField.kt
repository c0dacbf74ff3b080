/*
 * Provides Compose building blocks for login-style forms: a rounded input field, a password and a
 * tips variant built on it, a resend-code countdown label, an email check and two focus modifiers.
 * PasswordField and TipsInputTextField delegate all text handling to InputTextField and only add a
 * trailing toggle or an error line below. Each field is controlled: the caller owns the string and
 * must feed the accepted value back through value. CountdownText depends on the caller updating
 * lastGetCodeTime after each request so its timer restarts.
 */
package smb.z.widget.text

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.composed
import kotlinx.coroutines.delay
import smb.z.widget.R
import smb.z.widget.theme.ShortVideoTheme
import smb.z.widget.theme.errorColor
import smb.z.widget.theme.hintColor
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.white10
import smb.z.widget.theme.white90

/**
 * Matches a non-empty string made only of ASCII digits, letters and the listed punctuation
 * characters.
 */
val PASSWORD_REGEX = Regex("[0-9a-zA-Z!\"#\$%&'()*+,-./:;<=>?@\\[\\]^_`{|}~\\\\]+")

@Composable
fun CountdownText(
    lastGetCodeTime: Long,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    enabled: Boolean = true,
    onGetCode: () -> Unit
) {
    // Wrapping the parameters lets the derived state below, remembered without keys, still read
    // the latest enabled and showProgress values after recomposition.
    val enabledCurrent by rememberUpdatedState(enabled)
    val showProgressCurrent by rememberUpdatedState(showProgress)
    val context = LocalContext.current
    val actionCountDown = remember {
        mutableStateOf(false)
    }
    val text = remember {
        mutableStateOf("")
    }
    // The row accepts clicks only while enabled, no countdown is running and no progress spinner
    // is shown, so a request cannot be sent twice during one 60 second window.
    val clickable = remember {
        derivedStateOf { enabledCurrent && !actionCountDown.value && !showProgressCurrent }
    }
    Row(
        modifier = modifier.clickable(enabled = clickable.value, onClick = onGetCode),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (showProgressCurrent) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(16.dp),
                color = Color.Black,
                strokeWidth = 2.dp
            )
        }
        Text(
            text = text.value,
            color = primaryColor
        )
    }
    // Keyed on lastGetCodeTime, so each new timestamp cancels the running loop and starts a new
    // one. The text is empty until this first runs.
    LaunchedEffect(key1 = lastGetCodeTime) {
        var currentTime = 0L
        // The loop runs while less than 60,000 ms have passed since lastGetCodeTime. A timestamp
        // 60 seconds or more in the past, such as 0, skips the loop and shows the label at once.
        while (System.currentTimeMillis().also { currentTime = it } - lastGetCodeTime < 60 * 1000) {
            // Integer division rounds elapsed seconds down, e.g. 12,500 ms elapsed gives 60 - 12 =
            // 48 shown.
            val diff = 60 - (currentTime - lastGetCodeTime) / 1000
            text.value = diff.toString()
            actionCountDown.value = true
            delay(1000)
        }
        // Once the window has passed, the label returns to the get-code text and the row becomes
        // clickable again.
        text.value = context.getString(R.string.common_get_verify_code_simple)
        actionCountDown.value = false
    }
}

@Preview
@Composable
fun CountdownTextPreview() {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CountdownText(lastGetCodeTime = System.currentTimeMillis(), onGetCode = { })
        Spacer(modifier = Modifier.padding(20.dp))
        // A timestamp six seconds ahead makes the first value shown 66, so the countdown takes
        // longer than a minute.
        CountdownText(lastGetCodeTime = System.currentTimeMillis() + 6 * 1000, onGetCode = { })
    }
}

/**
 * Controlled single field: it shows only the value it is given and reports edits through
 * onValueChange.
 */
@Composable
fun InputTextField(
    value: String,
    modifier: Modifier = Modifier,
    hint: String = "",
    maxLength: Int = Int.MAX_VALUE,
    maxLine: Int = Int.MAX_VALUE,
    keyboardOption: KeyboardOptions = KeyboardOptions.Default,
    keyboardAction: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
    onValueChange: (String) -> Unit
) {
    val borderColorState = remember {
        mutableStateOf(Color.Transparent)
    }
    // The border colour is state set by the focus callback, so gaining focus redraws the outline
    // in primaryColor and losing it hides the outline.
    val borderModifier = modifier
        .border(
            width = 0.5.dp,
            color = borderColorState.value,
            shape = RoundedCornerShape(40.dp)
        )
        .fillMaxWidth()
        .onFocusChanged { focus ->
            borderColorState.value = if (focus.hasFocus) {
                primaryColor
            } else {
                Color.Transparent
            }
        }
    val textStyle = TextStyle(color = white10)
    val brush = SolidColor(white10)
    BasicTextField(
        value = value,
        onValueChange = {
            if (it.length <= maxLength) {
                onValueChange.invoke(it)
            }
        },
        modifier = borderModifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOption,
        keyboardActions = keyboardAction,
        visualTransformation = visualTransformation,
        maxLines = maxLine,
        cursorBrush = brush,
    ) { innerTextField ->
        Row(
            modifier = Modifier
                .background(
                    color = white90,
                    RoundedCornerShape(40.dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            leadingIcon()
            Box(
                modifier = Modifier
                    .height(52.dp)
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint is drawn only while the value is empty, inside the same box as the
                // text, so it sits where the typed text will appear.
                if (value.isEmpty() && hint.isNotEmpty()) {
                    Text(
                        text = hint,
                        color = hintColor,
                        fontSize = 14.sp
                    )
                }
                // innerTextField is the editable text itself and must be called once inside the
                // decoration for input to show.
                innerTextField()
            }
            trailingIcon()
        }
    }
}

@Preview
@Composable
fun InputTextFieldPreview() {
    ShortVideoTheme {
        val value = remember {
            mutableStateOf("")
        }
        InputTextField(value = value.value) {
            value.value = it
        }
    }
}

/**
 * The mask is lifted while showPassword is true. maxLength defaults to 16 and follows the same
 * drop-on-overflow rule as InputTextField.
 */
@Composable
fun PasswordField(
    value: String,
    modifier: Modifier = Modifier,
    hint: String = "",
    maxLength: Int = 16,
    leadingIcon: @Composable () -> Unit = {},
    visualTransformation: VisualTransformation = PasswordVisualTransformation(),
    onValueChange: (String) -> Unit
) {
    // The show or hide choice uses plain remember, so it resets to hidden if the composable leaves
    // composition.
    val showPassword = remember {
        mutableStateOf(false)
    }
    InputTextField(
        value = value,
        modifier = modifier,
        hint = hint,
        maxLength = maxLength,
        leadingIcon = leadingIcon,
        trailingIcon = {
            Image(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .clickable { showPassword.value = !showPassword.value },
                painter = painterResource(id = if (showPassword.value) R.drawable.ic_visible else R.drawable.ic_gone),
                contentDescription = "show"
            )
        },
        visualTransformation = if (showPassword.value) {
            VisualTransformation.None
        } else {
            visualTransformation
        },
        onValueChange = onValueChange
    )
}

@Composable
fun TipsInputTextField(
    value: String,
    hint: String = "",
    tips: String = "",
    maxLength: Int = Int.MAX_VALUE,
    keyboardOption: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit
) {
    // Holds whether the field currently has focus, updated by the focus callback below.
    val borderColor = remember {
        mutableStateOf(false)
    }
    val inputModifier = modifier.onFocusChanged {
        borderColor.value = it.hasFocus
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InputTextField(
            modifier = inputModifier,
            value = value,
            hint = hint,
            maxLength = maxLength,
            keyboardOption = keyboardOption,
            visualTransformation = visualTransformation,
            onValueChange = onValueChange
        )
        // The tips line is always composed under the field in errorColor. An empty tips string
        // still takes a line.
        Text(
            text = tips,
            fontSize = 14.sp,
            color = errorColor
        )
    }
}

/**
 * matches() requires the whole string to fit the Android email pattern, so surrounding spaces or
 * extra text make it false.
 */
fun checkEmail(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * composed reads the focus manager from the composition where this modifier is used. A tap
 * anywhere inside the modified area then clears focus, which also closes the keyboard of the
 * focused field.
 */
fun Modifier.clickOutsideLoseFocus() = composed {

    val localFocusManager =
        LocalFocusManager.current

    pointerInput(Unit) {
        detectTapGestures(onTap = {
            localFocusManager.clearFocus()
        })
    }
}

fun Modifier.whenLoseFocus(block: () -> Unit) = composed {

    // rememberSaveable keeps the last focus flag across recreation, so a restored screen does not
    // mistake its first focus event for a loss.
    val hasFocusState = rememberSaveable(Unit) {
        mutableStateOf(false)
    }

    onFocusChanged {
        // Run the block only when a previously held focus is lost
        if (hasFocusState.value && !it.hasFocus) {
            block.invoke()
        }
        // Saved after the check so that the next event is compared with the previous focus and not
        // the current one.
        hasFocusState.value = it.hasFocus
    }
}

/*
 * Shows a festival promotion dialog, at most once per day, to users who are not VIP, with a staged
 * entrance animation and several ways into the festival purchase screen. FestivalDialog1 checks
 * the user info and the daily flag, owns all animation state, and passes it down to dialogContent.
 * dialogContent lays out the close icon, the animated hero scene, the localized title and the
 * pulsing button built by ButtonView. A coroutine drives the entrance by setting sceneStart and
 * then contentReady, which start the scale-in and then the swing keyframes. The close icon, the
 * tappable image and the button each log an analytics event before calling onClose.
 */
package com.ellerix.chatart.ui.video.festival.dialog

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.EaseOutBack
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.FestivalDialogGaEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseActivity
import com.ellerix.core.utils.LanguageUtils
import kotlinx.coroutines.delay
import com.ellerix.chatart.entity.ga.logEvent

@Composable
fun FestivalDialog1(
    show: Boolean,
    onClose: () -> Unit,
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // With an initial value of null, nothing renders until the first stored user info arrives.
    val userInfo by UserInfoDataStore.getUserInfoFlow(context).collectAsState(initial = null)

    // Returns before any later state is remembered, so users whose info has not loaded yet, and
    // VIP users, see nothing.
    if (userInfo == null || userInfo!!.isVip) return

    // The result is remembered, so it stays fixed for this composition and setCompletedToday below
    // cannot flip it and hide the dialog on the next recomposition.
    val isShownToday by remember { mutableStateOf(FestivalShowRepository.isShowToday("FestivalDialog")) }
    if (isShownToday) return

    val sceneStart = remember { mutableStateOf(false) }
    val animateScene = remember { mutableStateOf(false) }
    // Used as the key for both the entrance coroutine and the key() block in dialogContent, so
    // changing its value restarts the staged entrance and rebuilds the hero subtree.
    val giftOpened = remember { mutableStateOf(0) }
    val contentReady = remember { mutableStateOf(false) }

    // === Animations ===
    // Continuous rotation and pulsing scale
    val infiniteTransition = rememberInfiniteTransition()
    // Makes one full turn every 8000 ms and restarts at 0, so the sun image spins at a constant
    // speed.
    val particleRotation = infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(8000, easing = LinearEasing), RepeatMode.Restart),
    )
    // Moves between 0.95 and 1.05 and reverses every 1500 ms, so one full pulse takes 3000 ms; it
    // is used as the button scale.
    val particleFloat = rememberInfiniteTransition().animateFloat(
        initialValue = 0.95f, targetValue = 1.05f,
        animationSpec = infiniteRepeatable(tween(1500), RepeatMode.Reverse),
    )

    // Gift bag swing
    val swingRotation = animateFloatAsState(
        targetValue = if (contentReady.value) 0f else -5f,
        animationSpec = keyframes {
            // Before contentReady the value rests at -5 with no animation. When contentReady
            // flips, the keyframes run over 400 ms: the value jumps to -10, swings to 6 by 120 ms,
            // and settles at 0 by 400 ms.
            durationMillis = 400
            -10f at 0
            6f at 120
            0f at 400
        },
        label = "bagSwing",
    )

    if (show) {
        // Keyed on Unit, so the show event is logged once each time this branch enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            FestivalDialogGaEvent.show.event.logEvent()
        }

        // Staged entrance: flash first, then the bag, then the swing
        LaunchedEffect(giftOpened.value) {
            sceneStart.value = true
            kotlinx.coroutines.delay(300)
            animateScene.value = true
            kotlinx.coroutines.delay(100)
            contentReady.value = true
        }

        // Called during composition, so it runs again on every recomposition while show is true.
        FestivalShowRepository.setCompletedToday("FestivalDialog")

        // A back press calls onClose without logging an event, taps outside the dialog are
        // ignored, and the dialog spans the full window with its content drawn behind the system
        // bars.
        Dialog(
            onDismissRequest = { onClose() },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            ),
        ) {
            // Animations are passed as State objects, so their values are read inside the dialog
            // content rather than in this function.
            dialogContent(onClose, giftOpened, swingRotation, context, sceneStart, particleRotation, particleFloat)
        }
    }
}

/**
 * Builds a full-screen overlay at 60% black. It holds the close icon and, below it, a box that
 * stacks the hero scene, the title and the call-to-action button.
 */
@Composable
private fun dialogContent(onClose: () -> Unit, giftOpened: MutableState<Int>, swingRotation: State<Float>, context: Context, sceneStart: MutableState<Boolean>, particleRotation: State<Float>, particleFloat: State<Float>) {
    // Dimmed background overlay
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)),
        contentAlignment = Alignment.Center,
    ) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // Aligned to the end of the column, 40 dp in from the right edge; a tap logs the close
            // event before calling onClose.
            Image(
                painterResource(R.drawable.ic_deleted_festival),
                contentDescription = "dialog close icon",
                modifier = Modifier.align(Alignment.End).padding(start = 0.dp, top = 0.dp, end = 40.dp, bottom = 0.dp)
                    .clickable {
                        FestivalDialogGaEvent.close.event.logEvent()
                        onClose()
                    },
            )
            // Children stack inside this box: the hero square, the title pinned to the top center
            // 24 dp down, and the button pinned to the bottom center, so the title and button
            // overlap the hero.
            Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Changing giftOpened.value throws away and recreates this subtree, so
                // AnimatedVisibility starts again from hidden instead of keeping its finished
                // state.
                key(giftOpened.value) {
                    Box(
                        Modifier.padding(top = 23.dp, bottom = 20.dp).size(428.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Once sceneStart is true, scales from 0.4 to 1 over 400 ms with
                        // EaseOutBack, which overshoots slightly, while fading in.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = sceneStart.value,
                            enter = scaleIn(tween(400, easing = EaseOutBack), initialScale = 0.4f) + fadeIn(),
                        ) {
                            recomposeHeroContent(particleRotation, this)
                        }

                        // Gift bag: swings on entrance and opens the purchase page
                        Image(
                            painterResource(R.drawable.halloween_rays),
                            contentDescription = null,
                            modifier = Modifier.size(224.dp)
                                .graphicsLayer { rotationZ = swingRotation.value }
                                .clickable {
                                    // Opens the purchase screen, logs a click, then closes the
                                    // dialog.
                                    FestivalPurchaseActivity.onStart(context)
                                    FestivalDialogGaEvent.click.event.logEvent()
                                    onClose()
                                },
                            contentScale = ContentScale.FillBounds,
                        )
                    }
                }

                // Localized title image
                Column(
                    modifier = Modifier.align(Alignment.TopCenter).padding(top = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Checks Korean first, then TW; any other language falls back to the English
                    // image.
                    Image(
                        painterResource(
                            if (LanguageUtils.isKR()) R.drawable.bg_halloween_text_kr
                            else if (LanguageUtils.isTW()) R.drawable.bg_halloween_text_tw
                            else R.drawable.bg_halloween_text_en
                        ),
                        contentDescription = null,
                    )
                }

                // CTA Button
                ButtonView(
                    this,
                    {
                        // ButtonView already starts the purchase screen before calling this
                        // lambda, so the lambda only adds the click event and closes the dialog.
                        FestivalDialogGaEvent.click.event.logEvent()
                        onClose()
                    },
                    particleFloat.value,
                )
            }
        }
    }
}

/**
 * Places the button at the bottom center of the given BoxScope. floatShareValue scales it evenly
 * and defaults to 1, which means no scaling. A tap opens the purchase screen and then calls
 * onClose.
 */
@Composable
private fun ButtonView(boxScope: BoxScope, onClose: () -> Unit, floatShareValue: Float = 1f) {
    val context = androidx.compose.ui.platform.LocalContext.current
    boxScope.run {
        // Scaling in graphicsLayer changes only how the button is drawn, so the pulse does not
        // move neighbouring elements in the layout.
        Box(
            modifier = Modifier.align(Alignment.BottomCenter)
                .graphicsLayer { scaleX = floatShareValue; scaleY = floatShareValue }
                .noRippleClickable {
                    FestivalPurchaseActivity.onStart(context)
                    onClose()
                },
            contentAlignment = Alignment.TopCenter,
        ) {
            Image(
                painterResource(R.drawable.halloween_button_bg),
                contentDescription = null,
                modifier = Modifier.width(247.dp).height(100.dp),
                contentScale = ContentScale.FillBounds,
            )
            // The text sits over the 247 by 100 dp background image, 14 dp below its top edge.
            Text(
                stringResource(R.string.enhance_now),
                style = TextStyle(color = Color(0xFFFFFFFF), fontSize = 24.sp, fontWeight = FontWeight(700), lineHeight = 29.sp),
                modifier = Modifier.padding(top = 14.dp),
            )
        }
    }
}

/**
 * Draws the hero scene as two stacked images: a ribbon padded 16 dp on each side, and a sun that
 * fills the same box and rotates with particleRotation.
 */
@Composable
private fun recomposeHeroContent(particleRotation: State<Float>, boxScope: AnimatedVisibilityScope) {
    boxScope.run {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painterResource(R.drawable.halloween_firecracker_ribbon),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
            // Drawn after the ribbon, so it appears on top. The rotation is read inside
            // graphicsLayer, so each frame redraws the image without recomposition.
            Image(
                painterResource(id = R.drawable.halloween_sun),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().graphicsLayer { rotationZ = particleRotation.value },
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/*
 * Builds a discount subscription screen in Compose: a gradient background with a title, a Lottie
 * intro animation that hands over to a looping one, and a product card that slides up from below.
 * DisCountUi collects the view model's skuList and passes only its first entry to SkuLayout, which
 * shows the price, a struck-through virtual price, a permission badge, a tip and a purchase
 * button. GlitterMovingButton sweeps a shine image across that button and overlays DownTimeVIew, a
 * countdown that stores its start timestamp in CountdownRepository and derives the remaining time
 * from it. The entry timings are staggered: the card starts moving 1333 ms in, close to the 1330
 * ms flag set in DisCountUi.
 */
package com.ellerix.chatart.ui.subscribe.discount

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.main.discount.CountdownManager
import com.ellerix.chatart.ui.main.discount.CountdownRepository
import kotlinx.coroutines.delay
import smb.z.widget.foundation.AppPreviews
import smb.z.widget.foundation.TitleView
import smb.z.widget.theme.whiteColor

@Composable
fun DisCountUi(
    model: DiscountViewModel,
    onBack: () -> Unit,
    onPurchase: (SkuDetailBean) -> Unit,
) {
    // collectAsState recomposes the screen whenever the view model emits a new list; only the
    // first element is ever shown.
    val skuList by model.skuList.collectAsState()

    var showAnimateEndBg by remember {
        mutableStateOf(false)
    }

    // Keyed on Unit, so it runs once while the screen stays in composition and is not restarted by
    // recomposition.
    LaunchedEffect(Unit) {
        delay(1330)
        showAnimateEndBg = true
    }

    // Box children draw in declaration order: gradient, title column, Lottie animation, then the
    // SKU card, so the card sits above the animation.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color(0xFF004D49),
                    Color(0xFF789ADE)
                )
            )
        ),
        ) {

        androidx.compose.animation.AnimatedVisibility(
            visible = showAnimateEndBg,
            enter = fadeIn(animationSpec = tween(800))
        ) {
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题栏
            TitleView(onBack = onBack)

            Text(
                text = stringResource(id = R.string.discount_title),
                fontSize = 24.sp,
                fontWeight = FontWeight(600),
                style = TextStyle(
                    brush = Brush.linearGradient(
                        colors = listOf(Color(0xFF54EEFF), Color(0xFF2EFFBD))
                    ),
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .padding(top = 14.dp)
                    .fillMaxWidth()
            )
        }

        DiscountAnimate()

        // With an empty list a placeholder bean with null detail keeps the card laid out; its
        // price texts then render empty.
        val firstBean = skuList.firstOrNull() ?: SkuDetailBean(null, "", skuId = "")
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .align(Alignment.BottomCenter),
        ) {
            // Taps are ignored while detail is null, so the placeholder bean or an unloaded SKU
            // never reaches the purchase callback.
            SkuLayout(firstBean, onPurchase = {
                if (firstBean.detail != null) {
                    onPurchase.invoke(firstBean)
                }
            })
        }
    }

}

@AppPreviews
@Composable
private fun DisCountUiPreView() {
    val model = DiscountViewModel()

    DisCountUi(model, {

    }) {

    }
}

@Composable
private fun DiscountAnimate() {
    // Both compositions load asynchronously from raw resources; their value is null until parsing
    // finishes.
    val animation1 = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.discount))
    val animation2 = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.discount_loop))

    // The intro plays once at 1.5x speed; restartOnPlay false keeps it from replaying when it is
    // played again.
    val liveAnimProgress1 =  animateLottieCompositionAsState(
        composition = animation1.value,
        restartOnPlay = false,
        speed = 1.5f,
        iterations = 1
    )
    // The loop animation starts counting right away in parallel, so at the switch it shows
    // whatever progress it has reached by then.
    val liveAnimProgress2 =  animateLottieCompositionAsState(
        composition = animation2.value,
        iterations = LottieConstants.IterateForever
    )

    var canCheckLoop by remember {
        mutableStateOf(false)
    }


    // For the first 1000 ms the switch condition is ignored, so the intro stays selected
    // regardless of what isAtEnd and isPlaying report before it starts.
    LaunchedEffect(Unit) {
        delay(1000)
        canCheckLoop = true
    }

    // 首段动画播放完毕后切换为循环动画
    val composition = if (canCheckLoop && liveAnimProgress1.isAtEnd && !liveAnimProgress1.isPlaying) animation2.value else animation1.value
    val animationProgress = if (canCheckLoop && liveAnimProgress1.isAtEnd && !liveAnimProgress1.isPlaying) liveAnimProgress2.progress else liveAnimProgress1.progress

    // The whole animation is shifted up 28dp.
    LottieAnimation(
        composition = composition,
        progress = { animationProgress },
        modifier = Modifier.fillMaxSize().offset(y = -(28.dp))
    )


}

/**
 * Slides a coupon image up from 280dp below its place over 800 ms, starting after a 1000 ms delay.
 */
@Composable
private fun DiscountCoupon() {

    var offsetY by remember { mutableStateOf(280.dp) }
    val offsetYAnim by animateDpAsState(
        targetValue = offsetY,
        animationSpec = tween(
            durationMillis = 200 * 4,
            delayMillis = 250 * 4,
            easing = FastOutSlowInEasing
        )
    )

    LaunchedEffect(Unit) {

        // Changing the target after the first composition is what starts the animation;
        // animateDpAsState begins from the remembered 280dp.
        offsetY = 0.dp
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = offsetYAnim)
            .graphicsLayer {
                this.alpha = 1f
            },
        contentAlignment = Alignment.Center
    ) {

        Image(
            painter = painterResource(id = R.drawable.img_discount_coupon, ),
            contentDescription = "Discount Coupon",
            modifier = Modifier.width(280.dp).height(196.dp)
        )
    }


}

/**
 * Counts down from initialTime in whole seconds, resuming from a stored start timestamp, and
 * records completion when time runs out.
 */
@Composable
private fun DownTimeVIew(){
    val manager = CountdownRepository()

    val initialTime = CountdownManager.TEN_MIN_MS
    var timeLeft by remember { mutableStateOf(initialTime) }
    // These are read on every recomposition, but the effect below only uses the values captured at
    // first composition.
    val currentTimestamp = System.currentTimeMillis()
    val startTimestamp = manager.getStartTimestamp()

    LaunchedEffect(Unit) {


        // A stored start of 0 means no countdown has started yet.
        if (startTimestamp == 0L) {
            // 未存储起始时间，按10分钟初始化并保存当前时间戳
            manager.setStartTimestamp(currentTimestamp)
            timeLeft = initialTime
        } else {
            // 已存储起始时间，计算剩余时间
            val elapsed = currentTimestamp - startTimestamp
            // For example, a start stored 240000 ms ago leaves initialTime minus 240000 ms to
            // show.
            val remaining = initialTime - elapsed

            if (remaining <= 0) {
                // 已超期，结束
                manager.setCompletedToday()

            } else {
                // 按实际剩余时间显示
                timeLeft = remaining

            }
        }
    }

    // Runs concurrently with the effect above; its first delay lets that effect set timeLeft
    // before the first tick. Each tick subtracts 1000 and clamps at 0, so the loop ends exactly at
    // zero.
    LaunchedEffect(Unit) {
        while (timeLeft > 0) {
            delay(1000)
            timeLeft = (timeLeft - 1000).coerceAtLeast(0)
        }
        // 倒计时结束后保存已完成状态
        manager.setCompletedToday()
    }

    // 格式化时间显示（HH:mm:ss）

    val seconds = (timeLeft / 1000) % 60
    // Example: timeLeft 3723000 gives hours 1, minutes 2, seconds 3, shown as 01:02:03; hours are
    // not wrapped at 24.
    val minutes = (timeLeft / (1000 * 60)) % 60
    val hours = timeLeft / (1000 * 60 * 60)


    val imageWidth = 116.dp

    // The background image is stretched to the 116dp by 48dp box, with the time text drawn over
    // its top.
    Box(
        modifier = Modifier.width(imageWidth).height(48.dp),
        contentAlignment = Alignment.TopCenter
    ) {

        Image(
            painter = painterResource(id = R.drawable.bg_sku_down_time),
            contentDescription = null,
            contentScale =  ContentScale.FillBounds
        )

        Text(
            text = "%02d:%02d:%02d".format(hours, minutes, seconds),
            style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight(700), textAlign = TextAlign.Center),
            modifier = Modifier.padding(top = 5.dp)
        )

    }
}

/**
 * Draws a black purchase button with a shine image sweeping across it and a countdown badge at the
 * top end.
 */
@Composable
fun GlitterMovingButton(
    onPurchase: () -> Unit
) {
    // Both widths are in pixels, measured after layout; until then they are 0, so the shine
    // animates from 0 to 0.
    var containerWidth by remember { mutableStateOf(0f) }
    var imageWidth by remember { mutableStateOf(0f) }

    // 创建无限循环动画
    val infiniteTransition = rememberInfiniteTransition()

    // 闪光移动动画：从左边移到右边
    val shineOffset by infiniteTransition.animateFloat(
        initialValue = -imageWidth,
        targetValue = containerWidth,
        animationSpec = infiniteRepeatable(
            animation = tween(1400, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,

        )
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 11.dp)
            .padding(bottom = 12.dp)
            .onGloballyPositioned {
                // Measured after the horizontal padding, so this is the inner width.
                containerWidth = it.size.width.toFloat()
            },
        contentAlignment = Alignment.TopEnd
    ) {
        // The 28dp top padding leaves room for the countdown badge, which overlaps the top 20dp of
        // the 48dp button.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 28.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Black)
            .noRippleClickable {
                onPurchase.invoke()
            },
            contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(id = R.string.discount_list_widget_animation),
                style = TextStyle(  fontSize = 16.sp, fontWeight = FontWeight(700), color = whiteColor, textAlign = TextAlign.Center)
            )
        }

        Image(
            painter = painterResource(id = R.drawable.icon_bg_button),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.TopStart)
                .onGloballyPositioned {
                    // Feeds the shine's own width back into the animation's start value.
                    imageWidth = it.size.width.toFloat()
                }
                .graphicsLayer {
                    // Read inside the graphicsLayer block, so each frame only updates the layer's
                    // translation instead of relaying out the image.
                    translationX = shineOffset
                }
        )

        // Declared last, so it draws above the button and shine, placed by the Box's TopEnd
        // alignment.
        DownTimeVIew()

    }

}

/**
 * Shows one SKU's price card, which slides up into place 1333 ms after entering the screen.
 */
@Composable
private fun SkuLayout(bean: SkuDetailBean, onPurchase: () -> Unit) {
    val padding = 18.dp
    val cardHeight = 361.dp
    // 初始位置在卡片下方，随后上移到位
    var offsetY by remember { mutableStateOf(cardHeight + padding) }
    val offsetYAnim by animateDpAsState(
        targetValue = offsetY,
        animationSpec = tween(
            durationMillis = 100 * 4,
            delayMillis = 1333,
            easing = FastOutSlowInEasing
        )
    )

    LaunchedEffect(Unit) {

        offsetY = 0.dp
    }


    // The offset comes after height, so the card moves visually without changing the space it
    // takes in the parent.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 17.dp)
        .padding(horizontal = padding)
        .padding(bottom = padding)
        .height(cardHeight)
        .offset(y = offsetYAnim)
            ,

        contentAlignment = Alignment.TopStart
        ) {
        Image(
            painter = painterResource(id = R.drawable.bg_sku_sku_describe),
            contentDescription = "sku describe bg",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 66.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Price and unit are concatenated directly; the text is empty when detail is null.
            Text(
                text = if (bean.detail == null) "" else (bean.detail.price + bean.unit),
                color = Color.Black,
                fontSize = 32.sp,
                fontWeight = FontWeight(600),
            )

            Text(
                text = bean.detail?.virtualPrice ?: "",
                style = TextStyle(
                    color = Color.Black.copy(alpha = 0.6f),
                    fontSize = 24.sp,
                    fontWeight = FontWeight(600),
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .padding(top = 6.dp)
            )

            SkuPermissionDescView()



            Text(
                text = stringResource(id = R.string.vip_tips),
                style = TextStyle(
                    color = Color.Black.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .padding(top = 14.dp)
            )

            // Takes the remaining height of the fixed 361dp card, pushing the button to its
            // bottom.
            Spacer(modifier = Modifier.weight(1f))

            GlitterMovingButton(onPurchase = onPurchase)


        }


    }
}

/**
 * Draws the permission text over a background image sized to the text width plus 48dp; the first
 * frame has no image until the text has been measured.
 */
@Preview
@Composable
private fun SkuPermissionDescView() {

    var imageWidth by remember { mutableStateOf(0) }
    Box(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 26.dp),
        contentAlignment = Alignment.Center,
    ) {
        // 背景图宽度随文字宽度变化
        if (imageWidth > 0) {
            val density = LocalDensity.current
            // Converts the measured pixel width to dp so it can be added to the 48dp margin.
            val imageWidthDp = with(density) { imageWidth.toDp() }
            Image(
                painter = painterResource(id = R.drawable.bg_sku_permission),
                contentDescription = null,
                modifier = Modifier.width(48.dp + imageWidthDp) ,
                contentScale = ContentScale.FillBounds
            )
        }
        Text(
            text = stringResource(id = R.string.com_vip_sku_permission_tips),
            style = TextStyle(color = whiteColor, fontSize = 16.sp, fontWeight = FontWeight(600)),
            modifier = Modifier
                .onGloballyPositioned {
                    imageWidth = it.size.width
                }

        )
    }
}

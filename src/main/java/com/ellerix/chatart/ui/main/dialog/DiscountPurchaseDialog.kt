/*
 * Presents a full-screen Compose dialog that offers a discounted yearly subscription, backed by
 * the PayViewModel scoped to the host activity. When the view is created, it registers an observer
 * for order confirmations and asks the view model to query the discount SKU. initView then
 * collects uninstallDiscountSku and redraws whenever it changes, showing fixed fallback prices
 * while it is null. Tapping purchase calls purchaseDiscount with the activity. A confirmation with
 * state 1 starts waitUserPermissionsSynchronize; any other state shows a failure toast. Taps on
 * the backdrop, the wrapper or the close image dismiss and log an exit event, while the card
 * swallows its own taps. A drawWithContent modifier paints a scrollbar for the terms box.
 */
package com.ellerix.chatart.ui.main.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.UninstallDiscountAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.pay.google.SkuBean
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString
import smb.z.widget.dialog.BaseDialogFragment

/**
 * Builds its content in initView rather than from a layout, and reads all pay state from the
 * shared view model, so it takes no constructor arguments.
 */
class DiscountPurchaseDialog : BaseDialogFragment() {

    /**
     * activityViewModels gives the instance owned by the host activity, so the SKU query result
     * and purchase flow outlive this dialog and are shared with other fragments of that activity.
     */
    private val payVm: PayViewModel by activityViewModels()

    override fun isFullView() = true

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Ignores the ratio passed in and always asks the base class for the maximum height at a ratio
     * of 1.
     */
    override fun getDialogMaxHeight(modelSheetMaxHeightPara: Float): Int {
        return super.getDialogMaxHeight(1f)
    }


    private fun googlePayConfirmObserve() {
        // Observed with the dialog as lifecycle owner, so confirmations are delivered only while
        // it is active; each emitted bean is branched on its state field.
        payVm.getOrderConfirmBean().observe(this) { payBean ->
            if (payBean.state == 1) {
                // Only state 1 reaches this point; 0 and this dialog's name are passed through as
                // the two arguments.
                payVm.waitUserPermissionsSynchronize(0, "DiscountPurchaseDialog")
            } else {
                // Every state other than 1 ends here; nothing in this branch dismisses the dialog.
                errorToast(resString(R.string.toast_subscribe_failed))
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the SKU query and the purchase button exist, so no confirmation from a
        // purchase started in this dialog can arrive before the observer is in place.
        googlePayConfirmObserve()

        //请求折扣
        payVm.queryUninstallDiscountSkuDetails()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Composable
    override fun initView() {

        // collectAsState recomposes this content each time uninstallDiscountSku emits; while it
        // holds null, ContentView falls back to fixed prices.
        val discountPurchaseBean by payVm.uninstallDiscountSku.collectAsState()
        // The exit lambda dismisses first and logs discount_exit afterwards; the trailing lambda
        // is the purchase callback, which needs requireActivity and so only works while the dialog
        // is attached.
        DiscountPurchaseView(discountPurchaseBean, onExitClick = {
            dismiss()

            UninstallDiscountAnalytics.discount_exit.logEvent()
        }) {
            //google购买
            payVm.purchaseDiscount(requireActivity())
        }
    }
}

/**
 * Stacks a full-size backdrop, a wrapper holding the card with a close image beneath it, and a
 * gift image drawn on top. The outer box centres both the wrapper and the gift image. All
 * parameters default to null, so the preview renders with fallback prices and taps that do
 * nothing.
 */
@Preview
@Composable
private fun DiscountPurchaseView(
    bean: SkuBean? = null,
    onExitClick: (() -> Unit)? = null,
    onPurchaseClick: (() -> Unit)? = null
) {
    Box(
        Modifier
            .fillMaxSize()
            .clickable(remember { MutableInteractionSource() }, null) {
                // Tapping anywhere outside the card exits; passing null as the indication means no
                // ripple is drawn.
                onExitClick?.invoke()
            },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .clickable(remember { MutableInteractionSource() }, null) {
                    // The wrapper also exits on tap, which covers its 18 dp side and 36 dp top
                    // padding around the card; taps on the card itself are consumed by the empty
                    // clickable in ContentView.
                    onExitClick?.invoke()
                },
            contentAlignment = Alignment.TopEnd
        ) {
            Box(
                modifier = Modifier.padding(horizontal = 18.dp).padding(top = 36.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ContentView(bean = bean, onPurchaseClick = onPurchaseClick)
                    // The close image sits 24 dp below the card and exits the same way the
                    // backdrop does.
                    Image(
                        modifier = Modifier.padding(top = 24.dp).clickable(remember { MutableInteractionSource() }, null) {
                            onExitClick?.invoke()
                        },
                        painter = painterResource(id = R.drawable.bg_close_dialog),
                        contentDescription = "close dialog"
                    )
                }
            }

        }
        // Declared after the wrapper, so it is drawn over the card. The 23 dp end padding widens
        // its centred box, which moves the picture left by half of that, about 11.5 dp.
        Image(
            modifier = Modifier
                .padding(end = 23.dp),
            painter = painterResource(id = R.drawable.bg_discount_gift),
            contentDescription = "gift"
        )
    }
}

/**
 * Builds the card from top to bottom: heading badge and title, benefit panel, star image, current
 * and struck-through prices, scrolling terms, purchase button and policy links. The whole card
 * scrolls when it is taller than the space it is given.
 */
@Composable
private fun ContentView(bean: SkuBean? = null, onPurchaseClick: (() -> Unit)? = null) {
    // The empty clickable consumes taps on the card so they never reach the exit handlers of the
    // boxes behind it. The 18 dp padding is applied before verticalScroll, so it stays fixed
    // around the scrolled content.
    Column(
        modifier = Modifier
            .clickable(remember { MutableInteractionSource() }, null) {}
            .border(1.dp, Color(0xFF343434), RoundedCornerShape(12.dp))
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFF000000),
                        Color(0xFF002320)
                    )
                ),
                RoundedCornerShape(14.dp)
            )
            .padding(18.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color(0xFF3354EEFF),
                                Color(0xFF332EFFBD)
                            )
                        ),
                        RoundedCornerShape(24.dp)
                    )
                    .padding(horizontal = 18.dp, vertical = 6.dp),
                text = stringResource(R.string.subscription_page_topic_btn),
                style = TextStyle(
                    color = Color(0xffffffff),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = stringResource(id = R.string.subscription_page_topic),
                style = TextStyle(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFF54EEFF),
                            Color(0xFF2EFFBD)
                        )
                    ),
                    fontSize = 38.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center
                )
            )
        }
        // The benefit panel shows the yearly plan label, then three rows, each pairing an icon
        // with a text offset by 9 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFF005D52),
                            Color(0xFF004246)
                        )
                    ),
                    RoundedCornerShape(12.dp)
                )
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(bottom = 9.dp),
                text = stringResource(R.string.subscription_card_year),
                style = TextStyle(
                    color = Color(0xffffffff),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_blue_check),
                    contentDescription = "icon"
                )
                Text(
                    modifier = Modifier.padding(start = 9.dp),
                    text = stringResource(R.string.subscription_card_unlimited),
                    style = TextStyle(
                        color = Color(0xCCFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
                )
            }
            Row(
                modifier = Modifier.padding(vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = "icon"
                )
                Text(
                    modifier = Modifier.padding(start = 9.dp),
                    text = stringResource(R.string.subscription_card_ad),
                    style = TextStyle(
                        color = Color(0xCCFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_blue_discount),
                    contentDescription = "icon"
                )
                Text(
                    modifier = Modifier.padding(start = 9.dp),
                    text = stringResource(R.string.subscription_card_discount),
                    style = TextStyle(
                        color = Color(0xCCFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
                )
            }
        }
        Image(
            painter = painterResource(id = R.drawable.bg_discount_left_star),
            contentDescription = "icon"
        )
        // With a SKU, its store-formatted price fills subscription_card_price; without one, a
        // fixed fallback fills it, so a price shows before the query returns.
        val priceText =
            bean?.let {
                stringResource(
                    R.string.subscription_card_price,
                    it.formattedPrice
                )
            }
                ?: stringResource(R.string.subscription_card_price, "$4.99")

        // The struck-through price is twice the current price, rebuilt from micros: 4,990,000
        // micros gives 4.99 × 2 = 9.98, shown after the SKU's symbol. String.format uses the
        // default locale, so the decimal separator follows the device.
        val oldPriceText =
            bean?.let {
                stringResource(
                    R.string.subscription_card_price,
                    "${it.symbol}${String.format("%.2f", it.priceAmountMicros / 1_000_000.0 * 2)}"
                )
            }
                ?: stringResource(R.string.subscription_card_price, "$9.99")
        // The price row is built from four Text pieces aligned at their tops: the current price,
        // then the doubled price inside dimmed parentheses with a strike-through.
        Row(
            modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = priceText,
                style = TextStyle(
                    color = Color(0xffffffff),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = "  (",
                style = TextStyle(
                    color = Color(0x66ffffff),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = oldPriceText,
                style = TextStyle(
                    color = Color(0x66ffffff),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = ")",
                style = TextStyle(
                    color = Color(0x66ffffff),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center
                )
            )
        }
        SubscriptionInstructions()
        // Because clickable comes after the 14 dp vertical padding, the tap area is the text's own
        // bounds inside the gradient, across its full width; each tap forwards to onPurchaseClick.
        Text(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 25.dp)
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color(0xFF50DCAB),
                            Color(0xFF22E3D8)
                        )
                    ),
                    RoundedCornerShape(14.dp)
                )
                .padding(vertical = 14.dp).clickable(remember { MutableInteractionSource() }, null) {
                    onPurchaseClick?.invoke()
                },
            text = stringResource(id = R.string.subscription_page_purchase),
            style = TextStyle(
                color = Color(0xffffffff),
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center
            )
        )
        ProtocolView()
    }
}

/**
 * Shows four payment-terms strings in a fixed 88 dp box that scrolls on its own. The same
 * ScrollState drives both verticalScroll and the drawn scrollbar, so the thumb tracks the text.
 */
@Preview
@Composable
private fun SubscriptionInstructions() {
    val scrollState = rememberScrollState()
    // verticalColumnScrollbar comes before verticalScroll, so it draws in the box's visible area,
    // 82 dp tall after the 3 dp padding, rather than inside the scrolled content. Its thumb
    // calculation relies on that height.
    Column(
        modifier = Modifier.padding(top = 10.dp).background(Color(0x14FFFFFF), RoundedCornerShape(12.dp))
            .height(88.dp)
            .padding(3.dp)
            .verticalColumnScrollbar(scrollState)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(start = 5.dp, end = 5.dp, top = 5.dp),
            text = stringResource(R.string.pay_des_first),
            style = TextStyle(
                color = Color(0x99ffffff),
                fontSize = 12.sp,
                fontWeight = FontWeight(400)
            )
        )
        Text(
            modifier = Modifier.padding(vertical = 4.dp).padding(start = 5.dp, end = 5.dp),
            text = stringResource(R.string.pay_des_second),
            style = TextStyle(
                color = Color(0x99ffffff),
                fontSize = 12.sp,
                fontWeight = FontWeight(400)
            )
        )
        Text(
            modifier = Modifier.padding(start = 5.dp, end = 5.dp, bottom = 4.dp),
            text = stringResource(R.string.pay_des_four),
            style = TextStyle(
                color = Color(0x99ffffff),
                fontSize = 12.sp,
                fontWeight = FontWeight(400)
            )
        )
        Text(
            modifier = Modifier.padding(start = 5.dp, end = 5.dp, bottom = 5.dp),
            text = stringResource(R.string.pay_des_five),
            style = TextStyle(
                color = Color(0x99ffffff),
                fontSize = 12.sp,
                fontWeight = FontWeight(400)
            )
        )
    }
}

/**
 * Shows two small link texts separated by a thin divider; each tap opens H5Activity with
 * privacyProtocolUrl, using the context of the current composition.
 */
@Composable
private fun ProtocolView() {
    val context = LocalContext.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier.clickable {
                H5Activity.jumpH5(context, H5Activity.privacyProtocolUrl)
            },
            text = stringResource(R.string.act_sub_policy),
            style = TextStyle(
                color = Color(0x66ffffff),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
        )
        VerticalDivider(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(1.dp)
                .width(0.dp)
                .height(10.dp),
            color = Color(0x1affffff)
        )
        Text(
            modifier = Modifier.clickable {
                H5Activity.jumpH5(context, H5Activity.privacyProtocolUrl)
            },
            text = stringResource(R.string.settings_item_protocol_service_terms),
            style = TextStyle(
                color = Color(0x66ffffff),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Sizes the thumb from the ScrollState: its length is the viewport height times the visible
 * fraction, and its offset is the scroll value scaled the same way. For example, a 100 px viewport
 * over content that scrolls 200 px gives a 300 px total and a thumb of about 33 px. At a scroll
 * value of 100, the thumb sits about 33 px down. When nothing scrolls, maxValue is 0, so the thumb
 * fills the whole height at offset 0. Track and thumb start endPadding px in from the right edge.
 */
@Composable
fun Modifier.verticalColumnScrollbar(
    scrollState: ScrollState,
    cornerRadius: Float = 2.dp.value,
    showTrack: Boolean = true,
    trackColor: Color = Color.Transparent,
    thumbColor: Color = Color(0x14FFFFFF),
    endPadding: Float = 4f,
    thickness: Dp = 12f.dp
): Modifier = drawWithContent {
    // The content is drawn first, so the track and thumb are painted over it.
    drawContent()
    // Thumb length and offset are proportional to the visible part of the scrollable content
    val maxScrollValue = size.height + scrollState.maxValue
    val scrollValue = scrollState.value
    val consumedPercentage = size.height / maxScrollValue
    val thumbLength = consumedPercentage * size.height
    // The Int scroll value divided by the Float total gives a Float, so nothing is truncated; at
    // maxValue, offset plus length equals size.height exactly, so the thumb ends on the bottom
    // edge.
    val thumbOffset = scrollValue / maxScrollValue * size.height
    // With the default transparent trackColor, the track draws nothing visible even though
    // showTrack defaults to true.
    if (showTrack) {
        drawRoundRect(
            color = trackColor,
            topLeft = Offset(size.width - endPadding, 0f),
            size = Size(thickness.toPx(), size.height),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius)
        )
    }
    drawRoundRect(
        color = thumbColor,
        topLeft = Offset(size.width - endPadding, thumbOffset),
        size = Size(thickness.toPx(), thumbLength),
        cornerRadius = CornerRadius(cornerRadius, cornerRadius)
    )
}

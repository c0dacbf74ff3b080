/*
 * Shows a centred, full-view dialog that the user cannot cancel with back or an outside tap, and
 * that pages sideways through the items of a PopupMessageBean, each with an image, title,
 * description and action button. Callers use show, which wraps the item callback with a click log,
 * shows the fragment and logs new_featuresk. MessageViewInfo draws the card, and both its action
 * button and its close button end in dismiss(). onDismiss then runs updateAction, so the caller
 * learns of each close. The current pager page decides which item's text is shown and which item
 * the button hands back.
 */
package com.ellerix.chatart.ui.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import com.ellerix.chatart.entity.ga.HomeAnalytics
import com.ellerix.chatart.entity.ga.logActionEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.ui.main.bean.PopupMessageBean
import smb.z.widget.dialog.BaseDialogFragment
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.widget.view.GlideImageLoader
import smb.z.widget.theme.whiteColor

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which the fragment framework uses when it recreates the dialog; such an instance has a null
 * updateAction.
 */
class ImageCarouselDialog(
    private val popupMessage: PopupMessageBean = PopupMessageBean(null, null, null),
    private val updateAction: (() -> Unit)? = null,
    private val onTryNow: ((PopupMessageBean.Item) -> Unit)? = null,
) : BaseDialogFragment() {

    /**
     * Fills the dialog area and centres the card; the lambda passed as onDismiss closes this
     * fragment, which leads to onDismiss below and then to updateAction.
     */
    @Composable
    override fun initView() {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            MessageViewInfo(
                popupMessage,
                {
                    dismiss()
                },
                onTryNow
            )
        }
    }

    /**
     * Ignores the given value and always passes 1f to the base class.
     */
    override fun getDialogMaxHeight(maxHeight: Float): Int {
        return super.getDialogMaxHeight(1f)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isFullView(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog no longer holds the caller's popup or callbacks, so it closes before
        // it is shown again, instead of offering buttons that would go nowhere.
        if (updateAction == null) {
            dismiss()
        }
    }

    /**
     * Runs after the dialog closes by either button; for the action button the caller's onTryNow
     * has already been called, so updateAction comes after it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        updateAction?.invoke()
    }

    companion object {
        private fun readyShow(): Boolean {
            return false
        }

        /**
         * The info goes to the dialog unchanged, and onTryNow is wrapped so that each action click
         * is logged with the item's pointAction before the caller's callback, which may be null,
         * runs.
         */
        fun show(
            fm: FragmentManager,
            info: PopupMessageBean,
            updateAction: () -> Unit,
            onTryNow: ((PopupMessageBean.Item) -> Unit)? = null,
        ) {
            if (readyShow()) {
                return
            }
            ImageCarouselDialog(
                popupMessage = info,
                updateAction = updateAction,
                onTryNow = {
                    // Log the click before forwarding it to the caller's callback
                    HomeAnalytics.new_features_click.logActionEvent(it.pointAction)
                    onTryNow?.invoke(it)
                }
            ).apply {
                // Back presses and outside touches do not close the dialog, so the user has to
                // close it with its own buttons.
                isCancelable = false
            }
                .show(fm, "ImageCarouselDialog")
            // Logged right after show is called; the fragment transaction that adds the dialog is
            // committed later, so this event is logged before the dialog is on screen.
            HomeAnalytics.new_featuresk.logEvent()
        }
    }
}

/**
 * Draws the card and a round close button below it. onDismiss closes the dialog, and onButtonClick
 * receives the item on the current page. bean.list is read once here and drives the pager,
 * counter, dots and texts.
 */
@Composable
internal fun MessageViewInfo(bean:PopupMessageBean, onDismiss:()->Unit, onButtonClick:((PopupMessageBean.Item)->Unit)?) {
    Column (
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Column (
            modifier = Modifier
                .padding(18.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color(0xFF4B4A4A), shape = RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // With no list, or an empty one, the card is left empty, but the close button below is
            // still drawn, so the dialog can always be dismissed.
            val list = bean.list?.takeIf { it.isNotEmpty() } ?: return@Column

            val pageCount = list.size
            // The page count lambda reads list.size, matching pageCount. The texts below read
            // pagerState.currentPage, so the title, description and button label recompose when
            // the user swipes.
            val pagerState = rememberPagerState { list.size }

            Box(
                 modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.2f),
                contentAlignment = Alignment.TopEnd
            ) {
                // Each page loads its item's popImg, cropped to fill the box with a 1.2 aspect
                // ratio; popImg followed by Constant.thumbnailJpgUrl is used as the thumbnail URL.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(0xFF4B4A4A)),
                ) { page ->
                    GlideImageLoader(
                        imageUrl = list[page].popImg,
                        modifier = Modifier.fillMaxSize(),
                        centerCrop = true,
                        thumbnailUrl = "${list[page].popImg}${Constant.thumbnailJpgUrl}"
                    )
                }
                // Page counter, only when there is more than one image
                if (pageCount > 1){
                    // currentPage counts from zero, so with three items the second page reads
                    // "2/3".
                    Text(
                        text = "${pagerState.currentPage + 1}/$pageCount",
                        color = whiteColor,
                        modifier = Modifier
                            .padding(12.dp)
                            .background(color = Color(0xFF66000000), shape = RoundedCornerShape(20.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    )
                }
            }
            // Page indicator dots, the current page is drawn wider
            if (pageCount>1){
                Row (
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                ){
                    // There is one dot per item. With four items on page index 2, the third dot is
                    // 10dp wide and white, and the other three are 4dp and grey.
                    repeat(pageCount) { iteration ->
                        val selected = pagerState.currentPage == iteration
                        val width = if (selected) 10.dp else 4.dp
                        val color = if (selected) Color(0xFFFFFFFF) else Color(0xFFA5A4A4)
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 3.dp)
                                .width(width)
                                .height(4.dp)
                                .background(color = color, shape = CircleShape)
                        )
                    }
                }
            }
            // Falls back to a string resource when the current item has no popTitle.
            Text(
                text = bean.list!![pagerState.currentPage].popTitle ?: stringResource(R.string.CelebrateCarnival2),
                color = whiteColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 8.dp)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp)
                    .padding(bottom = 12.dp)
            ) {
                // Limited to three lines with an ellipsis, so a long description does not make the
                // card taller.
                Text(
                    text = list[pagerState.currentPage].desc,
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = TextStyle(color = Color( 0xCCFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 16.sp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    textAlign = TextAlign.Center
                )
            }
            // The caller's callback gets the item on the current page before onDismiss closes the
            // dialog. With the callback built in show, the click is logged, then the caller acts,
            // and then updateAction runs.
            Button(
                onClick = {onButtonClick?.invoke(list[pagerState.currentPage]);onDismiss()},
                modifier = Modifier
                    .padding(horizontal = 18.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        brush = Brush.horizontalGradient(listOf(Color(0xFF50DCAB), Color(0XFF22E3D8))),
                        shape = RoundedCornerShape(8.dp)
                    ),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.White,
                )
            ) {
                Text(
                    text = list[pagerState.currentPage].buttonText,
                    color = whiteColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // A 32dp tap area that calls the same onDismiss as the action button, but passes no item
        // to onButtonClick.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clickable { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ico_ad_close),
                contentDescription = "close",
                modifier = Modifier
                    .size(32.dp)
                    .background(color = Color(0xFF4B4A4A), shape = RoundedCornerShape(16.dp))
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun MessageViewInfoPreview() {
}

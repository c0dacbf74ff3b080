/*
 * Renders a full-screen failure page for a generation attempt. It has a top bar with a back icon
 * and a text action on the right, then a centered, vertically scrolling column with an image, a
 * message, an optional copyable link and two action buttons. GenerateFailureView keeps no state of
 * its own and forwards each tap to the nullable callback the caller supplies, so a null callback
 * makes that control do nothing. When showLink is true, the private LineLayoutUi row is added
 * below the message and copies the link to the system clipboard by itself. VipPoints is a separate
 * gradient pill that shows a number and forwards taps.
 */
package com.ellerix.chatart.ui.video.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.annotations.PreviewApi
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.VideoGenerateGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.widget.view.GlideBlurImageLoader
import com.ellerix.chatart.widget.view.GlideImageLoader
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import smb.z.widget.button.linearGradientBg
import smb.z.widget.foundation.AppPreviews
import smb.z.widget.foundation.BackIcon
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.textPrimaryColor
import smb.z.widget.theme.whiteColor

/**
 * Every parameter has a default, so this can be called with no arguments. An empty imageUrl or
 * title selects a built-in fallback further down rather than being shown as it is.
 */
@AppPreviews
@Composable
fun GenerateFailureView(
    imageUrl: String = "",
    title:String = "",
    showLink: Boolean = false,
    link: String = "",
    onBackClick: (() -> Unit)? = null,
    onTopRightClick : (()->Unit)? = null,
    onSecondaryClick : (()->Unit)? = null,
    onPrimaryClick : (()->Unit)? = null
) {
    // systemBarsPadding keeps both the top bar and the content column clear of the status and
    // navigation bars.
    Column(
        modifier = Modifier
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A Box is used so the back icon sits at the start while the right-hand action is aligned
        // to CenterEnd over the same width.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // clickable comes after padding here, so the 18dp by 10dp padding around the icon is
            // part of the touch target.
            BackIcon(
                modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = 10.dp)
                    .clickable {
                        onBackClick?.invoke()
                    }
            )
            // clickable is placed before padding(end), so the 18dp end padding also counts as
            // tappable area for the right-hand action.
            Row(
                modifier = Modifier
                    .clickable {
                        onTopRightClick?.invoke()
                    }
                    .align(Alignment.CenterEnd)
                    .padding(end = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(text = stringResource(id = R.string.video_generate_fail_designate_drawing),
                    modifier = Modifier
                        .padding(start = 4.dp),
                    color = primaryColor
                )
            }
            
        }

        // verticalScroll lets the image, message and buttons scroll when together they are taller
        // than the space left under the top bar.
        Column(
            modifier = Modifier
                .padding(18.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty URL shows an 80dp bundled drawable instead of the large preview. For
            // example, imageUrl = "" gives the small rounded tile, while any non-empty string
            // gives the 339dp blurred image with a warning icon over it.
            if (imageUrl.isEmpty()) {
                Box(
                    modifier = Modifier
                        .padding(bottom = 28.dp)
                        .size(80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    GlideImageLoader(
                        imageUrl = R.drawable.landscape_3,
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(20.dp)),
                        true
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .size(339.dp),
                    contentAlignment = Alignment.Center
                ) {
                    GlideBlurImageLoader(
                        imageUrl = imageUrl,
                        modifier = Modifier
                            .size(339.dp)
                            .clip(RoundedCornerShape(20.dp)),
                        true
                    )

                    // This is declared after the blurred image inside a Box with Center alignment,
                    // so the 116dp warning icon is drawn on top of the image, in its middle.
                    Image(
                        painter = painterResource(id = R.drawable.icon_generate_warn_big),
                        contentDescription = "warn big icon",
                        modifier = Modifier
                            .size(116.dp)
                    )
                }

            }

            // An empty title falls back to the generic failure tip string resource, and any
            // non-empty title is shown verbatim instead.
            val tips = if(title.isEmpty()) stringResource(id = R.string.video_generate_fail_tips) else title
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .background(Color(0x0DFFFFFF), RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The small 24dp warning icon before the message appears only in the link variant,
                // because it uses the same flag that adds the link row below.
                if(showLink) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_generate_warn),
                        contentDescription = "warn icon",
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .size(24.dp)
                    )
                }
                Text(text = tips,
                    modifier = Modifier,
                    color = whiteColor,
                    fontSize = 14.sp
                )
            }

            // The link row and its copy button are shown only when showLink is true, and the link
            // string itself is never checked for emptiness.
            if(showLink) {
                LineLayoutUi(link)
            }

            // On the primary button, the analytics event is logged before the callback runs, so
            // the event is recorded even when onPrimaryClick is null.
            Text(
                text = stringResource(id = R.string.try_again),
                modifier = Modifier
                    .padding(top = 32.dp)
                    .width(220.dp)
                    .linearGradientBg()
                    .padding(horizontal = 1.dp, vertical = 8.dp)
                    .clickable(onClick = {
                        VideoGenerateGa.generate_fail.logEvent()
                        onPrimaryClick?.invoke()
                    }),
                color = textPrimaryColor,
                textAlign = TextAlign.Center,
            )

            // The secondary button has an outlined border instead of a gradient fill and logs no
            // analytics event, so it only forwards the tap to onSecondaryClick.
            Text(
                text = stringResource(id = R.string.change_a_prompt),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .border(
                        1.dp,
                        primaryColor,
                        RoundedCornerShape(27.dp)
                    )
                    .width(220.dp)
                    .padding(horizontal = 1.dp, vertical = 8.dp)
                    .clickable {
                        onSecondaryClick?.invoke()
                    },
                color = primaryColor,
                textAlign = TextAlign.Center,
            )
        }


    }
}


/**
 * Shows the link on one underlined line that fills the space left beside a fixed 90dp copy button,
 * which puts the link on the clipboard and confirms with a toast.
 */
@Composable
private fun LineLayoutUi(link: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the link all the width left after the 90dp button and its 14dp gap, and
        // maxLines = 1 keeps a long link on a single line.
        Text(
            text = link,
            modifier = Modifier
                .weight(1f)
                .padding(end = 14.dp),
            color = whiteColor,
            fontSize = 12.sp,
            maxLines = 1,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        
        Text(text = stringResource(id = R.string.copy),
            modifier = Modifier
                .width(90.dp)
                .linearGradientBg()
                .padding(horizontal = 1.dp, vertical = 8.dp)
                .noRippleClickable {
                    // The clipboard service is fetched from the application context held by
                    // ChatArtApp.appCxt, not from the composition's context, each time the button
                    // is tapped.
                    val clipboard =
                        ChatArtApp.appCxt
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // "Label" is only the clip's description, and the clipboard content is the
                    // link string unchanged.
                    val clip: ClipData =
                        ClipData.newPlainText("Label", link)
                    clipboard.setPrimaryClip(clip)
                    
                    // Show toast
                    com.ellerix.core.ext.resString(R.string.ai_chat_copied).successToast()
                },
            color = textPrimaryColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )


    }    
}

/**
 * Renders the link row alone with a long sample link, to show how a link wider than the row is
 * limited to one line.
 */
@PreviewApi
@Composable
private fun LineLayoutUiPreview() {

     LineLayoutUi(link = "https://web.example/chathttps://web.example/chat")
}


/**
 * Draws a rounded pill with a two-color linear gradient, an icon and the value as text. The whole
 * pill is clickable and forwards the tap to onClick when it is not null, so with the defaults it
 * shows "100".
 */
@Preview
@Composable
private fun VipPoints(
    modifier: Modifier = Modifier,
    value: Int = 100,
    onClick: (() -> Unit)? = null
) {
    // This plain, empty Modifier is the base of the value text's modifier chain below.
    val conversationTitleModifier = Modifier

    val brush = Brush.linearGradient(
        listOf(Color(0xFFF37D22), Color(0xFFFFBA26))
    )


    // The caller's modifier comes first in the chain. padding(end) comes before background, so the
    // 18dp end gap is left outside the painted gradient and outside the click area.
    Row(
        modifier = modifier
            .padding(end = 18.dp)
            .background(brush, shape = RoundedCornerShape(36.dp))
            .clickable { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_vip_point),
            contentDescription = "vip",
            modifier = Modifier
                .padding(start = 2.dp, end = 4.dp)
        )

        // The two padding calls add up to 1dp above and below the value plus 12dp at its end,
        // which keeps the number off the pill's rounded right edge.
        Text(
            text = value.toString(),
            color = whiteColor,
            modifier = conversationTitleModifier
                .padding(vertical = 1.dp)
                .padding(end = 12.dp),
            textAlign = TextAlign.Center
        )
    }
}

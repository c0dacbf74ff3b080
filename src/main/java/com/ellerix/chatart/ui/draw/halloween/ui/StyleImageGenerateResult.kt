/*
 * Renders one generated style result as a full-width grid item: a header row, then a fixed-height
 * panel that switches between the generated image and the user's source picture.
 * StyleImageGenerateResultItem adds a single item spanning the whole grid row, which calls
 * StyleImageGenerateResult. That composable holds a remembered isAfter flag, starting true, that
 * the two SelectButton pills set. The panel shows the DrawUrl image while the flag is true and the
 * source Uri otherwise. Download and share taps go to the caller's onClick as
 * HalloweenGenerateClickEvent values, while preview, feedback and image-to-video taps are handled
 * here directly.
 */
package com.ellerix.chatart.ui.draw.halloween.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.compose.ImageToVideoView
import com.ellerix.chatart.entity.ga.GaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.DrawUrl
import com.ellerix.chatart.ui.draw.halloween.HalloweenGenerateClickEvent
import com.ellerix.chatart.ui.preview.ImagePreviewActivity
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.chatart.utils.firebase.HalloweenStyleType
import com.ellerix.chatart.utils.firebase.logGaEvent
import com.ellerix.chatart.widget.view.GlideImageLoader
import com.ellerix.core.ext.logd
import app.widget.image.ImageLoad
import smb.z.widget.theme.textPrimaryColor

fun LazyGridScope.StyleImageGenerateResultItem(
    info: DrawUrl,
    sourcePicture: Uri?,
    onClick: (HalloweenGenerateClickEvent) -> Unit,
) {
    // maxLineSpan makes the item take the full row whatever the grid's column count, so the result
    // never sits beside other cells.
    item(span = {
        GridItemSpan(maxLineSpan)
    }) {
        StyleImageGenerateResult(info, sourcePicture, onClick)
    }
}

@Composable
private fun StyleImageGenerateResult(
    url: DrawUrl,
    uri: Uri?,
    onClick: (HalloweenGenerateClickEvent) -> Unit,
) {

    // Uses plain remember, so the Before/After choice lives only while this item stays composed
    // and starts again at After when it is recreated.
    val isAfter = remember {
        mutableStateOf(true)
    }

    // The full url field, not thumbnail_url, is what gets displayed, downloaded, shared and sent
    // to the image-to-video control.
    val thumbnailUrl = url.url

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Text(
                text = stringResource(id = R.string.real_less_images),
                color = textPrimaryColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = "*",
                color = Color.Red,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Tapping this icon opens feedback through FeedBackLaunch directly, without going
            // through the caller's onClick.
            Image(
                modifier = Modifier
                    .padding(all = 4.dp)
                    .padding(start = 2.dp)
                    .clickable {
                        FeedBackLaunch.launchFeedback()
                    },
                painter = painterResource(id = R.drawable.ic_feedback),
                contentDescription = "download"
            )
        }

        // Sits in the composable body, so it logs again on every recomposition, including each
        // Before/After switch.
        logd("thumbnail_url $url")

        // Children without their own alignment, the image and the download/share row, are placed
        // at the top end; later children draw over earlier ones.
        Box(
            modifier = Modifier
                .background(
                    color = Color(0xFF303030),
                )
                .height(339.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            if (isAfter.value) {
                // Passes url as the main image and thumbnail_url separately through the named
                // thumbnailUrl parameter.
                GlideImageLoader(
                    imageUrl = thumbnailUrl,
                    Modifier
                        .fillMaxSize()
                        .clickable {
                            // The preview string is the full url with "thumb#" and the thumbnail
                            // url appended, e.g. url "a.png" and thumbnail_url "b.png" give
                            // "a.pngthumb#b.png".
                            val invaliBgKey = "thumb#${url.thumbnail_url}"
                            val imageUrl = thumbnailUrl + invaliBgKey
                            ImagePreviewActivity.startImgBigActivity(
                                PreViewImage(
                                    imageUrl = imageUrl
                                )
                            )
                        },
                    false,
                    thumbnailUrl = url.thumbnail_url
                )
            } else {
                // With a null uri, Before mode shows only the dark background under the overlays.
                uri?.let {
                    ImageLoad(
                        url = it, Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .clickable {
                                // The preview receives the content Uri in its string form rather
                                // than a network url.
                                ImagePreviewActivity.startImgBigActivity(
                                    PreViewImage(
                                        imageUrl = uri.toString()
                                    )
                                )
                            },
                        scale = ContentScale.Fit
                    )
                }
            }
            Box(modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 8.dp, top = 6.dp),
                contentAlignment = Alignment.TopStart)
            {
                // Always gets the generated url, even in Before mode; its tap logs the art_history
                // / ImagetoVideo GA event.
                ImageToVideoView(imagePath = thumbnailUrl, onClick = {
                    GaEvent("art_history", "ImagetoVideo").logEvent()
                })
            }
            Row(
                modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The two icons form one pill: this one rounds only its start corners, the next
                // only its end corners, both on 30% alpha black.
                Image(
                    modifier = Modifier
                        .background(
                            color = Color.Transparent.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(
                                topStart = 36.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 36.dp
                            )
                        )
                        .padding(horizontal = 12.dp, vertical = 7.dp)
                        .clickable {
                            // Only the generated url is sent; the caller decides how to download
                            // it.
                            onClick(
                                HalloweenGenerateClickEvent.DownloadImage(
                                    thumbnailUrl
                                )
                            )
                        },
                    painter = painterResource(id = R.drawable.ic_feedback_download),
                    contentDescription = "download"
                )
                // Starts 4dp after the download icon so the two halves of the pill show a small
                // gap.
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(
                            color = Color.Transparent.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(
                                topEnd = 36.dp,
                                bottomEnd = 36.dp,
                            )
                        )
                        .padding(horizontal = 12.dp, vertical = 7.dp)
                        .clickable {
                            onClick(
                                HalloweenGenerateClickEvent.ShareImage(
                                    thumbnailUrl
                                )
                            )
                        },
                    painter = painterResource(id = R.drawable.ic_feedback_share),
                    contentDescription = "share"
                )
            }

            // Fills the whole panel only so the toggle can be pinned to the bottom center above
            // the image.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                Row(
                    modifier = Modifier
                        .padding(6.dp)
                        .background(
                            color = Color.Transparent.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(49.dp)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The flag passed is true when this button's mode is not showing. With isAfter
                    // true, Before gets a transparent background and white text, while After gets
                    // getBgColor(false) white and getColor(true) black, so the mode on screen
                    // looks highlighted.
                    SelectButton(text = stringResource(id = R.string.Before), isAfter.value) {
                        isAfter.value = false
                        // Each tap logs, even when Before is already showing.
                        HalloweenStyleType.before.logGaEvent()
                    }
                    SelectButton(text = stringResource(id = R.string.After), !isAfter.value) {
                        isAfter.value = true
                        HalloweenStyleType.after.logGaEvent()
                    }
                }

            }
        }

    }
}

@Composable
private fun SelectButton(text: String, isSelected: Boolean = false, onClick: () -> Unit) {
    // The click target is the outer Box, so the whole padded pill responds to taps.
    Box(modifier = Modifier.clickable { onClick() }) {
        Text(
            text = text,
            modifier = Modifier
                .background(color = getBgColor(isSelected), shape = RoundedCornerShape(49.dp))
                .padding(horizontal = 25.dp, vertical = 5.dp),
            color = getColor(!isSelected)
        )
    }
}


/**
 * Returns transparent for true and white for false; it is composable only so it can be called from
 * composition.
 */
@Composable
private fun getBgColor(isSelected: Boolean = false): Color {
    return if (isSelected) {
        Color.Transparent
    } else {
        Color.White
    }
}

/**
 * Returns black for true and white for false; SelectButton passes the inverted flag.
 */
@Composable
private fun getColor(isSelected: Boolean = false): Color {
    return if (isSelected) {
        Color.Black
    } else {
        Color.White
    }
}

@Preview
@Composable
private fun SelectButtonPreview() {
    // Relies on the default isSelected of false, so the preview shows a white pill with black
    // text.
    SelectButton(text = "before") {

    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000
)
@Composable
private fun StyleImageGenerateResultPreview() {
    val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000005967")
    // Both DrawUrl fields get the same string, so the preview image and the appended thumbnail
    // part match.
    val drawUrl = DrawUrl(
        "https://static-sns.example/sns/img/blog/2024-10-09/6705e4a526210.png",
        "https://static-sns.example/sns/img/blog/2024-10-09/6705e4a526210.png"
    )
    // isAfter starts true, so the preview first shows the DrawUrl image, not the content Uri.
    StyleImageGenerateResult(
        url = drawUrl,
        uri = uri
    ,onClick = { })
}

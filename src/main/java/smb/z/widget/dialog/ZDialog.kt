/*
 * Builds dialog composables on top of the Compose Dialog window: a titled two-button dialog, a
 * bare content dialog and a titled content dialog with two action buttons, plus a modifier for a
 * rounded background. Each dialog draws a rounded, clipped box filled with dialogBackground around
 * a vertically scrolling Column, so tall content scrolls inside the dialog. Button taps only
 * invoke the caller's callbacks and never close the dialog themselves. The caller stops composing
 * the dialog to hide it, while onDismissRequest receives the window's own dismiss requests. The
 * two TipsDialog overloads are told apart by which named arguments a call supplies.
 */
package smb.z.widget.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import smb.z.widget.R
import smb.z.widget.theme.ShortVideoTheme
import smb.z.widget.theme.dialogBackground
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.white10
import smb.z.widget.theme.white80

/**
 * Shows the title, then either the context text or the content slot, then a divider and a row with
 * two tappable labels.
 */
@Composable
fun ExitDialog(
    title: String,
    context:String,
    leftBtnText: String,
    leftBtnClick: () -> Unit,
    rightBtnText: String,
    rightBtnClick: () -> Unit,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(
        usePlatformDefaultWidth = false
    ),
    content : @Composable () ->Unit
) {

    // properties is passed positionally as Dialog's second parameter; with usePlatformDefaultWidth
    // false the window width is not capped by the platform, so the 33.dp box padding sets the side
    // margins.
    Dialog(onDismissRequest = onDismissRequest,properties) {
        Box(modifier = Modifier
            .padding(horizontal = 33.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(dialogBackground),
            contentAlignment = Alignment.TopStart
            ){
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()) ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(text = title,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                    )
                // An empty context selects the content slot; any non-empty context shows the text
                // and content is never called. For example, "" renders content(), while "Exit?"
                // renders only that text.
                if (context.isEmpty()){
                    content()
                }else{
                    Text(text = context,
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        color = white10,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                        )
                }
                HorizontalDivider(modifier = Modifier.padding(top = 16.dp), thickness = 0.1.dp, color = white10)

                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // This label has no weight, so it is as wide as its text plus 28.dp on each
                    // side, and the right label's weight(1f) takes the rest of the row. Because
                    // padding comes before clickable, only the text area inside the padding reacts
                    // to taps.
                    Text(
                        text = leftBtnText,
                        modifier = Modifier
                            .padding(horizontal = 28.dp, vertical = 11.dp)
                            .clickable { leftBtnClick() },
                        color = white80, fontSize = 16.sp, textAlign = TextAlign.Center
                    )
                    // The divider's fixed 46.dp height sets at least that height for the button
                    // row.
                    VerticalDivider(modifier = Modifier.height(46.dp), thickness = 0.1.dp, color = white10)
                    Text(
                        text = rightBtnText,
                        modifier = Modifier
                            .weight(1f)
                            .padding(11.dp)
                            .clickable { rightBtnClick() },
                        color = primaryColor, fontSize = 16.sp, textAlign = TextAlign.Center,
                    )
                }
            }



        }
    }
}

/**
 * A title-less dialog that only wraps the content slot; by default it uses the platform's default
 * width and adds no side padding.
 */
@Composable
fun TipsDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(
        usePlatformDefaultWidth = true
    ),
    content : @Composable () ->Unit
) {
    Dialog(onDismissRequest = onDismissRequest,properties) {
        Box(modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(dialogBackground),
            contentAlignment = Alignment.TopStart
        ){
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()) ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                content()

            }



        }
    }
}

/**
 * The title, context and right label defaults are read from string resources during composition.
 * The context string here is used as the left button's label, not as body text.
 */
@Composable
fun TipsDialog(
    title: String = stringResource(R.string.share_tips),
    context:String = stringResource(R.string.share_content),
    leftBtnClick: () -> Unit,
    rightBtnText: String =stringResource( R.string.confirm),
    rightBtnColor:Color = primaryColor,
    rightBtnEnabled :Boolean = true,
    rightBtnClick: () -> Unit,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(
        usePlatformDefaultWidth = false
    ),
    content : @Composable () ->Unit
) {

    Dialog(onDismissRequest = onDismissRequest,properties) {
        Box(modifier = Modifier
            .padding(horizontal = 33.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(dialogBackground),
            contentAlignment = Alignment.TopStart
        ){
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()) ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(text = title,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // Unlike ExitDialog, content is always rendered between the title and the buttons.
                content()

                HorizontalDivider(modifier = Modifier.padding(top = 16.dp), thickness = 0.1.dp, color = white10)

                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ){
                    // Both labels use weight(1f), so the row is split into two equal halves
                    // regardless of text length.
                    Text(
                        text = context,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 28.dp, vertical = 11.dp)
                            .clickable { leftBtnClick() },
                        color = white80, fontSize = 16.sp, textAlign = TextAlign.Center,
                    )
                    VerticalDivider(modifier = Modifier.height(46.dp), thickness = 0.1.dp, color = white10)
                    // With rightBtnEnabled false, taps are ignored, but the color stays
                    // rightBtnColor, so any disabled look has to come from the color the caller
                    // passes.
                    Text(text = rightBtnText,
                        modifier = Modifier
                            .weight(1f)
                            .padding(11.dp)
                            .clickable(enabled = rightBtnEnabled) { rightBtnClick() },
                        color = rightBtnColor, fontSize = 16.sp, textAlign = TextAlign.Center,
                        )
                }

            }



        }
    }
}

/**
 * Paints the background in a rounded shape and then clips, so content drawn later is cut to the
 * same corners; with the defaults that is a white fill with 10.dp corners.
 */
fun Modifier.roundedCorner(size:Dp = 10.dp,backgroundColor:Color = Color.White):Modifier{
    return this
        .background(backgroundColor,RoundedCornerShape(size))
        .clip(RoundedCornerShape(size))
}



@Preview(showBackground = true)
@Composable
private fun TipsDialogPreview() {
    ShortVideoTheme {
        // Only onDismissRequest and the trailing content are given, which matches the content-only
        // TipsDialog, because the other overload requires leftBtnClick and rightBtnClick.
        TipsDialog(onDismissRequest = {}) {
            Text(text = "ok")
        }

    }
}

/*
 * Shows one of two bottom actions in a full-width Box that centers its content, chosen only by the
 * two flags. If showGradient is true, a GradientBottomView with a generate label calls onGenerate
 * from its trailing lambda. If showGradient is false and showStop is true, a red pill-shaped stop
 * button calls onStop. If both flags are false, nothing is drawn.
 */
package com.ellerix.chatart.ui.create.result.story.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ellerix.chatart.R
import com.ellerix.chatart.compose.GradientBottomView
import com.ellerix.chatart.ext.noRippleClickable

@Composable
fun BottomInputView(
    showGradient: Boolean = true,
    showStop: Boolean = false,
    onGenerate: () -> Unit,
    onStop: () -> Unit,
) {

    var textValue by remember { mutableStateOf("") }


    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // 输入框
            if (showGradient) {
                // The label comes from R.string.story_way_2, and the view is inset 18.dp on each
                // side and 10.dp from the bottom.
                GradientBottomView(
                    stringResource(id = R.string.story_way_2),
                    Modifier
                        .padding(bottom = 10.dp)
                        .padding(horizontal = 18.dp)
                ) {
                    onGenerate()
                }
            }


        // 暂停按钮
        if (!showGradient && showStop) {
            Row(
                modifier = Modifier
                    .padding(bottom = 15.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFFF5C5C),
                        shape = RoundedCornerShape(40.dp)
                    )
                    .clip(shape = RoundedCornerShape(40.dp))
                    .background(color = Color(0x4DFF5C5C))
                    .padding(horizontal = 14.dp, vertical = 10.dp)
                    .noRippleClickable { onStop() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // A 12.dp square filled with the border red acts as the stop icon, and the Row's
                // spacedBy puts 6.dp between it and the label.
                Spacer(Modifier
                    .width(12.dp)
                    .height(12.dp)
                    .background(Color(0xFFFF5C5C)))


                Text(
                    text = stringResource(id = R.string.stop),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        color = Color(0xFFFF5C5C),
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }

    }
}

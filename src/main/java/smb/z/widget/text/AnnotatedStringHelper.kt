/*
 * Adds a clickable-style link span to an AnnotatedString builder.
 */
package smb.z.widget.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import smb.z.widget.theme.primaryColor

fun AnnotatedString.Builder.addLink(tag : String, text : String) {
    withStyle(SpanStyle(color = primaryColor)) {
        // Length is read before append, so after five characters a four-character link spans 5 to
        // 9.
        addStringAnnotation(tag,text,length,length + text.length)
        append(text)
    }
}

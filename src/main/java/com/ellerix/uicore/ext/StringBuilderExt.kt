/*
 * Attaches Android text spans to SpannableString and SpannableStringBuilder, either over a
 * start..end range the caller gives or over text the call appends. Every span uses
 * SPAN_INCLUSIVE_EXCLUSIVE, so text later inserted at a span's start joins it while text inserted
 * at its end does not. Offsets are character indices with end exclusive, and setSpan rejects
 * ranges outside the text.
 */
package com.ellerix.uicore.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt

fun SpannableStringBuilder.underLine(start:Int, end:Int){
    setSpan(UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * start end index : 设置样式字体下标
 */
fun SpannableString.absoluteSize(sizeDp: Int, start:Int, end:Int){
    // The true flag makes the size read as dip, so 16 renders at 32 pixels on a screen with
    // density 2.
    setSpan(
        AbsoluteSizeSpan(sizeDp, true),
        start, end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun SpannableStringBuilder.subscript(start:Int, end:Int){
    setSpan(SubscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.superscript(start:Int, end:Int){
    setSpan(SuperscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.strikeThroughLine(start:Int, end:Int){
    setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.backgroundColor(color:Int, start:Int, end:Int){
    setSpan(BackgroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * When clicked, URLSpan opens the url through an ACTION_VIEW intent, provided the TextView handles
 * link clicks.
 */
fun SpannableStringBuilder.urlLink(url:String, start:Int, end:Int){
    setSpan(URLSpan(url), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 *  制作文本样式
 *  style:
 * [Typeface.NORMAL]
 * [Typeface.BOLD]
 * .[Typeface.ITALIC]]
 * .[Typeface.BOLD_ITALIC]]
 */
fun SpannableStringBuilder.textStyle(style:Int, start:Int, end:Int){
    setSpan(StyleSpan(style), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * ImageSpan draws the drawable in place of the characters in the range, and the drawable's own
 * bounds set its drawn size.
 */
fun SpannableStringBuilder.addImage(drawable: Drawable, start:Int, end:Int){
    setSpan(ImageSpan(drawable), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.addImageBitmap(context: Context, bitmap: Bitmap, start:Int, end:Int){
    setSpan(
        ImageSpan(context, bitmap),
        start, end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.foregroundColor(color:Int, start:Int, end:Int){
    //目前使用的ForegroundColorSpan是用来改变文本前景色
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableString.clickEvent(
    underline: Boolean = false,
    textColor: Int = -1,
    start: Int,
    end: Int,
    action: (View) -> Unit = {}
){
    setSpan(object: ClickableSpan(){
        override fun onClick(widget: View) = action(widget)

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // -1 is the "no color" marker that keeps the link color set by super.updateDrawState.
            // Because -1 is also opaque white as an ARGB int, passing white leaves the default
            // color as well.
            if (textColor != -1) {
                ds.color = textColor
            }
            ds.isUnderlineText = underline
            ds.clearShadowLayer()
        }

    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * The gap default comes before the required color, so Kotlin callers must name circleColor to use
 * it. The bullet covers the whole string.
 */
fun SpannableString.bulletSpan(gap: Int = 5, @ColorInt circleColor: Int){
    setSpan(BulletSpan(gap, circleColor), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Both margins are in pixels: the first applies to a paragraph's first line and the other to the
 * rest. The span covers the whole string.
 */
fun SpannableString.leadingMargin(firstMargin: Int = 2, otherMargin: Int = 2){
    setSpan(LeadingMarginSpan.Standard(firstMargin, otherMargin), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}


/**=======================================any text span extension=======================================**/

fun SpannableStringBuilder.clickEvent(
    appendText: String,
    underline: Boolean = false,
    textColor: Int = -1,
    action: (View) -> Unit = {}
){
    // Recording the length before append makes the span cover exactly the appended text: on "ab",
    // appending "cd" spans 2..4.
    val start = this.length
    append(appendText)
    setSpan(object: ClickableSpan(){
        override fun onClick(widget: View) = action(widget)

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            if (textColor != -1) {
                ds.color = textColor
            }
            ds.isUnderlineText = underline
            ds.clearShadowLayer()
        }

    }, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Same as the SpannableString version, but the range must already exist in this builder.
 */
fun SpannableStringBuilder.clickEvent(
    underline: Boolean = false,
    textColor: Int = -1,
    start: Int,
    end: Int,
    action: (View) -> Unit = {}
){
    setSpan(object: ClickableSpan(){
        override fun onClick(widget: View) = action(widget)

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            if (textColor != -1) {
                ds.color = textColor
            }
            ds.isUnderlineText = underline
            ds.clearShadowLayer()
        }

    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Here -1 is not treated as a marker, so the default colors the appended text opaque white.
 */
fun SpannableStringBuilder.foregroundColor(appendText: String, @ColorInt textColor: Int = -1){
    val start = this.length
    append(appendText)
    //目前使用的ForegroundColorSpan是用来改变文本前景色
    setSpan(object: ForegroundColorSpan(textColor){}, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.foregroundColor(@ColorInt color:Int, start:Int, end:Int){
    //目前使用的ForegroundColorSpan是用来改变文本前景色
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Builder counterpart of the SpannableString absoluteSize, and sizeDp is likewise read as dip.
 */
fun SpannableStringBuilder.absoluteSize(sizeDp: Int, start: Int, end: Int){
    setSpan(
        AbsoluteSizeSpan(sizeDp, true),
        start, end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/*
 * Attaches Android text spans to SpannableString and SpannableStringBuilder. Each helper covers
 * either a given start-to-end range or the text appended in the same call. All spans except those
 * from linkListText use SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the range start is styled, and
 * text inserted at its end is not. The clickable variants share one pattern: a ClickableSpan
 * passes the View to a lambda, then restyles the paint after the default link styling.
 * linkListText instead finds each link by its text content and colors it from a color resource.
 */
package com.ellerix.chatart.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.ellerix.chatart.ChatArtApp
import com.ellerix.core.ext.logd

/**
 * Covers the whole current text, so characters appended later are not bulleted. gap is the space
 * in pixels between the bullet and the text.
 */
fun SpannableString.bulletSpan(
    gap: Int= 5,
    circleColor: Int
) {
    this.setSpan(
        BulletSpan(gap, circleColor),
        0,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/**
 * firstMargin indents the first line of each paragraph and otherMargin indents the other lines,
 * both in pixels, across the whole current text.
 */
fun SpannableString.leadingMargin(
    firstMargin: Int = 2,
    otherMargin: Int = 2
) {
    this.setSpan(
        LeadingMarginSpan.Standard(firstMargin, otherMargin),
        0,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/**
 * The true flag makes AbsoluteSizeSpan read the size as dp rather than pixels.
 */
fun SpannableString.absoluteSize(sizeDp: Int, start: Int, end: Int) {
    this.setSpan(
        AbsoluteSizeSpan(sizeDp, true),
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.foregroundColor(color: Int, start: Int, end: Int) {
    this.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}


/**
 * A textColor of -1 keeps the link color set by super.updateDrawState. Since -1 is also opaque
 * white, white cannot be chosen here. Underline follows the flag, and any shadow is removed.
 * Clicks reach onClick only when the TextView routes link touches, for example through
 * LinkMovementMethod.
 */
fun SpannableString.clickEvent(
    underline: Boolean = false,
    @ColorInt textColor: Int = -1,
    start: Int,
    end: Int,
    action: (View) -> Unit = { }
) {
    this.setSpan(
        object : ClickableSpan() {

            override fun onClick(v: View) {
                action(v)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (textColor != -1) {
                    ds.color = textColor
                }
                ds.isUnderlineText = underline
                ds.clearShadowLayer()
            }
        },
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/**
 * Styles text the same way as the range version, but the span covers exactly the text appended
 * here. start is the length before the append and end is the length after it.
 */
fun SpannableStringBuilder.clickEvent(
    appendText: String,
    underline: Boolean = false,
    @ColorInt textColor: Int = -1,
    action: (View) -> Unit = { }
) {
    val start = this.length
    this.append(appendText)
    this.setSpan(
        object : ClickableSpan() {

            override fun onClick(v: View) {
                action(v)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (textColor != -1) {
                    ds.color = textColor
                }
                ds.isUnderlineText = underline
                ds.clearShadowLayer()
            }

        },
        start,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun SpannableStringBuilder.textStyle(style: Int, start: Int, end: Int) {
    this.setSpan(
        StyleSpan(style),
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/**
 * Unlike clickEvent, the default -1 is used as the color itself, which gives opaque white text.
 */
fun SpannableStringBuilder.foregroundColor(appendText: String, textColor: Int = -1) {
    val start = this.length
    this.append(appendText)
    this.setSpan(
        object : ForegroundColorSpan(textColor) {},
        start,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun SpannableStringBuilder.underLine(start: Int, end: Int) {
    this.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.strikeThroughLine(start: Int, end: Int) {
    this.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.subscript(start: Int, end: Int) {
    this.setSpan(SubscriptSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.superscript(start: Int, end: Int) {
    this.setSpan(SuperscriptSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.backgroundColor(color: Int, start: Int, end: Int) {
    this.setSpan(
        BackgroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun SpannableStringBuilder.absoluteSize(sizeDp: Int, start: Int, end: Int) {
    this.setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.foregroundColor(color: Int, start: Int, end: Int) {
    this.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * @param start 链接开始处的下标
 * @param end 链接结束处的下标
 */
fun SpannableStringBuilder.clickEvent(
    underline: Boolean = false, @ColorInt textColor: Int = -1, start: Int, end: Int, action: (View) -> Unit = { }
) {
    this.setSpan(object : ClickableSpan() {

        override fun onClick(v: View) {
            action(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            if (textColor != -1) {
                ds.color = textColor
            }
            ds.isUnderlineText = underline
            ds.clearShadowLayer()
        }
    }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Tapping the range opens url through URLSpan's default handling, provided the TextView routes
 * link touches.
 */
fun SpannableStringBuilder.urlLink(url: String, start: Int, end: Int) {
    this.setSpan(
        URLSpan(url),
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/**
 * @param start image在文本中的位置
 * @param end 多余的文本会被禁止显示
 */
fun SpannableStringBuilder.addImage(
    drawable: Drawable,
    start: Int,
    end: Int
) {
    // The drawable is drawn in place of the characters from start to end, at the drawable's
    // current bounds.
    val image = ImageSpan(drawable)
    this.setSpan(
        image,
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun SpannableStringBuilder.addImageBitmap(
    context: Context,
    bitmap: Bitmap,
    start: Int,
    end: Int
) {
    // The Context supplies resources to the BitmapDrawable that ImageSpan builds from the bitmap.
    val image = ImageSpan(context, bitmap)
    this.setSpan(
        image,
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/**
 * Returns the same builder, so calls can be chained.
 */
fun SpannableStringBuilder.linkListText(context: Context, linkText: List<LinkTextInfo>): SpannableStringBuilder {
    for (info in linkText) {
        // Only the first match of each link text gets a span. For example, in "Read the terms" the
        // link text "terms" is spanned from 9 to 14.
        val start = this.indexOf(string = info.linkText)
        if (start == -1) {
            // A link text that is not found throws in debug builds and is skipped otherwise.
            if (ChatArtApp.isDebug) {
                throw Exception("SpannableStringBuilder ：$this 在字符串中没有找到string！${info.linkText}")
            }
            continue
        }
        // This span uses SPAN_EXCLUSIVE_INCLUSIVE: text typed at the end of a link joins it, and
        // text typed at its start does not.
        this.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                logd("linkListText onClick")
                info.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // linkTextColor is read as a color resource id. The underline stays as
                // super.updateDrawState set it.
                ds.color = context.getColor(info.linkTextColor)
                ds.clearShadowLayer()
            }
        }, start, start + info.linkText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    return this
}

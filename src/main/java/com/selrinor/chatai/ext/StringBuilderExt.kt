/*
 * Extension helpers that attach Android text spans to SpannableStringBuilder and SpannableString.
 * Most take explicit start and end offsets and wrap a single setSpan call, while the appendText
 * variants record the current length, append, and span exactly the new text. Click spans override
 * updateDrawState to apply colour and underline settings and remove shadows. linkListText searches
 * existing text for each LinkTextInfo phrase and makes it clickable in its link colour.
 */
package com.selrinor.chatai.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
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

import com.selrinor.chatai.global.EnvConstant

//region SpannableStringBuilder

fun SpannableStringBuilder.clickEvent(
    appendText: String,
    underline: Boolean = false,
    textColor: Int = Color.WHITE,
    action: (view: View) -> Unit = {}
) {
    // Capture the length before appending so the span covers exactly the new text: on "ab",
    // appending "cd" gives start 2 and end 4.
    val start = this.length
    val end = start + appendText.length
    append(appendText)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            action.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Color.WHITE acts as a "not set" marker that keeps the colour chosen by super, so
            // passing white never forces white text.
            if (textColor != Color.WHITE) {
                ds.color = textColor
            }
            ds.isUnderlineText = underline
            // Removes any shadow layer so the clickable text draws without one.
            ds.clearShadowLayer()
        }
    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Spans an existing range instead of appending; start and end must lie within the current text or
 * setSpan throws.
 */
fun SpannableStringBuilder.clickEvent(
    underline: Boolean = false,
    textColor: Int = Color.WHITE,
    start: Int,
    end: Int,
    action: (view: View) -> Unit = {}
) {
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            action.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            if (textColor != Color.WHITE) {
                ds.color = textColor
            }
            ds.isUnderlineText = underline
            ds.clearShadowLayer()
        }
    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 前景色，会改变字体的颜色
 */
fun SpannableStringBuilder.foregroundColor(color: Int, start: Int, end: Int) {
    // INCLUSIVE_EXCLUSIVE: text inserted at start joins the span, text inserted at end does not;
    // every helper here except linkListText uses this flag.
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 前景色，会改变字体的颜色
 */
fun SpannableStringBuilder.foregroundColor(appendText: String, textColor: Int = Color.WHITE) {
    val start = this.length
    append(appendText)
    // The anonymous subclass overrides nothing, and the span ends at the length measured after the
    // append.
    setSpan(
        object : ForegroundColorSpan(textColor) {},
        start,
        this.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/**
 * 插入图片
 */
fun SpannableStringBuilder.addImage(drawable: Drawable, start: Int, end: Int) {
    setSpan(ImageSpan(drawable), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 插入位图
 */
fun SpannableStringBuilder.addImageBitmap(context: Context, bitmap: Bitmap, start: Int, end: Int) {
    setSpan(ImageSpan(context, bitmap), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 背景色
 */
fun SpannableStringBuilder.backgroundColor(color: Int, start: Int, end: Int) {
    setSpan(BackgroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 设置下标
 */
fun SpannableStringBuilder.subscript(start: Int, end: Int) {
    setSpan(SubscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 设置上标
 */
fun SpannableStringBuilder.superscript(start: Int, end: Int) {
    setSpan(SuperscriptSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 设置删除线
 */
fun SpannableStringBuilder.strikeThroughLine(start: Int, end: Int) {
    setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 设置下划线
 */
fun SpannableStringBuilder.underLine(start: Int, end: Int) {
    setSpan(UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 设置文字样式 加粗或者斜体
 */
fun SpannableStringBuilder.textStyle(style: Int, start: Int, end: Int) {
    // style takes Typeface constants such as Typeface.BOLD, Typeface.ITALIC or
    // Typeface.BOLD_ITALIC.
    setSpan(StyleSpan(style), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 添加url连接
 */
fun SpannableStringBuilder.urlLink(url: String, start: Int, end: Int) {
    setSpan(URLSpan(url), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 设置绝对字体大小
 * @param sizeDp 字体真实大小 dp
 */
fun SpannableStringBuilder.absoluteSize(sizeDp: Int, start: Int, end: Int) {
    // The true flag makes AbsoluteSizeSpan treat sizeDp as density-independent pixels rather than
    // raw pixels.
    setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}
//endregion

//region SpannableString

/**
 * 前景色，会改变字体的颜色
 */
fun SpannableString.foregroundColor(color: Int, start: Int, end: Int) {
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}


/**
 * 设置绝对字体大小
 * @param sizeDp 字体真实大小 dp
 */
fun SpannableString.absoluteSize(sizeDp: Int, start: Int, end: Int) {
    setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 可点击事件
 */
fun SpannableString.clickEvent(
    underline: Boolean = false,
    textColor: Int = Color.WHITE,
    start: Int,
    end: Int,
    action: (View) -> Unit = {}
) {
    // Same drawing rules as the builder versions: white keeps the default link colour, and the
    // shadow is cleared.
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            action.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            if (textColor != Color.WHITE) {
                ds.color = textColor
            }
            ds.isUnderlineText = underline
            ds.clearShadowLayer()
        }
    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}
//endregion

//region SpannableString

/**
 * 在头部显示实心符号，gap 为符号与文字的间距，circleColor 为符号颜色
 */
fun SpannableString.bulletSpan(gap: Int = 5, circleColor: Int) {
    // Spans the whole string from 0 to its length; gap is measured in pixels.
    setSpan(BulletSpan(gap, circleColor), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Indents the first line of each paragraph by firstMargin and every later line by otherMargin, in
 * pixels, across the whole string.
 */
fun SpannableString.leadingMargin(firstMargin: Int = 2, otherMargin: Int = 2) {
    setSpan(
        LeadingMarginSpan.Standard(firstMargin, otherMargin),
        0,
        this.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

//endregion

/**
 * 给已有文字中的每个链接文字设置点击事件和颜色
 */
fun SpannableStringBuilder.linkListText(
    context: Context,
    linkText: List<LinkTextInfo>,
): SpannableStringBuilder {
    for (item in linkText) {
        // indexOf finds only the first occurrence, so a phrase that appears twice is clickable
        // only at its first appearance.
        val linkStart = this.indexOf(item.linkText)
        if (linkStart == -1) {
            // A missing phrase throws in debug builds but is skipped otherwise, and the remaining
            // items are still processed.
            if (EnvConstant.isDebug()) {
                throw Exception("SpannableStringBuilder ：$this 在字符串中没有找到string！${item.linkText}")
            }
            continue
        }
        val linkEnd = linkStart + item.linkText.length
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                item.click(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // linkTextColor is a colour resource id resolved through the context on each draw,
                // not a colour value; an unknown id makes getColor throw.
                ds.color = context.getColor(item.linkTextColor)
                ds.clearShadowLayer()
            }
        }, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    // Returns the same builder so the call can be chained or passed straight to a TextView.
    return this
}

/*
 * A helper that is not itself a View: it shows text in a TextView cut to maxLine lines with a
 * colored expand label, and switches to the full text with a colored fold label on click. It is
 * set up through chained setters, then show measures the content with a StaticLayout and installs
 * the click toggle. The TextView's selected flag marks the collapsed state. onExpandListener gets
 * true when the text expands and false when it collapses. onShowExpandListener fires only when the
 * text already fits.
 */
package io.noties.markwon.syntax

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.widget.TextView

class ExpandTextView {
    private var maxLine: Int = 2
    private var color: Int = Color.BLUE
    private var margin: Int = 0
    private var expandStr = "展开"
    private var foldStr = "收起"
    private var onExpandListener: ((isExpand: Boolean) -> Unit)? = null
    private var onShowExpandListener: (() -> Unit)? = null


    /**
     * Adds two spaces and the fold label, and colors only the label. With content "abc" and label
     * "less", the result is "abc  less", colored from 5 to 9.
     */
    private fun getFoldSpannable(content: String): SpannableString {
        val foldStrSpan = ForegroundColorSpan(color)
        val foldString = content + "  " + foldStr
        val foldSpannable = SpannableString(foldString)
        foldSpannable.setSpan(
            foldStrSpan,
            foldString.length - foldStr.length,
            foldString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return foldSpannable
    }

    private fun getMoreSpannable(
        content: String,
        staticLayout: StaticLayout
    ): SpannableStringBuilder {
        val offset = 1
        // getLineStart(maxLine) is the first character after the last visible line, so subtracting
        // one gives the last visible index. This needs lineCount > maxLine, which show checks.
        val mLineEndIndex: Int = staticLayout.getLineStart(maxLine) - offset
        val expandStrSpan = ForegroundColorSpan(color)
        // Cuts the text short by the label length plus two to make room for the dots. With line
        // end 40 and label "more", it keeps 34 characters, giving 41 characters with 37 to 41
        // colored. A negative cut is clamped to 0.
        val moreStr = content.substring(
            0,
            (mLineEndIndex - (expandStr.length + 2)).coerceAtLeast(0)
        ) + "..." + expandStr
        val moreSpannable = SpannableStringBuilder(moreStr)
        moreSpannable.setSpan(
            expandStrSpan,
            moreStr.length - expandStr.length,
            moreStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return moreSpannable
    }

    fun setColor(color: Int): ExpandTextView {
        this.color = color
        return this
    }

    fun setExpandStr(expandStr: String): ExpandTextView {
        this.expandStr = expandStr
        return this
    }

    /**
     * performClick runs the listener set in show; only when no listener is set does this method
     * act on the selection state itself.
     */
    fun setExpandTextViewState(expandTextView: TextView) {
        if (expandTextView.performClick()) return
        // With no listener, a selected view gets the plain expandStr text. The other branch
        // changes only the flag, not the text.
        if (expandTextView.isSelected) {
            expandTextView.text = expandStr
            expandTextView.isSelected = false
            onExpandListener?.invoke(true)
        } else {
            expandTextView.isSelected = true
            onExpandListener?.invoke(false)
        }
    }

    fun setFoldStr(foldStr: String): ExpandTextView {
        this.foldStr = foldStr
        return this
    }

    fun setMargin(margin: Int): ExpandTextView {
        this.margin = margin
        return this
    }

    fun setMaxLine(maxLine: Int): ExpandTextView {
        this.maxLine = maxLine
        return this
    }

    fun setOnExpandListener(onExpandListener: (isExpand: Boolean) -> Unit): ExpandTextView {
        this.onExpandListener = onExpandListener
        return this
    }

    fun setShowExpandListener(showExpandListener: (() -> Unit)): ExpandTextView {
        this.onShowExpandListener = showExpandListener
        return this
    }

    fun show(
        context: Context,
        expandTextView: TextView,
        content: String
    ) {

        // Both branches below overwrite this text. Measuring and display use content as passed,
        // not this trimmed copy.
        expandTextView.text = content.trimIndent()
        //计算出文字的长度
        val paint = expandTextView.paint

        // margin is a dimension resource id, resolved here, and 0 means no margin. Lines are
        // measured against the screen width, not the view's width.
        val targetWidth =
            context.resources.displayMetrics.widthPixels - (if (margin == 0) 0 else
                context.resources.getDimension(margin).toInt())
        val staticLayout = StaticLayout(
            content, paint, targetWidth,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )
        // Only text longer than maxLine lines gets the collapsed form. Both spannables are built
        // once here and reused by every click.
        if (staticLayout.lineCount > maxLine) {
            val moreSpannable = getMoreSpannable(content, staticLayout)
            val foldSpannable = getFoldSpannable(content)
            expandTextView.text = moreSpannable
            // 点击在收起与展开之间切换
            expandTextView.setOnClickListener {
                // Selected means the collapsed text is showing, so the click expands the text;
                // otherwise it collapses it.
                if (expandTextView.isSelected) {
                    expandTextView.text = foldSpannable
                    expandTextView.isSelected = false
                    onExpandListener?.invoke(true)

                } else {
                    expandTextView.text = moreSpannable
                    expandTextView.isSelected = true
                    onExpandListener?.invoke(false)
                }
            }
            // Starts in the collapsed state, so the first click expands.
            expandTextView.isSelected = true
        } else {
            expandTextView.text = content
            onShowExpandListener?.invoke()
            // A view that an earlier show gave a toggle stops switching text.
            expandTextView.setOnClickListener(null)
        }
    }

}

/*
 * Holds a full set of text-rendering arguments. When called with a Composer and an Integer, it
 * passes them unchanged to one of three text functions picked by kind. The constructor fixes every
 * value once and invoke only reads fields, so repeated calls forward identical arguments and
 * differ only in the Composer and the int taken from the second argument. Kind 0 goes to the
 * adaptive inline-content text function, kind 1 to the auto line-height one, and every other value
 * to the rich-text one.
 */
package com.valnorix.compose.markdown.widget.richtext;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableMap;

public final class RichTextContentLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 and 1 pick specific functions, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    public final AnnotatedString text;
    public final Modifier modifier;
    /**
     * color, fontSize, letterSpacing and lineHeight are kept as raw long values and forwarded bit
     * for bit, with no conversion in this class.
     */
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final ImmutableMap inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * These three flag words are stored at construction and passed beside the per-call int from
     * invoke; this class never alters or merges them.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * kind is the last parameter but is stored first. Callers must keep exactly this order, since
     * neighbours share types (four longs, and three ints before kind), and a swap would still
     * compile yet route wrong values.
     */
    public RichTextContentLambda(AnnotatedString annotatedString, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ImmutableMap immutableMap, Function1 function1, TextStyle textStyle, int changedFlags, int changedFlags2, int defaultFlags, int kind) {
        this.kind = kind;
        this.text = annotatedString;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = immutableMap;
        this.onTextLayout = function1;
        this.style = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int p0 = this.kind;
        // Every branch needs p1 to be a Composer and p2 an Integer; another type throws
        // ClassCastException, and a null p2 throws NullPointerException when unboxed to int.
        Composer $composer = (Composer) p1;
        switch (p0) {
            case 0: {
                int $changed = (Integer) p2;
                return AdaptiveInlineContentTextKt.restartAdaptiveInlineContentText(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, this.changedFlags, this.changedFlags2, this.defaultFlags, $composer, $changed);
            }
            case 1: {
                int $changed = (Integer) p2;
                return AutoLineHeightTextKt.restartAutoLineHeightText(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, this.changedFlags, this.changedFlags2, this.defaultFlags, $composer, $changed);
            }
            // For example, kind 5 matches neither 0 nor 1 and lands here, reaching the rich-text
            // function with the same argument list.
            default: {
                int $changed = (Integer) p2;
                return RichTextKt.restartRichText(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, this.changedFlags, this.changedFlags2, this.defaultFlags, $composer, $changed);
            }
        }
    }
}
